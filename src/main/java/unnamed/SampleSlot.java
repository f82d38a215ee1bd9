/*
 * Immutable slot holding a single Sample, fixed when the slot is built.
 */
package unnamed;

/**
 * Slot of a zone that holds its sample.
 */
public class SampleSlot
{
    private final Sample sample;

    public SampleSlot(Sample sample)
    {
        this.sample = sample;
    }

    public Sample getSample()
    {
        return sample;
    }
}
