package com.drarovan.flt.document.core.master.device;

import unnamed.EventHandler;
import unnamed.ModelEvent;

class ChainResetListener extends EventHandler {
	final DeviceSlotTable owner;

	ChainResetListener(DeviceSlotTable owner1) {
		this.owner = owner1;
	}

	@Override
	protected void onEvent(ModelEvent event) {
		// Any event, whatever its type or payload, resets the whole owning table.
		this.owner.reset();
	}
}
