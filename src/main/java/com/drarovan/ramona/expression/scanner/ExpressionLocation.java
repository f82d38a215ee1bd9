/*
 * Source location for expression tokens, passing line, column and offset unchanged to
 * SourceLocation.
 */
package com.drarovan.ramona.expression.scanner;

import com.drarovan.ramona.path.scanner.SourceLocation;

/**
 * Position of an expression token in the source text.
 */
public class ExpressionLocation extends SourceLocation
{
    public ExpressionLocation(int pLine, int pColumn, int pOffset)
    {
        super(pLine, pColumn, pOffset);
    }
}
