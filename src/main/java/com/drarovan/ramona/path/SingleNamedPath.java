/*
 * Path step that finds a member by name in the object its parent path resolves to, and requires
 * that member to be a one-to-one link. resolveSingle checks for null and for a ModelObject, looks
 * the name up, and returns the Reference itself rather than its target. A missing name or a
 * non-Reference member raises its own exception. The text is the parent's text, '$', then the
 * name.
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

public class SingleNamedPath extends ModelPath
{
    public SingleNamedPath(ModelPath pParent, String pName)
    {
        parent = pParent;
        name = pName;
    }

    public Reference resolveSingle(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        Value value = parent.resolve(pContext);
        if (value == null)
            throw new PathLookupOnNullObjectException(this);

        assert Checks.verify(value != null);

        if (!(value instanceof ModelObject))
            throw new MemberAccessOnNonObjectException(this);

        ModelObject parentObject = (ModelObject) value;
        // No owner-class check: the object's findMember decides, and null means the name is
        // absent.
        Member member = parentObject.findMember(name);
        if (member == null)
            throw new MemberWithNameNotFoundException(parentObject.getModelType(), name);

        if (!(member instanceof Reference))
            throw new ExpectedOneToOneRelationshipException(this);

        return (Reference) member;
    }

    @Override
    public void write(Writer pWriter, boolean optimizedNotation)
            throws IOException
    {
        // The root is not skipped; name "owner" gives "$owner" under the root and "a$owner" under
        // path "a", in either notation.
        parent.write(pWriter, optimizedNotation);
        pWriter.write('$');
        pWriter.write(name);
    }

    @Override
    public Value resolve(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        return resolveSingle(pContext);
    }

    private final ModelPath parent;
    private final String name;
}
