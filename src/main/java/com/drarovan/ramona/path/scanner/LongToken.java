/*
 * Keeps a number both as a long and as decimal text, and the text is rebuilt from the value by
 * String.valueOf.
 */
package com.drarovan.ramona.path.scanner;

public class LongToken extends LiteralToken
{
    public LongToken(final SourceLocation start, final SourceLocation end, final long value)
    {
        super(start, end, String.valueOf(value));
        this.value = value;
    }
    
    public long getValue()
    {
        return value;
    }
    
    private final long value;
}
