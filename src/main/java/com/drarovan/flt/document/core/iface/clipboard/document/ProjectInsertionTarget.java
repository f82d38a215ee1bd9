/*
 * A project-level paste target that is also its own open-document visitor. Visiting an
 * open-document point yields an action that holds this target and that point, with no modifiers
 * set.
 */
package com.drarovan.flt.document.core.iface.clipboard.document;

import com.drarovan.flt.document.core.iface.ProjectDocument;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.InsertionTarget;

public class ProjectInsertionTarget extends InsertionTarget implements OpenDocumentInsertionPointVisitor {

	final ProjectDocument project;

	public ProjectInsertionTarget(ProjectDocument project) {
		this.project = project;
	}

	@Override
	public String getDisplayName() {
		return "Project";
	}

	@Override
	public InsertionAction visit(OpenDocumentInsertionPoint insertionPoint, InsertionContext context) {
		// The same point is passed as both the event and the source of the index, and this object
		// as both the target and the visitor.
		return new DocumentInsertionAction(this, this, insertionPoint, 0, insertionPoint);
	}

}
