/*
 * Symbol operator for "=" that keeps only its position and returns that spelling.
 */
package com.drarovan.ramona.expression.scanner;

public class AssignOperator extends SymbolOperator
{
    public AssignOperator(ExpressionLocation position)
    {
        super(position);
    }

    @Override
    public String symbol()
    {
        return "=";
    }
}
