package com.drarovan.ramona.expression.parser;

import unnamed.MessageException;

/**
 * Base of the errors raised while expression text is parsed.
 */
public abstract class ExpressionParserException extends MessageException
{
}
