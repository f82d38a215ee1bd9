/*
 * Registers the document view settings schema module and its five model classes with a
 * ModuleRegistry. install() does nothing if a module with this name is already registered.
 * Otherwise it installs the settings and float profile modules first, registers this module, then
 * sets up the classes in three phases. Each phase runs across all five classes before the next one
 * starts.
 */
package com.drarovan.flt.document_view_settings;

import unnamed.CoreModule;
import unnamed.FloatProfileModule;
import unnamed.Logger;
import unnamed.ModuleRegistry;
import unnamed.SettingsModule;
import unnamed.Severity;

public class FloatDocumentViewSettingsModule extends CoreModule {

    private final static Logger log = Logger.getLogger("float_document_view_settings");

    /**
     * Assertions wrap every call to this method, so log.verify runs only when assertions are
     * enabled, and a false result fails the assert.
     */
    public static boolean checkCodeGenVersion(final boolean condition) {
        return log.verify("ramona-code-gen", Severity.MAJOR, condition, "");
    }

    public static void install(final ModuleRegistry registry) {
        assert checkCodeGenVersion(registry != null);

        // The name lookup stops a second install from registering a duplicate module or running
        // the class setup twice.
        if (registry.findModule("float_document_view_settings") == null) {
            SettingsModule.install(registry);
            FloatProfileModule.install(registry);
            final FloatDocumentViewSettingsModule module = new FloatDocumentViewSettingsModule();
            registry.register(module);
            // Runs after register, and it looks up the two dependency modules through getRegistry,
            // which is why they are installed before this point.
            module.initializeSettings();
        }
    }

    private static FloatDocumentViewSettingsModule INSTANCE;

    private FloatDocumentViewSettingsModule() {
        super("float_document_view_settings");

        // Only the first instance built becomes INSTANCE; later ones still add their classes but
        // leave it unchanged.
        if (FloatDocumentViewSettingsModule.INSTANCE == null) {
            FloatDocumentViewSettingsModule.INSTANCE = this;
        }

        addClass( ProfileSettingsType.INSTANCE );
        addClass( SettingsValueType.INSTANCE );
        addClass( FloatDocumentViewSettings.INSTANCE );
        addClass( SettingsEntryType.INSTANCE );
        addClass( BrowserPanelStateType.INSTANCE );
    }

    private void initializeSettings() {

        addDependency(getRegistry().findModule("settings"));

        addDependency(getRegistry().findModule("float_profile"));

        // Superclasses are resolved for all classes, then fields, then finishing, so no class
        // collects fields before every superclass has been set.
        ProfileSettingsType.INSTANCE.resolveSuperclass();
        SettingsValueType.INSTANCE.resolveSuperclass();
        FloatDocumentViewSettings.INSTANCE.resolveSuperclass();
        SettingsEntryType.INSTANCE.resolveSuperclass();
        BrowserPanelStateType.INSTANCE.resolveSuperclass();

        ProfileSettingsType.INSTANCE.initializeFields();
        SettingsValueType.INSTANCE.initializeFields();
        FloatDocumentViewSettings.INSTANCE.initializeFields();
        SettingsEntryType.INSTANCE.initializeFields();
        BrowserPanelStateType.INSTANCE.initializeFields();

        ProfileSettingsType.INSTANCE.finishInitialization();
        SettingsValueType.INSTANCE.finishInitialization();
        FloatDocumentViewSettings.INSTANCE.finishInitialization();
        SettingsEntryType.INSTANCE.finishInitialization();
        BrowserPanelStateType.INSTANCE.finishInitialization();

    }

}
