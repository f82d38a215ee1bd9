/*
 * Immutable record of one clip to create: the sample resource, its source text and the audio flag
 * are all fixed at construction.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.base.io.ResourceId;

/**
 * One clip to be made from a sample resource, with where the sample came from and whether it is
 * audio.
 */
public class ClipEntry {

	private final ResourceId resourceId;
	private final String sourceInfo;
	/**
	 * Tells the clip model whether this entry becomes an audio clip.
	 */
	private final boolean audio;

	public ClipEntry(ResourceId resourceId, String sourceInfo, boolean audio) {
		this.resourceId = resourceId;
		this.sourceInfo = sourceInfo;
		this.audio = audio;
	}

	public ResourceId getResourceId() {
		return resourceId;
	}

	public String getSourceInfo() {
		return sourceInfo;
	}

	public boolean isAudio() {
		return audio;
	}
}
