/*
 * Page of remote controls, typed by RemoteControlsPageGroup.INSTANCE, with one shared default
 * page.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * Page of remote controls, an item of RemoteControlsPageGroup.
 */
public class RemoteControlsPage extends PageItem {
	/**
	 * Built once, when the class is initialized.
	 */
	private static final RemoteControlsPage DEFAULT = new RemoteControlsPage();

	public static RemoteControlsPage getDefault() {
		return DEFAULT;
	}

	public RemoteControlsPage() {
		super(RemoteControlsPageGroup.INSTANCE);
	}
}
