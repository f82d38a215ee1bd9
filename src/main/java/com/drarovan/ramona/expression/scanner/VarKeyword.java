/*
 * Keyword token spelled "var"; it adds nothing to KeywordOperator but that spelling.
 */
package com.drarovan.ramona.expression.scanner;

public class VarKeyword extends KeywordOperator
{
    public VarKeyword(ExpressionLocation position)
    {
        super(position);
    }

    @Override
    public String symbol()
    {
        return "var";
    }
}
