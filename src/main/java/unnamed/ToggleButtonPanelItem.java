/*
 * Describes one toggle-button panel control and maps reads and writes of its properties onto
 * ToggleButtonSettings objects. The single shared INSTANCE owns seven static setting descriptors.
 * Each getter builds its descriptor on first use, and addProperties registers them all. A property
 * access arrives as an integer identifier plus a value. The typed methods switch on that
 * identifier, handle the cases this item knows, and pass every other identifier to the superclass.
 * Several identifiers match the ones given to this item's own descriptors, such as 6239 for
 * icon_name. The untyped overrides accept a SettingsHolder, SettingsTarget or Bindable, cast it to
 * ToggleButtonSettings and forward to one typed method, so each entry point ends in the same
 * switch tables.
 */
package unnamed;

import com.drarovan.ramona.core.Bindable;
import com.drarovan.ramona.core.Setting;
import com.drarovan.ramona.core.SettingsNode;
import java.util.List;

public class ToggleButtonPanelItem
        extends AbstractPanelItem {
    /**
     * The constructor is private, so this is the only instance, and every descriptor built by the
     * getters below names it as owner.
     */
    public static final ToggleButtonPanelItem INSTANCE = new ToggleButtonPanelItem();
    /**
     * These descriptor caches are static, so they are shared by the whole class. Each stays null
     * until its getter first runs, and that one object is returned on every later call.
     */
    private static ChooserSetting iconNameSetting = null;
    private static EnumSetting styleSetting = null;
    private static EnumSetting labelStyleSetting = null;
    private static BooleanSetting invertValueSetting = null;
    private static BooleanSetting isSelectedSetting = null;
    private static EnumSetting colorSetting = null;
    private static EnumSetting fontSetting = null;

    /**
     * Private, so INSTANCE is the only object. It passes the item's key and numeric id on to
     * AbstractPanelItem.
     */
    private ToggleButtonPanelItem() {
        super("toggle_button_panel_item", 1702);
    }

    @Override
    public void addDefaultProperties() {
        // Feeds DEFAULT_PROPERTIES through this class's addProperties, so that list gets the
        // superclass entries first and then this item's seven descriptors.
        this.addProperties(DEFAULT_PROPERTIES);
    }

    @Override
    protected void addProperties(List list) {
        // The superclass properties go in before this item's own, so they lead the list.
        super.addProperties(list);
        // Each getter builds its descriptor on first use, so if nothing else has asked for them
        // yet, these calls are what create all seven.
        this.addProperty(this.getIconNameSetting(), list);
        this.addProperty(this.getStyleSetting(), list);
        this.addProperty(this.getLabelStyleSetting(), list);
        this.addProperty(this.getInvertValueSetting(), list);
        this.addProperty(this.getIsSelectedSetting(), list);
        this.addProperty(this.getColorSetting(), list);
        this.addProperty(this.getFontSetting(), list);
        // Marks the item itself with not_engine after all descriptors are added. The style,
        // label_style, color and font descriptors carry the same flag individually; icon_name,
        // invert_value and is_selected do not.
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState() {
        // This class keeps no state of its own to reset, so it defers wholly to the superclass.
        super.resetState();
    }

    @Override
    public Class getSettingsType() {
        // Reports the class that createSettings and createSettingsNode instantiate.
        return ToggleButtonSettings.class;
    }

    protected ToggleButtonSettings createSettings() {
        return new ToggleButtonSettings();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public ToggleButtonSettings getSettings() {
        // Goes through the static factory, not the constructor that createSettings uses.
        // getSettingsNode returns whatever this yields.
        return ToggleButtonSettings.create();
    }

    @Override
    public boolean isPersistent() {
        // Returns false unconditionally, so callers that check this flag treat the toggle button
        // as non-persistent, even though isVisible always returns true.
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "device/panel/controls";
    }

    public ChooserSetting getIconNameSetting() {
        if (iconNameSetting == null) {
            // Identifier 6239 here is the one the string tables below map to the icon name, so
            // changing it means changing those cases too.
            iconNameSetting = new ChooserSetting("icon_name", 6239, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            // The editor hint and the recreate_widget flag are attached only inside the null
            // check, so they are set once and later calls return the already configured object.
            iconNameSetting.setProperty("editor_type", "icon_chooser");
            iconNameSetting.setProperty("recreate_widget", Boolean.TRUE);
        }
        // Runs only when the JVM has assertions enabled; otherwise the check is skipped entirely.
        assert Checks.verify(iconNameSetting != null);
        return iconNameSetting;
    }

    public EnumSetting getStyleSetting() {
        if (styleSetting == null) {
            // Identifier 6240 matches the style cases in the Setting-valued switches below. The
            // default is the StyleEnum entry for value 0.
            styleSetting = new EnumSetting("style", 6240, INSTANCE, StyleEnum.TYPE, StyleEnum.TYPE.forValue(0), 394);
            styleSetting.setProperty("not_engine", Boolean.TRUE);
            styleSetting.setProperty("recreate_widget", Boolean.TRUE);
        }
        assert Checks.verify(styleSetting != null);
        return styleSetting;
    }

    public EnumSetting getLabelStyleSetting() {
        if (labelStyleSetting == null) {
            // Identifier 6267 matches the label style cases in the Setting-valued switches. Like
            // style, it sets both not_engine and recreate_widget.
            labelStyleSetting = new EnumSetting("label_style", 6267, INSTANCE, LabelStyleEnum.TYPE, LabelStyleEnum.TYPE.forValue(0), 394);
            labelStyleSetting.setProperty("not_engine", Boolean.TRUE);
            labelStyleSetting.setProperty("recreate_widget", Boolean.TRUE);
        }
        assert Checks.verify(labelStyleSetting != null);
        return labelStyleSetting;
    }

    public BooleanSetting getInvertValueSetting() {
        if (invertValueSetting == null) {
            // Identifier 6552 is the one the boolean and Value switches treat as invert value. The
            // default is false, and only recreate_widget is added.
            invertValueSetting = new BooleanSetting("invert_value", 6552, INSTANCE, false, 394);
            invertValueSetting.setProperty("recreate_widget", Boolean.TRUE);
        }
        assert Checks.verify(invertValueSetting != null);
        return invertValueSetting;
    }

    public BooleanSetting getIsSelectedSetting() {
        if (isSelectedSetting == null) {
            // Identifier 6719 matches the selected cases. This is the only descriptor that gets no
            // extra properties, so it sets neither recreate_widget nor not_engine.
            isSelectedSetting = new BooleanSetting("is_selected", 6719, INSTANCE, false, 394);
        }
        assert Checks.verify(isSelectedSetting != null);
        return isSelectedSetting;
    }

    public EnumSetting getColorSetting() {
        if (colorSetting == null) {
            // Identifier 7527 matches the color cases in the Setting-valued switches. This
            // descriptor sets not_engine but, unlike style, label_style and font, not
            // recreate_widget.
            colorSetting = new EnumSetting("color", 7527, INSTANCE, ColorType.TYPE, ColorType.TYPE.forValue(999), 394);
            colorSetting.setProperty("not_engine", Boolean.TRUE);
        }
        assert Checks.verify(colorSetting != null);
        return colorSetting;
    }

    public EnumSetting getFontSetting() {
        if (fontSetting == null) {
            // Identifier 7530 matches the font cases in the Setting-valued switches. It carries
            // both not_engine and recreate_widget.
            fontSetting = new EnumSetting("font", 7530, INSTANCE, FontType.TYPE, FontType.TYPE.forValue(0), 394);
            fontSetting.setProperty("not_engine", Boolean.TRUE);
            fontSetting.setProperty("recreate_widget", Boolean.TRUE);
        }
        assert Checks.verify(fontSetting != null);
        return fontSetting;
    }

    // Typed accessors dispatch on the property identifier; identifiers not owned by this item go to the superclass.
    protected void setBooleanProperty(ToggleButtonSettings settings, int identifier, boolean value) {
        // Only invert value and selected are stored here, by writing the fields directly instead
        // of calling the setters that applyBooleanProperty uses. Identifiers 6309 and 6310, which
        // the other boolean tables handle, fall to the superclass. A null holder or a zero
        // identifier is rejected only when assertions are on.
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6552: {
                settings.invertValue = value;
                break;
            }
            case 6719: {
                settings.isSelected = value;
                break;
            }
            default: {
                // This calls the superclass version on purpose. This class's own
                // setTargetFallbackBoolean forwards straight back here, so calling it through this
                // would recurse without end for any identifier not listed.
                super.setTargetFallbackBoolean(settings, identifier, value);
            }
        }
    }

    /**
     * Reads four identifiers through the settings getters. For example, identifier 6552 returns
     * settings.isInvertValue(), while an unlisted identifier such as 6240 is answered by the
     * superclass getTargetBoolean.
     */
    public boolean getBooleanProperty(ToggleButtonSettings settings, int identifier) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6309: {
                return settings.isEnabled();
            }
            case 6310: {
                return settings.isLocked();
            }
            case 6552: {
                return settings.isInvertValue();
            }
            case 6719: {
                return settings.isSelected();
            }
        }
        // Reached only when no case returned. It uses super for the same reason as
        // setBooleanProperty: the local getTargetBoolean override leads back here.
        return super.getTargetBoolean(settings, identifier);
    }

    /**
     * Covers the same four identifiers as getBooleanProperty, but writes through the setters
     * instead of the fields that setBooleanProperty touches.
     */
    public void applyBooleanProperty(ToggleButtonSettings settings, int identifier, boolean value) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6309: {
                settings.setEnabled(value);
                break;
            }
            case 6310: {
                settings.setLocked(value);
                break;
            }
            case 6552: {
                settings.setInvertValue(value);
                break;
            }
            case 6719: {
                settings.setSelected(value);
                break;
            }
            default: {
                super.applyTargetBoolean(settings, identifier, value);
            }
        }
    }

    /**
     * Sends invert value and selected to their setDefault setters. Enabled and locked have no
     * default entry in this table and go to the superclass setTargetBoolean.
     */
    public void setFallbackBoolean(ToggleButtonSettings settings, int identifier, boolean value) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6552: {
                settings.setDefaultInvertValue(value);
                break;
            }
            case 6719: {
                settings.setDefaultSelected(value);
                break;
            }
            default: {
                super.setTargetBoolean(settings, identifier, value);
            }
        }
    }

    /**
     * Hands a Value for each of the four boolean-backed identifiers to the matching set...Object
     * method. Every other identifier goes to super.setTargetValue.
     */
    public void setObjectProperty(ToggleButtonSettings settings, int identifier, Value target) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6309: {
                settings.setEnabledObject(target);
                break;
            }
            case 6310: {
                settings.setLockedObject(target);
                break;
            }
            case 6552: {
                settings.setInvertValueObject(target);
                break;
            }
            case 6719: {
                settings.setSelectedObject(target);
                break;
            }
            default: {
                super.setTargetValue(settings, identifier, target);
            }
        }
    }

    /**
     * Same four identifiers as setObjectProperty, but it calls the apply...Object methods.
     * Unlisted identifiers go to super.applyTargetValue.
     */
    public void applyObjectProperty(ToggleButtonSettings settings, int identifier, Value target) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6309: {
                settings.applyEnabledObject(target);
                break;
            }
            case 6310: {
                settings.applyLockedObject(target);
                break;
            }
            case 6552: {
                settings.applyInvertValueObject(target);
                break;
            }
            case 6719: {
                settings.applySelectedObject(target);
                break;
            }
            default: {
                super.applyTargetValue(settings, identifier, target);
            }
        }
    }

    /**
     * Only the icon name, 6239, is stored directly in a field here. The description, tooltip and
     * text identifiers, which the other string tables know, fall to super.setBindingString.
     */
    protected void setStringProperty(ToggleButtonSettings settings, int identifier, String value) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6239: {
                settings.iconName = value;
                break;
            }
            default: {
                super.setBindingString(settings, identifier, value);
            }
        }
    }

    /**
     * For example, 6867 returns settings.getTooltip(). An identifier that none of the four cases
     * lists is answered by super.getBinding, and whatever either path returns, null included, is
     * passed back unchanged.
     */
    public String getStringProperty(ToggleButtonSettings settings, int identifier) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6239: {
                return settings.getIconName();
            }
            case 10543: {
                return settings.getDescription();
            }
            case 6867: {
                return settings.getTooltip();
            }
            case 6241: {
                return settings.getText();
            }
        }
        return super.getBinding(settings, identifier);
    }

    /**
     * Writes the four string properties through their setters. Unlisted identifiers go to
     * super.applyStringBinding.
     */
    public void applyStringProperty(ToggleButtonSettings settings, int identifier, String value) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6239: {
                settings.setIconName(value);
                break;
            }
            case 10543: {
                settings.setDescription(value);
                break;
            }
            case 6867: {
                settings.setTooltip(value);
                break;
            }
            case 6241: {
                settings.setText(value);
                break;
            }
            default: {
                super.applyStringBinding(settings, identifier, value);
            }
        }
    }

    /**
     * Only the icon name has a default setter in this table. Description, tooltip and text are
     * handed to super.setStringBinding.
     */
    public void setFallbackString(ToggleButtonSettings settings, int identifier, String value) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6239: {
                settings.setDefaultIconName(value);
                break;
            }
            default: {
                super.setStringBinding(settings, identifier, value);
            }
        }
    }

    /**
     * Routes a Value into the four string-backed properties through their set...Object methods,
     * which is why the object-binding and target-object overrides below land here.
     */
    public void setFallbackObject(ToggleButtonSettings settings, int identifier, Value target) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6239: {
                settings.setIconNameObject(target);
                break;
            }
            case 10543: {
                settings.setDescriptionObject(target);
                break;
            }
            case 6867: {
                settings.setTooltipObject(target);
                break;
            }
            case 6241: {
                settings.setTextObject(target);
                break;
            }
            default: {
                super.setObjectBinding(settings, identifier, target);
            }
        }
    }

    /**
     * The apply counterpart of setFallbackObject, covering the same four string-backed
     * identifiers.
     */
    public void applyFallbackObject(ToggleButtonSettings settings, int identifier, Value target) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6239: {
                settings.applyIconNameObject(target);
                break;
            }
            case 10543: {
                settings.applyDescriptionObject(target);
                break;
            }
            case 6867: {
                settings.applyTooltipObject(target);
                break;
            }
            case 6241: {
                settings.applyTextObject(target);
                break;
            }
            default: {
                super.applyObjectBinding(settings, identifier, target);
            }
        }
    }

    /**
     * Each cast narrows the generic Setting to the field's type. A Setting of another class for
     * that identifier throws ClassCastException before the field is assigned. A null target casts
     * fine and is stored as null.
     */
    protected void setSettingProperty(ToggleButtonSettings settings, int identifier, Setting target) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6240: {
                settings.style = (StyleSetting) target;
                break;
            }
            case 6267: {
                settings.labelStyle = (LabelStyleSetting) target;
                break;
            }
            case 7527: {
                settings.color = (ColorSetting) target;
                break;
            }
            case 7530: {
                settings.font = (FontSetting) target;
                break;
            }
            default: {
                super.setTargetSettingValue(settings, identifier, target);
            }
        }
    }

    /**
     * Also answers 10546 through getOther. Among the tables that write Setting values, only
     * applySettingProperty handles that identifier. Other identifiers go to
     * super.getTargetSetting.
     */
    public Setting getSettingProperty(ToggleButtonSettings settings, int identifier) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6240: {
                return settings.getStyle();
            }
            case 6267: {
                return settings.getLabelStyle();
            }
            case 7527: {
                return settings.getColor();
            }
            case 7530: {
                return settings.getFont();
            }
            case 10546: {
                return settings.getOther();
            }
        }
        return super.getTargetSetting(settings, identifier);
    }

    /**
     * Uses setters for the same four identifiers as setSettingProperty, plus 10546, which it casts
     * to OtherSetting. A Setting of the wrong class throws ClassCastException at the cast.
     */
    public void applySettingProperty(ToggleButtonSettings settings, int identifier, Setting target) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6240: {
                settings.setStyle((StyleSetting) target);
                break;
            }
            case 6267: {
                settings.setLabelStyle((LabelStyleSetting) target);
                break;
            }
            case 7527: {
                settings.setColor((ColorSetting) target);
                break;
            }
            case 7530: {
                settings.setFont((FontSetting) target);
                break;
            }
            case 10546: {
                settings.setOther((OtherSetting) target);
                break;
            }
            default: {
                super.applyTargetSetting(settings, identifier, target);
            }
        }
    }

    /**
     * Stores defaults for style, label style, color and font; the same casting rules apply. The
     * 10546 identifier is not handled here and reaches super.setTargetSetting.
     */
    public void setDefaultSetting(ToggleButtonSettings settings, int identifier, Setting target) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6240: {
                settings.setDefaultStyle((StyleSetting) target);
                break;
            }
            case 6267: {
                settings.setDefaultLabelStyle((LabelStyleSetting) target);
                break;
            }
            case 7527: {
                settings.setDefaultColor((ColorSetting) target);
                break;
            }
            case 7530: {
                settings.setDefaultFont((FontSetting) target);
                break;
            }
            default: {
                super.setTargetSetting(settings, identifier, target);
            }
        }
    }

    /**
     * This table calls the bind... methods, while bindSetting below calls the apply... methods.
     * The overrides at the end reach this one from bindObjectTargetDefault and applyBoundObject.
     */
    public void setSettingBinding(ToggleButtonSettings settings, int identifier, Value value) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6240: {
                settings.bindStyle(value);
                break;
            }
            case 6267: {
                settings.bindLabelStyle(value);
                break;
            }
            case 7527: {
                settings.bindColor(value);
                break;
            }
            case 7530: {
                settings.bindFont(value);
                break;
            }
            default: {
                // Calling super avoids re-entering bindObjectTargetDefault, whose override in this
                // class leads straight back to this method.
                super.bindObjectTargetDefault(settings, identifier, value);
            }
        }
    }

    /**
     * Reached from bindObjectTarget and setBoundObject. It hands the Value to the apply... methods
     * for the four Setting-valued properties.
     */
    public void bindSetting(ToggleButtonSettings settings, int identifier, Value value) {
        assert Checks.verify(settings != null);
        assert Checks.verify(identifier != 0);
        switch (identifier) {
            case 6240: {
                settings.applyStyle(value);
                break;
            }
            case 6267: {
                settings.applyLabelStyle(value);
                break;
            }
            case 7527: {
                settings.applyColor(value);
                break;
            }
            case 7530: {
                settings.applyFont(value);
                break;
            }
            default: {
                super.bindObjectTarget(settings, identifier, value);
            }
        }
    }

    // Untyped overrides forward to the typed variants above.
    @Override
    public void applyObjectBinding(SettingsHolder bindable, int identifier, Value value) {
        // Each override below casts its holder to ToggleButtonSettings, so any other
        // SettingsHolder, SettingsTarget or Bindable throws ClassCastException. A null holder
        // passes the cast and then fails the typed method's assertion, when assertions are
        // enabled.
        this.applyFallbackObject((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public void setObjectBinding(SettingsHolder bindable, int identifier, Value value) {
        this.setFallbackObject((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public void setStringBinding(SettingsHolder bindable, int identifier, String value) {
        // For SettingsHolder strings, set goes to the default setter table, apply goes to the
        // setter table, and setBindingString goes to the field-writing setStringProperty.
        this.setFallbackString((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public void applyStringBinding(SettingsHolder bindable, int identifier, String value) {
        this.applyStringProperty((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public String getBinding(SettingsHolder bindable, int identifier) {
        return this.getStringProperty((ToggleButtonSettings) bindable, identifier);
    }

    @Override
    protected void setBindingString(SettingsHolder bindable, int identifier, String value) {
        this.setStringProperty((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public void bindObjectTarget(SettingsTarget bindable, int identifier, Value value) {
        // The SettingsTarget entry points mirror the SettingsHolder ones. For Setting values, set
        // maps to setDefaultSetting, apply maps to applySettingProperty, and setTargetSettingValue
        // maps to the field writer.
        this.bindSetting((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public void bindObjectTargetDefault(SettingsTarget bindable, int identifier, Value value) {
        this.setSettingBinding((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public void setTargetSetting(SettingsTarget bindable, int identifier, Setting bindable2) {
        this.setDefaultSetting((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void applyTargetSetting(SettingsTarget bindable, int identifier, Setting value) {
        this.applySettingProperty((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public Setting getTargetSetting(SettingsTarget bindable, int identifier) {
        return this.getSettingProperty((ToggleButtonSettings) bindable, identifier);
    }

    @Override
    protected void setTargetSettingValue(SettingsTarget bindable, int identifier, Setting target) {
        this.setSettingProperty((ToggleButtonSettings) bindable, identifier, target);
    }

    @Override
    public void applyTargetObject(SettingsTarget bindable, int identifier, Value bindable2) {
        // The target-object pair reaches the string-backed Value tables, while applyTargetValue
        // and setTargetValue below reach the boolean-backed Value tables.
        this.applyFallbackObject((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void setTargetObject(SettingsTarget bindable, int identifier, Value bindable2) {
        this.setFallbackObject((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void setTargetString(SettingsTarget bindable, int identifier, String bindable2) {
        this.setFallbackString((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void applyTargetString(SettingsTarget bindable, int identifier, String value) {
        this.applyStringProperty((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public String getTargetString(SettingsTarget bindable, int identifier) {
        return this.getStringProperty((ToggleButtonSettings) bindable, identifier);
    }

    @Override
    protected void setTargetFallbackString(SettingsTarget bindable, int identifier, String bindable2) {
        this.setStringProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void applyTargetValue(SettingsTarget bindable, int identifier, Value bindable2) {
        this.applyObjectProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void setTargetValue(SettingsTarget bindable, int identifier, Value bindable2) {
        this.setObjectProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void setTargetBoolean(SettingsTarget bindable, int identifier, boolean bindable2) {
        // For booleans, set maps to the default setters, apply maps to the setters, get maps to
        // the getters, and the fallback variant maps to the field writer.
        this.setFallbackBoolean((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void applyTargetBoolean(SettingsTarget bindable, int identifier, boolean value) {
        this.applyBooleanProperty((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public boolean getTargetBoolean(SettingsTarget bindable, int identifier) {
        return this.getBooleanProperty((ToggleButtonSettings) bindable, identifier);
    }

    @Override
    protected void setTargetFallbackBoolean(SettingsTarget bindable, int identifier, boolean bindable2) {
        this.setBooleanProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public SettingsNode getSettingsNode() {
        // Each call goes through getSettings, and so through ToggleButtonSettings.create().
        return this.getSettings();
    }

    @Override
    public void setBoundObject(Bindable bindable, int identifier, Value value) {
        // The Bindable overrides follow the same mapping as the SettingsTarget ones. Here
        // setBoundObject reaches the apply... methods through bindSetting, while applyBoundObject
        // reaches the bind... methods.
        this.bindSetting((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public void applyBoundObject(Bindable bindable, int identifier, Value value) {
        this.setSettingBinding((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    public void setBoundSetting(Bindable bindable, int identifier, Setting bindable2) {
        this.setDefaultSetting((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void applyBoundSetting(Bindable bindable, int identifier, Setting value) {
        this.applySettingProperty((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    protected void setBoundFallbackSetting(Bindable bindable, int identifier, Setting bindable2) {
        this.setSettingProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public Setting getBoundSetting(Bindable bindable, int identifier) {
        return this.getSettingProperty((ToggleButtonSettings) bindable, identifier);
    }

    @Override
    public void applyBoundValue(Bindable bindable, int identifier, Value bindable2) {
        // The bound Value pair reaches the string-backed tables, while applyBoundDefault and
        // setBoundDefault below reach the boolean-backed ones.
        this.applyFallbackObject((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void setBoundValue(Bindable bindable, int identifier, Value bindable2) {
        this.setFallbackObject((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void setBoundString(Bindable bindable, int identifier, String bindable2) {
        this.setFallbackString((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void applyBoundString(Bindable bindable, int identifier, String value) {
        this.applyStringProperty((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    protected void setBoundFallbackString(Bindable bindable, int identifier, String bindable2) {
        this.setStringProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public String getBoundString(Bindable bindable, int identifier) {
        return this.getStringProperty((ToggleButtonSettings) bindable, identifier);
    }

    @Override
    public void applyBoundDefault(Bindable bindable, int identifier, Value bindable2) {
        // Reaches applyObjectProperty, so only the enabled, locked, invert value and selected
        // identifiers are handled locally.
        this.applyObjectProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void setBoundDefault(Bindable bindable, int identifier, Value bindable2) {
        this.setObjectProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void setBoundBoolean(Bindable bindable, int identifier, boolean bindable2) {
        this.setFallbackBoolean((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public void applyBoundBoolean(Bindable bindable, int identifier, boolean value) {
        this.applyBooleanProperty((ToggleButtonSettings) bindable, identifier, value);
    }

    @Override
    protected void setBoundFallbackBoolean(Bindable bindable, int identifier, boolean bindable2) {
        this.setBooleanProperty((ToggleButtonSettings) bindable, identifier, bindable2);
    }

    @Override
    public boolean getBoundBoolean(Bindable bindable, int identifier) {
        return this.getBooleanProperty((ToggleButtonSettings) bindable, identifier);
    }

    @Override
    protected SettingsNode createSettingsNode() {
        // Builds the node with the plain constructor, unlike getSettingsNode, which goes through
        // the static factory.
        return this.createSettings();
    }

}
