/*
 * Base for modulator paste locations; it forwards the insertion parent upward and names the
 * modulator visitor as the type dispatch needs.
 */
package com.drarovan.flt.document.core.iface.clipboard.modulator;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.InsertionParent;

public abstract class ModulatorInsertionPoint extends DocumentInsertionPoint {

	protected ModulatorInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	public Class<ModulatorInsertionPointVisitor> getVisitorClass() {
		return ModulatorInsertionPointVisitor.class;
	}

}
