/*
 * Maps slot numbers to devices in a HashMap, and owns a ChainResetListener built around itself so
 * that the chain's events can clear it.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.Map;

import unnamed.Device;
import unnamed.EventHandler;

/**
 * Devices of a chain by slot. Any event of the chain, handed to getChainListener(), empties the
 * table.
 */
public class DeviceSlotTable {
	private final Map<Integer, Device> slots = new HashMap<>();
	private final EventHandler chainListener = new ChainResetListener(this);

	public EventHandler getChainListener() {
		return chainListener;
	}

	public void put(int slot, Device device) {
		// A second put for the same slot replaces the earlier device.
		slots.put(slot, device);
	}

	public Device get(int slot) {
		// Null for a slot that was never filled or was cleared by reset.
		return slots.get(slot);
	}

	public void reset() {
		slots.clear();
	}
}
