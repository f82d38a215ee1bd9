/*
 * Member whose value stays null; instead it holds a changeable target model object, which is null
 * until setTarget is called.
 */
package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/**
 * Member that points at another model object.
 */
public class Reference extends Member
{
    public Reference(ModelObject pOwner, FieldDescriptor pDescriptor)
    {
        super(pOwner, pDescriptor);
    }

    public ModelObject getTarget()
    {
        return target;
    }

    public void setTarget(ModelObject pTarget)
    {
        target = pTarget;
    }

    private ModelObject target;
}
