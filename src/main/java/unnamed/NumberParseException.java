/*
 * Checked exception whose message is the text that failed to parse, with the underlying cause
 * kept.
 */
package unnamed;

/**
 * Thrown when text is not a number.
 */
public class NumberParseException extends Exception
{
    public NumberParseException(String pText, Throwable pCause)
    {
        super(pText, pCause);
    }
}
