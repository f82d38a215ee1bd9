/*
 * Groups tokens that occupy a single character and so need only one location.
 */
package com.drarovan.ramona.path.scanner;

public abstract class SymbolToken extends Token
{
    protected SymbolToken(final SourceLocation location)
    {
        super(location);
    }
}
