package com.drarovan.ramona.expression.scanner;

/**
 * Binary operator spelled "!="; the parameter goes straight to BinaryOperator.
 */
public class NotEqualOperator extends BinaryOperator
{
    public NotEqualOperator(Expression parameter)
    {
        super(parameter);
    }

    @Override
    public String symbol()
    {
        return "!=";
    }
}
