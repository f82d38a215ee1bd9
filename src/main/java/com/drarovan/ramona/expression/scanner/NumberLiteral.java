/*
 * Base for number literals: it passes the start, the end and the parsed long value on, unchanged,
 * to the long-token base.
 */
package com.drarovan.ramona.expression.scanner;

import com.drarovan.ramona.path.scanner.LongToken;

/**
 * Numeric literal spanning from start to end.
 */
public abstract class NumberLiteral extends LongToken
{
    protected NumberLiteral(ExpressionLocation pStart, ExpressionLocation pEnd, long pValue)
    {
        super(pStart, pEnd, pValue);
    }
}
