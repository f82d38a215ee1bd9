/*
 * Lookup error for a step whose parent resolved to a value that is not a ModelObject; the message
 * argument is the path's readable text.
 */
package com.drarovan.ramona.path;

public class MemberAccessOnNonObjectException extends PathLookupException
{
    public MemberAccessOnNonObjectException(ModelPath pSource)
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
