/*
 * Track header insertion point resolved by double dispatch: dispatch casts the visitor to
 * DeviceInsertionVisitor and the context to PasteOptions, then calls the track-header method with
 * itself.
 */
package com.drarovan.flt.document.core.iface.clipboard.track;

import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionVisitor;

import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;

/**
 * Insertion point at the header of a track; it only hands itself to its visitor.
 */
public class TrackHeaderInsertionPoint extends DeviceInsertionPoint {

	public TrackHeaderInsertionPoint(InsertionParent parent) {
		super(parent);
	}

	@Override
	protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext context) {
		// The casts hold only when callers pass a visitor of the class getVisitorClass reports and
		// paste options as the context.
		return ((DeviceInsertionVisitor) visitor).resolveTrackHeaderInsertion(this, (PasteOptions) context);
	}
}
