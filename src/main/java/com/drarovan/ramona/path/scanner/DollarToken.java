/*
 * Represents the '$' symbol, which the parser treats as introducing a path's final step.
 */
package com.drarovan.ramona.path.scanner;

public class DollarToken extends SymbolToken
{
    public DollarToken(final SourceLocation location)
    {
       super(location);
    }
    
    @Override
    public String text()
    {
        return "$";
    }
}
