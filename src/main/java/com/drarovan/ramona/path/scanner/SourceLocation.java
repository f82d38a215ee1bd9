/*
 * Holds a position in path text as a one-based line, a one-based column and a zero-based character
 * offset, with assertions guarding those ranges. toString formats all three values, in that order,
 * through the resource keyed "text" on this class.
 */
package com.drarovan.ramona.path.scanner;

import unnamed.Checks;
import unnamed.Resources;

public class SourceLocation
{
    public SourceLocation(final int line, final int column, final int offset)
    {
        assert Checks.verify(line >= 1);
        assert Checks.verify(column >= 1);
        assert Checks.verify(offset >= 0);
        this.line = line;
        this.column = column;
        this.offset = offset;
    }
    
    public int getLine()
    {
        return line;
    }
    
    public int getOffset()
    {
        return offset;
    }
    
    @Override
    public String toString()
    {
        return Resources.format(SourceLocation.class, "text", new Object[] {
            line, column, offset
        });
    }
    
    private final int line;
    private final int column;
    private final int offset;
}
