/*
 * Lookup error for a member name absent from an object's type; the message arguments are the name
 * followed by the type's text.
 */
package com.drarovan.ramona.path;

import unnamed.ModelType;

public class MemberWithNameNotFoundException extends PathLookupException
{
    public MemberWithNameNotFoundException(ModelType pType, String pName)
    {
        container = pType;
        name = pName;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        return new Object[] {
            name,
            container.toString()
        };
    }

    private final ModelType container;
    private final String name;
}
