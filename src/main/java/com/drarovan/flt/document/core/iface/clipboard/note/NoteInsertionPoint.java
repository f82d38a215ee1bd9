/*
 * Abstract base that ties the note and clip insertion points to NoteInsertionVisitor by returning
 * that interface as their visitor class.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.InsertionParent;

/**
 * Base of the note and clip insertion points, which NoteInsertionVisitor visits.
 */
public abstract class NoteInsertionPoint extends DocumentInsertionPoint {

	protected NoteInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	public Class<NoteInsertionVisitor> getVisitorClass() {
		// Subclasses' dispatch methods cast to this class, so the two must agree.
		return NoteInsertionVisitor.class;
	}
}
