package com.drarovan.ramona.core;

/**
 * Context that core components work in.
 */
public interface CoreContext
{
}
