/*
 * Holds the single theme file format, created once by initialize; it reports format version 1
 * whenever FloatFileFormat's version flag is set, otherwise the superclass's version.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.flt.file.format.FloatFileFormat;

import unnamed.Checks;
import unnamed.ThemeFileFormat;

public class FloatWidgetThemeFileFormat extends com.drarovan.base.serial.file.FileFormat
{

    public static void initialize( ThemeFileFormat floatTl3ThemeFileFormat )
    {
        assert Checks.verify( floatTl3ThemeFileFormat != null );
        // A second initialize call fails this check with assertions enabled; with them off it
        // replaces the instance.
        assert Checks.verify( instance == null );
        instance = new FloatWidgetThemeFileFormat( floatTl3ThemeFileFormat );
    }


    public void addFloatWidgetThemeFileFormatConverters()
    {
    }


    private FloatWidgetThemeFileFormat( ThemeFileFormat floatTl3ThemeFileFormat )
    {
        super( 1114920807 );
    }


    @Override
    public int getFormatVersion()
    {
        int value;
        if ( FloatFileFormat.versionFlag.getBoolValue() )
            value = 1;
        else
            value = super.getFormatVersion();

        return value;
    }

    private static FloatWidgetThemeFileFormat instance;
}
