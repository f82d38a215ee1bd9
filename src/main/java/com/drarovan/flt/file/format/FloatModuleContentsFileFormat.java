/*
 * Singleton module-contents format: it inherits the abstract contents registrations and adds only
 * Rsn through the single-argument qcl.
 */
package com.drarovan.flt.file.format;

import unnamed.Rsn;

public class FloatModuleContentsFileFormat extends FloatAbstractDeviceContentsFileFormat {

    public static FloatModuleContentsFileFormat getModuleContentsInstance() {
        return instance;
    }

    public void addFloatModuleContentsFileFormatConverters() {
        this.qcl(new Rsn());
    }

    private static FloatModuleContentsFileFormat instance = new FloatModuleContentsFileFormat();

    private FloatModuleContentsFileFormat() {
    }
}
