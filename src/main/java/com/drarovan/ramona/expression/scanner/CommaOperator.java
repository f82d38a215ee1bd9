package com.drarovan.ramona.expression.scanner;

/**
 * Symbol operator spelled ","; it carries nothing beyond its position.
 */
public class CommaOperator extends SymbolOperator
{
    public CommaOperator(ExpressionLocation pPosition)
    {
        super(pPosition);
    }

    @Override
    public String symbol()
    {
        return ",";
    }
}
