/*
 * Holds a project document's name, fixed at construction.
 */
package com.drarovan.flt.document.core.iface;

/**
 * Project document, known by its name.
 */
public class ProjectDocument
{
    public ProjectDocument(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    private final String name;
}
