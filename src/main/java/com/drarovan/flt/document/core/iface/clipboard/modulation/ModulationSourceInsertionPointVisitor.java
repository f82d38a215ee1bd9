/*
 * Declares the visit callback for modulation source points. By extending the parameter visitor, it
 * also carries that visitor's methods.
 */
package com.drarovan.flt.document.core.iface.clipboard.modulation;

import com.drarovan.flt.document.core.iface.clipboard.parameter.ParameterInsertionPointVisitor;

import unnamed.InsertionAction;
import unnamed.InsertionContext;

public interface ModulationSourceInsertionPointVisitor extends ParameterInsertionPointVisitor {

	InsertionAction visit(ModulationSourceInsertionPoint insertionPoint, InsertionContext context);
}
