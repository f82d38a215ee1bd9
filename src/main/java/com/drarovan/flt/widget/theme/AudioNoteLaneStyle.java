/*
 * Builds audio note lane styles from a theme context. Every factory goes through create, which
 * runs init, then finishInit, then a validate check under assertions. createWithName takes the
 * background, outline and gradient colors from the context's color groups, the first button style
 * for both waveform and border, and the first chooser style for the font. The selected and
 * standby-selected variants start from those defaults, then replace the background color, and for
 * selected also the gradient top color.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ButtonStyle;
import unnamed.Checks;
import unnamed.ChooserStyle;
import unnamed.OutlineColor;
import unnamed.OutlineColorGroup;
import unnamed.ThemeColor;
import unnamed.ThemeColorGroup;
import unnamed.ThemeColorObject;
import unnamed.ThemeStyle;

public class AudioNoteLaneStyle extends NoteLaneStyle
        implements ThemeStyle
{

    /**
     * init must run before finishInit; validate is evaluated only when assertions are enabled, so
     * with them off the result is returned unchecked.
     */
    public static AudioNoteLaneStyle create( String objectName, ThemeColor backgroundColor,
                                             OutlineColor outline,
                                             ThemeColor gradientTopColor,
                                             ButtonStyle waveformColor,
                                             ButtonStyle borderColor,
                                             ChooserStyle font )
    {
        AudioNoteLaneStyle result = new AudioNoteLaneStyle();
        result.init( objectName, backgroundColor, outline, gradientTopColor, waveformColor, borderColor, font );
        result.finishInit();
        assert Checks.verify( result.validate() );
        return result;
    }


    protected AudioNoteLaneStyle()
    {
    }

    /**
     * Base fields go through initStyle first, then the waveform, border and font sub-styles;
     * final, so subclasses cannot change this order.
     */
    protected final void init( String objectName, ThemeColor backgroundColor,
                               OutlineColor outline,
                               ThemeColor gradientTopColor,
                               ButtonStyle waveformColor,
                               ButtonStyle borderColor,
                               ChooserStyle font )
    {
        super.initStyle( objectName, backgroundColor, outline, gradientTopColor );
        this.initSubStyles( waveformColor, borderColor, font );
    }


    protected static AudioNoteLaneStyle createWithName( ThemeContext tc, String prefix )
    {
        ThemeColorGroup themeColorGroups = tc.getThemeColors();
        OutlineColorGroup audioSampleColorGroups = tc.getOutlineColors();

        ThemeColor backgroundColor = themeColorGroups.getBackgroundColor();
        OutlineColor outline = audioSampleColorGroups.getOutlineColor();
        ThemeColor gradientTopColor = themeColorGroups.getGradientTopColor();

        // Takes the first chooser style; the two button style arguments below likewise both take
        // the first entry.
        ChooserStyle font = tc.getChooserStyles().get( 0 );

        return AudioNoteLaneStyle.create(
                prefix,

                backgroundColor,
                outline,
                gradientTopColor,

                tc.getButtonStyles().get( 0 ),
                tc.getButtonStyles().get( 0 ),

                font );
    }


    public static AudioNoteLaneStyle createNormal( ThemeContext tc )
    {
        return AudioNoteLaneStyle.createWithName( tc, "Normal Audio Note Lane Style" );
    }


    public static AudioNoteLaneStyle createSelected( ThemeContext tc )
    {
        AudioNoteLaneStyle result = AudioNoteLaneStyle.createWithName( tc, "Selected Audio Note Lane Style" );

        // These overrides run after create, so the validation inside create saw the default
        // colors, not these; the casts need the context to return ThemeColorObject instances.
        result.setBackgroundColor( (ThemeColorObject) tc.getThemeColors().getSelectedBackgroundColor() );
        result.setGradientTopColor( (ThemeColorObject) tc.getThemeColors().getSelectedGradientTopColor() );

        return result;
    }


    public static AudioNoteLaneStyle createStandbySelected( ThemeContext tc )
    {
        AudioNoteLaneStyle result =
                AudioNoteLaneStyle.createWithName( tc, "Standby-Selected Audio Note Lane Style" );

        result.setBackgroundColor( (ThemeColorObject) tc.getThemeColors().getStandbySelectedBackgroundColor() );

        return result;
    }
}
