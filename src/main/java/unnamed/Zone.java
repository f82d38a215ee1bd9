/*
 * Immutable document element under a multisample that pairs a sample slot with key, velocity and
 * select ranges, a root key and a zone group. The constructor stores the values without checking
 * them. copyTo is the only way shown to derive new zones: it shifts the ranges and clamps each to
 * 0 through MidiValues.MAX.
 */
package unnamed;

import com.drarovan.base.sound.MidiValues;
import com.drarovan.flt.document.core.iface.DocumentElement;

/**
 * Zone of a multisample: the sample it plays for a range of keys, velocities and select values,
 * with the root key the sample sounds unchanged at.
 */
public class Zone extends DocumentElement
{
    /**
     * Both bounds are inclusive, so 0 and MidiValues.MAX are valid, while -1 and MAX + 1 are not.
     */
    public static boolean isValidSelectValue(int value)
    {
        return value >= 0 && value <= MidiValues.MAX;
    }

    private final ZoneGroup group;
    private final SampleSlot sampleSlot;
    private final int lowKey;
    private final int highKey;
    private final int rootKey;
    private final int lowVelocity;
    private final int highVelocity;
    private final int lowSelect;
    private final int highSelect;

    public Zone(Multisample multisample, ZoneGroup group, SampleSlot sampleSlot, int lowKey, int highKey, int rootKey,
            int lowVelocity, int highVelocity, int lowSelect, int highSelect)
    {
        // The multisample becomes the parent element, and getMultisample reads it back from there.
        super(multisample);
        this.group = group;
        this.sampleSlot = sampleSlot;
        this.lowKey = lowKey;
        this.highKey = highKey;
        this.rootKey = rootKey;
        this.lowVelocity = lowVelocity;
        this.highVelocity = highVelocity;
        this.lowSelect = lowSelect;
        this.highSelect = highSelect;
    }

    public Multisample getMultisample()
    {
        // The cast assumes the parent is still the Multisample passed to the constructor.
        return (Multisample) getParent();
    }

    public ZoneGroup getGroup()
    {
        return group;
    }

    public SampleSlot getSampleSlot()
    {
        return sampleSlot;
    }

    public int getLowKey()
    {
        return lowKey;
    }

    public int getHighKey()
    {
        return highKey;
    }

    public int getRootKey()
    {
        return rootKey;
    }

    public int getLowVelocity()
    {
        return lowVelocity;
    }

    public int getHighVelocity()
    {
        return highVelocity;
    }

    public int getLowSelect()
    {
        return lowSelect;
    }

    public int getHighSelect()
    {
        return highSelect;
    }

    /**
     * A copy of this zone for the multisample and group, its ranges moved by the offsets and kept
     * within MIDI values; the root key moves with the keys unless it is preserved.
     */
    public Zone copyTo(Multisample multisample, ZoneGroup group, int keyOffset, int velocityOffset, int selectOffset,
            boolean preserveRootKey)
    {
        // Each bound is clamped on its own. For example, lowKey 10 with offset -20 becomes 0, and
        // a highKey pushed past MAX becomes MAX, so a range can shrink to a single value. A
        // preserved root key is kept as it is, without clamping. The same SampleSlot reference is
        // reused, and this zone's own group is ignored in favour of the one passed in.
        return new Zone(multisample, group, sampleSlot, clamp(lowKey + keyOffset), clamp(highKey + keyOffset),
                preserveRootKey ? rootKey : clamp(rootKey + keyOffset), clamp(lowVelocity + velocityOffset),
                clamp(highVelocity + velocityOffset), clamp(lowSelect + selectOffset), clamp(highSelect + selectOffset));
    }

    private static int clamp(int value)
    {
        // Pins any value into 0 through MidiValues.MAX, both inclusive.
        return Math.max(0, Math.min(MidiValues.MAX, value));
    }
}
