/*
 * Tests expression tokens and the parse error built from them. Each operator or keyword token
 * reports its symbol, uses that symbol as its text, and keeps the location it was made with. An
 * UnexpectedTokenException turns a token and a list of expected token classes into one message
 * with its position.
 */
package com.drarovan.ramona.expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.ramona.expression.scanner.AndOperator;
import com.drarovan.ramona.expression.scanner.AssignOperator;
import com.drarovan.ramona.expression.scanner.ExpressionToken;
import com.drarovan.ramona.expression.scanner.CastOperator;
import com.drarovan.ramona.expression.scanner.CommaOperator;
import com.drarovan.ramona.expression.scanner.ExpressionLocation;
import com.drarovan.ramona.expression.scanner.IntegerExpression;
import com.drarovan.ramona.expression.scanner.NotEqualOperator;
import com.drarovan.ramona.expression.scanner.VarKeyword;

import org.junit.jupiter.api.Test;

class ExpressionTokenTest
{
    final ExpressionLocation at = new ExpressionLocation(2, 5, 14);

    @Test
    void tokensGiveTheirSymbolAndPosition()
    {
        ExpressionToken[] tokens = {
            new AndOperator(at), new AssignOperator(at), new CastOperator(at),
            new CommaOperator(at), new NotEqualOperator(at), new VarKeyword(at)
        };
        // Matched to the tokens array by index; toString gives the same text as symbol().
        String[] symbols = { "&&", "=", "cast", ",", "!=", "var" };
        for (int i = 0; i < tokens.length; i++)
        {
            assertEquals(symbols[i], tokens[i].symbol());
            assertEquals(symbols[i], tokens[i].toString());
            assertSame(at, tokens[i].getLocation());
        }
        // Takes a start and an end location plus the value, and text() is the value written in
        // decimal.
        IntegerExpression literal = new IntegerExpression(at, new ExpressionLocation(2, 7, 16), 42);
        assertEquals(42, literal.asInt());
        assertEquals("42", literal.text());
    }

    @Test
    void unexpectedTokenNamesTokenPositionAndExpectedTypes()
    {
        // The message names the token's class, its symbol, and its position from the location. It
        // then lists the expected classes, with IntegerExpression shown as "number" instead of its
        // class name.
        UnexpectedTokenException error = new UnexpectedTokenException(new CommaOperator(at),
                new Class[] { VarKeyword.class, IntegerExpression.class });
        assertEquals("Unexpected CommaOperator ',' at line 2, column 5 (offset 14); expected VarKeyword, number",
                error.getMessage());
    }
}
