/*
 * Device chain insertion point resolved by double dispatch: dispatch casts the visitor to
 * DeviceInsertionVisitor and the context to PasteOptions, then calls the device-chain method with
 * itself.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;

/**
 * Insertion point at a place in a device chain; it only hands itself to its visitor.
 */
public class DeviceChainInsertionPoint extends DeviceInsertionPoint {

	public DeviceChainInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		// The casts hold only when callers pass the visitor class that getVisitorClass reports.
		return ((DeviceInsertionVisitor) visitor).resolveDeviceChainInsertion(this, (PasteOptions) context);
	}
}
