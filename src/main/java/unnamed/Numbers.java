/*
 * Turns decimal text into a long through Long.parseLong, so callers handle a checked
 * NumberParseException instead of the unchecked NumberFormatException.
 */
package unnamed;

public final class Numbers
{
    /**
     * Parses decimal text; text that is not a number, or is out of long range, throws.
     */
    public static long parseLong(String pText) throws NumberParseException
    {
        try
        {
            return Long.parseLong(pText);
        }
        catch (NumberFormatException e)
        {
            // Null text also ends up here, because Long.parseLong rejects null with a
            // NumberFormatException; the message is then null.
            throw new NumberParseException(pText, e);
        }
    }

    private Numbers()
    {
    }
}
