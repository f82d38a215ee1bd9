/*
 * Lists how a module paste relates to the grid: plain insert, replace, insert before, insert
 * after, or insert for a port.
 */
package com.drarovan.flt.document.core.iface.clipboard.module;

public enum ModuleInsertType {
	INSERT,
	REPLACE,
	INSERT_BEFORE,
	INSERT_AFTER,
	INSERT_FOR_PORT;
}
