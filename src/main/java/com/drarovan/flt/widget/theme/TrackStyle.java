/*
 * Describes the track style type through one singleton descriptor extending BackgroundStyle. It
 * adds four button styles (arm, mute, solo, track group fold), input and output chooser styles,
 * and an automation lane style, with ids 9408 to 9414. The typed accessors switch on the id,
 * handle the ids 9559 to 9561 for the background fields themselves, and pass anything else to
 * BackgroundStyle. Two sets of entry points feed the same typed methods: BackgroundStyle's style
 * hooks and the Context-typed hooks, each casting its target to TrackStyleData first.
 */
package com.drarovan.flt.widget.theme;

import java.util.List;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ButtonStyle;
import unnamed.ButtonStyleClass;
import unnamed.ButtonStyleObject;
import unnamed.Checks;
import unnamed.ChooserStyle;
import unnamed.ChooserStyleClass;
import unnamed.ChooserStyleObject;
import unnamed.OutlineColor;
import unnamed.OutlineColorObject;
import unnamed.ParameterValue;
import unnamed.PropertyDescriptor;
import unnamed.ReferenceType;
import unnamed.ThemeColor;
import unnamed.ThemeColorObject;

public class TrackStyle extends BackgroundStyle
{

    public static final TrackStyle INSTANCE = new TrackStyle();


    private TrackStyle()
    {
        super( "track_style", 3245 );
    }

    @Override
    public void collectProperties()
    {
        // Inherits BackgroundStyle's property set; the ids 9559 to 9561 handled below are not
        // among this class's own descriptors.
        super.inheritFrom( BackgroundStyle.INSTANCE );
    }

    @Override
    protected void addProperties( List list )
    {
        // Inherited properties come first, then the seven own ones in the order listed here.
        super.addProperties( list );
        addProperty( this.getArmButtonStyle(), list );
        addProperty( this.getMuteButtonStyle(), list );
        addProperty( this.getSoloButtonStyle(), list );
        addProperty( this.getTrackGroupFoldButtonStyle(), list );
        addProperty( this.getInputChooserStyle(), list );
        addProperty( this.getOutputChooserStyle(), list );
        addProperty( this.getAutomationLaneStyle(), list );
    }

    @Override
    public void clearCache()
    {
        // Only delegates; the static descriptor cache below is left as it is.
        super.clearCache();
    }

    @Override
    public Class getStyleClass()
    {
        // Must match the class createStyle builds, since every override here casts its argument to
        // TrackStyleData.
        return TrackStyleData.class;
    }

    protected TrackStyleData createStyle()
    {
        return new TrackStyleData();
    }


    public PropertyDescriptor getArmButtonStyle()
    {
        // Lazily built and cached; id 9408 must equal the arm case label in each switch below, and
        // the other getters follow the same pattern with ids 9409 to 9414.
        if ( this.armButtonStyle == null )
            this.armButtonStyle = new PropertyDescriptor( "arm_button_style", 9408, INSTANCE, ButtonStyleClass.INSTANCE, ReferenceType.SHARED, "arm_button_style", false, 394 );

        assert Checks.verify( this.armButtonStyle != null );
        return this.armButtonStyle;
    }


    public PropertyDescriptor getMuteButtonStyle()
    {
        if ( this.muteButtonStyle == null )
            this.muteButtonStyle = new PropertyDescriptor( "mute_button_style", 9409, INSTANCE, ButtonStyleClass.INSTANCE, ReferenceType.SHARED, "mute_button_style", false, 394 );

        assert Checks.verify( this.muteButtonStyle != null );
        return this.muteButtonStyle;
    }


    public PropertyDescriptor getSoloButtonStyle()
    {
        if ( this.soloButtonStyle == null )
            this.soloButtonStyle = new PropertyDescriptor( "solo_button_style", 9410, INSTANCE, ButtonStyleClass.INSTANCE, ReferenceType.SHARED, "solo_button_style", false, 394 );

        assert Checks.verify( this.soloButtonStyle != null );
        return this.soloButtonStyle;
    }


