/*
 * Clip launcher clip insertion point resolved by double dispatch: dispatch casts the visitor to
 * NoteInsertionVisitor and the context to PasteOptions, then calls the clip-launcher-clip method
 * with itself.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.note.NoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.NoteInsertionVisitor;

import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;

/**
 * Insertion point at a clip slot of the clip launcher; it only hands itself to its visitor.
 */
public class ClipLauncherClipInsertionPoint extends NoteInsertionPoint {

	public ClipLauncherClipInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		// Both casts hold only when callers pass a visitor of the class that getVisitorClass
		// reports, and paste options as the context.
		return ((NoteInsertionVisitor) visitor).resolveClipLauncherClipInsertion(this, (PasteOptions) context);
	}
}
