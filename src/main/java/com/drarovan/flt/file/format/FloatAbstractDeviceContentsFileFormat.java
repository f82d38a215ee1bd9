/*
 * Intermediate FloatFileFormat subclass for the device, modulator and module content formats; its
 * method adds three registrations that those subclasses inherit.
 */
package com.drarovan.flt.file.format;

import unnamed.Gnm;
import unnamed.cGh;
import unnamed.iyo;

public class FloatAbstractDeviceContentsFileFormat extends FloatFileFormat {

    public void addFloatAbstractDeviceContentsFileFormatConverters() {
        this.qcl(new Gnm());
        this.qcl(new iyo());
        this.qcl(new cGh());
    }

    private static FloatAbstractDeviceContentsFileFormat instance = new FloatAbstractDeviceContentsFileFormat();

    protected FloatAbstractDeviceContentsFileFormat() {
    }

}
