/*
 * Lookup error for a step whose parent path resolved to null; the message argument is the path's
 * readable text.
 */
package com.drarovan.ramona.path;

public class PathLookupOnNullObjectException extends PathLookupException
{
    public PathLookupOnNullObjectException(ModelPath pSource)
    {
        source = pSource;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        return new String[] {
            source.toString()
        };
    }

    private final ModelPath source;
}
