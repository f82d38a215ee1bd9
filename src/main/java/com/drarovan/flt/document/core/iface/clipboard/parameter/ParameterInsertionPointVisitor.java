package com.drarovan.flt.document.core.iface.clipboard.parameter;

import unnamed.InsertionPointVisitor;

/**
 * Visitor of the parameter insertion points.
 */
public interface ParameterInsertionPointVisitor extends InsertionPointVisitor
{
}
