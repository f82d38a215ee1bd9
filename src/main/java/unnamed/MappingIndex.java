package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Indexes owned entries per owner, keeping each owner's bucket sorted by sort key. Related entries
 * are kept in a separate list, created only when the first one arrives.
 */
public class MappingIndex extends IndexBase
{
    private final List entries;
    private final List entryBuffer;
    private final Map entriesByOwner = new HashMap();
    private final Map ownerByEntry = new HashMap();
    private List relatedEntries;
    private int maxBucketSize;

    public MappingIndex()
    {
        this.entries = new ArrayList();
        this.entryBuffer = new ArrayList();
    }

    public MappingIndex(Collection entries)
    {
        // Requires a non-empty collection. Every entry is added before complete() runs.
        assert Checks.verify(!entries.isEmpty());

        this.entries = new ArrayList(entries.size());
        this.entryBuffer = new ArrayList(entries.size());
        for (Iterator i = entries.iterator(); i.hasNext();) {
            addEntry((Entry)i.next());
        }
        complete();
    }

    public void addEntry(Entry entry)
    {
        if (entry instanceof OwnedEntry) {
            addEntryFromSource((OwnedEntry)entry);
        } else {
            // Any entry that is not an OwnedEntry is cast to RelatedEntry, so a third kind throws
            // ClassCastException.
            addRelatedEntry((RelatedEntry)entry);
        }
    }

    public void addEntryForKey(OwnedEntry entry, Owner key)
    {
        assert Checks.verify(entry != null);
        assert Checks.verify(key != null);
        // Duplicates are rejected only when assertions are on. Otherwise the entry is listed and
        // bucketed twice.
        assert Checks.verify(!entries.contains(entry));

        entries.add(entry);

        ownerByEntry.put(entry, key);

        addDependency(key);

        List bucket;
        bucket = (List)entriesByOwner.get(key);
        if (bucket == null) {
            bucket = new ArrayList();
            entriesByOwner.put(key, bucket);
        }

        // keep each bucket ordered by the entries' sort keys
        bucket.add(SortedLists.insertionIndex(bucket, entry.getSortKey(), true), entry);
        // This only ever grows: it records the largest bucket seen.
        maxBucketSize = Math.max(maxBucketSize, bucket.size());
    }

    public void addEntryFromSource(OwnedEntry entry)
    {
        Owner s = entry.getOwner();
        // An entry without its own owner falls back to its parent's owner. If neither has one, the
        // entry is silently left out of the index.
        if (s == null && entry.getParent() != null) {
            s = entry.getParent().getOwner();
        }

        if (s != null) {
            addEntryForKey(entry, s);
        }
    }

    public void addRelatedEntry(RelatedEntry entry)
    {
        assert Checks.verify(entry != null);
        assert Checks.verify(relatedEntries == null || !relatedEntries.contains(entry));

        CrossReference crossRef = entry.getCrossReference();
        assert Checks.verify(crossRef != null);
        addCrossReference(crossRef);

        if (relatedEntries == null) {
            relatedEntries = new ArrayList(5);
        }

        relatedEntries.add(entry);
    }

    public List entriesFor(Owner key)
    {
        List bucket = (List)entriesByOwner.get(key);
        if (bucket == null) {
            return Collections.EMPTY_LIST;
        }
        // This is the live internal bucket, so changes made by the caller alter the index.
        return bucket;
    }
}
