package com.drarovan.flt.document.core.iface.clipboard.wavetable;

import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

public abstract class WavetableInsertionPoint extends DocumentInsertionPoint {
    public WavetableInsertionPoint() {
        super(null);
    }

    @Override
    public Class getVisitorType() {
        return WavetableInsertionVisitor.class;
    }
}
