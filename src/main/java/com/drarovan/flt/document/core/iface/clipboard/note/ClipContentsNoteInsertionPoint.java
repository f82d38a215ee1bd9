/*
 * Note insertion point inside clip contents, resolved by double dispatch: dispatch casts the
 * visitor to NoteInsertionVisitor and the context to PasteOptions, then calls resolveNoteInsertion
 * with itself.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;

/**
 * Insertion point at the notes inside a clip's contents; it only hands itself to its visitor.
 */
public class ClipContentsNoteInsertionPoint extends NoteInsertionPoint {

	public ClipContentsNoteInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		// The casts hold only when callers pass the visitor class that getVisitorClass reports.
		return ((NoteInsertionVisitor) visitor).resolveNoteInsertion(this, (PasteOptions) context);
	}
}