    public PropertyDescriptor getTrackGroupFoldButtonStyle()
    {
        if ( this.trackGroupFoldButtonStyle == null )
            this.trackGroupFoldButtonStyle = new PropertyDescriptor( "track_group_fold_button_style", 9411, INSTANCE, ButtonStyleClass.INSTANCE, ReferenceType.SHARED, "track_group_fold_button_style", false, 394 );

        assert Checks.verify( this.trackGroupFoldButtonStyle != null );
        return this.trackGroupFoldButtonStyle;
    }


    public PropertyDescriptor getInputChooserStyle()
    {
        if ( this.inputChooserStyle == null )
            this.inputChooserStyle = new PropertyDescriptor( "input_chooser_style", 9412, INSTANCE, ChooserStyleClass.INSTANCE, ReferenceType.SHARED, "input_chooser_style", false, 394 );

        assert Checks.verify( this.inputChooserStyle != null );
        return this.inputChooserStyle;
    }


    public PropertyDescriptor getOutputChooserStyle()
    {
        if ( this.outputChooserStyle == null )
            this.outputChooserStyle = new PropertyDescriptor( "output_chooser_style", 9413, INSTANCE, ChooserStyleClass.INSTANCE, ReferenceType.SHARED, "output_chooser_style", false, 394 );

        assert Checks.verify( this.outputChooserStyle != null );
        return this.outputChooserStyle;
    }


    public PropertyDescriptor getAutomationLaneStyle()
    {
        // Unlike the six SHARED button and chooser descriptors, this one uses ReferenceType.STRONG
        // and is typed by the AutomationLaneStyle descriptor, matching the AutomationLaneStyleData
        // cast in setPropertyValue.
        if ( this.automationLaneStyle == null )
            this.automationLaneStyle = new PropertyDescriptor( "automation_lane_style", 9414, INSTANCE, AutomationLaneStyle.INSTANCE, ReferenceType.STRONG, "automation_lane_style", false, 264 );

        assert Checks.verify( this.automationLaneStyle != null );
        return this.automationLaneStyle;
    }

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    // Generic Property Access

    protected void setPropertyValue( TrackStyleData property, int id, ModelObject object )
    {
        // Preconditions are checked only with assertions enabled; id 0 is never a valid property
        // id here.
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        // Writes fields directly, including the background fields; a null object passes the casts
        // and clears the field, while a wrong type throws ClassCastException.
        switch ( id )
        {
            case 9408:
                property.armButtonStyle = (ButtonStyle) object;
                break;
            case 9409:
                property.muteButtonStyle = (ButtonStyle) object;
                break;
            case 9410:
                property.soloButtonStyle = (ButtonStyle) object;
                break;
            case 9411:
                property.trackGroupFoldButtonStyle = (ButtonStyle) object;
                break;
            case 9412:
                property.inputChooserStyle = (ChooserStyle) object;
                break;
            case 9413:
                property.outputChooserStyle = (ChooserStyle) object;
                break;
            case 9414:
                // Casts to the data class that the AutomationLaneStyle descriptor describes.
                property.automationLaneStyle = (AutomationLaneStyleData) object;
                break;
            case 9559:
                // The background fields are written here directly, not through BackgroundStyle.
                property.backgroundColor = (ThemeColor) object;
                break;
            case 9560:
                property.outline = (OutlineColor) object;
                break;
            case 9561:
                property.gradientTopColor = (ThemeColor) object;
                break;
            default:
                // Calls BackgroundStyle's setStyleValue, not this class's override, so an
                // unhandled id does not loop back here.
                super.setStyleValue( property, id, object );
        }
    }


