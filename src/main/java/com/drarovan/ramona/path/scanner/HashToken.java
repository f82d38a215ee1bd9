/*
 * Represents the '#' symbol, which separates a step from its list index.
 */
package com.drarovan.ramona.path.scanner;

public class HashToken extends SymbolToken
{
    public HashToken(final SourceLocation location)
    {
        super(location);
    }
    
    @Override
    public String text()
    {
        return "#";
    }
}
