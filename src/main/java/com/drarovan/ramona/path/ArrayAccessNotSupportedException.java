/*
 * Lookup error tied to one Member; its message arguments are the member's name and the name of the
 * class owning that member's descriptor.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.Member;

import unnamed.Checks;

public class ArrayAccessNotSupportedException extends PathLookupException
{
    public ArrayAccessNotSupportedException(Member pMember)
    {
        // Checked only when assertions are enabled.
        assert Checks.verify(pMember != null);

        node = pMember;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        return new Object[] {
            node.getName(),
            node.getDescriptor().getOwnerClass().getName()
        };
    }

    private final Member node;
}
