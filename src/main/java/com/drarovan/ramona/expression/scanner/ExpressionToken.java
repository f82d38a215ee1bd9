/*
 * Base of the expression tokens: text() returns the subclass's symbol(), so what a token shows as
 * text is always its symbol.
 */
package com.drarovan.ramona.expression.scanner;

import com.drarovan.ramona.path.scanner.Token;

/**
 * Base of the expression tokens: a token at a position whose text is its symbol.
 */
public abstract class ExpressionToken extends Token
{
    protected ExpressionToken(ExpressionLocation pPosition)
    {
        super(pPosition);
    }

    public abstract String symbol();

    @Override
    public String text()
    {
        return symbol();
    }
}
