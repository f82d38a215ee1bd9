/*
 * Declares the callback that turns a modulator grid point and its context into an insertion
 * action.
 */
package com.drarovan.flt.document.core.iface.clipboard.modulator;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.InsertionPointVisitor;

public interface ModulatorInsertionPointVisitor extends InsertionPointVisitor {

	InsertionAction visit(ModulatorGridInsertionPoint insertionPoint, InsertionContext context);
}
