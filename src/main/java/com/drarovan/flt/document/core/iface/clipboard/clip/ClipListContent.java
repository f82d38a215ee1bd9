/*
 * Clipboard item that holds a list of clip entries and names itself for display by how many
 * entries there are.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import java.util.List;

import unnamed.ClipboardItem;
import unnamed.ClipboardOption;

/**
 * Clipboard content made of clips, one entry each. The clips are placed by the clip model, which
 * is not part of this build.
 */
public class ClipListContent extends ClipboardItem {

	/**
	 * Spreads the pasted items; it is the default option of a paste.
	 */
	public static final ClipboardOption SPREAD_OPTION = ClipboardOption.DEFAULT;

	private final List<ClipEntry> entries;

	public ClipListContent(List<ClipEntry> entries) {
		// Keeps the list as passed, without copying it, so later changes to that list show here.
		this.entries = entries;
	}

	public List<ClipEntry> getEntries() {
		return entries;
	}

	@Override
	public String getDisplayName() {
		// Zero or one entry gives Clip; two or more give Clips.
		return entries.size() > 1 ? "Clips" : "Clip";
	}
}
