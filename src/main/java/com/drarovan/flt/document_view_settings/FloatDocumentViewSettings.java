/*
 * Describes the schema class for document view settings and routes field access by numeric id to
 * the node that holds the data. Four field descriptors, three child lists and one boolean
 * parameter, are built lazily and added by collectFields after the inherited fields. The framework
 * calls the Context-typed store and read overrides at the end of the class. These cast the context
 * to FloatDocumentViewSettingsNode and call the typed methods, which switch on the field id and
 * pass unknown ids to the ModelClass implementation. Nodes are made through createNode, which
 * calls newNode.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.ChildListDescriptor;
import unnamed.ListValue;
import unnamed.ModelClass;
import unnamed.ParameterDescriptor;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;

public class FloatDocumentViewSettings extends ModelClass {

    /**
     * The constructor is private, so this is the only instance, and every descriptor below names
     * it as its owning class.
     */
    public final static FloatDocumentViewSettings INSTANCE = new FloatDocumentViewSettings();

    /**
     * The descriptors stay null until their getter first runs; after that the getter returns the
     * same object each time.
     */
    private static ChildListDescriptor profileSettings = null;
    private static ChildListDescriptor validatedProfileSettings = null;
    private static ParameterDescriptor arrangerAutomationAlwaysShown = null;
    private static ChildListDescriptor browserPanelStates = null;


    private FloatDocumentViewSettings() {
        // The class is registered under this name and the class id 2439.
        super("float_document_view_settings", 2439);
    }


    @Override
    public void resolveSuperclass() {
        // The superclass must be resolved before fields are collected, because super.collectFields
        // draws the inherited fields from it.
        setSuperclass(getModule().getSchema().getBaseClass());
    }

    @Override
    protected void collectFields(final List children) {
        // Inherited fields go first, then these four in a fixed order: profile settings, validated
        // profile settings, the arranger automation flag and browser panel states.
        super.collectFields(children);
        addField(getProfileSettings(), children);
        addField(getValidatedProfileSettings(), children);
        addField(getArrangerAutomationAlwaysShown(), children);
        addField(getBrowserPanelStates(), children);
    }

    @Override
    public void finishInitialization() {
        super.finishInitialization();
    }

    @Override
    public Class getNodeClass() {
        // Must name the same type that newNode builds, since the casts in every typed accessor
        // below expect a FloatDocumentViewSettingsNode.
        return FloatDocumentViewSettingsNode.class;
    }

    protected FloatDocumentViewSettingsNode newNode() {
        return new FloatDocumentViewSettingsNode();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }



    public ChildListDescriptor getProfileSettings() {
        if (profileSettings == null) {
            // The id 8602 given here is the case label that the list, count, child, clear and
            // value switches below use for this list. Its elements are ProfileSettingsType objects
            // held with strong reference strength.
            profileSettings = new ChildListDescriptor("profile_settings", 8602, INSTANCE, ProfileSettingsType.INSTANCE, ReferenceStrength.STRONG, "profile_settings", 0, null, 392);
        }
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(profileSettings != null);
        return profileSettings;
    }

    public ChildListDescriptor getValidatedProfileSettings() {
        if (validatedProfileSettings == null) {
            // Same element type as profile settings, but held with SHARED strength, under id 8603.
            validatedProfileSettings = new ChildListDescriptor("validated_profile_settings", 8603, INSTANCE, ProfileSettingsType.INSTANCE, ReferenceStrength.SHARED, "validated_profile_settings", 0, null, 385);
        }
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(validatedProfileSettings != null);
        return validatedProfileSettings;
    }

    public ParameterDescriptor getArrangerAutomationAlwaysShown() {
        if (arrangerAutomationAlwaysShown == null) {
            // Boolean parameter with id 8604, the only id that the boolean and reference switches
            // handle themselves.
            arrangerAutomationAlwaysShown = new ParameterDescriptor("is_arranger_automation_always_shown", 8604, INSTANCE, true, 394);
        }
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(arrangerAutomationAlwaysShown != null);
        return arrangerAutomationAlwaysShown;
    }

    public ChildListDescriptor getBrowserPanelStates() {
        if (browserPanelStates == null) {
            // Child list 10283 holds BrowserPanelStateType elements with strong strength, and its
            // element name is "browser_panel_state".
            browserPanelStates = new ChildListDescriptor("browser_panel_states", 10283, INSTANCE, BrowserPanelStateType.INSTANCE, ReferenceStrength.STRONG, "browser_panel_state", 0, null, 392);
        }
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(browserPanelStates != null);
        return browserPanelStates;
    }

    protected void setBoolean(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final boolean fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        // This case assigns the node field directly, while setBooleanFlag and setBooleanOption go
        // through node setters for the same id 8604.
        switch (fs_id) {
            case 8604:
                fs_node.arrangerAutomationAlwaysShown = fs_value;
                return;
            default:
                // super reaches the ModelClass version, not this class's override, so an id this
                // class does not know cannot loop back into setBoolean.
                super.storeBoolean(fs_node, fs_id, fs_value);
                return;
        }
    }

    public boolean getBoolean(final FloatDocumentViewSettingsNode fs_node, final int fs_id) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            // Reads through the node accessor, not the field that setBoolean writes.
            case 8604:
                return fs_node.isArrangerAutomationAlwaysShown();
            default:
                return super.readBoolean(fs_node, fs_id);
        }
    }

    public void setBooleanFlag(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final boolean fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            case 8604:
                fs_node.setArrangerAutomationAlwaysShownFlag(fs_value);
                return;
            default:
                super.storeBooleanFlag(fs_node, fs_id, fs_value);
                return;
        }
    }

    public void setBooleanOption(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final boolean fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            case 8604:
                fs_node.setArrangerAutomationAlwaysShownOption(fs_value);
                return;
            default:
                super.storeBooleanOption(fs_node, fs_id, fs_value);
                return;
        }
    }

    /**
     * ParameterValue setters handle only the boolean parameter 8604; every list id falls through
     * to ModelClass.
     */
    public void setReference(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final ParameterValue fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            case 8604:
                fs_node.setArrangerAutomationAlwaysShownReference(fs_value);
                return;
            default:
                super.storeReference(fs_node, fs_id, fs_value);
                return;
        }
    }

    public void setReferenceOption(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final ParameterValue fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            case 8604:
                fs_node.setArrangerAutomationAlwaysShownReferenceOption(fs_value);
                return;
            default:
                super.storeReferenceOption(fs_node, fs_id, fs_value);
                return;
        }
    }

    /**
     * Swaps the node's list reference for the given list object, with no per-element insert or
     * detach.
     */
    protected void setList(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final List fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            case 8602:
                fs_node.profileSettings = fs_value;
                return;
            case 8603:
                fs_node.validatedProfileSettings = fs_value;
                return;
            case 10283:
                fs_node.browserPanelStates = fs_value;
                return;
            default:
                super.storeList(fs_node, fs_id, fs_value);
                return;
        }
    }

    public List getList(final FloatDocumentViewSettingsNode fs_node, final int fs_id) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            case 8602:
                return fs_node.getProfileSettings();
            case 8603:
                return fs_node.getValidatedProfileSettings();
            case 10283:
                return fs_node.getBrowserPanelStates();
            default:
                return super.readList(fs_node, fs_id);
        }
    }

    /**
     * For list ids this returns the element count. For example, with three browser panel states,
     * getInt(node, 10283) returns getBrowserPanelStatesCount(), which is 3.
     */
    public int getInt(final FloatDocumentViewSettingsNode fs_node, final int fs_id) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            case 8602:
                return fs_node.getProfileSettingsCount();
            case 8603:
                return fs_node.getValidatedProfileSettingsCount();
            case 10283:
                return fs_node.getBrowserPanelStatesCount();
            default:
                return super.readInt(fs_node, fs_id);
        }
    }

    /**
     * The assertion only requires a non-negative index, so the node accessor is left to handle an
     * index past the end.
     */
    public ModelObject getChild(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final int fs_index) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_index >= 0);
        switch (fs_id) {
            case 8602:
                return fs_node.getProfileSettingsAt(fs_index);
            case 8603:
                return fs_node.getValidatedProfileSettingsAt(fs_index);
            case 10283:
                return fs_node.getBrowserPanelStateAt(fs_index);
            default:
                return super.readChild(fs_node, fs_id, fs_index);
        }
    }

    /**
     * The child is cast to the list's element class, so passing a BrowserPanelState under id 8602
     * raises ClassCastException before any search happens.
     */
    public int indexOfChild(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final ModelObject fs_child) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_child != null);
        switch (fs_id) {
            case 8602:
                return fs_node.indexOfProfileSettings((ProfileSettings) fs_child);
            case 8603:
                return fs_node.indexOfValidatedProfileSettings((ProfileSettings) fs_child);
            case 10283:
                return fs_node.indexOfBrowserPanelState((BrowserPanelState) fs_child);
            default:
                return super.readIndexOfChild(fs_node, fs_id, fs_child);
        }
    }

    /**
     * Inserts the child at position at in the list chosen by fs_id, with the same casts as
     * indexOfChild.
     */
    protected void setChild(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final ModelObject fs_child, final int at) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_child != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(at >= 0);
        switch (fs_id) {
            case 8602:
                fs_node.insertProfileSettings((ProfileSettings) fs_child, at);
                return;
            case 8603:
                fs_node.insertValidatedProfileSettings((ProfileSettings) fs_child, at);
                return;
            case 10283:
                fs_node.insertBrowserPanelState((BrowserPanelState) fs_child, at);
                return;
            default:
                super.storeChild(fs_node, fs_id, fs_child, at);
                return;
        }
    }

    /**
     * fs_value arrives as the detach flag from storeChildFlag. The two strong lists pass it on,
     * while the call for the shared validated list takes no flag.
     */
    protected void setChildFlag(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final ModelObject fs_child, final int at, final boolean fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_child != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(at >= 0);
        switch (fs_id) {
            case 8602:
                fs_node.detachProfileSettings((ProfileSettings) fs_child, at, fs_value);
                return;
            case 8603:
                fs_node.detachValidatedProfileSettings((ProfileSettings) fs_child, at);
                return;
            case 10283:
                fs_node.detachBrowserPanelState((BrowserPanelState) fs_child, at, fs_value);
                return;
            default:
                super.storeChildFlag(fs_node, fs_id, fs_child, at, fs_value);
                return;
        }
    }

    /**
     * Clears a whole child list by id; any other id goes to ModelClass.clearField.
     */
    protected void clearValue(final FloatDocumentViewSettingsNode fs_node, final int fs_id) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        switch (fs_id) {
            case 8602:
                fs_node.clearProfileSettings();
                return;
            case 8603:
                fs_node.clearValidatedProfileSettings();
                return;
            case 10283:
                fs_node.clearBrowserPanelStates();
                return;
            default:
                super.clearField(fs_node, fs_id);
                return;
        }
    }

    /**
     * storeValue routes here and hands the ListValue to the node's set method for that list;
     * addValue below is the matching path for appendValue.
     */
    protected void setValue(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final ListValue fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_value != null);
        switch (fs_id) {
            case 8602:
                fs_node.setProfileSettingsValue(fs_value);
                return;
            case 8603:
                fs_node.setValidatedProfileSettingsValue(fs_value);
                return;
            case 10283:
                fs_node.setBrowserPanelStatesValue(fs_value);
                return;
            default:
                super.storeValue(fs_node, fs_id, fs_value);
                return;
        }
    }

    /**
     * Reached from appendValue, and the assertions reject a null value or a zero id.
     */
    protected void addValue(final FloatDocumentViewSettingsNode fs_node, final int fs_id, final ListValue fs_value) {
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_node != null);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_id != 0);
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(fs_value != null);
        switch (fs_id) {
            case 8602:
                fs_node.addProfileSettingsValue(fs_value);
                return;
            case 8603:
                fs_node.addValidatedProfileSettingsValue(fs_value);
                return;
            case 10283:
                fs_node.addBrowserPanelStatesValue(fs_value);
                return;
            default:
                super.appendValue(fs_node, fs_id, fs_value);
                return;
        }
    }

    /**
     * Each of the overrides from here to the end casts the Context to
     * FloatDocumentViewSettingsNode and delegates to the typed method of the same kind. A context
     * of any other class makes the cast throw before any assertion runs.
     */
    @Override
    protected void appendValue(final Context c, final int fs_id, final ListValue fs_value) {
        addValue((FloatDocumentViewSettingsNode) c, fs_id, fs_value);
    }

    @Override
    protected void storeValue(final Context c, final int fs_id, final ListValue fs_value) {
        setValue((FloatDocumentViewSettingsNode) c, fs_id, fs_value);
    }

    @Override
    protected void clearField(final Context c, final int fs_id) {
        clearValue((FloatDocumentViewSettingsNode) c, fs_id);
    }

    @Override
    protected void storeChildFlag(Context c, final int fs_child_list_id, final ModelObject child, final int index, final boolean bDetach) {
        setChildFlag((FloatDocumentViewSettingsNode) c, fs_child_list_id, child, index, bDetach);
    }

    @Override
    protected void storeChild(Context c, final int fs_child_list_id, final ModelObject child, final int index)  {
        setChild((FloatDocumentViewSettingsNode) c, fs_child_list_id, child, index);
    }

    @Override
    public int readIndexOfChild(Context c, final int fs_child_list_id, final ModelObject child) {
        return indexOfChild((FloatDocumentViewSettingsNode) c, fs_child_list_id, child);
    }

    @Override
    public ModelObject readChild(Context c, final int fs_child_list_id, final int index) {
        return getChild((FloatDocumentViewSettingsNode) c, fs_child_list_id, index);
    }

    @Override
    public int readInt(Context c, final int fs_child_list_id) {
        return getInt((FloatDocumentViewSettingsNode) c, fs_child_list_id);
    }

    @Override
    public List readList(final Context c, final int fs_id) {
        return getList((FloatDocumentViewSettingsNode) c, fs_id);
    }

    @Override
    protected void storeList(final Context c, final int fs_id, final List fs_value) {
        setList((FloatDocumentViewSettingsNode) c, fs_id, fs_value);
    }

    @Override
    public void storeReferenceOption(final Context c, final int fs_id, final ParameterValue fs_value) {
        setReferenceOption((FloatDocumentViewSettingsNode) c, fs_id, fs_value);
    }

    @Override
    public void storeReference(final Context c, final int fs_id, final ParameterValue fs_value) {
        setReference((FloatDocumentViewSettingsNode) c, fs_id, fs_value);
    }

    @Override
    public void storeBooleanOption(final Context c, final int fs_id, final boolean value) {
        setBooleanOption((FloatDocumentViewSettingsNode) c, fs_id, value);
    }

    @Override
    public void storeBooleanFlag(final Context c, final int fs_id, final boolean fs_value) {
        setBooleanFlag((FloatDocumentViewSettingsNode) c, fs_id, fs_value);
    }

    @Override
    protected void storeBoolean(final Context c, int fs_id, final boolean fs_value) {
        setBoolean((FloatDocumentViewSettingsNode) c, fs_id, fs_value);
    }

    @Override
    public boolean readBoolean(final Context c, final int fs_id) {
        return getBoolean((FloatDocumentViewSettingsNode) c, fs_id);
    }

    /**
     * The framework creates nodes through this method, which builds them with newNode.
     */
    @Override
    protected ModelObject createNode() {
        return newNode();
    }
}
