/*
 * Insertion context backed by one int mask. Each modifier key tests itself against the mask
 * through isSetIn, so several keys and options can be on at once.
 */
package unnamed;

/**
 * The options and modifier keys that are on for an insertion, as a mask of their flags.
 */
public class PasteOptions implements InsertionContext
{
    private final int flags;

    public PasteOptions(int flags)
    {
        this.flags = flags;
    }

    @Override
    public boolean isActive(ModifierKey key)
    {
        return key.isSetIn(flags);
    }

    public boolean isEnabled(ClipboardOption option)
    {
        // A ClipboardOption is passed where a ModifierKey is expected, so options and keys are
        // read from the same mask.
        return isActive(option);
    }

    public boolean isDefaultEnabled()
    {
        return isEnabled(ClipboardOption.DEFAULT);
    }
}
