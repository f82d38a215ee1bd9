/*
 * Declares the module visitor: the visit callback, plus default helpers that read the active
 * shift, control and alt keys. One helper turns them into a mask; the other turns them into the id
 * of the module a port's menu offers. Both helpers build a ModuleOperationMenu for the port, which
 * merges when the port is connected, and use that menu's bits 1, 2 and 8.
 */
package com.drarovan.flt.document.core.iface.clipboard.module;

import java.util.UUID;

import unnamed.GridModule;
import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.ModifierKey;
import unnamed.SignalPort;
import unnamed.InsertionPointVisitor;

public interface ModuleInsertionPointVisitor extends InsertionPointVisitor {

	ModifierKey SHIFT_MODIFIER = new ModifierKey("modules_shift");
	ModifierKey CONTROL_MODIFIER = new ModifierKey("modules_control");
	ModifierKey ALT_MODIFIER = new ModifierKey("modules_alt");

	InsertionAction visit(ModuleGridInsertionPoint insertionPoint, InsertionContext context);

	default boolean acceptsTarget(GridModule target) {
		return false;
	}

	/**
	 * Only keys that some menu entry uses enter the mask. For example, an unconnected yellow port
	 * combines 1|2|8|3 = 11, so all three keys are checked.
	 */
	default int modifierMask(SignalPort port, InsertionContext context) {
		ModuleOperationMenu menu = new ModuleOperationMenu(port, port.getConnection() != null);
		int flags = menu.combinedFlags();
		int result = 0;
		if ((flags & 1) != 0) {
			boolean shift = context.isActive(SHIFT_MODIFIER);
			result |= SHIFT_MODIFIER.toMask(shift);
		}
		if ((flags & 2) != 0) {
			boolean control = context.isActive(CONTROL_MODIFIER);
			result |= CONTROL_MODIFIER.toMask(control);
		}
		if ((flags & 8) != 0) {
			boolean alt = context.isActive(ALT_MODIFIER);
			result |= ALT_MODIFIER.toMask(alt);
		}
		return result;
	}

	/**
	 * Needs an exact match between the pressed keys and an entry's flags, otherwise it returns
	 * null. For example, shift plus control gives 3, which on an unconnected orange port selects
	 * Pitch Quantizer.
	 */
	default UUID modifierKey(SignalPort port, InsertionContext context) {
		boolean isOperator = port.getConnection() != null;
		ModuleOperationMenu menu = new ModuleOperationMenu(port, isOperator);
		int modifierBits = 0;
		if (context.isActive(SHIFT_MODIFIER)) {
			modifierBits |= 1;
		}
		if (context.isActive(CONTROL_MODIFIER)) {
			modifierBits |= 2;
		}
		if (context.isActive(ALT_MODIFIER)) {
			modifierBits |= 8;
		}
		return menu.findUuid(modifierBits);
	}

	void visitModifiers(int filter, int flags);
}
