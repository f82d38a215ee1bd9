/*
 * Abstract root for path errors; it adds no state to MessageException.
 */
package com.drarovan.ramona.path.scanner;

import unnamed.MessageException;

public abstract class ModelPathException extends MessageException
{
    protected ModelPathException()
    {
    }
}
