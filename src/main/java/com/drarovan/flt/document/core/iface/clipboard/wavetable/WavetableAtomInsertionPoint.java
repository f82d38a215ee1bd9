/*
 * Wraps one wavetable atom as an insertion point so that clipboard insertion can be routed to a
 * wavetable visitor. The insertion target comes from the wrapped atom. Two points are the same
 * only when they hold the very same atom object. Dispatch narrows the generic visitor and calls
 * its visitAtom with this point and the context.
 */
package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import com.drarovan.flt.document.core.iface.InsertionTarget;

import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.WavetableAtom;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;

public class WavetableAtomInsertionPoint extends WavetableInsertionPoint {
    private final WavetableAtom atom;

    public WavetableAtomInsertionPoint(WavetableAtom atom) {
        this.atom = atom;
    }

    public WavetableAtom getAtom() {
        return atom;
    }

    @Override
    public InsertionTarget getTarget() {
        return atom.getTarget();
    }

    @Override
    protected boolean isSameAs(InsertionPoint other) {
        // Any other InsertionPoint subtype passed here throws ClassCastException.
        WavetableAtomInsertionPoint point = (WavetableAtomInsertionPoint) other;
        // This compares by reference, so two points over equal but distinct atoms are not the
        // same.
        return atom == point.atom;
    }

    protected InsertionAction applyVisitor(final WavetableInsertionVisitor visitor, final InsertionContext context){
        return visitor.visitAtom(this, context);
    }

    @Override
    protected InsertionAction dispatch(InsertionPointVisitor visitor, InsertionContext context){
        // The visitor must implement WavetableInsertionVisitor, as getVisitorClass declares, or
        // this cast throws.
        return applyVisitor((WavetableInsertionVisitor)visitor, context);
    }
}
