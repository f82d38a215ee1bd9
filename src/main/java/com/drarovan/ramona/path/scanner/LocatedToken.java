/*
 * Keeps start and end on the spanned-token base; subclasses get their span from there.
 */
package com.drarovan.ramona.path.scanner;

/**
 * Passes start and end through unchanged. It adds no state of its own.
 */
public abstract class LocatedToken extends SpannedToken
{
    public LocatedToken(final SourceLocation start, final SourceLocation end)
    {
        super(start, end);
    }
}
