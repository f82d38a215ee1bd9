/*
 * Runs a paste into the project at a chosen open-document position. It first moves that position
 * to the index held by the insertion point, then passes the clipboard request to the project
 * target to insert.
 */
package com.drarovan.flt.document.core.iface.clipboard.document;

import unnamed.AbstractInsertionAction;
import unnamed.ClipboardInsertionRequest;
import unnamed.InsertionRequest;
import unnamed.OpenDocuments;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;

class DocumentInsertionAction extends AbstractInsertionAction {

	final OpenDocumentInsertionPoint point;
	final ProjectInsertionTarget target;

	DocumentInsertionAction(ProjectInsertionTarget target, InsertionPointVisitor visitor,
							InsertionPoint event, int modifiers, OpenDocumentInsertionPoint point) {
		super(visitor, event, modifiers);
		this.target = target;
		this.point = point;
	}

	protected void run(ClipboardInsertionRequest event) {
		int index = point.getDocumentIndex();

		OpenDocuments.placeAt(
				target.project, index
		);

		target.insert(event);
	}

	@Override
	protected void run(InsertionRequest event) {
		// The cast narrows the generic request, so a request of any other type fails with
		// ClassCastException.
		run((ClipboardInsertionRequest) event);
	}
}
