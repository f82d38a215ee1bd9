/*
 * Base for module paste locations; it forwards the insertion parent upward and names the module
 * visitor as the type dispatch needs.
 */
package com.drarovan.flt.document.core.iface.clipboard.module;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.InsertionParent;

public abstract class ModuleInsertionPoint extends DocumentInsertionPoint {

	protected ModuleInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	public Class<ModuleInsertionPointVisitor> getVisitorClass() {
		return ModuleInsertionPointVisitor.class;
	}

}
