/*
 * Path step that reads one field, chosen by a field descriptor, from the object its parent path
 * resolves to. resolve first resolves the whole parent chain. It then requires a ModelObject that
 * is an instance of the descriptor's owner class before asking the descriptor for the member. A
 * Reference member is followed to its target, so the caller gets the referenced object rather than
 * the link.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.Member;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Value;

import java.io.IOException;
import java.io.Writer;

import unnamed.FieldDescriptor;
import unnamed.Checks;

public class ChildPath extends ModelPath
{
    public ChildPath(ModelPath pParent, FieldDescriptor pSelector)
    {
        assert Checks.verify(pParent != null);
        assert Checks.verify(pSelector != null);

        parent = pParent;
        selector = pSelector;
    }

    @Override
    public Value resolve(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        assert Checks.verify(pContext != null);

        Value value = parent.resolve(pContext);
        if (value == null)
            throw new PathLookupOnNullObjectException(this);

        assert Checks.verify(value != null);

        if (!(value instanceof ModelObject))
            throw new MemberAccessOnNonObjectException(this);

        ModelObject parentObject = (ModelObject) value;
        // The type check runs before getMember, so the descriptor is only applied to objects of
        // its owner class; a mismatch reports both model types.
        if (!parentObject.isInstanceOf(selector.getOwnerClass()))
            throw new PathLookupOnIncorrectTypeException(this, parentObject.getModelType(), selector.getOwnerClass().getModelType());

        assert Checks.verify(parentObject.isInstanceOf(selector.getOwnerClass()));

        Member member = selector.getMember(parentObject);
        if (member instanceof Reference)
            return ((Reference) member).getTarget();
        else
            return member;
    }

    @Override
    public void write(Writer pWriter, boolean optimizedNotation) throws IOException
    {
        // The root writes nothing, so skipping the separator after it keeps top-level paths free
        // of a leading '/'.
        if (parent != RootPath.getInstance())
        {
            parent.write(pWriter, optimizedNotation);
            pWriter.append('/');
        }
        // Optimized notation prints the field id only when it is non-zero; e.g. id 7 under parent
        // "a" gives "a/7", while id 0 falls back to the name.
        if (optimizedNotation && selector.getId() != 0)
            pWriter.write(String.valueOf(selector.getId()));
        else
            pWriter.write(selector.getName());
    }

    private final ModelPath parent;
    private final FieldDescriptor selector;
}
