package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import com.drarovan.flt.document.core.iface.InsertionTarget;

import unnamed.InsertionMode;
import unnamed.InsertionResult;
import unnamed.WavetableAtom;
import unnamed.TaskContext;
import unnamed.TaskScheduler;

public class WavetableAtomInsertionPoint extends WavetableInsertionPoint {
    private final WavetableAtom atom;

    /**
     * Holds the atom it was created with; equivalence and visiting both use this same instance.
     */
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
    protected boolean isEquivalentTo(TaskScheduler other) {
        // Callers must pass another WavetableAtomInsertionPoint; any other type throws
        // ClassCastException here.
        WavetableAtomInsertionPoint point = (WavetableAtomInsertionPoint) other;
        // Identity, not equals: two points match only when they wrap the very same atom.
        return atom == point.atom;
    }

    protected InsertionResult applyVisitor(final WavetableInsertionVisitor visitor, final InsertionMode insertionMode){
        return visitor.visitAtom(this, insertionMode);
    }

    @Override
    protected InsertionResult applyTo(TaskContext taskContext, InsertionMode insertionMode){
        // The context must implement WavetableInsertionVisitor, as getVisitorType declares, or
        // this cast throws.
        return applyVisitor((WavetableInsertionVisitor)taskContext, insertionMode);
    }
}
