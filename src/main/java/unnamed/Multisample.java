/*
 * Multisample that keeps its zones and groups in order and copies zones into itself. Zones can be
 * copied in two steps, prepareZoneInsertion then insertZones, or in one. createZoneGroupInsertion
 * builds a paste action that copies whole groups. The lists handed out are read-only views.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneGroupInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.ZoneGroupClipboardFlavor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instrument of a sampler made of zones, in order, and of the groups they belong to.
 */
public class Multisample extends DocumentElement
{
    /**
     * The multisample that all the zones belong to, or null when there are none or they belong to
     * several.
     */
    public static Multisample commonMultisample(List<Zone> zones)
    {
        // An empty list gives null, because the loop never sets this.
        Multisample common = null;
        for (Zone zone : zones)
        {
            Multisample multisample = zone.getMultisample();
            // For zones of A, A, B, the third zone differs from A and null is returned at once.
            if (common != null && multisample != common)
                return null;
            common = multisample;
        }
        return common;
    }

    private final List<Zone> zones = new ArrayList<>();
    private final List<ZoneGroup> groups = new ArrayList<>();
    /**
     * Copies made by prepareZoneInsertion, kept until the next insertZones call.
     */
    private List<Zone> preparedZones;

    public Multisample(DocumentElement parent)
    {
        super(parent);
    }

    public ZoneGroup addGroup(String name)
    {
        ZoneGroup group = new ZoneGroup(this, name);
        groups.add(group);
        return group;
    }

    public Zone addZone(ZoneGroup group, SampleSlot sampleSlot, int lowKey, int highKey, int rootKey, int lowVelocity,
            int highVelocity, int lowSelect, int highSelect)
    {
        Zone zone = new Zone(this, group, sampleSlot, lowKey, highKey, rootKey, lowVelocity, highVelocity, lowSelect, highSelect);
        zones.add(zone);
        return zone;
    }

    public List<Zone> getZones()
    {
        // This view follows later changes, but callers cannot change the list through it.
        return Collections.unmodifiableList(zones);
    }

    public List<ZoneGroup> getGroups()
    {
        return Collections.unmodifiableList(groups);
    }

    public int getZoneCount()
    {
        return zones.size();
    }

    public int indexOf(Zone zone)
    {
        return zones.indexOf(zone);
    }

    /**
     * Makes the copies that insertZones, called with the same values, puts in.
     */
    public void prepareZoneInsertion(List<Zone> sourceZones, ZoneGroup owner, int index, int keyOffset, int velocityOffset,
            int selectOffset, boolean preserveKeys, boolean spread)
    {
        // Copies are made now, but nothing is added until insertZones.
        preparedZones = copies(sourceZones, owner, keyOffset, velocityOffset, selectOffset, preserveKeys, spread);
    }

    /**
     * Puts copies of the zones into the group at the index (-1: after the last zone), their ranges
     * moved by the offsets. With spread, each copy's keys start after those of the copy before it.
     * The copies are added to inserted when it is given.
     */
    public void insertZones(List<Zone> sourceZones, ZoneGroup owner, int index, int keyOffset, int velocityOffset,
            int selectOffset, boolean preserveKeys, boolean spread, List<Zone> inserted)
    {
        // While prepared copies are pending, they are used instead of copies made from the
        // arguments.
        List<Zone> copies = preparedZones != null ? preparedZones
                : copies(sourceZones, owner, keyOffset, velocityOffset, selectOffset, preserveKeys, spread);
        // Cleared, so each prepared batch is inserted only once, and the next call makes fresh
        // copies.
        preparedZones = null;
        // With index -1 and 5 zones, the copies go in at 5, after the last zone; the zone list is
        // ordered independently of the groups.
        zones.addAll(index == -1 ? zones.size() : index, copies);
        if (inserted != null)
            inserted.addAll(copies);
    }

    private List<Zone> copies(List<Zone> sourceZones, ZoneGroup owner, int keyOffset, int velocityOffset, int selectOffset,
            boolean preserveKeys, boolean spread)
    {
        List<Zone> copies = new ArrayList<>();
        for (Zone zone : sourceZones)
        {
            // Without spread, every copy uses keyOffset.
            int offset = keyOffset;
            if (spread && !copies.isEmpty())
                offset = copies.get(copies.size() - 1).getHighKey() + 1 - zone.getLowKey();
            copies.add(zone.copyTo(this, owner, offset, velocityOffset, selectOffset, preserveKeys));
        }
        return copies;
    }

    /**
     * Insertion that pastes copies of the flavor's zone groups, with their zones, after the
     * point's owner group (or after the last group when it has none).
     */
    public BaseInsertion createZoneGroupInsertion(ZoneGroupClipboardFlavor flavor, MultisampleZoneGroupInsertionPoint point,
            PasteOptions options)
    {
        return new BaseInsertion(flavor, point, 0)
        {
            @Override
            protected void perform(TaskCallback callback)
            {
                // A null owner puts the copies after the last group; an owner missing from the
                // list gives -1 + 1 = 0, so they go first.
                int at = point.getOwner() != null ? groups.indexOf(point.getOwner()) + 1 : groups.size();
                for (ZoneGroup source : flavor.getItems())
                {
                    ZoneGroup copy = new ZoneGroup(Multisample.this, source.getName());
                    // Incrementing at keeps the copied groups in the flavor's order.
                    groups.add(at++, copy);
                    // Iterates over a snapshot, because when the source group is in this
                    // multisample, adding to zones during the loop would break the iteration.
                    for (Zone zone : new ArrayList<>(source.getMultisample().zones))
                        if (zone.getGroup() == source)
                            zones.add(zone.copyTo(Multisample.this, copy, 0, 0, 0, true));
                }
                // The callback must be a PasteCallback, or the cast throws ClassCastException
                // after the groups and zones have already been added.
                flavor.notifyPasted((PasteCallback) callback);
            }
        };
    }
}
