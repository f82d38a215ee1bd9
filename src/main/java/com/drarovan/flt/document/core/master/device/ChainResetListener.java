/*
 * Event handler that resets its owning DeviceSlotTable on every model event it receives, whatever
 * the event holds.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.EventHandler;
import unnamed.ModelEvent;

class ChainResetListener extends EventHandler {
	final DeviceSlotTable owner;

	ChainResetListener(DeviceSlotTable owner) {
		this.owner = owner;
	}

	@Override
	protected void onEvent(ModelEvent event) {
		this.owner.reset();
	}
}
