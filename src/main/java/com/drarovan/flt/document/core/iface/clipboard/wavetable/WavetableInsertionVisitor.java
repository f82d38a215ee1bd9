package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.TaskContext;

public interface WavetableInsertionVisitor extends TaskContext {
    /**
     * Called back by WavetableAtomInsertionPoint with the point itself and the requested mode.
     */
    InsertionAction visitAtom(final WavetableAtomInsertionPoint point, final InsertionContext mode);
}
