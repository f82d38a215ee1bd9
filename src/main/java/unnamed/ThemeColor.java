/*
 * Immutable colour holding one packed int RGB value exactly as given.
 */
package unnamed;

/**
 * Colour of a theme, as 0xRRGGBB.
 */
public final class ThemeColor
{
    public ThemeColor(int rgb)
    {
        this.rgb = rgb;
    }

    public int getRgb()
    {
        return rgb;
    }

    private final int rgb;
}
