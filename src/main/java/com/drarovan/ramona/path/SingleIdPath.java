/*
 * Path step that finds a member by numeric id in the object its parent path resolves to, and
 * requires that member to be a one-to-one link. resolveSingle checks for null and for a
 * ModelObject, looks the id up, and returns the Reference itself rather than its target. A missing
 * id or a non-Reference member raises its own exception. The text is the parent's text, '$', then
 * the id.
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

public class SingleIdPath extends ModelPath
{
    public SingleIdPath(ModelPath pParent, int pId)
    {
        parent = pParent;
        id = pId;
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
        // There is no owner-class check here; the object's own id lookup decides, and null means
        // no member has that id.
        Member member = parentObject.findMemberById(id);
        if (member == null)
            throw new MemberWithIdNotFoundException(parentObject.getModelType(), id);

        if (!(member instanceof Reference))
            throw new ExpectedOneToOneRelationshipException(this);

        return (Reference) member;
    }

    @Override
    public void write(Writer pWriter, boolean optimizedNotation)
            throws IOException
    {
        // The root is not skipped and the id is printed in both notations; id 3 gives "$3" under
        // the root and "a$3" under path "a".
        parent.write(pWriter, optimizedNotation);
        pWriter.write('$');
        pWriter.write(String.valueOf(id));
    }

    @Override
    public Value resolve(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        return resolveSingle(pContext);
    }

    private final ModelPath parent;
    private final int id;
}
