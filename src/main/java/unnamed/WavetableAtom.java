/*
 * Immutable atom that keeps the insertion target it was made for, which may be null, and returns
 * it unchanged.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.InsertionTarget;

/**
 * Atom of a wavetable, inserted into its target.
 */
public class WavetableAtom
{
    private final InsertionTarget target;

    public WavetableAtom(InsertionTarget target)
    {
        this.target = target;
    }

    public InsertionTarget getTarget()
    {
        return target;
    }
}
