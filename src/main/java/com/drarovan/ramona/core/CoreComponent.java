package com.drarovan.ramona.core;

/**
 * Component of the core.
 */
public interface CoreComponent
{
}
