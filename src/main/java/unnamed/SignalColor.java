/*
 * The five signal colours a port can carry; insertion descriptions depend on the colour.
 */
package unnamed;

/**
 * Colour of the signal a port carries.
 */
public enum SignalColor
{
    YELLOW,
    ORANGE,
    PURPLE,
    BLUE,
    GREEN
}
