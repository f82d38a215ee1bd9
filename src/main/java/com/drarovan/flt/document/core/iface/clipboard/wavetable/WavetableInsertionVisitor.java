package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import unnamed.InsertionMode;
import unnamed.InsertionResult;
import unnamed.TaskContext;

public interface WavetableInsertionVisitor extends TaskContext {
    /**
     * Called back by WavetableAtomInsertionPoint with the point itself and the requested mode.
     */
    InsertionResult visitAtom(final WavetableAtomInsertionPoint point, final InsertionMode mode);
}
