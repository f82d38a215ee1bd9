/*
 * Field of a model object that keeps its owner, its field descriptor and a fixed value; its name
 * and value type come from the descriptor, not from the value.
 */
package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;
import unnamed.ModelType;

/**
 * One field of a model object; this class holds a plain value.
 */
public class Member implements Value
{
    public Member(ModelObject pOwner, FieldDescriptor pDescriptor, Object pValue)
    {
        owner = pOwner;
        descriptor = pDescriptor;
        value = pValue;
    }

    /**
     * Leaves the value null; Reference and ValueList use this and keep their content elsewhere.
     */
    public Member(ModelObject pOwner, FieldDescriptor pDescriptor)
    {
        this(pOwner, pDescriptor, null);
    }

    public String getName()
    {
        return descriptor.getName();
    }

    public FieldDescriptor getDescriptor()
    {
        return descriptor;
    }

    public ModelObject getOwner()
    {
        return owner;
    }

    public Object getValue()
    {
        return value;
    }

    @Override
    public ModelType getValueType()
    {
        return descriptor.getValueType();
    }

    private final ModelObject owner;
    private final FieldDescriptor descriptor;
    /**
     * Final, so a member's value never changes after construction; a different value needs a new
     * member.
     */
    private final Object value;
}
