package unnamed;

/**
 * Entry of a mapping index: an OwnedEntry or a RelatedEntry.
 */
public interface Entry
{
}
