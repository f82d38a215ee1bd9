/*
 * Error raised by resolveAs when a path's value is not an instance of the requested class; it
 * keeps the path, the value and that class.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.Value;

public class PathLookupNotOfExpectedTypeException extends PathLookupException
{
    public PathLookupNotOfExpectedTypeException(ModelPath pSource, Value pValue, Class pExpectedType)
    {
        source = pSource;
        value = pValue;
        expectedType = pExpectedType;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // Arguments are the path text, the expected class name, and the value's type, or "null"
        // when no value is held.
        return new String[] {
            source.toString(),
            expectedType.getName(),
            value != null ? value.getValueType().toString() : "null"
        };
    }

    private final ModelPath source;
    private final Value value;

    private final Class expectedType;
}
