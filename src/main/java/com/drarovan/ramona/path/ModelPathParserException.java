package com.drarovan.ramona.path;

import com.drarovan.ramona.path.scanner.ModelPathException;

/**
 * Base of the errors raised while path text is parsed.
 */
public abstract class ModelPathParserException extends ModelPathException
{
}
