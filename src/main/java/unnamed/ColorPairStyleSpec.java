/*
 * Style that gives a fill colour and a text colour.
 */
package unnamed;

/**
 * Style made of a fill colour and a text colour.
 */
public interface ColorPairStyleSpec
{
    ThemeColor getFillColor();

    ThemeColor getTextColor();
}
