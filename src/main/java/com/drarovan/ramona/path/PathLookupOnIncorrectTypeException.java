/*
 * Lookup error for a descriptor step applied to an object outside the descriptor's owner class; it
 * keeps the path and both model types.
 */
package com.drarovan.ramona.path;

import unnamed.ModelType;

public class PathLookupOnIncorrectTypeException extends PathLookupException
{
    public PathLookupOnIncorrectTypeException(ModelPath pSource, ModelType pActualType, ModelType pExpectedType)
    {
        source = pSource;
        actualType = pActualType;
        expectedType = pExpectedType;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // Message order is the path text, then the actual type, then the expected type.
        return new String[] {
            source.toString(),
            actualType.toString(),
            expectedType.toString()
        };
    }

    private final ModelPath source;
    private final ModelType actualType;

    private final ModelType expectedType;
}
