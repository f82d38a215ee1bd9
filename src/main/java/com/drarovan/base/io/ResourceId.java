/*
 * Wraps an id string so that it compares, hashes and prints exactly as that string.
 */
package com.drarovan.base.io;

/**
 * Id of a stored resource, such as a sample file; ids with the same text are equal.
 */
public final class ResourceId
{
    private final String id;

    public ResourceId(String id)
    {
        this.id = id;
    }

    @Override
    public boolean equals(Object other)
    {
        // Equal only when the texts match character for character; case matters.
        return other instanceof ResourceId && id.equals(((ResourceId) other).id);
    }

    @Override
    public int hashCode()
    {
        return id.hashCode();
    }

    @Override
    public String toString()
    {
        return id;
    }
}
