package com.drarovan.ramona.expression.scanner;

/**
 * Operator spelled with punctuation.
 */
public abstract class SymbolOperator extends BinaryOperator
{
    protected SymbolOperator(Expression pPosition)
    {
        super(pPosition);
    }
}
