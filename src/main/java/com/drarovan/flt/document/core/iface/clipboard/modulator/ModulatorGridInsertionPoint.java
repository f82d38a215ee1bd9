/*
 * Marks a paste location at one grid cell of a modulator, given by column and row, under an
 * insertion parent. The project comes from the modulator. A match needs the same modulator object
 * and equal coordinates. Dispatch casts the generic visitor to the modulator visitor to reach its
 * visit overload.
 */
package com.drarovan.flt.document.core.iface.clipboard.modulator;

import com.drarovan.flt.document.core.iface.ProjectDocument;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.Modulator;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;

public class ModulatorGridInsertionPoint extends ModulatorInsertionPoint {

	private final Modulator modulator;
	private final int gridX;
	private final int gridY;

	public ModulatorGridInsertionPoint(Modulator modulator, int gridX, int gridY, InsertionParent parent) {
		super(parent);
		this.modulator = modulator;
		this.gridX = gridX;
		this.gridY = gridY;
	}

	public Modulator getModulator() {
		return this.modulator;
	}

	public int getGridX() {
		return this.gridX;
	}

	public int getGridY() {
		return this.gridY;
	}

	@Override
	public ProjectDocument getProject() {
		return modulator.getProject();
	}

	@Override
	protected boolean isSameAs(InsertionPoint point) {
		ModulatorGridInsertionPoint other = (ModulatorGridInsertionPoint)point;
		// The modulator is compared by identity, so an equal but distinct modulator object gives a
		// mismatch even at the same cell.
		return modulator == other.modulator
				&& gridX == other.gridX
				&& gridY == other.gridY;
	}

	protected InsertionAction accept(ModulatorInsertionPointVisitor visitor, InsertionContext context) {
		return visitor.visit(this, context);
	}

	@Override
	protected String describeFields() {
		// Only the coordinates appear here; the modulator is left out of this text.
		return "gridX=" + gridX + ",gridY=" + gridY;
	}

	@Override
	protected InsertionAction dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		return accept((ModulatorInsertionPointVisitor)visitor, context);
	}

}
