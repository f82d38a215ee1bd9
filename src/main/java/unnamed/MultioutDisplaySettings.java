/*
 * Defines a singleton settings type flagged not_engine; its default object is
 * MultioutDisplaySettingsData.getDefault(), and createObject makes fresh data instances. The
 * static block creates the one instance, and the settings descriptor is built only on the first
 * getSettingsParameter call.
 */
package unnamed;

import java.util.List;

public class MultioutDisplaySettings extends SettingsObjectType {
    public static final MultioutDisplaySettings INSTANCE;
    /**
     * Shared by all callers; null until getSettingsParameter builds it.
     */
    private static ReferencePropertyDescriptor settings;

    private MultioutDisplaySettings() {
        super("plugin_multiout_device_chain_container_display_settings", 1269);
    }

    @Override
    public void define() {
        this.defineProperties(SettingsObjectType.BASE_PROPERTIES);
    }

    @Override
    protected void defineProperties(List list) {
        super.defineProperties(list);
        // The flag is set after the base properties are defined.
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void finishDefinition() {
        super.finishDefinition();
    }

    @Override
    public Class getInstanceClass() {
        return MultioutDisplaySettingsData.class;
    }

    protected MultioutDisplaySettingsData createSettings() {
        return new MultioutDisplaySettingsData();
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    public MultioutDisplaySettingsData getSettings() {
        return MultioutDisplaySettingsData.getDefault();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getShortName() {
        return "display_settings";
    }

    /**
     * Builds the descriptor once, with a strong reference from this type to SelectionObjectType,
     * and flags it not_engine like the type itself.
     */
    @Override
    public ReferencePropertyDescriptor getSettingsParameter() {
        // created lazily on first request
        if (MultioutDisplaySettings.settings == null) {
            (MultioutDisplaySettings.settings = new ReferencePropertyDescriptor("selection", 2339, MultioutDisplaySettings.INSTANCE, SelectionObjectType.INSTANCE, ReferenceStrength.STRONG, "selection", true, 264)).setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCore.isCodeGenOk(MultioutDisplaySettings.settings != null);
        return MultioutDisplaySettings.settings;
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getDefaultObject() {
        // Returns the shared default data rather than a new object; createObject is the path that
        // makes a new one.
        return this.getSettings();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return this.createSettings();
    }

    static {
        INSTANCE = new MultioutDisplaySettings();
        settings = null;
    }
}
