/*
 * Reports a character that starts no known token, giving its offset, its line and the character
 * itself as message arguments, in that order.
 */
package com.drarovan.ramona.path.scanner;

public class UnrecognizedTokenException extends ModelPathScannerException
{
    public UnrecognizedTokenException(final int position, final int line, final char character)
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
    
    private final char character;
}
