/*
 * Lookup error recording the path whose step found a member that was not a Reference.
 */
package com.drarovan.ramona.path;

public class ExpectedOneToOneRelationshipException extends PathLookupException
{
    public ExpectedOneToOneRelationshipException(ModelPath pSource)
    {
        source = pSource;
    }

    private final ModelPath source;
}
