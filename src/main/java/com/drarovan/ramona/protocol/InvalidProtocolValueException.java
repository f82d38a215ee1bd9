/*
 * Protocol exception that stores one offending string value and returns it as its only message
 * argument.
 */
package com.drarovan.ramona.protocol;

public class InvalidProtocolValueException extends ProtocolException {

    private final String value;

    public InvalidProtocolValueException(String pValue)
    {
        value = pValue;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        return new Object[] {
            value
        };
    }
}
