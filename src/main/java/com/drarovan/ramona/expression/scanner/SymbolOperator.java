/*
 * Base for operators spelled with punctuation; it passes the position on unchanged.
 */
package com.drarovan.ramona.expression.scanner;

/**
 * Operator spelled with punctuation.
 */
public abstract class SymbolOperator extends ExpressionToken
{
    protected SymbolOperator(ExpressionLocation pPosition)
    {
        super(pPosition);
    }
}
