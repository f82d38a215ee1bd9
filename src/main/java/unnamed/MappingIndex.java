/*
 * Groups owned entries into per-owner buckets sorted by sort key, and collects related entries
 * whose cross references it registers. Entries arrive one at a time through addEntry, or all at
 * once through the collection constructor, which then calls complete(). Owned entries go through
 * owner lookup into addEntryForKey; entriesFor reads a bucket back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MappingIndex extends IndexBase
{
    private final List<OwnedEntry> entries;
    private final List<OwnedEntry> entryBuffer;
    private final Map<Owner, List<OwnedEntry>> entriesByOwner = new HashMap<>();
    private final Map<OwnedEntry, Owner> ownerByEntry = new HashMap<>();
    private List<RelatedEntry> relatedEntries;
    private int maxBucketSize;

    public MappingIndex()
    {
        this.entries = new ArrayList<>();
        this.entryBuffer = new ArrayList<>();
    }

    public MappingIndex(Collection<? extends Entry> entries)
    {
        // Checked only with assertions enabled; both lists are presized to the input size.
        assert Checks.verify(!entries.isEmpty());

        this.entries = new ArrayList<>(entries.size());
        this.entryBuffer = new ArrayList<>(entries.size());
        for (Entry entry : entries) {
            addEntry(entry);
        }
        complete();
    }

    public void addEntry(Entry entry)
    {
        if (entry instanceof OwnedEntry) {
            addEntryFromSource((OwnedEntry)entry);
        } else {
            // Any entry that is not an OwnedEntry is treated as a RelatedEntry; other types throw
            // ClassCastException.
            addRelatedEntry((RelatedEntry)entry);
        }
    }

    public void addEntryForKey(OwnedEntry entry, Owner key)
    {
        assert Checks.verify(entry != null);
        assert Checks.verify(key != null);
        assert Checks.verify(!entries.contains(entry));

        entries.add(entry);

        ownerByEntry.put(entry, key);

        addDependency(key);

        List<OwnedEntry> bucket = entriesByOwner.get(key);
        if (bucket == null) {
            bucket = new ArrayList<>();
            entriesByOwner.put(key, bucket);
        }

        // keep each bucket ordered by the entries' sort keys
        bucket.add(SortedLists.insertionIndex(bucket, entry.getSortKey(), true), entry);
        // Tracks the largest bucket ever reached, and nothing here shrinks it; buckets of sizes 2
        // and 3 leave it at 3.
        maxBucketSize = Math.max(maxBucketSize, bucket.size());
    }

    public void addEntryFromSource(OwnedEntry entry)
    {
        Owner owner = entry.getOwner();
        // Falls back one level, to the parent's owner, only when the entry has none of its own.
        if (owner == null && entry.getParent() != null) {
            owner = entry.getParent().getOwner();
        }

        // An entry with no owner on itself or its parent is dropped silently.
        if (owner != null) {
            addEntryForKey(entry, owner);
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
            relatedEntries = new ArrayList<>(5);
        }

        relatedEntries.add(entry);
    }

    public List<OwnedEntry> entriesFor(Owner key)
    {
        List<OwnedEntry> bucket = entriesByOwner.get(key);
        if (bucket == null) {
            // Returns the stored bucket, not a copy; an owner with no entries gets an immutable
            // empty list.
            return Collections.emptyList();
        }
        return bucket;
    }
}
