/*
 * Holds an identifier's text exactly as scanned; the text starts with a letter or '_', and text()
 * returns it unchanged.
 */
package com.drarovan.ramona.path.scanner;

public class IdentifierToken extends Token
{
    public IdentifierToken(final SourceLocation location, final String name)
    {
        super(location);
        this.name = name;
    }
    
    @Override
    public String text()
    {
        return name;
    }
    
    private final String name;
}
