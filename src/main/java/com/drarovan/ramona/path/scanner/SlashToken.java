/*
 * Represents the '/' symbol, which separates the steps of a path.
 */
package com.drarovan.ramona.path.scanner;

public class SlashToken extends SymbolToken
{
    public SlashToken(final SourceLocation location)
    {
        super(location);
    }
    
    @Override
    public String text()
    {
        return "/";
    }
}
