/*
 * Base for operators spelled as words; it passes the position on unchanged.
 */
package com.drarovan.ramona.expression.scanner;

/**
 * Operator spelled as a word.
 */
public abstract class KeywordOperator extends ExpressionToken
{
    protected KeywordOperator(ExpressionLocation pPosition)
    {
        super(pPosition);
    }
}
