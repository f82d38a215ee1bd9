/*
 * Integer literal spanning a start and end location; asInt casts the value held by NumberLiteral
 * back to int.
 */
package com.drarovan.ramona.expression.scanner;

public class IntegerExpression extends NumberLiteral
{
    public IntegerExpression(ExpressionLocation pStart, ExpressionLocation pEnd, int pValue)
    {
        super(pStart, pEnd, pValue);
    }

    public int asInt()
    {
        return (int) getValue();
    }
}
