/*
 * Binary search over lists of OwnedEntry kept in ascending sort-key order, giving the index where
 * a new entry keeps that order.
 */
package unnamed;

import java.util.List;

/**
 * Helpers for lists of owned entries kept sorted by sort key.
 */
public final class SortedLists
{
    /**
     * Where an entry with the given key goes in the sorted list: after the entries with an equal
     * key when afterEqual is set, otherwise before them.
     */
    public static int insertionIndex(List list, int key, boolean afterEqual)
    {
        int low = 0;
        int high = list.size();
        while (low < high)
        {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int middle = (low + high) >>> 1;
            // Every element must be an OwnedEntry, or the cast throws ClassCastException; the list
            // must already be sorted by key.
            int middleKey = ((OwnedEntry) list.get(middle)).getSortKey();
            // Keys [1, 3, 3, 5] with key 3: if afterEqual is set, middle 2 moves low to 3, then
            // middle 3 (key 5) sets high to 3, giving 3. If it is not set, the search narrows down
            // to 1. An empty list gives 0.
            if (middleKey < key || afterEqual && middleKey == key)
                low = middle + 1;
            else
                high = middle;
        }
        return low;
    }

    private SortedLists()
    {
    }
}
