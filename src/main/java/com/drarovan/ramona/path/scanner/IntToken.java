/*
 * Narrows a LongToken whose value the scanner has already checked to fit an int, so getIntValue
 * loses nothing.
 */
package com.drarovan.ramona.path.scanner;

public class IntToken extends LongToken
{
    public IntToken(final SourceLocation start, final SourceLocation end, final int value)
    {
        super(start, end, value);
    }
    
    public int getIntValue()
    {
        return (int) getValue();
    }
}
