/*
 * Defines the media manager style. Static helpers register its named colors, its missing-file icon
 * and a non-editable "Media Manager" stylesheet created from the Dark theme. initialize looks up
 * the stylesheet and icon by those same names to configure the style, and the plain and alternate
 * item styles are built from the stored theme.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorRegistry;
import unnamed.CoreBase;
import unnamed.IconRegistry;
import unnamed.MediaManagerStyleSpec;
import unnamed.StateChecks;
import unnamed.StyleSheet;
import unnamed.ThemeIcon;
import unnamed.ThemeRegistry;

public class MediaManagerStyle
	extends AbstractMediaManagerStyle
	implements MediaManagerStyleSpec
{
	/**
	 * Assigned first in initialize because both overridden item-style factories read it.
	 */
	private Theme themeSource;

	public static MediaManagerStyle create(
		final Theme themeSource)
	{
		final MediaManagerStyle newItem = new MediaManagerStyle();
		newItem.initialize(themeSource);
		newItem.finishCreation();
		assert StateChecks.isValid(newItem.getState());
		return newItem;
	}

	protected MediaManagerStyle()
	{
	}

	public static void registerColors(
		final Theme themeSource,
		ColorRegistry rootColors)
	{
		rootColors.addColor("Missing file icon", 255, 0, 0);
		rootColors.addColor("Missing file text", 89, 89, 89);
		
		rootColors.addColor("External file icon", 214, 178, 0);
		rootColors.addColor("External file text", 214, 178, 0);

		rootColors.addColor("Found file icon", 0, 0, 0, 0);
		rootColors.addColor("Found file text", 214, 178, 0);
	}

	public static void registerIcons(
			final Theme themeSource,
			IconRegistry rootIcons)
	{
		rootIcons.add(IconRegistry.create(themeSource, "Find missing file", "find_file.svg"));
	}

	public static void registerDarkTheme(
		final Theme themeSource,
		final ThemeRegistry root)
	{
		// The name set below is the one initialize uses to look up the stylesheet from the theme.
		final StyleSheet style = root.getTheme("Dark").createStyleSheet();

		style.setName("Media Manager");
		style.setEditable(false);

		root.add((CoreBase) style);
	}

	protected final void initialize(
		final Theme themeSource)
	{
		this.themeSource = themeSource;

		StyleSheet base = themeSource.getStyleSheets().get("Media Manager");
		ThemeIcon missing = themeSource.getIcons().get("Find missing file");
		
		configure(base, themeSource.getShapes().get("Rounded flat"), missing, themeSource.getIcons().get("Default"));
	}

	@Override
	protected ListItemStyle createItemStyle()
	{
		// false selects the normal item style; createAlternateItemStyle passes true.
		return ListItemStyle.create(themeSource, false);
	}

	@Override
	protected ListItemStyle createAlternateItemStyle()
	{
		return ListItemStyle.create(themeSource, true);
	}
}
