/*
 * Scanner error for a digit run that does not fit in a long, reported at its first digit.
 */
package com.drarovan.ramona.path.scanner;

/**
 * Thrown when a digit run is too large for a long. Position and line are taken at its first digit.
 */
public class NumberOutOfRangeException extends UnrecognizedTokenException
{
    public NumberOutOfRangeException(final int position, final int line, final String digits)
    {
        // The digits must not be empty: charAt(0) on an empty string throws
        // StringIndexOutOfBoundsException.
        super(position, line, digits.charAt(0));
        this.digits = digits;
    }
    
    @Override
    protected Object[] getMessageArgs()
    {
        // Arguments are position, line, then the digits, in that order.
        return new Object[] {
            getPosition(), getLine(), digits
        };
    }
    
    /**
     * Kept whole so that the message can show every digit, not just the first one.
     */
    private final String digits;
}
