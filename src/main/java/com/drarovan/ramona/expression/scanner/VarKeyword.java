package com.drarovan.ramona.expression.scanner;

/**
 * Keyword operator spelled "var", built on KeywordOperator, not SymbolOperator.
 */
public class VarKeyword extends KeywordOperator
{
    public VarKeyword(Expression parameter)
    {
        super(parameter);
    }

    @Override
    public String symbol()
    {
        return "var";
    }
}
