/*
 * Paste option whose mask bit comes from ModifierKey, in the order the options are created.
 */
package unnamed;

/**
 * Option of a paste, on or off like a modifier key.
 */
public class ClipboardOption extends ModifierKey
{
    /**
     * The option that is on unless the user turns it off.
     */
    public static final ClipboardOption DEFAULT = new ClipboardOption("default");

    public ClipboardOption(String name)
    {
        super(name);
    }

    public int flagIf(boolean enabled)
    {
        // Gives this option's bit when enabled and 0 when not, so results can be OR-ed into a flag
        // mask.
        return toMask(enabled);
    }
}
