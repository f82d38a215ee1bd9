/*
 * Singleton modulator-contents format: it inherits the abstract contents registrations and adds
 * only KUq, which the device-contents format also registers.
 */
package com.drarovan.flt.file.format;

import unnamed.KUq;

public class FloatModulatorContentsFileFormat extends FloatAbstractDeviceContentsFileFormat {

    public static FloatModulatorContentsFileFormat getModulatorContentsInstance() {
        return instance;
    }

    public void addFloatModulatorContentsFileFormatConverters() {
        this.qcl(new KUq());
    }


    private static FloatModulatorContentsFileFormat instance = new FloatModulatorContentsFileFormat();

    private FloatModulatorContentsFileFormat() {
    }

}
