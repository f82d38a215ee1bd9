package com.drarovan.ramona.expression.scanner;

import com.drarovan.ramona.path.scanner.Token;

/**
 * Base of the expression tokens: a token at a position whose text is its symbol.
 */
public abstract class BinaryOperator extends Token
{
    protected BinaryOperator(Expression pPosition)
    {
        super(pPosition);
    }

    public abstract String symbol();

    @Override
    public String text()
    {
        return symbol();
    }

    /**
     * The token's text, as an error message shows it.
     */
    public String getMessageArgs()
    {
        return text();
    }

    public Expression getValue()
    {
        return (Expression) getLocation();
    }
}
