package com.drarovan.ramona.expression.scanner;

/**
 * Binary operator spelled "!="; the position goes straight to ExpressionToken.
 */
public class NotEqualOperator extends ExpressionToken
{
    public NotEqualOperator(ExpressionLocation position)
    {
        super(position);
    }

    @Override
    public String symbol()
    {
        return "!=";
    }
}
