/*
 * Holds one menu choice: a label, the module id it inserts and the modifier bits that select it,
 * linked to its owning menu.
 */
package com.drarovan.flt.document.core.iface.clipboard.module;

import java.util.UUID;

class ModuleChangeEntry {

	final ModuleOperationMenu owner;

	protected final String label;
	protected final UUID uuid;
	protected final int flags;

	public ModuleChangeEntry(ModuleOperationMenu owner, String label, UUID uuid, int flags) {
		this.owner = owner;
		this.label = label;
		this.uuid = uuid;
		this.flags = flags;
	}

	public String describe() {
		// The owner's merge flag picks the wording; for example, label AND on a merging menu reads
		// Merge (AND).
		return owner.merge ? "Merge (" + label + ")" : "Modify (" + label + ")";
	}
}
