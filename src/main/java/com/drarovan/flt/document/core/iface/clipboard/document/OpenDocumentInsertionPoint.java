/*
 * Marks a paste location by the integer index of an open document, using the current index when
 * none is given. A point matches another only when the two indexes are equal. Dispatch casts the
 * generic visitor to the open-document visitor so that the matching visit overload receives this
 * point.
 */
package com.drarovan.flt.document.core.iface.clipboard.document;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.OpenDocuments;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;

public class OpenDocumentInsertionPoint extends InsertionPoint {

	private final int documentIndex;

	public OpenDocumentInsertionPoint(int documentIndex) {
		super();
		this.documentIndex = documentIndex;
	}


	/**
	 * The current index is read once, at construction, so later changes to it do not alter this
	 * point.
	 */
	public OpenDocumentInsertionPoint() {
		this(OpenDocuments.currentIndex());
	}


	@Override
	public Class<OpenDocumentInsertionPointVisitor> getVisitorClass() {
		return OpenDocumentInsertionPointVisitor.class;
	}

	public int getDocumentIndex() {
		return documentIndex;
	}


	@Override
	protected boolean isSameAs(InsertionPoint point) {
		// The cast assumes only points of this class are compared here; any other kind throws
		// ClassCastException.
		OpenDocumentInsertionPoint other = (OpenDocumentInsertionPoint)point;

		return documentIndex == other.documentIndex;
	}


	protected InsertionAction accept(OpenDocumentInsertionPointVisitor visitor, InsertionContext context) {
		return visitor.visit(this, context);
	}

	@Override
	protected String describeFields() {
		return "documentIndex=" + documentIndex;
	}


	@Override
	protected InsertionAction dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		return accept((OpenDocumentInsertionPointVisitor)visitor, context);
	}
}
