/*
 * Lookup error for an id that an object's type has no member for; the message arguments are the
 * id, autoboxed to Integer, then the type's text.
 */
package com.drarovan.ramona.path;

import unnamed.ModelType;

public class MemberWithIdNotFoundException extends PathLookupException
{
    public MemberWithIdNotFoundException(ModelType pType, int pId)
    {
        container = pType;
        id = pId;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        return new Object[] {
            id,
            container.toString()
        };
    }

    private final ModelType container;
    private final int id;
}
