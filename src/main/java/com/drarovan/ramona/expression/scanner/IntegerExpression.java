package com.drarovan.ramona.expression.scanner;

public class IntegerExpression extends ParameterizedNode
{
    public IntegerExpression(Expression pParameter, Expression pReferenced, int pLocation)
    {
        super(pParameter, pReferenced, pLocation);
    }

    /**
     * A plain cast with no range check, so values beyond int are not preserved.
     */
    public int asInt()
    {
        return (int) getValue();
    }
}
