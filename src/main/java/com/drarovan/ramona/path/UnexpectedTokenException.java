/*
 * Parser error for a token whose class was none of the expected token classes. The message gives
 * the token's type name, text and location, then the expected type names.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.path.scanner.Token;

import unnamed.Checks;

public class UnexpectedTokenException extends ModelPathParserException
{
    public UnexpectedTokenException(Token pToken, Class pExpectedType)
    {
        // A single expected class is wrapped in a one-element array, so both constructors share
        // the same state.
        this(pToken, new Class[] { pExpectedType });
    }

    public UnexpectedTokenException(Token pToken, Class pExpectedTypes[])
    {
        assert Checks.verify(pToken != null);
        assert Checks.verify(pExpectedTypes != null);
        assert Checks.verify(pExpectedTypes.length >= 1);

        token = pToken;
        expectedTypes = pExpectedTypes;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // Expected types are joined with ", " in the given order; e.g. two classes give their two
        // Token.typeName results separated by a comma and a space.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < expectedTypes.length; i++)
        {
            Class expectedType = expectedTypes[i];
            if (i > 0)
                stringBuilder.append(", ");
            stringBuilder.append(Token.typeName(expectedType));
        }

        return new Object[] {
            Token.typeName(token.getClass()), token.text(), token.getLocation().toString(), stringBuilder.toString()
        };
    }

    private final Token token;
    private final Class expectedTypes[];
}
