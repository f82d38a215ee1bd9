/*
 * Token for "&&" that keeps only its position and returns that spelling.
 */
package com.drarovan.ramona.expression.scanner;

public class AndOperator extends ExpressionToken
{
    public AndOperator(ExpressionLocation position)
    {
        super(position);
    }

    @Override
    public String symbol()
    {
        return "&&";
    }
}
