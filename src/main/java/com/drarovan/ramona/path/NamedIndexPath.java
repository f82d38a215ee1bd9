/*
 * Resolves a path step that finds a member by name in the object its parent path resolves to, and
 * then picks the element at a fixed index of that member's list. The step prints as "name#index".
 * resolve hands off to resolveObject, which runs the same sequence of null, non-object,
 * missing-member, reference and list checks as the id-based indexed step. Each check raises its
 * own exception.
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

public class NamedIndexPath extends ModelPath
{
    public NamedIndexPath(final ModelPath parent, final String name, final int index)
    {
        assert Checks.verify(parent != null);
        // The name must be non-null and non-empty, but this is enforced only when assertions are
        // on.
        assert Checks.verify(name != null && !name.isEmpty());
        assert Checks.verify(index >= 0);
        this.parent = parent;
        this.name = name;
        this.index = index;
    }
    
    public ModelObject resolveObject(final Context context)
        throws PathLookupOnIncorrectTypeException, MemberWithNameNotFoundException, MemberAccessOnNonObjectException,
        ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, PathIndexOutOfRangeException,
        PathLookupOnNullObjectException, MemberWithIdNotFoundException
    {
        assert Checks.verify(context != null);
        final Value parentValue = parent.resolve(context);
        if (parentValue == null)
        {
            throw new PathLookupOnNullObjectException(this);
        }
        if (!(parentValue instanceof ModelObject))
        {
            throw new MemberAccessOnNonObjectException(this);
        }
        final ModelObject parentObject = (ModelObject) parentValue;
        // Members are found by name, unlike in the id-based steps, and a miss reports the parent's
        // model type together with the name.
        final Member member = parentObject.findMember(name);
        if (member == null)
        {
            throw new MemberWithNameNotFoundException(parentObject.getModelType(), name);
        }
        // A reference returns its target, and the index is not used on this branch.
        if (member instanceof Reference)
        {
            return ((Reference) member).getTarget();
        }
        if (!(member instanceof ValueList))
        {
            throw new ArrayAccessNotSupportedException(member);
        }
        final ValueList list = (ValueList) member;
        // Both bounds are checked here, since the constructor's assertion may be disabled; for an
        // empty list, every index throws.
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
        // Nothing is printed for the root, so NamedIndexPath(root, "items", 0) writes "items#0".
        if (parent != RootPath.getInstance())
        {
            parent.write(writer, optimizedNotation);
            writer.append('/');
        }
        writer.write(name);
        writer.write('#');
        writer.write(String.valueOf(index));
    }
    
    @Override
    public Value resolve(final Context context)
        throws PathLookupOnIncorrectTypeException, MemberWithNameNotFoundException, MemberAccessOnNonObjectException,
        ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, PathIndexOutOfRangeException,
        PathLookupOnNullObjectException, MemberWithIdNotFoundException
    {
        return resolveObject(context);
    }
    
    private final ModelPath parent;
    private final String name;
    private final int index;
}
