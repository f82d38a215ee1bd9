/*
 * Builds the module choices offered for a signal port, chosen by the port's signal color and by
 * whether the change merges. Each choice is tied to a combination of modifier bits. Lookups scan
 * the list in insertion order: by exact bits for a module id, by one pressed key for a label, or
 * by combining all the bits. A null port gives an empty list, so every lookup then returns null or
 * zero.
 */
package com.drarovan.flt.document.core.iface.clipboard.module;

import com.drarovan.flt.packaging.core.GridModuleIds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;

import unnamed.ModifierKey;
import unnamed.SignalColor;
import unnamed.SignalPort;

public class ModuleOperationMenu {

	protected final SignalPort port;
	protected final boolean merge;
	protected final List<ModuleChangeEntry> entries = new ArrayList<>();

	public ModuleOperationMenu(SignalPort port, boolean merge) {
		this.port = port;
		this.merge = merge;
		// The entries are filled during construction, so the list is complete before any lookup
		// runs.
		populateEntries();
	}

	public String findLabel(ModifierKey modifier, int filter) {
		int modifierBit = modifierBit(modifier);
		int flags = toModifierBits(filter);
		if (modifierBit != 0) {
			for (ModuleChangeEntry entry : entries) {
				// The first pass prefers the entry whose bits equal the filter's keys plus this
				// key. For example, control pressed with shift already in the filter looks for 3.
				if ((entry.flags & modifierBit) != 0 && entry.flags == (flags | modifierBit)) {
					return entry.describe();
				}
			}
			// Otherwise the first entry in list order that uses this key wins. For example,
			// control with alt in the filter on an unconnected orange port finds no entry with 10
			// and falls back to Modify (by Semitone).
			for (ModuleChangeEntry entry : entries) {
				if ((entry.flags & modifierBit) != 0) {
					return entry.describe();
				}
			}
		}

		// Also reached for any key other than the three known ones, since it maps to bit 0.
		return null;
	}

	/**
	 * Maps the three key masks back to entry bits 1, 2 and 8; a key not set in the mask adds
	 * nothing.
	 */
	private int toModifierBits(int modifierMask) {
		int flags = 0;
		if (ModuleInsertionPointVisitor.SHIFT_MODIFIER.isSetIn(modifierMask)) {
			flags |= 1;
		}
		if (ModuleInsertionPointVisitor.CONTROL_MODIFIER.isSetIn(modifierMask)) {
			flags |= 2;
		}
		if (ModuleInsertionPointVisitor.ALT_MODIFIER.isSetIn(modifierMask)) {
			flags |= 8;
		}
		return flags;
	}

	private int modifierBit(ModifierKey modifier) {
		if (modifier == ModuleInsertionPointVisitor.SHIFT_MODIFIER) {
			return 1;
		}
		if (modifier == ModuleInsertionPointVisitor.CONTROL_MODIFIER) {
			return 2;
		}
		if (modifier == ModuleInsertionPointVisitor.ALT_MODIFIER) {
			return 8;
		}
		return 0;
	}

	/**
	 * Combines every entry's bits with OR; for example, a merging non-yellow port gives 1|2|8|3|9
	 * = 11.
	 */
	public int combinedFlags() {
		int result = 0;
		for (ModuleChangeEntry entry : entries) {
			result |= entry.flags;
		}
		return result;
	}

	/**
	 * Returns the first exact match in list order. Combinations that no entry uses, such as 0 or
	 * 10, give null.
	 */
	public UUID findUuid(int flags) {
		for (ModuleChangeEntry entry : entries) {
			if (entry.flags == flags) {
				return entry.uuid;
			}
		}
		return null;
	}

	public void forEachEntry(BiConsumer<String, Integer> consumer) {
		for (ModuleChangeEntry entry : entries) {
			consumer.accept(entry.describe(), entry.flags);
		}
	}

	// Entry flags combine modifier bits: 1 = shift, 2 = control, 8 = alt.
	private void populateEntries() {
		// A null port leaves the list empty.
		if (port != null) {
			SignalColor color = port.getSignalColor();
			boolean yellow = color == SignalColor.YELLOW;
			boolean orange = color == SignalColor.ORANGE;
			boolean purple = color == SignalColor.PURPLE;
			// Merging menus split only on yellow versus every other color. Non-merging menus also
			// single out orange and purple, with one fallback set for the rest.
			if (merge) {
				if (yellow) {
					addEntry("AND", GridModuleIds.AND, 1);
					addEntry("OR", GridModuleIds.OR, 2);
					addEntry("XOR", GridModuleIds.XOR, 8);
				} else {
					addEntry("Blend", GridModuleIds.BLEND, 1);
					addEntry("Add", GridModuleIds.ADD, 2);
					addEntry("Mixer", GridModuleIds.MIXER, 8);
					// Two-key combinations: 3 is shift with control, and 9 is shift with alt.
					addEntry("Multiply", GridModuleIds.MULTIPLY, 3);
					addEntry("AM/RM", GridModuleIds.AM_RM, 9);
				}
			} else if (yellow) {
				addEntry("NOT", GridModuleIds.NOT, 1);
				addEntry("Trigger", GridModuleIds.TRIGGER, 2);
				addEntry("Gate Length", GridModuleIds.GATE_LENGTH, 8);
				addEntry("Clock Divide", GridModuleIds.CLOCK_DIVIDE, 3);
			} else if (orange) {
				addEntry("Pitch Scaler", GridModuleIds.PITCH_SCALER, 1);
				addEntry("by Semitone", GridModuleIds.BY_SEMITONE, 2);
				addEntry("Lag", GridModuleIds.LAG, 8);
				addEntry("Pitch Quantizer", GridModuleIds.PITCH_QUANTIZER, 3);
			} else if (purple) {
				addEntry("Gain - dB", GridModuleIds.GAIN_DB, 1);
				addEntry("Ø Bend", GridModuleIds.PHASE_BEND, 2);
				addEntry("Ø Lag", GridModuleIds.PHASE_LAG, 8);
				addEntry("Ø Reverse", GridModuleIds.PHASE_REVERSE, 3);
			} else {
				addEntry("Attenuate", GridModuleIds.ATTENUATE, 1);
				addEntry("Bend", GridModuleIds.BEND, 2);
				addEntry("Lag", GridModuleIds.LAG, 8);
				addEntry("Value Scaler", GridModuleIds.VALUE_SCALER, 3);
			}
		}
	}

	private void addEntry(String label, UUID uuid, int flags) {
		entries.add(new ModuleChangeEntry(this, label, uuid, flags));
	}
}
