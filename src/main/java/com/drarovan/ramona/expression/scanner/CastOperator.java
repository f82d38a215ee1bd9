/*
 * Token spelled "cast" that keeps only its position and returns that spelling.
 */
package com.drarovan.ramona.expression.scanner;

public class CastOperator extends ExpressionToken
{
    public CastOperator(ExpressionLocation position)
    {
        super(position);
    }

    @Override
    public String symbol()
    {
        return "cast";
    }
}
