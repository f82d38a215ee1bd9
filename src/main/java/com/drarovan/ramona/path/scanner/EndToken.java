/*
 * Marks the end of input; its text is empty and its location lies past the last character read.
 */
package com.drarovan.ramona.path.scanner;

public class EndToken extends SymbolToken
{
    public EndToken(final SourceLocation location)
    {
        super(location);
    }
    
    @Override
    public String text()
    {
        return "";
    }
}
