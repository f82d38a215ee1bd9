package com.drarovan.ramona.expression.scanner;

import com.drarovan.ramona.path.scanner.LongToken;

/**
 * Numeric literal spanning from start to end.
 */
public abstract class ParameterizedNode extends LongToken
{
    protected ParameterizedNode(Expression pStart, Expression pEnd, long pValue)
    {
        super(pStart, pEnd, pValue);
    }
}
