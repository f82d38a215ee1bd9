/*
 * Tests two device model parts. A DeviceSlotTable empties itself when its chain listener gets any
 * event. The shared RemoteControlsPageGroup loads the default presets, reports fixed identity
 * values, and makes pages, with the default page standing in for item, session and node.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.Device;
import unnamed.ModelEvent;

class DevicePartsTest
{
    @Test
    void anEventReachingTheListenerResetsItsTable()
    {
        DeviceSlotTable table = new DeviceSlotTable();
        table.put(0, new Device());
        // The event is a bare ModelEvent with no content, yet the slot stored at 0 is gone
        // afterwards.
        table.getChainListener().handleEvent(new ModelEvent());
        assertNull(table.get(0));
    }

    @Test
    void remoteControlsGroupLoadsDefaultsAndMakesPages()
    {
        RemoteControlsPageGroup group = RemoteControlsPageGroup.INSTANCE;
        // Presets must be loaded before getPresets can equal the default set.
        group.initPresets();
        assertEquals(PresetPageGroup.DEFAULT_PRESETS, group.getPresets());
        assertEquals("remote_controls_preset_page_group", group.getName());
        assertEquals(1964, group.getId());
        assertEquals("device", group.getKey());
        assertTrue(group.isRoot());
        assertEquals(RemoteControlsPage.class, group.getItemType());
        // Item, session and node defaults are all the one object returned by
        // RemoteControlsPage.getDefault.
        assertSame(RemoteControlsPage.getDefault(), group.getDefaultItem());
        assertSame(RemoteControlsPage.getDefault(), group.getDefaultSession());
        assertSame(RemoteControlsPage.getDefault(), group.getDefaultNode());
        assertInstanceOf(RemoteControlsPage.class, group.createSession());
        // Each createNode call gives a new page whose model type points back at this group.
        assertNotSame(group.createNode(), group.createNode());
        assertSame(group, group.createNode().getModelType());
    }
}
