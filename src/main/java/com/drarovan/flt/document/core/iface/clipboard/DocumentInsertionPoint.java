/*
 * Base of insertion points that sit inside an insertion parent. The project is always read through
 * that parent rather than stored, and two points count as the same place when they share the
 * identical parent object.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import com.drarovan.flt.document.core.iface.ProjectDocument;

import unnamed.InsertionParent;
import unnamed.InsertionPoint;

/**
 * Insertion point inside a document: it lies in a parent, and belongs to the parent's project.
 */
public abstract class DocumentInsertionPoint extends InsertionPoint
{
    private final InsertionParent parent;

    protected DocumentInsertionPoint(InsertionParent parent)
    {
        this.parent = parent;
    }

    public InsertionParent getParent()
    {
        return parent;
    }

    public ProjectDocument getProject()
    {
        return parent.getProject();
    }

    /**
     * A point with nothing more than its parent is the same place as another in the same parent.
     */
    @Override
    protected boolean isSameAs(InsertionPoint other)
    {
        // Compares parents by identity, not by equals. The cast requires the other point to be a
        // DocumentInsertionPoint; subclasses that carry more position than the parent must
        // override this.
        return parent == ((DocumentInsertionPoint) other).parent;
    }
}
