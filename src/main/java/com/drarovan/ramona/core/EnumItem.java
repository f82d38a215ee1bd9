/*
 * Lets an enumeration item write itself into an enum parameter value.
 */
package com.drarovan.ramona.core;

import unnamed.EnumParameterValue;

/**
 * Item of an enumeration type; enums implement it as they are.
 */
public interface EnumItem
{
    int ordinal();

    /**
     * Stores this item in the parameter value as its position in the enumeration.
     */
    default void applyTo(EnumParameterValue parameterValue)
    {
        // Stores the zero-based position, e.g. the third constant stores 2.
        parameterValue.setIntValue(ordinal());
    }
}
