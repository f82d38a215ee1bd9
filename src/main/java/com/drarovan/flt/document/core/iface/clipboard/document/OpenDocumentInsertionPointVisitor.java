/*
 * Declares the callback that turns an open-document insertion point and its context into an
 * insertion action.
 */
package com.drarovan.flt.document.core.iface.clipboard.document;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.InsertionPointVisitor;

public interface OpenDocumentInsertionPointVisitor extends InsertionPointVisitor {

	InsertionAction visit(OpenDocumentInsertionPoint insertionPoint, InsertionContext context);

}
