/*
 * Stores the source text of a literal token that spans a start and an end location, and text()
 * returns that stored text.
 */
package com.drarovan.ramona.path.scanner;

public abstract class LiteralToken extends AbstractSpannedToken
{
    protected LiteralToken(final SourceLocation start, final SourceLocation end, final String text)
    {
        super(start, end);
        this.text = text;
    }
    
    @Override
    public String text()
    {
        return text;
    }
    
    private final String text;
}
