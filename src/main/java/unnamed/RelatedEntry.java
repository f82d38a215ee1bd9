/*
 * Immutable entry wrapping one cross reference, which its getter hands back unchanged.
 */
package unnamed;

/**
 * Entry that stands for a cross reference.
 */
public class RelatedEntry implements Entry
{
    private final CrossReference crossReference;

    public RelatedEntry(CrossReference crossReference)
    {
        this.crossReference = crossReference;
    }

    public CrossReference getCrossReference()
    {
        return crossReference;
    }
}
