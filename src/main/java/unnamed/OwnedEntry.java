/*
 * Immutable index entry holding an owner, an optional parent entry and an int sort key.
 * SortedLists reads that key to keep lists of these entries in order.
 */
package unnamed;

/**
 * Entry that belongs to an owner, or to its parent's owner when it has none, and sorts by its key.
 */
public class OwnedEntry implements Entry
{
    private final Owner owner;
    private final OwnedEntry parent;
    private final int sortKey;

    public OwnedEntry(Owner owner, OwnedEntry parent, int sortKey)
    {
        this.owner = owner;
        this.parent = parent;
        this.sortKey = sortKey;
    }

    public Owner getOwner()
    {
        return owner;
    }

    public OwnedEntry getParent()
    {
        return parent;
    }

    public int getSortKey()
    {
        return sortKey;
    }
}
