package com.drarovan.ramona.expression.scanner;

/**
 * Symbol operator spelled ","; it carries nothing beyond its constructor parameter.
 */
public class CommaOperator extends SymbolOperator
{
    public CommaOperator(Expression pParameter)
    {
        super(pParameter);
    }

    @Override
    public String symbol()
    {
        return ",";
    }
}
