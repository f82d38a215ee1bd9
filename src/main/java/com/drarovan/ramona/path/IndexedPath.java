/*
 * Path step that picks one object, by zero-based position, from an object-list field of the object
 * its parent path resolves to. resolveElement repeats the parent resolution and the ModelObject
 * and owner-class checks. It then reads the list through the descriptor and bounds-checks the
 * index, and resolve delegates to it. The written form is the field as in a '/' step, followed by
 * '#' and the index.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ValueList;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Value;

import java.io.IOException;
import java.io.Writer;

import unnamed.ObjectListFieldDescriptor;
import unnamed.Checks;

public class IndexedPath extends ModelPath
{
    public IndexedPath(ModelPath pParent, ObjectListFieldDescriptor pSelector, int pIndex)
    {
        assert Checks.verify(pParent != null);
        assert Checks.verify(pSelector != null);
        // Negative indexes are rejected here only when assertions are enabled; resolveElement
        // checks the range again at lookup.
        assert Checks.verify(pIndex >= 0);

        parent = pParent;
        selector = pSelector;
        index = pIndex;
    }

    public ModelObject resolveElement(Context pContext)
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
        assert Checks.verify(parentObject != null);

        if (!parentObject.isInstanceOf(selector.getOwnerClass()))
            throw new PathLookupOnIncorrectTypeException(this, parentObject.getModelType(), selector.getOwnerClass().getModelType());

        assert Checks.verify(parentObject.isInstanceOf(selector.getOwnerClass()));

        ValueList collection = selector.getValues(parentObject);
        // The size is taken at lookup time, so an index can fail even if it was valid when the
        // path was built; e.g. index 3 against a two-element list throws, while index 1 returns
        // the second element.
        if (index < 0 || index >= collection.size())
            throw new PathIndexOutOfRangeException(index);

        return (ModelObject) collection.get(index);
    }

    @Override
    public void write(Writer pWriter, boolean optimizedNotation) throws IOException
    {
        if (parent != RootPath.getInstance())
        {
            parent.write(pWriter, optimizedNotation);
            pWriter.append('/');
        }
        // Same field notation as the single-field step; e.g. field "items" with id 5 at index 2
        // under the root gives "5#2" optimized and "items#2" otherwise.
        if (optimizedNotation && selector.getId() != 0)
            pWriter.write(String.valueOf(selector.getId()));
        else
            pWriter.write(selector.getName());
        pWriter.write('#');
        pWriter.write(String.valueOf(index));
    }

    @Override
    public Value resolve(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        return resolveElement(pContext);
    }

    private final ModelPath parent;
    private final ObjectListFieldDescriptor selector;
    private final int index;
}
