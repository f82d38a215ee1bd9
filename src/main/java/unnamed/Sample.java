/*
 * Immutable holder of one SampleData reference, set at construction and returned by its getter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleData;

/**
 * Sample that a zone plays.
 */
public class Sample
{
    private final SampleData data;

    public Sample(SampleData data)
    {
        this.data = data;
    }

    public SampleData getData()
    {
        return data;
    }
}
