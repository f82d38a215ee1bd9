/*
 * Member whose value stays null; instead it holds a list of values kept in the order they were
 * added.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.FieldDescriptor;

/**
 * Member that holds an ordered list of values.
 */
public class ValueList extends Member
{
    public ValueList(ModelObject pOwner, FieldDescriptor pDescriptor)
    {
        super(pOwner, pDescriptor);
    }

    public void add(Value pValue)
    {
        values.add(pValue);
    }

    public int size()
    {
        return values.size();
    }

    public Value get(int pIndex)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to size() minus 1.
        return values.get(pIndex);
    }

    private final List<Value> values = new ArrayList<>();
}
