/*
 * Abstract base that ties every track and device insertion point to DeviceInsertionVisitor by
 * returning that interface as its visitor class.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.InsertionParent;

/**
 * Base of the track and device insertion points, which DeviceInsertionVisitor visits.
 */
public abstract class DeviceInsertionPoint extends DocumentInsertionPoint {

	protected DeviceInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	public Class<DeviceInsertionVisitor> getVisitorClass() {
		// Subclasses' dispatch methods cast to this class, so the two must agree.
		return DeviceInsertionVisitor.class;
	}
}
