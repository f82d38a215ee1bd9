/*
 * Builds validated entries that describe a device, in one of three ways: from a live device handle
 * and context, from a snapshot, or from a serialized record resolved against a slot table. Every
 * path stores name, label, color and kind, then calls complete() and asserts isValid() before
 * returning the entry.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.flt.document.core.master.device.DeviceContext;
import com.drarovan.flt.document.core.master.device.DeviceHandle;
import com.drarovan.flt.document.core.master.device.DeviceSlot;
import com.drarovan.flt.document.core.master.device.DeviceSlotTable;
import java.io.IOException;

public class DeviceSnapshotEntry extends DeviceStateBase implements Persistable
{
    /**
     * Label and color both come from the device's own labeler, and the label is computed for the
     * given context.
     */
    public static DeviceSnapshotEntry create(final DeviceHandle device, final DeviceContext context, final DeviceOptions options) {
        final DeviceSnapshotEntry entry = new DeviceSnapshotEntry();
        entry.initFromDevice(device, context, options);
        entry.complete();
        assert Checks.verify(entry.isValid());
        return entry;
    }
    
    public static DeviceSnapshotEntry createFromSnapshot(final DeviceSnapshot snapshot) {
        assert Checks.verify(!snapshot.getEntries().isEmpty());
        final DeviceSnapshotEntry entry = new DeviceSnapshotEntry();
        entry.initFromSnapshot(snapshot);
        entry.complete();
        assert Checks.verify(entry.isValid());
        return entry;
    }
    
    /**
     * All four fields are read before any check, in the order kind, slot id, slot index, name. The
     * stream is therefore positioned past the whole record even when null is returned.
     */
    public static DeviceSnapshotEntry read(final DataInput input, final DeviceSlotTable slotTable) throws IOException {
        final int kind = input.readInt();
        final int slotId = input.readInt();
        final int slotIndex = input.readInt();
        final String name = input.readString();
        assert Checks.verify(kind >= 0 && kind < 9);
        assert Checks.verify(slotIndex >= 0 && slotIndex < slotTable.size());
        assert Checks.verify(slotId == slotTable.idOf(slotTable.getSlot(slotIndex)));
        // Repeats the asserted range checks so that, with assertions off, a kind outside 0 to 8
        // (for example 9) or a slot index outside the table yields null instead of a lookup on a
        // bad slot.
        if (kind < 0 || kind >= 9) {
            return null;
        }
        if (slotIndex < 0 || slotIndex >= slotTable.size()) {
            return null;
        }
        final DeviceSlot slot = slotTable.getSlot(slotIndex);
        // Label and color come from the slot in the table, not from the stream.
        final String label = slotTable.getLabeler().label((NamedItem) slot);
        final Color3 color = slot.getColor();
        final DeviceSnapshotEntry entry = new DeviceSnapshotEntry();
        entry.initFields(name, label, color, kind);
        entry.complete();
        assert Checks.verify(entry.isValid());
        return entry;
    }
    
    protected DeviceSnapshotEntry() {
    }
    
    private void initFields(final String name, final String label, final Color3 color, final int kind) {
        this.setValues(name, label, color, kind);
    }
    
    private void initFromDevice(final DeviceHandle device, final DeviceContext context, final DeviceOptions options) {
        final DeviceLabeler labeler = device.getLabeler();
        final String label = labeler.label(context);
        this.initFields(device.getName(), label, labeler.getColor(), device.getKind());
    }
    
    private void initFromSnapshot(final DeviceSnapshot snapshot) {
        // Snapshot-based entries get a fixed color with only the green channel set to 1.0.
        final Color3 color = Color3.rgb(0.0, 1.0, 0.0);
        this.setValues(snapshot.getId(), snapshot.getEntries(), color, snapshot.getIndex());
    }
}
