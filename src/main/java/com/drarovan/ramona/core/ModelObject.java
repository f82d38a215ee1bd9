/*
 * Model object and path context with a model type and a list of members, each found by a linear
 * search by name or by descriptor id.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModelClass;
import unnamed.ModelType;

/**
 * Object of the model: it has a model type and members, found by name and by numeric id.
 */
public class ModelObject implements Value, Context
{
    public ModelObject(ModelType pType)
    {
        type = pType;
    }

    public ModelType getModelType()
    {
        return type;
    }

    @Override
    public ModelType getValueType()
    {
        return type;
    }

    public boolean isInstanceOf(ModelClass pClass)
    {
        // Delegates to the type's subtype test against the model type behind the class.
        return type.isSubtypeOf(pClass.getModelType());
    }

    public void addMember(Member pMember)
    {
        // Appends with no check, so two members with the same name or id may coexist.
        members.add(pMember);
    }

    public Member findMember(String pName)
    {
        // The first match in insertion order wins; returns null when no member has the name.
        for (Member member : members)
            if (member.getName().equals(pName))
                return member;
        return null;
    }

    public Member findMemberById(int pId)
    {
        // Matches on the descriptor's id, e.g. 7 finds main in the path example; returns null when
        // none matches.
        for (Member member : members)
            if (member.getDescriptor().getId() == pId)
                return member;
        return null;
    }

    private final ModelType type;
    private final List<Member> members = new ArrayList<>();
}
