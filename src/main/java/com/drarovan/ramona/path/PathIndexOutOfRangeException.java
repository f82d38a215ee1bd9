/*
 * Lookup error holding the list index that fell outside the list's bounds.
 */
package com.drarovan.ramona.path;

public class PathIndexOutOfRangeException extends PathLookupException
{
    public PathIndexOutOfRangeException(int pIndex)
    {
        index = pIndex;
    }

    private final int index;
}
