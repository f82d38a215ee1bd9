package com.drarovan.ramona.path;

import com.drarovan.ramona.path.scanner.ModelPathException;

/**
 * Base of the errors raised while a path is resolved against a model.
 */
public abstract class PathLookupException extends ModelPathException
{
}
