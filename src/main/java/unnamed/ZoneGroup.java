/*
 * Immutable pair of a multisample and a group name. Zones refer to a group, and the group refers
 * back to its multisample.
 */
package unnamed;

/**
 * Named group of zones in a multisample.
 */
public class ZoneGroup
{
    private final Multisample multisample;
    private final String name;

    public ZoneGroup(Multisample multisample, String name)
    {
        this.multisample = multisample;
        this.name = name;
    }

    public Multisample getMultisample()
    {
        return multisample;
    }

    public String getName()
    {
        return name;
    }
}
