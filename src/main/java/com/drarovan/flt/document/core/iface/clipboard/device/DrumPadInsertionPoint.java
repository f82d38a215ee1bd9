/*
 * Drum pad insertion point resolved by double dispatch: dispatch casts the visitor to
 * DeviceInsertionVisitor and the context to PasteOptions, then calls the drum-pad method with
 * itself.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;

/**
 * Insertion point at a pad of a drum machine; it only hands itself to its visitor.
 */
public class DrumPadInsertionPoint extends DeviceInsertionPoint {

	public DrumPadInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		// The casts need a DeviceInsertionVisitor and paste options as the context.
		return ((DeviceInsertionVisitor) visitor).resolveDrumPadInsertion(this, (PasteOptions) context);
	}
}
