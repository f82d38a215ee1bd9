package com.drarovan.ramona.protocol;

import unnamed.LocalizedException;

/**
 * Base of protocol errors. Each subclass supplies its message arguments by overriding
 * getMessageArgs.
 */
public abstract class ProtocolException extends LocalizedException {

    protected ProtocolException()
    {
    }

    protected ProtocolException(Throwable $cause, boolean enableSuppression)
    {
        super($cause, enableSuppression);
    }

}
