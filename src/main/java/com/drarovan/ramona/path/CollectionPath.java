/*
 * Path step that yields a whole list field, chosen by a list descriptor, from the object the
 * parent path resolves to. resolveCollection does the same null, ModelObject and owner-class
 * checks as the single-field step, then returns the descriptor's value list. resolve simply
 * delegates to it. The written form is the parent text, '$', then the list field's name.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ValueList;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Value;

import java.io.IOException;
import java.io.Writer;

import unnamed.ListFieldDescriptor;
import unnamed.Checks;

public class CollectionPath extends ModelPath
{
    public CollectionPath(ModelPath pParent, ListFieldDescriptor pSelector)
    {
        assert Checks.verify(pParent != null);
        assert Checks.verify(pSelector != null);

        parent = pParent;
        elementSelector = pSelector;
    }

    /**
     * Resolves the parent chain first; a null parent result, a non-object, or an object outside
     * the descriptor's owner class each raise their own lookup exception.
     */
    public ValueList resolveCollection(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        Value value = parent.resolve(pContext);
        if (value == null)
            throw new PathLookupOnNullObjectException(this);

        assert Checks.verify(value != null);

        if (!(value instanceof ModelObject))
            throw new MemberAccessOnNonObjectException(this);

        ModelObject parentObject = (ModelObject) value;
        if (!parentObject.isInstanceOf(elementSelector.getOwnerClass()))
            throw new PathLookupOnIncorrectTypeException(this, parentObject.getModelType(), elementSelector.getOwnerClass().getModelType());

        assert Checks.verify(parentObject.isInstanceOf(elementSelector.getOwnerClass()));

        return elementSelector.getValues(parentObject);
    }

    @Override
    public void write(Writer pWriter, boolean optimizedNotation) throws IOException
    {
        // Unlike the '/' steps, the root is not skipped and the name is written even in optimized
        // notation; a field named "items" under the root prints as "$items".
        parent.write(pWriter, optimizedNotation);
        pWriter.write('$');
        pWriter.write(elementSelector.getName());
    }

    @Override
    public Value resolve(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        return resolveCollection(pContext);
    }

    private final ModelPath parent;
    private final ListFieldDescriptor elementSelector;
}