    /**
     * Reads through the data object's getters, while setPropertyValue writes the fields behind
     * them.
     */
    public ModelObject getPropertyValue( TrackStyleData property, int id )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9408:
                return property.getArmButtonStyle();
            case 9409:
                return property.getMuteButtonStyle();
            case 9410:
                return property.getSoloButtonStyle();
            case 9411:
                return property.getTrackGroupFoldButtonStyle();
            case 9412:
                return property.getInputChooserStyle();
            case 9413:
                return property.getOutputChooserStyle();
            case 9414:
                // Only this switch and the one in setPropertyValue have a case for 9414.
                return property.getAutomationLaneStyle();
            case 9559:
                return property.getBackgroundColor();
            case 9560:
                return property.getOutline();
            case 9561:
                return property.getGradientTopColor();
            default:
                return super.getStyleValue( property, id );
        }
    }


    public void setPropertyBinding( TrackStyleData property, int id, ModelObject object )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        // Id 9414 has no case here, so a binding for the automation lane style goes to
        // BackgroundStyle's setStyleBinding, as it also does in the default, apply and animate
        // switches; for example, setPropertyValue with 9410 sets soloButtonStyle, while
        // setPropertyBinding with 9414 is forwarded.
        switch ( id )
        {
            case 9408:
                // The outer cast needs the runtime object to be a ButtonStyleObject, the type the
                // setter takes; other ButtonStyle implementations throw ClassCastException.
                property.setArmButtonStyle( (ButtonStyleObject) (ButtonStyle) object );
                break;
            case 9409:
                property.setMuteButtonStyle( (ButtonStyleObject) (ButtonStyle) object );
                break;
            case 9410:
                property.setSoloButtonStyle( (ButtonStyleObject) (ButtonStyle) object );
                break;
            case 9411:
                property.setTrackGroupFoldButtonStyle( (ButtonStyleObject) (ButtonStyle) object );
                break;
            case 9412:
                property.setInputChooserStyle( (ChooserStyleObject) (ChooserStyle) object );
                break;
            case 9413:
                property.setOutputChooserStyle( (ChooserStyleObject) (ChooserStyle) object );
                break;
            case 9560:
                property.setOutline( (OutlineColorObject) (OutlineColor) object );
                break;
            case 9559:
                property.setBackgroundColor( (ThemeColorObject) (ThemeColor) object );
                break;
            case 9561:
                property.setGradientTopColor( (ThemeColorObject) (ThemeColor) object );
                break;
            default:
                super.setStyleBinding( property, id, object );
        }
    }


    /**
     * Default setters exist for the six own button and chooser ids and the three background ids.
     */
    public void setPropertyDefault( TrackStyleData property, int id, ModelObject object )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9408:
                // Default setters take the plain style types, so no concrete-object cast is
                // needed.
                property.setDefaultArmButtonStyle( (ButtonStyle) object );
                break;
            case 9409:
                property.setDefaultMuteButtonStyle( (ButtonStyle) object );
                break;
            case 9410:
                property.setDefaultSoloButtonStyle( (ButtonStyle) object );
                break;
            case 9411:
                property.setDefaultTrackGroupFoldButtonStyle( (ButtonStyle) object );
                break;
            case 9412:
                property.setDefaultInputChooserStyle( (ChooserStyle) object );
                break;
            case 9413:
                property.setDefaultOutputChooserStyle( (ChooserStyle) object );
                break;
            case 9559:
                property.setDefaultBackgroundColor( (ThemeColor) object );
                break;
            case 9560:
                property.setDefaultOutline( (OutlineColor) object );
                break;
            case 9561:
                property.setDefaultGradientTopColor( (ThemeColor) object );
                break;
            default:
                super.setStyleDefault( property, id, object );
        }
    }

    /**
     * Routes a ParameterValue for the id into the matching apply method on the data object, which
     * interprets it.
     */
    protected void applyPropertyValue( TrackStyleData property, int id, ParameterValue value )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9408:
                property.applyArmButtonStyle( value );
                break;
            case 9409:
                property.applyMuteButtonStyle( value );
                break;
            case 9410:
                property.applySoloButtonStyle( value );
                break;
            case 9411:
                property.applyTrackGroupFoldButtonStyle( value );
                break;
            case 9412:
                property.applyInputChooserStyle( value );
                break;
            case 9413:
                property.applyOutputChooserStyle( value );
                break;
            case 9559:
                property.applyBackgroundColor( value );
                break;
            case 9560:
                property.applyOutline( value );
                break;
            case 9561:
                property.applyGradientTopColor( value );
                break;
            default:
                super.applyStyleValue( property, id, value );
        }
    }


    protected void applyPropertyAnimation( TrackStyleData property, int id, ParameterValue value )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9408:
                // Mirrors applyPropertyValue with the animate methods; a new property needs a case
                // in both and in the other four switches.
                property.animateArmButtonStyle( value );
                break;
            case 9409:
                property.animateMuteButtonStyle( value );
                break;
            case 9410:
                property.animateSoloButtonStyle( value );
                break;
            case 9411:
                property.animateTrackGroupFoldButtonStyle( value );
                break;
            case 9412:
                property.animateInputChooserStyle( value );
                break;
            case 9413:
                property.animateOutputChooserStyle( value );
                break;
            case 9559:
                property.animateBackgroundColor( value );
                break;
            case 9560:
                property.animateOutline( value );
                break;
            case 9561:
                property.animateGradientTopColor( value );
                break;
            default:
                super.applyStyleAnimation( property, id, value );
        }
    }


    @Override
    protected void applyStyleAnimation( BackgroundStyleData object, int id, ParameterValue value )
    {
        // BackgroundStyle's hooks land here; the cast throws ClassCastException if a
        // BackgroundStyleData of another subclass is passed, and the other five style hooks below
        // do the same.
        TrackStyleData property = (TrackStyleData) object;
        this.applyPropertyAnimation( property, id, value );
    }

    @Override
    protected void applyStyleValue( BackgroundStyleData object, int id, ParameterValue value )
    {
        TrackStyleData property = (TrackStyleData) object;
        this.applyPropertyValue( property, id, value );
    }


    @Override
    public void setStyleDefault( BackgroundStyleData object, int id, ModelObject value )
    {
        TrackStyleData property = (TrackStyleData) object;
        this.setPropertyDefault( property, id, value );
    }


    @Override
    public void setStyleBinding( BackgroundStyleData object, int id, ModelObject value )
    {
        TrackStyleData property = (TrackStyleData) object;
        this.setPropertyBinding( property, id, value );
    }


    @Override
    public ModelObject getStyleValue( BackgroundStyleData object, int id )
    {
        // Reads that come through BackgroundStyle's hook reach this switch, so track ids resolve
        // here before any fallback.
        TrackStyleData property = (TrackStyleData) object;
        return this.getPropertyValue( property, id );
    }


    @Override
    protected void setStyleValue( BackgroundStyleData object, int id, ModelObject value )
    {
        TrackStyleData property = (TrackStyleData) object;
        this.setPropertyValue( property, id, value );
    }


    @Override
    protected BackgroundStyleData createStyleData()
    {
        // BackgroundStyle's factory hook; it builds a new TrackStyleData through the same
        // createStyle as createModelObject.
        return this.createStyle();
    }

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////

    @Override
    protected void applyAnimation( Context object, int id, ParameterValue value )
    {
        // The Context-typed hooks also cast to TrackStyleData and reach the same typed methods as
        // the style hooks above, so both routes give the same result for each id.
        TrackStyleData property = (TrackStyleData) object;
        this.applyPropertyAnimation( property, id, value );
    }

    @Override
    protected void applyValue( Context object, int id, ParameterValue value )
    {
        TrackStyleData property = (TrackStyleData) object;
        this.applyPropertyValue( property, id, value );
    }


    @Override
    public void setDefault( Context object, int id, ModelObject value )
    {
        TrackStyleData property = (TrackStyleData) object;
        this.setPropertyDefault( property, id, value );
    }


    @Override
    public void setBinding( Context object, int id, ModelObject value )
    {
        TrackStyleData property = (TrackStyleData) object;
        this.setPropertyBinding( property, id, value );
    }


    @Override
    protected void setValue( Context object, int id, ModelObject value )
    {
        TrackStyleData property = (TrackStyleData) object;
        this.setPropertyValue( property, id, value );
    }


    @Override
    public ModelObject getValue( Context object, int id )
    {
        TrackStyleData property = (TrackStyleData) object;
        return this.getPropertyValue( property, id );
    }


    @Override
    protected ModelObject createModelObject()
    {
        // A new data object on each call.
        return this.createStyle();
    }

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////

    private static PropertyDescriptor armButtonStyle = null;
    /**
     * These fields are assigned after INSTANCE in static initialization order, so a descriptor
     * cached while INSTANCE was being constructed would be reset to null here and rebuilt on the
     * next getter call.
     */
    private static PropertyDescriptor muteButtonStyle = null;
    private static PropertyDescriptor soloButtonStyle = null;
    private static PropertyDescriptor trackGroupFoldButtonStyle = null;
    private static PropertyDescriptor inputChooserStyle = null;
    private static PropertyDescriptor outputChooserStyle = null;
    private static PropertyDescriptor automationLaneStyle = null;
}
