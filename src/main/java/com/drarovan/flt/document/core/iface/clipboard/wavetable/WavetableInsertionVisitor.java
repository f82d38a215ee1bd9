package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.InsertionPointVisitor;

public interface WavetableInsertionVisitor extends InsertionPointVisitor {
    /**
     * Called back by WavetableAtomInsertionPoint with the point itself and the insertion context.
     */
    InsertionAction visitAtom(final WavetableAtomInsertionPoint point, final InsertionContext context);
}
