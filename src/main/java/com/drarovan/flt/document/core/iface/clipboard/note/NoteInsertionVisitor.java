/*
 * Visitor with one resolve method for each note or clip insertion point class. Each point's
 * dispatch calls the method matching its own class with the paste options, and receives the
 * visitor's Insertion for that place.
 */
package com.drarovan.flt.document.core.iface.clipboard.note;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;

import unnamed.Insertion;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;

/**
 * Content that can be inserted at note and clip points.
 */
public interface NoteInsertionVisitor extends InsertionPointVisitor {

	/**
	 * Named for notes rather than for its point class, and reached only from
	 * ClipContentsNoteInsertionPoint.
	 */
	Insertion resolveNoteInsertion(ClipContentsNoteInsertionPoint point, PasteOptions options);
	Insertion resolveClipLauncherClipInsertion(ClipLauncherClipInsertionPoint point, PasteOptions options);
	Insertion resolveArrangerClipInsertion(ArrangerClipInsertionPoint point, PasteOptions options);
}
