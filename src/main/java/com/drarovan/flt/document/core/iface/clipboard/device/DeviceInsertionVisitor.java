/*
 * Visitor with one resolve method for each track or device insertion point class. Each point's
 * dispatch calls the method that matches its own class and passes the paste options, and the
 * Insertion returned is the visitor's answer for that place. Adding a point class means adding a
 * method here.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import unnamed.Insertion;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;

/**
 * Content that can be inserted at track and device points.
 */
public interface DeviceInsertionVisitor extends InsertionPointVisitor {

	/**
	 * Every method receives the concrete point, so an implementation can read the point's parent
	 * and project without casting.
	 */
	Insertion resolveTrackHeaderInsertion(TrackHeaderInsertionPoint point, PasteOptions options);
	Insertion resolveClipLauncherTrackInsertion(ClipLauncherTrackInsertionPoint point, PasteOptions options);
	Insertion resolveArrangerTrackInsertion(ArrangerTrackInsertionPoint point, PasteOptions options);
	Insertion resolveDeviceChainInsertion(DeviceChainInsertionPoint point, PasteOptions options);
	Insertion resolveDrumPadInsertion(DrumPadInsertionPoint point, PasteOptions options);
	Insertion resolveDrumMixerChannelInsertion(DrumMixerChannelInsertionPoint point, PasteOptions options);
	Insertion resolveChainListInsertion(ChainListInsertionPoint point, PasteOptions options);
}
