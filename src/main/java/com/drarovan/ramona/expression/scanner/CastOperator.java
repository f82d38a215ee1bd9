package com.drarovan.ramona.expression.scanner;

/**
 * Binary operator whose scanner symbol is the word "cast", not punctuation.
 */
public class CastOperator extends BinaryOperator
{
    public CastOperator(Expression parameter)
    {
        super(parameter);
    }

    @Override
    public String symbol()
    {
        return "cast";
    }
}
