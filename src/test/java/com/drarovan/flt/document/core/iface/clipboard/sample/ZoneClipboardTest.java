/*
 * Tests how sampler zones copied to the clipboard are pasted. A handler is built from zones of one
 * multisample, optionally with the key, velocity, select value and screen position where the copy
 * started. An insertion point then either turns that handler into an action or refuses it by
 * returning null. Running the action with run() adds copies to the target multisample, or fills a
 * shared clip list when the point redirects. Every test uses the same fixture: the source
 * multisample with group Main and zones low and high, and the target multisample with group Copies
 * that already holds one zone.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.io.ResourceId;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.iface.SampleData;
import com.drarovan.flt.document.core.iface.clipboard.InsertionPointTest.Result;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipEntry;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipListContent;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import unnamed.ClipboardOption;
import unnamed.InsertionAction;
import unnamed.InsertionRedirect;
import unnamed.Multisample;
import unnamed.PasteOptions;
import unnamed.Sample;
import unnamed.SampleSlot;
import unnamed.SamplerDevice;
import unnamed.InsertionPoint;
import unnamed.Zone;
import unnamed.ZoneGroup;

class ZoneClipboardTest
{
    /**
     * Paste options with no flag set, so spreading and root-key preservation stay off unless a
     * test asks for them.
     */
    static final PasteOptions NONE = new PasteOptions(0);

    final ProjectDocument project = new ProjectDocument("Song");
    final SamplerDevice sampler = new SamplerDevice(null, project);
    final Multisample source = new Multisample(sampler);
    final ZoneGroup main = source.addGroup("Main");
    /**
     * The low source zone and the existing target zone share this one slot, and the first paste
     * test checks that the copy keeps it.
     */
    final SampleSlot piano = slot("piano", "piano.wav");
    /**
     * Arguments are low, high and root key, then low and high velocity, then low and high select
     * value, as the ranges() strings confirm.
     */
    final Zone low = source.addZone(main, piano, 60, 64, 62, 0, 100, 0, 127);
    final Zone high = source.addZone(main, slot("strings", "strings.wav"), 65, 70, 67, 20, 80, 10, 20);
    final Multisample target = new Multisample(sampler);
    final ZoneGroup copies = target.addGroup("Copies");
    /**
     * Sits at index 0 of the target, so pasted zones are expected from index 1.
     */
    final Zone existing = target.addZone(copies, piano, 0, 10, 5, 0, 127, 0, 127);

    /**
     * A null id leaves the sample data without a ResourceId, which the redirect test uses for an
     * unsaved sample.
     */
    static SampleSlot slot(String id, String file)
    {
        return new SampleSlot(new Sample(new SampleData(id == null ? null : new ResourceId(id), file)));
    }

    /**
     * The target group Copies, index 1, key 64, velocity 110, select value 12, key size -1.0 and
     * key spread are fixed, so only the screen position and the preserve flag change between
     * calls.
     */
    MultisampleZoneInsertionPoint zonePoint(DoublePoint screenPos, boolean preserveKeys)
    {
        return new MultisampleZoneInsertionPoint(target, copies, 1, 64, 110, 12, -1.0, SpreadMode.KEY, screenPos, sampler,
                preserveKeys);
    }

    /**
     * Starts the action with a Result as its callback and waits up to five seconds for the value
     * it delivers, which the tests compare with the handler, flavor or redirect.
     */
    static Object run(InsertionAction insertion) throws Exception
    {
        Result pasted = new Result();
        insertion.start(pasted);
        return pasted.get(5, TimeUnit.SECONDS);
    }

    /**
     * Joins key range and root, velocity range, select range and group name into one string, so
     * one assertion checks a zone's whole placement.
     */
    static String ranges(Zone zone)
    {
        return zone.getLowKey() + "-" + zone.getHighKey() + "/" + zone.getRootKey() + " vel " + zone.getLowVelocity() + "-"
                + zone.getHighVelocity() + " sel " + zone.getLowSelect() + "-" + zone.getHighSelect() + " in "
                + zone.getGroup().getName();
    }

    @Test
    void pastingZonesPutsShiftedCopiesIntoTheTargetGroup() throws Exception
    {
        // The handler remembers key 60, velocity 100, select 10 and screen position (0,0) as the
        // copy origin.
        ZoneClipboardHandler handler = ZoneClipboardHandler.createAt(List.of(high, low), 60, 100, 10, new DoublePoint(0, 0));
        assertEquals("Zones", handler.getDisplayName());
        // A mostly horizontal move drops the key offset and keeps the velocity and select offsets.
        InsertionAction insertion = zonePoint(new DoublePoint(40, 10), false).insertWith(handler, NONE);
        // A zone point turns a zone handler into a ZoneInsertionOperation, and running that
        // operation returns the handler itself.
        assertInstanceOf(ZoneInsertionOperation.class, insertion);
        assertSame(handler, run(insertion));

        List<Zone> zones = target.getZones();
        assertEquals(3, zones.size());
        assertSame(existing, zones.get(0));
        // The velocity offset is 110 - 100 = +10, so 0-100 becomes 10-110. The select offset is 12
        // - 10 = +2, so 0 becomes 2 and 127 stays 127. The copies come out low before high,
        // although the handler's list starts with high.
        assertEquals("60-64/62 vel 10-110 sel 2-127 in Copies", ranges(zones.get(1)));
        assertEquals("65-70/67 vel 30-90 sel 12-22 in Copies", ranges(zones.get(2)));
        // The copy points at the same slot object, not at a new one.
        assertSame(piano, zones.get(1).getSampleSlot());
    }

    @Test
    void aVerticalMoveShiftsKeysAndSpreadLaysZonesSideBySide() throws Exception
    {
        // Moving mostly vertically from (0,0) to (10,40) keeps only the key offset, 64 - 60 = +4,
        // and drops the velocity and select offsets.
        ZoneClipboardHandler handler = ZoneClipboardHandler.createAt(List.of(low, high), 60, 100, 10, new DoublePoint(0, 0));
        int flags = ClipboardOption.DEFAULT.flag() | ZoneClipboardHandler.preserveRootKeysOption.flag();
        run(zonePoint(new DoublePoint(10, 40), false).insertWith(handler, new PasteOptions(flags)));
        // Keys move from 60-64 to 64-68 and from 65-70 to 69-74. The roots stay 62 and 67 because
        // the preserve-root-keys flag is set.
        assertEquals("64-68/62 vel 0-100 sel 0-127 in Copies", ranges(target.getZones().get(1)));
        assertEquals("69-74/67 vel 20-80 sel 10-20 in Copies", ranges(target.getZones().get(2)));

        // Without roots or screen positions nothing is shifted, and the zones go after the last.
        run(new MultisampleZoneInsertionPoint(target, null, -1, 64, 110, 12, -1.0, SpreadMode.KEY, null, sampler, false)
                .insertWith(ZoneClipboardHandler.createFromZones(List.of(low)), NONE));
        // This point has no group, index -1 and no screen position, and the handler has no origin.
        // The copy keeps low's keys, lands at index 3 after the zones already there, and has no
        // group.
        assertEquals(low.getLowKey(), target.getZones().get(3).getLowKey());
        assertNull(target.getZones().get(3).getGroup());
    }

    @Test
    void zonesOfSeveralMultisamplesMakeNoHandler()
    {
        // Low and existing belong to different multisamples, so no handler is made; an empty list
        // gives none either.
        assertNull(ZoneClipboardHandler.createAt(List.of(low, existing), -1, -1, -1, null));
        assertNull(ZoneClipboardHandler.createFromZones(List.of()));
    }

    @Test
    void clipTrackDeviceAndNotePointsAreRedirectedToClipContent() throws Exception
    {
        // These two extra zones add a second use of the piano slot and a slot whose sample has no
        // resource id.
        source.addZone(main, piano, 71, 72, 71, 0, 127, 0, 127);
        source.addZone(main, slot(null, "unsaved.wav"), 73, 74, 73, 0, 127, 0, 127);
        ZoneClipboardHandler handler = ZoneClipboardHandler.createFromZones(source.getZones());

        // The arranger clip, track header, drum pad and note points all redirect the zone handler
        // to clip content instead of pasting zones.
        InsertionPoint[] points = { new ArrangerClipInsertionPoint(sampler), new TrackHeaderInsertionPoint(sampler),
            new DrumPadInsertionPoint(sampler), new ClipContentsNoteInsertionPoint(sampler) };
        ClipListContent content = null;
        for (InsertionPoint point : points)
        {
            InsertionRedirect redirect = (InsertionRedirect) point.insertWith(handler, NONE);
            assertSame(point, redirect.getPoint());
            assertSame(handler, redirect.getSource());
            // Keeps the content of the first redirect, so each later point is checked to give that
            // same instance.
            content = content == null ? (ClipListContent) redirect.getContent() : content;
            assertSame(content, redirect.getContent());
            // Running a redirect returns the redirect itself.
            assertSame(redirect, run(redirect));
        }
        List<ClipEntry> entries = content.getEntries();
        // The four zones give only two entries: the repeated piano slot counts once and the
        // unsaved sample adds none.
        assertEquals(2, entries.size());
        assertEquals(new ResourceId("piano"), entries.get(0).getResourceId());
        assertEquals("strings.wav", entries.get(1).getSourceInfo());
        assertEquals("Clips", content.getDisplayName());

        ZoneClipboardHandler unsaved = ZoneClipboardHandler.createFromZones(List.of(source.getZones().get(3)));
        // A handler whose only zone has no resource id gets no redirect.
        assertNull(new ArrangerClipInsertionPoint(sampler).insertWith(unsaved, NONE));
    }

    @Test
    void zoneGroupsArePastedNextToTheOwnerGroupOnly() throws Exception
    {
        ZoneClipboardHandler handler = ZoneClipboardHandler.createFromZones(List.of(low));
        MultisampleZoneGroupInsertionPoint groupPoint = new MultisampleZoneGroupInsertionPoint(target, copies, sampler);
        // Group, sampler-resource and zone-content points all refuse a plain zone handler.
        assertNull(groupPoint.insertWith(handler, NONE));
        assertNull(new SamplerResourceComponentSampleInsertionPoint(sampler, sampler).insertWith(handler, NONE));
        assertNull(new MultisampleZoneContentInsertionPoint(existing, sampler).insertWith(handler, NONE));

        // Added before the paste so the test can check the new group goes between Copies and Last.
        ZoneGroup last = target.addGroup("Last");
        // Carries the group Main and names Main as its owner.
        ZoneGroupClipboardFlavor flavor = new ZoneGroupClipboardFlavor(List.of(main), main);
        assertEquals("Zone Group", flavor.getDisplayName());
        // Zone points and arranger points refuse a group flavor; only the group point accepts it.
        assertNull(zonePoint(null, false).insertWith(flavor, NONE));
        assertNull(new ArrangerClipInsertionPoint(sampler).insertWith(flavor, NONE));
        assertSame(flavor, run(groupPoint.insertWith(flavor, NONE)));

        // The copied Main lands right after Copies, the point's group, and pushes Last to index 2.
        assertEquals("Main", target.getGroups().get(1).getName());
        assertSame(last, target.getGroups().get(2));
        // The group is copied with its zones: the copy of low now belongs to the new Main, and the
        // count becomes 3.
        assertEquals("60-64/62 vel 0-100 sel 0-127 in Main", ranges(target.getZones().get(1)));
        assertEquals(3, target.getZoneCount());
    }

    @Test
    void zonePointsCompareDescribeThemselvesAndLabelTheirOptions()
    {
        MultisampleZoneInsertionPoint point = zonePoint(new DoublePoint(1, 2), true);
        // Points with equal arguments are equal; changing either the preserve flag or the screen
        // position makes them differ.
        assertEquals(point, zonePoint(new DoublePoint(1, 2), true));
        assertNotEquals(point, zonePoint(new DoublePoint(1, 2), false));
        assertNotEquals(point, zonePoint(null, true));
        // The text shows group, index, key, velocity, select value, key size and screen position,
        // but not the preserve flag or spread mode.
        assertEquals("MultisampleZoneInsertionPoint[group=Copies,index=1,key=64,velocity=110,selectParamValue=12,"
                + "keySizeInput=-1.0,screenPos=(1.0,2.0)]", point.toString());
        ZoneClipboardHandler handler = ZoneClipboardHandler.createFromZones(List.of(low));
        assertEquals("Spread by key", point.describeInsertion(ClipListContent.SPREAD_OPTION, handler, 0));
        assertEquals("Lays the pasted zones side by side along the keys",
                point.getOptionDescription(ClipListContent.SPREAD_OPTION, handler));
        assertEquals("Preserve root keys", point.describeInsertion(ZoneClipboardHandler.preserveRootKeysOption, handler, 0));
        assertEquals("Keeps the root key of each pasted zone",
                point.getOptionDescription(ZoneClipboardHandler.preserveRootKeysOption, handler));
        // With a screen position the spread flag is added to the given flags, here 64. Without
        // one, 64 comes back unchanged.
        assertEquals(ClipListContent.SPREAD_OPTION.flag() | 64, point.computeFlags(handler, 64));
        assertEquals(64, zonePoint(null, false).computeFlags(handler, 64));

        // A zone point targets the sampler, a zone-content point targets the zone's multisample,
        // and a sampler-resource point built with a null first argument targets nothing.
        assertSame(sampler, point.getTargetElement());
        assertSame(target, new MultisampleZoneContentInsertionPoint(existing, sampler).getTargetElement());
        assertNull(new SamplerResourceComponentSampleInsertionPoint(null, sampler).getTargetElement());
        // Group points compare equal even when their sampler arguments differ.
        assertEquals(new MultisampleZoneGroupInsertionPoint(target, copies, sampler),
                new MultisampleZoneGroupInsertionPoint(target, copies, null));
        assertNotEquals(new MultisampleZoneContentInsertionPoint(existing, sampler),
                new MultisampleZoneContentInsertionPoint(low, sampler));
        // The project is reached through the target multisample's sampler.
        assertSame(project, new MultisampleZoneGroupInsertionPoint(target, copies, sampler).getProject());
    }
}
