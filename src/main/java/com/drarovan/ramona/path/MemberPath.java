/*
 * Path step that reads a member by name from the object its parent path resolves to. Unlike the
 * descriptor-based step, it does no owner-class check: the object's own findMember decides. An
 * unknown name raises an error carrying the object's model type. A Reference member is followed to
 * its target.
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

public class MemberPath extends ModelPath
{
    public MemberPath(ModelPath pParent, String pName)
    {
        assert Checks.verify(pParent != null);
        assert Checks.verify(pName != null);
        assert Checks.verify(!pName.isEmpty());

        parent = pParent;
        name = pName;
    }

    @Override
    public Value resolve(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        assert Checks.verify(pContext != null);

        Value value = parent.resolve(pContext);
        if (value == null)
            throw new PathLookupOnNullObjectException(this);

        if (!(value instanceof ModelObject))
            throw new MemberAccessOnNonObjectException(this);

        ModelObject parentObject = (ModelObject) value;
        // A null result means the name is absent; it is turned into
        // MemberWithNameNotFoundException instead of being returned.
        Member member = parentObject.findMember(name);
        if (member == null)
            throw new MemberWithNameNotFoundException(parentObject.getModelType(), name);

        if (member instanceof Reference)
            return ((Reference) member).getTarget();
        else
            return member;
    }

    @Override
    public void write(Writer pWriter, boolean optimizedNotation) throws IOException
    {
        // The text is always the name, whatever the notation; a member "a" prints as "a" under the
        // root and as "x/a" under path "x".
        if (parent != RootPath.getInstance())
        {
            parent.write(pWriter, optimizedNotation);
            pWriter.append('/');
        }
        pWriter.write(name);
    }

    private final ModelPath parent;
    private final String name;
}
