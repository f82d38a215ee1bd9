/*
 * Base of all tokens: each has a non-null start location and a text form, and toString returns
 * that text, so an EndToken prints as the empty string.
 */
package com.drarovan.ramona.path.scanner;

import java.util.MissingResourceException;

import unnamed.Checks;
import unnamed.Resources;

public abstract class Token
{
    public static String typeName(final Class tokenClass)
    {
        // Falls back to the simple class name, such as "HashToken", when no resource entry exists.
        try
        { return Resources.lookup(tokenClass, Token.class, "typeName"); }
        catch (MissingResourceException e)
        {
            return tokenClass.getSimpleName();
        }
    }
    
    protected Token(final SourceLocation location)
    {
        assert Checks.verify(location != null);
        this.location = location;
    }
    
    public SourceLocation getLocation()
    {
        return location;
    }
    
    @Override
    public String toString()
    {
        return text();
    }
    
    public abstract String text();
    
    private final SourceLocation location;
}
