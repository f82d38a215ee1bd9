/*
 * Marks a paste location at one modulation source and takes its project from that source. Two
 * points match only when they hold the very same source object. Dispatch casts the generic visitor
 * to the modulation source visitor so that its visit overload is chosen.
 */
package com.drarovan.flt.document.core.iface.clipboard.modulation;

import com.drarovan.flt.document.core.iface.ProjectDocument;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.ModulationSource;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;

public class ModulationSourceInsertionPoint extends ModulationInsertionPoint {

	private final ModulationSource source;

	public ModulationSourceInsertionPoint(ModulationSource source) {
		super();
		this.source = source;
	}

	@Override
	public ProjectDocument getProject() {
		// The constructor does not check the source, so a null source throws here.
		return source.getProject();
	}

	public ModulationSource getSource() {
		return this.source;
	}

	@Override
	protected boolean isSameAs(InsertionPoint point) {
		ModulationSourceInsertionPoint other = (ModulationSourceInsertionPoint)point;
		return source == other.source;
	}

	protected InsertionAction accept(ModulationSourceInsertionPointVisitor visitor, InsertionContext context) {
		return visitor.visit(this, context);
	}

	@Override
	protected InsertionAction dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		return accept((ModulationSourceInsertionPointVisitor)visitor, context);
	}

}
