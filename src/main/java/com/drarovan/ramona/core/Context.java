package com.drarovan.ramona.core;

/**
 * What a model path is resolved against; the root of a path resolves to the context itself.
 */
public interface Context
{
}
