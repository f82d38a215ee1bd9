/*
 * Keeps the start and end locations on the located-token chain without adding any state or
 * behaviour.
 */
package com.drarovan.ramona.path.scanner;

/**
 * Spanned token base carrying start and end locations. It adds no behaviour of its own.
 */
public abstract class AbstractSpannedToken extends LocatedToken
{
    protected AbstractSpannedToken(final SourceLocation start, final SourceLocation end)
    {
        super(start, end);
    }
}
