/*
 * Static helpers that read and write named entries in a file's metadata map. Getters either read a
 * key through SzY.qcl or parse it into an id object, and they report bad values as
 * InvalidMetaDataValueException. Setters write back under the same keys the getters read: setBpm
 * writes "bpm", and the three referenced-id setters store string arrays that the matching getters
 * parse element by element. No state is kept apart from three constant UUIDs, which getDeviceId
 * uses to remap older device ids.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.SzY;
import com.drarovan.flt.device.AOL;
import com.drarovan.flt.device.Egl;
import com.drarovan.flt.device.InvalidDeviceIdException;
import com.drarovan.flt.device.Trj;
import com.drarovan.flt.device.jdK;
import com.drarovan.flt.device.vms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.HKU;
import unnamed.YMv;

public final class FileMetadata {

    /**
     * creator, comment and tags are read the same way: SzY.qcl gets "" plus the bounds 0 and
     * Integer.MAX_VALUE.
     */
    public static String getCreator(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return SzY.qcl(document, "creator", "", 0, Integer.MAX_VALUE);
    }

    public static String getComment(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return SzY.qcl(document, "comment", "", 0, Integer.MAX_VALUE);
    }

    public static String getTags(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return SzY.qcl(document, "tags", "", 0, Integer.MAX_VALUE);
    }

    public static HKU getFileType(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // Unlike the plain string getters, this read passes null and a lower bound of 1.
        String id = SzY.qcl(document, "type", null, 1, Integer.MAX_VALUE);
        YMv fileType = YMv.ysS(id);
        // The lookup result must be an HKU. A registered YMv of any other kind gets the same
        // rejection as an unknown id.
        if (fileType == null || !(fileType instanceof HKU)) {
            throw new InvalidMetaDataValueException("type", id + " is not a registered Drarovan Studio file type");
        }
        return (HKU) fileType;
    }

    public static jdK getDeviceId(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // device_id may hold a UUID object or its string form. The branches test UUID, then
        // String, then null, then anything else.
        Object deviceIdObject = document.get("device_id");
        if (deviceIdObject instanceof UUID) {
            // A UUID value is wrapped directly, with 0 as the second argument, and skips the
            // legacy-id remapping that the string branch applies.
            return new Egl((UUID) deviceIdObject, 0);
        } else if (deviceIdObject instanceof String) {
            String deviceIdString = (String) deviceIdObject;
            try {
                jdK deviceId = jdK.qcl(deviceIdString);
                // Only an Egl result carries a UUID to compare. Any other jdK produced by parsing
                // is returned as parsed.
                if (deviceId instanceof Egl) {
                    UUID uuid = ((Egl) deviceId).eGS();
                    // Two older grid device ids are replaced by the current one
                    if (legacyGridIdA.equals(uuid) || legacyGridIdB.equals(uuid)) {
                        // The replacement is built with 0 as its second argument, whatever the
                        // parsed Egl held.
                        deviceId = new Egl(replacementGridId, 0);
                    }
                }
                return deviceId;
            } catch (InvalidDeviceIdException exc) {
                // A parse failure is reported with the raw string, and the parser's own message is
                // dropped.
                throw new InvalidMetaDataValueException("device_id", "Invalid device id: " + deviceIdString);
            }
        } else if (deviceIdObject == null) {
            // Map.get returns null both for an absent key and for a key mapped to null, so both
            // cases end up here as missing.
            throw new MissingMetaDataValueException("device_id");
        } else {
            throw new InvalidMetaDataValueException("device_id", "Invalid device id: " + deviceIdObject.toString());
        }
    }

    public static UUID getDeviceUuid(Map document)
            throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // Any exception from reading device_uuid, not only a missing value, falls back to
        // device_id. An exception from that second read propagates to the caller.
        try {
            return SzY.qcl(document, "device_uuid");
        } catch (Exception ex) {
            return SzY.qcl(document, "device_id");
        }
    }

    public static String getDeviceCategory(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return SzY.qcl(document, "device_category", "", 0, Integer.MAX_VALUE);
    }

    public static String getDeviceName(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // Read with a lower bound of 1 and then normalized, so the two older grid names come back
        // as "Poly Grid".
        String deviceName = SzY.qcl(document, "device_name", "", 1, Integer.MAX_VALUE);
        return normalizeDeviceName(deviceName);
    }

    /**
     * The match ignores case, so "synth grid" and "MONO GRID" both return "Poly Grid". Any other
     * string is returned unchanged, and so is null, because equalsIgnoreCase(null) is false.
     */
    public static String normalizeDeviceName(String deviceName) {
        if ("Mono Grid".equalsIgnoreCase(deviceName) || "Synth Grid".equalsIgnoreCase(deviceName)) {
            return "Poly Grid";
        }
        return deviceName;
    }

    public static String getDeviceDescription(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return SzY.qcl(document, "device_description", "", 0, Integer.MAX_VALUE);
    }

    public static String getDeviceCreator(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // Like the type id, and unlike the other string getters, this read passes null and a lower
        // bound of 1.
        return SzY.qcl(document, "device_creator", null, 1, Integer.MAX_VALUE);
    }

    public static String getPresetCategory(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return SzY.qcl(document, "preset_category", "", 0, Integer.MAX_VALUE);
    }

    public static double getBeatLength(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // The bounds passed are 0.0 and Double.MAX_VALUE.
        return SzY.qcl(document, "beat_length", 0.0, Double.MAX_VALUE);
    }

    public static String[] getUsedFiles(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return SzY.qcl(document, "used_files", false);
    }

    public static int getSortOrder(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return SzY.qcl(document, "sort_order", 0);
    }

    /**
     * A null array yields Collections.EMPTY_LIST, which is shared and immutable, so adding to that
     * result throws UnsupportedOperationException. Otherwise a new ArrayList sized to the array is
     * returned.
     */
    public static List getReferencedDeviceIds(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        String[] ids = SzY.qcl(document, "referenced_device_ids", false);
        if (ids == null) {
            return Collections.EMPTY_LIST;
        } else {
            List parsedIds = new ArrayList(ids.length);
            for (int i = 0; i < ids.length; ++i) {
                try {
                    parsedIds.add(jdK.qcl(ids[i]));
                } catch (InvalidDeviceIdException exc) {
                    // The first string that fails to parse aborts the whole read, so no partial
                    // list escapes. The thrown message is the parser's localized message.
                    throw new InvalidMetaDataValueException("referenced_device_ids", exc.getLocalizedMessage());
                }
            }
            return parsedIds;
        }
    }

    /**
     * Same shape as getReferencedDeviceIds, but each string is parsed by vms.eGS from the
     * flt.device package.
     */
    public static List getReferencedModulatorIds(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        String[] ids = SzY.qcl(document, "referenced_modulator_ids", false);
        if (ids == null) {
            return Collections.EMPTY_LIST;
        } else {
            List parsedIds = new ArrayList(ids.length);
            for (int i = 0; i < ids.length; ++i) {
                try {
                    parsedIds.add(vms.eGS(ids[i]));
                } catch (InvalidDeviceIdException exc) {
                    throw new InvalidMetaDataValueException("referenced_modulator_ids", exc.getLocalizedMessage());
                }
            }
            return parsedIds;
        }
    }

    /**
     * Same shape again, with AOL.eGS as the parser and referenced_module_ids as the key.
     */
    public static List getReferencedModuleIds(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        String[] ids = SzY.qcl(document, "referenced_module_ids", false);
        if (ids == null) {
            return Collections.EMPTY_LIST;
        } else {
            List parsedIds = new ArrayList(ids.length);
            for (int i = 0; i < ids.length; ++i) {
                try {
                    parsedIds.add(AOL.eGS(ids[i]));
                } catch (InvalidDeviceIdException exc) {
                    throw new InvalidMetaDataValueException("referenced_module_ids", exc.getLocalizedMessage());
                }
            }
            return parsedIds;
        }
    }

    /**
     * Trj.qcl(ids) runs before the list is read. Each element is cast to jdK and stored by
     * toString. A wrong element type throws ClassCastException before map.put, which leaves any
     * earlier array in place.
     */
    public static void setReferencedDeviceIds(Map document, List ids) {
        Trj.qcl(ids);
        String[] idStrings = new String[ids.size()];
        for (int i = 0; i < ids.size(); ++i) {
            idStrings[i] = ((jdK) ids.get(i)).toString();
        }
        document.put("referenced_device_ids", idStrings);
    }

    /**
     * Elements are cast to vms and stored via eGS().toString(). getReferencedModulatorIds hands
     * those strings back to vms.eGS.
     */
    public static void setReferencedModulatorIds(Map document, List ids) {
        Trj.qcl(ids);
        String[] idStrings = new String[ids.size()];
        for (int i = 0; i < ids.size(); ++i) {
            idStrings[i] = ((vms) ids.get(i)).eGS().toString();
        }
        document.put("referenced_modulator_ids", idStrings);
    }

    /**
     * Elements are cast to AOL and stored via eGS().toString(). getReferencedModuleIds hands those
     * strings back to AOL.eGS.
     */
    public static void setReferencedModuleIds(Map document, List ids) {
        Trj.qcl(ids);
        String[] idStrings = new String[ids.size()];
        for (int i = 0; i < ids.size(); ++i) {
            idStrings[i] = ((AOL) ids.get(i)).eGS().toString();
        }
        document.put("referenced_module_ids", idStrings);
    }

    public static double getBpm(Map document) throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // -1.0 is both the value passed to SzY.qcl here and the value setBpm treats as no tempo.
        double bpm = SzY.qcl(document, "bpm", -1.0);
        return bpm;
    }

    public static void setBpm(Map document, double bpm) {
        // The comparison is exact: setBpm(doc, -1) removes the key, while -1.0001 or NaN is
        // autoboxed and stored.
        if (bpm != -1) {
            document.put("bpm", bpm);
        } else {
            document.remove("bpm");
        }
    }

    /**
     * Used only by getDeviceId: a string device id whose Egl UUID equals either of the first two
     * constants is rewritten to the third.
     */
    private static final UUID legacyGridIdA = UUID.fromString("2c3af701-3a3a-44f3-86e6-d7757604a0d4");
    private static final UUID legacyGridIdB = UUID.fromString("31dfdf40-acf7-4346-9719-47e09f1d0ab0");
    private static final UUID replacementGridId = UUID.fromString("c86d21fb-d544-4daf-a1bf-57de22aa320c");
}
