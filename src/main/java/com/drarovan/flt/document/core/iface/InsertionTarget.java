package com.drarovan.flt.document.core.iface;

/**
 * Element of a document that content is inserted into.
 */
public interface InsertionTarget
{
}
