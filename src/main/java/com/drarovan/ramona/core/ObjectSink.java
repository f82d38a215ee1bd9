/*
 * Callback that receives each collected model object.
 */
package com.drarovan.ramona.core;

/**
 * Receives the objects that a collector collects.
 */
public interface ObjectSink
{
    void accept(ModelObject object);
}
