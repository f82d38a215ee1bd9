/*
 * Abstract base for protocol errors that adds to MessageException only the constructors its
 * subclasses pass through.
 */
package com.drarovan.ramona.protocol;

import unnamed.MessageException;

public abstract class ProtocolException extends MessageException {

    protected ProtocolException()
    {
    }

    protected ProtocolException(Throwable cause, boolean enableSuppression)
    {
        super(cause, enableSuppression);
    }

}
