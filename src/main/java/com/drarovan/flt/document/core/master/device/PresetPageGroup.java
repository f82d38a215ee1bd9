/*
 * Abstract model type for a group of preset pages. Subclasses fill the presets through initPresets
 * and onLoad, which appends to a list the group owns, and they supply the item class, the key, a
 * default session and node, and factories for new ones.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModelType;

/**
 * Model type of a group of preset pages: it loads its presets and makes its items, sessions and
 * nodes.
 */
public abstract class PresetPageGroup extends ModelType {
	/**
	 * The presets that every group starts from.
	 */
	public static final List DEFAULT_PRESETS = List.of("default");

	private final List presets = new ArrayList();

	protected PresetPageGroup(String name, int id) {
		super(name, id);
	}

	public abstract void initPresets();

	protected void onLoad(List presets) {
		// Appends without checking, so loading the same presets twice keeps duplicates.
		this.presets.addAll(presets);
	}

	/**
	 * Called when the group is complete; the base has nothing to finish.
	 */
	public void onFinish() {
	}

	public List getPresets() {
		// Returns the live list rather than a copy, so callers see later loads.
		return presets;
	}

	public abstract Class getItemType();

	public boolean isRoot() {
		// Groups are not roots unless a subclass overrides this.
		return false;
	}

	public abstract String getKey();

	public abstract PageItem getDefaultSession();

	protected abstract PageItem createSession();

	public abstract ModelObject getDefaultNode();

	protected abstract ModelObject createNode();
}
