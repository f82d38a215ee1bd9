/*
 * Resolves one path step that takes the object its parent path yields, selects that object's
 * member by numeric id, and then picks the element at a fixed index of that member's list. The
 * result is printed as "id#index". resolve hands off to resolveObject. resolveObject resolves the
 * parent first and then checks, in order, for null, a non-object, a missing member, a reference
 * and a list, and each failure raises its own exception. write recurses through the parent chain
 * before it appends this step.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.Member;
import com.drarovan.ramona.core.ValueList;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Value;

import java.io.IOException;
import java.io.Writer;

import unnamed.Checks;

public class IdIndexPath extends ModelPath
{
    /**
     * The checks run only when assertions are enabled; with them on, an id of 0 or a negative
     * index is rejected.
     */
    public IdIndexPath(final ModelPath parent, final int id, final int index)
    {
        assert Checks.verify(parent != null);
        assert Checks.verify(id != 0);
        assert Checks.verify(index >= 0);
        this.parent = parent;
        this.id = id;
        this.index = index;
    }
    
    public ModelObject resolveObject(final Context context)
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
        // Lookup is by numeric id, and a miss reports the parent's model type together with that
        // id.
        final Member member = objectValue.findMemberById(id);
        if (member == null)
        {
            throw new MemberWithIdNotFoundException(objectValue.getModelType(), id);
        }
        // A Reference member yields its target directly, and the index is not consulted on this
        // branch.
        if (member instanceof Reference)
        {
            return ((Reference) member).getTarget();
        }
        if (!(member instanceof ValueList))
        {
            throw new ArrayAccessNotSupportedException(member);
        }
        final ValueList list = (ValueList) member;
        // The sign test is repeated because the constructor's check disappears when assertions are
        // off. With a list of size 3, index 3 throws and index 2 returns the last element.
        if (index < 0 || index >= list.size())
        {
            throw new PathIndexOutOfRangeException(index);
        }
        return (ModelObject) list.get(index);
    }
    
    @Override
    public void write(final Writer writer, final boolean optimizedNotation)
        throws IOException
    {
        // The root singleton is compared by identity and prints nothing, so
        // IdIndexPath(IdPath(root, 7), 3, 2) writes "7/3#2".
        if (parent != RootPath.getInstance())
        {
            parent.write(writer, optimizedNotation);
            writer.append('/');
        }
        writer.write(String.valueOf(id));
        writer.write('#');
        writer.write(String.valueOf(index));
    }
    
    @Override
    public Value resolve(final Context context)
        throws PathLookupOnIncorrectTypeException, MemberWithIdNotFoundException, MemberAccessOnNonObjectException,
        ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, PathIndexOutOfRangeException,
        PathLookupOnNullObjectException, MemberWithNameNotFoundException
    {
        // Callers that need the ModelObject type can call resolveObject directly; this override
        // only widens the result to Value.
        return resolveObject(context);
    }
    
    private final ModelPath parent;
    private final int id;
    private final int index;
}
