/*
 * Adds an end location to a token whose start is the inherited location, and the end's offset may
 * not be smaller than the start's. For the number in "42/", the start offset is 0 and the end
 * offset is 2.
 */
package com.drarovan.ramona.path.scanner;

import unnamed.Checks;

public abstract class SpannedToken extends Token
{
    protected SpannedToken(final SourceLocation start, final SourceLocation end)
    {
        super(start);
        assert Checks.verify(end != null);
        assert Checks.verify(end.getOffset() >= start.getOffset());
        this.end = end;
    }

    private final SourceLocation end;
}
