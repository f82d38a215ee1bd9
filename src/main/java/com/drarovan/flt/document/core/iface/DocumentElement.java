/*
 * Tree node of a document that knows only its parent, fixed at construction, and can search upward
 * for the nearest ancestor of a given class.
 */
package com.drarovan.flt.document.core.iface;

/**
 * Element of a document, in a tree of elements.
 */
public class DocumentElement
{
    private final DocumentElement parent;

    public DocumentElement(DocumentElement parent)
    {
        this.parent = parent;
    }

    public DocumentElement getParent()
    {
        return parent;
    }

    /**
     * The nearest element above this one that is of the given class, or null.
     */
    public <T> T findAncestor(Class<T> type)
    {
        // Starts at the parent, so the element itself never counts even when it is of the type;
        // the walk ends past the root, whose parent is null.
        for (DocumentElement element = parent; element != null; element = element.parent)
            if (type.isInstance(element))
                return type.cast(element);
        return null;
    }
}
