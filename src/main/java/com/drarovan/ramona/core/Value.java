/*
 * Common type of objects and members, known by the model type they hold.
 */
package com.drarovan.ramona.core;

import unnamed.ModelType;

/**
 * Anything a model path can resolve to: an object or one of its members.
 */
public interface Value
{
    ModelType getValueType();
}
