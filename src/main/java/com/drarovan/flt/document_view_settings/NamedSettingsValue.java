/*
 * Creates a settings value that carries a name: create() sets the name through initialize,
 * finishes creation, and checks consistency when assertions are enabled.
 */
package com.drarovan.flt.document_view_settings;

import unnamed.SettingsValue;

public class NamedSettingsValue extends NamedObject
        implements SettingsValue {

    public static NamedSettingsValue create(String name_0){

        NamedSettingsValue v = new NamedSettingsValue();

        v.initialize(name_0);

        v.finishCreation();
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(v.isConsistent());

        return v;
    }

    protected NamedSettingsValue(){

    }

    protected final void initialize(String name_0){

        setName(name_0);
    }

}
