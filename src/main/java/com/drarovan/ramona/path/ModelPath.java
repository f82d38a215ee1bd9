/*
 * Base of the path tree: each step holds its parent, resolve evaluates the chain against a
 * Context, and write prints it step by step. resolveAs adds a class check on top of resolve.
 * Equality and hashing use the optimized text and toString uses the readable text, so all three
 * depend only on what write produces.
 */
package com.drarovan.ramona.path;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.Value;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public abstract class ModelPath
{
    public abstract Value resolve(Context pContext)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException;

    public final Object resolveAs(Context pContext, Class pClass)
            throws ArrayAccessNotSupportedException, ExpectedOneToOneRelationshipException, MemberAccessOnNonObjectException, MemberWithIdNotFoundException, MemberWithNameNotFoundException, PathIndexOutOfRangeException, PathLookupNotOfExpectedTypeException, PathLookupOnIncorrectTypeException, PathLookupOnNullObjectException
    {
        Value value = resolve(pContext);
        // A null resolution is passed through as null rather than failing the class check.
        if (value == null)
            return null;
        else if (pClass.isAssignableFrom(value.getClass()))
            return value;
        else
            throw new PathLookupNotOfExpectedTypeException(this, value, pClass);
    }

    public abstract void write(Writer pWriter, boolean optimizedNotation) throws IOException;

    @Override
    public boolean equals(Object pObj)
    {
        if (pObj == null || !(pObj instanceof ModelPath))
            return false;

        // Paths compare by optimized text regardless of class; e.g. a name step "a" and a
        // descriptor step for field "a" with id 0 both format to "a" and are equal.
        return format(true).equals(
                ((ModelPath) pObj).format(true));
    }

    @Override
    public int hashCode()
    {
        return format(true).hashCode();
    }

    @Override
    public String toString()
    {
        return format(false);
    }

    public String format(boolean optimizedNotation)
    {
        StringWriter stringWriter = new StringWriter();
        try
        {
            write(stringWriter, optimizedNotation);
        }
        catch (IOException ioException)
        {
            // StringWriter does no real I/O, so an IOException here is unexpected and is rethrown
            // unchecked.
            throw new IllegalStateException(ioException);
        }

        return stringWriter.toString();
    }
}
