/*
 * Singleton device-contents format. Its own method registers seven objects through qcl, among them
 * KUq, which the modulator format also registers.
 */
package com.drarovan.flt.file.format;

import unnamed.BGD;
import unnamed.HcW;
import unnamed.KUq;
import unnamed.O23;
import unnamed.hUC;
import unnamed.nDQ;
import unnamed.wtM;

public class FloatDeviceContentsFileFormat extends FloatAbstractDeviceContentsFileFormat {

    public static FloatDeviceContentsFileFormat getDeviceContentsInstance() {
        return instance;
    }

    public void addFloatDeviceContentsFileFormatConverters() {
        this.qcl(new nDQ());
        this.qcl(new hUC());
        this.qcl(new BGD());
        this.qcl(new O23());
        this.qcl(new wtM());
        this.qcl(new HcW());
        this.qcl(new KUq());
    }

    private static FloatDeviceContentsFileFormat instance = new FloatDeviceContentsFileFormat();

    /**
     * Private, so getDeviceContentsInstance returns the one instance created at class load.
     */
    private FloatDeviceContentsFileFormat() {
    }

}
