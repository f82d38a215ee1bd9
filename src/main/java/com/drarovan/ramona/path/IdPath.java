/*
 * Resolves a path step that selects a member, by numeric id, from the object its parent path
 * resolves to, and prints the step as the bare id. resolve resolves the parent first and rejects
 * null and non-object results with distinct exceptions. It then returns a reference's target, or
 * otherwise the member itself. write prints the parent chain first, separated by '/'.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.Member;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Value;

import java.io.IOException;
import java.io.Writer;

import unnamed.Checks;

public class IdPath extends ModelPath
{
    public IdPath(final ModelPath parent, final int id)
    {
        assert Checks.verify(parent != null);
        assert Checks.verify(id != 0);
        this.parent = parent;
        this.id = id;
    }
    
    @Override
    public Value resolve(final Context context)
        throws PathLookupOnIncorrectTypeException, MemberWithIdNotFoundException, MemberAccessOnNonObjectException,
        ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, PathIndexOutOfRangeException,
        PathLookupOnNullObjectException, MemberWithNameNotFoundException
    {
        assert Checks.verify(context != null);
        final Value object = parent.resolve(context);
        if (object == null)
        {
            throw new PathLookupOnNullObjectException(this);
        }
        assert Checks.verify(object != null);
        if (!(object instanceof ModelObject))
        {
            throw new MemberAccessOnNonObjectException(this);
        }
        ModelObject objectValue = (ModelObject) object;
        final Member member = objectValue.findMemberById(id);
        if (member == null)
        {
            throw new MemberWithIdNotFoundException(objectValue.getModelType(), id);
        }
        // Only references are followed; any other member, including a list, is returned unchanged
        // as the value.
        if (member instanceof Reference)
        {
            return ((Reference) member).getTarget();
        } else
        {
            return member;
        }
    }
    
    @Override
    public void write(final Writer writer, final boolean optimizedNotation)
        throws IOException
    {
        // The root path is left out of the output, so IdPath(root, 5) writes just "5".
        if (parent != RootPath.getInstance())
        {
            parent.write(writer, optimizedNotation);
            writer.append('/');
        }
        writer.write(String.valueOf(id));
    }

    private final ModelPath parent;
    private final int id;
}
