/*
 * Base for modulation paste locations; it passes a null parent upward and routes dispatch through
 * the modulation source visitor type.
 */
package com.drarovan.flt.document.core.iface.clipboard.modulation;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

public abstract class ModulationInsertionPoint extends DocumentInsertionPoint {

	protected ModulationInsertionPoint() {
		super(null);
	}

	@Override
	public Class<ModulationSourceInsertionPointVisitor> getVisitorClass() {
		return ModulationSourceInsertionPointVisitor.class;
	}
}
