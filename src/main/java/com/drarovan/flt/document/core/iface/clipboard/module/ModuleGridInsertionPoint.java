/*
 * Marks a paste location in a module grid: a cell, an insertion type and, depending on the type,
 * an existing module and a port. The constructor asserts how the type and these optional fields
 * fit together. Matching compares every field, and dispatch casts the generic visitor to the
 * module visitor. When the port is a signal port, the insertion text comes from a
 * ModuleOperationMenu built for that port. If no menu entry fits, the inherited description is
 * used.
 */
package com.drarovan.flt.document.core.iface.clipboard.module;

import com.drarovan.flt.document.core.iface.ProjectDocument;

import unnamed.Checks;
import unnamed.GridModule;
import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.ModifierKey;
import unnamed.ModuleGrid;
import unnamed.ModulePort;
import unnamed.SignalPort;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;

public class ModuleGridInsertionPoint extends ModuleInsertionPoint {

	private final ModuleGrid module;
	private final int gridX;
	private final int gridY;
	private final GridModule target;
	private final ModuleInsertType insertType;
	private final ModulePort port;

	public ModuleGridInsertionPoint(ModuleGrid module, GridModule target, ModulePort port, int gridX, int gridY, InsertionParent parent, ModuleInsertType insertType) {
		super(parent);

		assert Checks.verify(insertType != null);
		// Plain INSERT must have no target module, and every other type must have one.
		assert Checks.verify(insertType == ModuleInsertType.INSERT ? target == null : target != null);
		// Only INSERT_FOR_PORT carries a port; all other types must leave it null.
		assert Checks.verify(insertType == ModuleInsertType.INSERT_FOR_PORT ? port != null : port == null);

		this.module = module;
		this.gridX = gridX;
		this.gridY = gridY;
		this.target = target;
		this.port = port;
		this.insertType = insertType;
	}

	public ModuleGrid getModule() {
		return module;
	}

	public int getGridX() {
		return gridX;
	}

	public int getGridY() {
		return gridY;
	}

	public ModulePort getPort() {
		return port;
	}

	@Override
	public ProjectDocument getProject() {
		return module.getProject();
	}

	@Override
	protected boolean isSameAs(InsertionPoint point) {
		ModuleGridInsertionPoint other = (ModuleGridInsertionPoint)point;
		// Grid, target and port are compared by identity, so a match needs the same instances as
		// well as an equal cell and type.
		return module == other.module
				&& gridX == other.gridX
				&& gridY == other.gridY
				&& insertType == other.insertType
				&& target == other.target
				&& port == other.port;
	}

	protected InsertionAction accept(ModuleInsertionPointVisitor visitor, InsertionContext context) {
		return visitor.visit(this, context);
	}

	public String describeInsertion(ModifierKey modifiers, ModuleInsertionPointVisitor context, int filterMask) {
		if (port instanceof SignalPort) {
			SignalPort signalPort = (SignalPort)port;
			// A port that already has a connection gets a merging menu; an unconnected port gets a
			// modifying menu.
			ModuleOperationMenu menu = new ModuleOperationMenu(signalPort, signalPort.getConnection() != null);
			String customDescription = menu.findLabel(modifiers, filterMask);
			if (customDescription != null) {
				return customDescription;
			}
		}
		// Reached when the port is not a signal port, or when findLabel returns null for this
		// modifier.
		return super.describeInsertion(modifiers, context, filterMask);
	}

	public GridModule getTarget() {
		return target;
	}

	public ModuleInsertType getInsertType() {
		return insertType;
	}

	@Override
	protected String describeFields() {
		return "x=" + gridX + ",y=" + gridY;
	}

	@Override
	public String describeInsertion(ModifierKey modifiers, InsertionPointVisitor context, int filterMask) {
		// The cast fails with ClassCastException if the visitor is not a module visitor.
		return describeInsertion(modifiers, (ModuleInsertionPointVisitor)context, filterMask);
	}

	@Override
	protected InsertionAction dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		return accept((ModuleInsertionPointVisitor)visitor, context);
	}
}
