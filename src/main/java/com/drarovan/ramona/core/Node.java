package com.drarovan.ramona.core;

/**
 * Node of a model tree.
 */
public interface Node
{
}
