/*
 * Singleton preset page group whose items are remote-controls pages, keyed "device" and marked as
 * root. initPresets loads PresetPageGroup.DEFAULT_PRESETS. The session and node factory methods go
 * through createItem, which builds a new page, and their default methods go through
 * getDefaultItem, which returns RemoteControlsPage.getDefault().
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class RemoteControlsPageGroup extends PresetPageGroup {
	public static final RemoteControlsPageGroup INSTANCE = new RemoteControlsPageGroup();

	/**
	 * The constructor is private, so INSTANCE is the only instance.
	 */
	private RemoteControlsPageGroup() {
		super("remote_controls_preset_page_group", 1964);
	}

	@Override
	public void initPresets() {
		this.onLoad(PresetPageGroup.DEFAULT_PRESETS);
	}

	@Override
	protected void onLoad(List presets) {
		super.onLoad(presets);
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public Class getItemType() {
		return RemoteControlsPage.class;
	}

	protected RemoteControlsPage createItem() {
		return new RemoteControlsPage();
	}

	@Override
	public boolean isRoot() {
		return true;
	}

	public RemoteControlsPage getDefaultItem() {
		return RemoteControlsPage.getDefault();
	}

	@Override
	public String getKey() {
		return "device";
	}

	@Override
	public PageItem getDefaultSession() {
		return this.getDefaultItem();
	}

	@Override
	protected PageItem createSession() {
		return this.createItem();
	}

	@Override
	public ModelObject getDefaultNode() {
		return this.getDefaultItem();
	}

	@Override
	protected ModelObject createNode() {
		return this.createItem();
	}
}
