/*
 * Template where the public, final collectInto only runs the subclass's collect on the sink.
 */
package com.drarovan.ramona.core;

/**
 * Collects model objects into a sink.
 */
public abstract class ObjectCollector
{
    public final void collectInto(ObjectSink sink)
    {
        collect(sink);
    }

    protected abstract void collect(ObjectSink sink);
}
