/*
 * Describes the float document selector style type to the style registry through one singleton
 * descriptor. It adds three shared-reference properties, background color, text color and close
 * button style, to those inherited from the registry's base style. Each property has a lazily
 * built descriptor whose id (9519, 9520, 9521) is the key every generic accessor below switches
 * on. The Context-typed overrides cast their target to FloatDocumentSelectorStyleData and forward
 * to the typed methods, which hand any other id to the ClassDescriptor implementation.
 */
package com.drarovan.flt.widget.theme;

import java.util.List;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;

import unnamed.Checks;
import unnamed.ClassDescriptor;
import unnamed.CloseButtonStyle;
import unnamed.CloseButtonStyleClass;
import unnamed.CloseButtonStyleObject;
import unnamed.ParameterValue;
import unnamed.PropertyDescriptor;
import unnamed.ReferenceType;
import unnamed.ThemeColor;
import unnamed.ThemeColorClass;
import unnamed.ThemeColorObject;

public class FloatDocumentSelectorStyle extends ClassDescriptor
{

    public static final FloatDocumentSelectorStyle INSTANCE = new FloatDocumentSelectorStyle();


    private FloatDocumentSelectorStyle()
    {
        super( "float_document_selector_style", 3259 );
    }

    @Override
    public void collectProperties()
    {
        // Inherits the property set of the registry's base style; addProperties then appends this
        // type's own three.
        inheritFrom( getRegistry().getStyles().getBaseStyle() );
    }

    @Override
    protected void addProperties( List list )
    {
        // Inherited properties go in first, so this type's three follow them, in the order below.
        super.addProperties( list );
        addProperty( this.getBackgroundColorStyle(), list );
        addProperty( this.getTextColorStyle(), list );
        addProperty( this.getCloseButtonStyle(), list );
    }

    @Override
    public void clearCache()
    {
        // Only delegates; the cached property descriptors are static and are not reset here.
        super.clearCache();
    }

    @Override
    public Class getStyleClass()
    {
        // Must name the class createStyle instantiates, because every Context override casts its
        // argument to FloatDocumentSelectorStyleData.
        return FloatDocumentSelectorStyleData.class;
    }

    protected FloatDocumentSelectorStyleData createStyle()
    {
        return new FloatDocumentSelectorStyleData();
    }

    @Override
    public boolean isAdjustable()
    {
        return false;
    }


    public PropertyDescriptor getBackgroundColorStyle()
    {
        // Built on first call and reused after that; the id 9519 passed here must equal the
        // background color case label in each switch below, or that property would fall through to
        // the superclass.
        if ( this.backgroundColorStyle == null )
            this.backgroundColorStyle = new PropertyDescriptor( "background_color", 9519, INSTANCE, ThemeColorClass.INSTANCE, ReferenceType.SHARED, "background_color", false, 394 );

        assert Checks.verify( this.backgroundColorStyle != null );
        return this.backgroundColorStyle;
    }


    public PropertyDescriptor getTextColorStyle()
    {
        if ( this.textColorStyle == null )
            this.textColorStyle = new PropertyDescriptor( "text_color", 9520, INSTANCE, ThemeColorClass.INSTANCE, ReferenceType.SHARED, "text_color", false, 394 );

        assert Checks.verify( this.textColorStyle != null );
        return this.textColorStyle;
    }


    public PropertyDescriptor getCloseButtonStyle()
    {
        if ( this.closeButtonStyle == null )
            this.closeButtonStyle = new PropertyDescriptor( "close_button_style", 9521, INSTANCE, CloseButtonStyleClass.INSTANCE, ReferenceType.SHARED, "close_button_style", false, 394 );

        assert Checks.verify( this.closeButtonStyle != null );
        return this.closeButtonStyle;
    }

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    // Generic Property Access

