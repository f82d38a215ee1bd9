/*
 * Records the zero-based character offset and the line of a scanning error. It supplies them, in
 * that order, as message arguments, and the subclasses extend that list.
 */
package com.drarovan.ramona.path.scanner;

public abstract class ModelPathScannerException extends ModelPathException
{
    protected ModelPathScannerException(final int position, final int line)
    {
        this.position = position;
        this.line = line;
    }
    
    public int getPosition()
    {
        return position;
    }
    
    public int getLine()
    {
        return line;
    }
    
    @Override
    protected Object[] getMessageArgs()
    {
        return new Object[] {
            position, line
        };
    }
    
    private final int position;
    private final int line;
}
