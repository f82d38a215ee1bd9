/*
 * Base for wavetable insertion points. It passes null to the DocumentInsertionPoint constructor,
 * names WavetableInsertionVisitor as the visitor type, and requires each subclass to supply its
 * insertion target.
 */
package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import com.drarovan.flt.document.core.iface.InsertionTarget;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

public abstract class WavetableInsertionPoint extends DocumentInsertionPoint {
    public WavetableInsertionPoint() {
        super(null);
    }

    @Override
    public Class getVisitorClass() {
        return WavetableInsertionVisitor.class;
    }

    public abstract InsertionTarget getTarget();
}
