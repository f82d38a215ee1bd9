/*
 * Reports an unexpected character after an escape, adding that character after the offset and line
 * inherited from the scanner exception.
 */
package com.drarovan.ramona.path.scanner;

public class UnknownEscapeCharacterException extends ModelPathScannerException
{
    private char character;

    public UnknownEscapeCharacterException(final int position, final int line, final char character)
    {
        super(position, line);
        this.character = character;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        return new Object[] {
            getPosition(), getLine(), character
        };
    }
}