    protected void setPropertyValue( FloatDocumentSelectorStyleData property, int id, ModelObject object )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        // Writes the data object's fields directly, bypassing the setters used by
        // setPropertyBinding; a null object passes the casts and clears the field, while an object
        // of another type throws ClassCastException.
        switch ( id )
        {
            case 9519:
                property.backgroundColor = (ThemeColor) object;
                break;
            case 9520:
                property.textColor = (ThemeColor) object;
                break;
            case 9521:
                property.closeButtonStyle = (CloseButtonStyle) object;
                break;
            default:
                // Calls ClassDescriptor's setValue, not this class's override, so an unknown id
                // does not loop back here.
                super.setValue( property, id, object );
        }
    }


    public ModelObject getPropertyValue( FloatDocumentSelectorStyleData property, int id )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9519:
                // Reads through the data object's getters, while setPropertyValue writes the
                // fields behind them.
                return property.getBackgroundColor();
            case 9520:
                return property.getTextColor();
            case 9521:
                return property.getCloseButtonStyle();
            default:
                return super.getValue( property, id );
        }
    }


    public void setPropertyBinding( FloatDocumentSelectorStyleData property, int id, ModelObject object )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9519:
                // The outer cast needs the runtime object to be a ThemeColorObject, the type the
                // setter takes; any other ThemeColor throws ClassCastException.
                property.setBackgroundColor( (ThemeColorObject) (ThemeColor) object );
                break;
            case 9520:
                property.setTextColor( (ThemeColorObject) (ThemeColor) object );
                break;
            case 9521:
                property.setCloseButtonStyle( (CloseButtonStyleObject) (CloseButtonStyle) object );
                break;
            default:
                super.setBinding( property, id, object );
        }
    }


    public void setPropertyDefault( FloatDocumentSelectorStyleData property, int id, ModelObject object )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9519:
                // Routes to the data object's default setters, which take the plain interface
                // types, so no concrete-object cast is needed.
                property.setDefaultBackgroundColor( (ThemeColor) object );
                break;
            case 9520:
                property.setDefaultTextColor( (ThemeColor) object );
                break;
            case 9521:
                property.setDefaultCloseButtonStyle( (CloseButtonStyle) object );
                break;
            default:
                super.setDefault( property, id, object );
        }
    }

    protected void applyPropertyValue( FloatDocumentSelectorStyleData property, int id, ParameterValue value )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9519:
                // The ParameterValue is passed on unchanged; the data object's apply method
                // interprets it.
                property.applyBackgroundColor( value );
                break;
            case 9520:
                property.applyTextColor( value );
                break;
            case 9521:
                property.applyCloseButtonStyle( value );
                break;
            default:
                super.applyValue( property, id, value );
        }
    }


    protected void applyPropertyAnimation( FloatDocumentSelectorStyleData property, int id, ParameterValue value )
    {
        assert Checks.verify( property != null );
        assert Checks.verify( id != 0 );

        switch ( id )
        {
            case 9519:
                // Same dispatch as applyPropertyValue but into the animate methods, so both
                // switches must list the same ids.
                property.animateBackgroundColor( value );
                break;
            case 9520:
                property.animateTextColor( value );
                break;
            case 9521:
                property.animateCloseButtonStyle( value );
                break;
            default:
                super.applyAnimation( property, id, value );
        }
    }


    @Override
    protected void applyAnimation( Context object, int id, ParameterValue value )
    {
        // The framework must pass a FloatDocumentSelectorStyleData here, or the cast throws
        // ClassCastException before any dispatch; the overrides below follow the same
        // cast-and-forward pattern.
        FloatDocumentSelectorStyleData property = (FloatDocumentSelectorStyleData) object;
        this.applyPropertyAnimation( property, id, value );
    }

    @Override
    protected void applyValue( Context object, int id, ParameterValue value )
    {
        FloatDocumentSelectorStyleData property = (FloatDocumentSelectorStyleData) object;
        this.applyPropertyValue( property, id, value );
    }


    @Override
    public void setDefault( Context object, int id, ModelObject value )
    {
        FloatDocumentSelectorStyleData property = (FloatDocumentSelectorStyleData) object;
        this.setPropertyDefault( property, id, value );
    }


    @Override
    public void setBinding( Context object, int id, ModelObject value )
    {
        FloatDocumentSelectorStyleData property = (FloatDocumentSelectorStyleData) object;
        this.setPropertyBinding( property, id, value );
    }


    @Override
    protected void setValue( Context object, int id, ModelObject value )
    {
        FloatDocumentSelectorStyleData property = (FloatDocumentSelectorStyleData) object;
        this.setPropertyValue( property, id, value );
    }


    @Override
    public ModelObject getValue( Context object, int id )
    {
        FloatDocumentSelectorStyleData property = (FloatDocumentSelectorStyleData) object;
        return this.getPropertyValue( property, id );
    }


    @Override
    protected ModelObject createModelObject()
    {
        // Returns a new data object on each call.
        return this.createStyle();
    }

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////

    private static PropertyDescriptor backgroundColorStyle = null;
    /**
     * Static initializers run in textual order after INSTANCE is built, so a descriptor cached
     * during INSTANCE's construction would be reset to null by these fields and rebuilt on the
     * next getter call.
     */
    private static PropertyDescriptor textColorStyle = null;
    private static PropertyDescriptor closeButtonStyle = null;
}
