/*
 * Each key created gets the next bit in a shared mask. The methods test and build masks from that
 * bit. Its texts are resource entries under the key's name.
 */
package unnamed;

/**
 * Key or option that is on or off for an insertion. Each one owns a bit of its own in a mask; its
 * texts are the "label" and "description" entries under its name in this class's resource.
 */
public class ModifierKey
{
    /**
     * Shared by all keys, so bits follow creation order across ModifierKey and its subclasses.
     */
    private static int nextBit;

    private final String name;
    private final int bit;

    public ModifierKey(String name)
    {
        this.name = name;
        // The first key gets 1, the second 2, the third 4; Java takes shift counts modulo 32, so
        // the 33rd key gets 1 again.
        this.bit = 1 << nextBit++;
    }

    public String getName()
    {
        return name;
    }

    public int flag()
    {
        return bit;
    }

    public int toMask(boolean active)
    {
        return active ? bit : 0;
    }

    /**
     * For mask 6 (binary 110), the keys with bits 2 and 4 are set and the key with bit 1 is not.
     */
    public boolean isSetIn(int mask)
    {
        return (mask & bit) != 0;
    }

    public static String labelForKey(String key)
    {
        // The key given is a name; ".label" is appended to it before the lookup.
        return Resources.lookup(ModifierKey.class, ModifierKey.class, key + ".label");
    }

    public static String descriptionForKey(String key)
    {
        return Resources.lookup(ModifierKey.class, ModifierKey.class, key + ".description");
    }
}
