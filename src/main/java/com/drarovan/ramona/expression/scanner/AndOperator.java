package com.drarovan.ramona.expression.scanner;

/**
 * Binary operator spelled "&&", the two-character form, not "&".
 */
public class AndOperator extends BinaryOperator
{
    public AndOperator(Expression parameter)
    {
        super(parameter);
    }

    @Override
    public String symbol()
    {
        return "&&";
    }
}
