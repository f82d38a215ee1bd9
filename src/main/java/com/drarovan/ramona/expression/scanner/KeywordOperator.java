package com.drarovan.ramona.expression.scanner;

/**
 * Operator spelled as a word.
 */
public abstract class KeywordOperator extends BinaryOperator
{
    protected KeywordOperator(Expression pPosition)
    {
        super(pPosition);
    }
}
