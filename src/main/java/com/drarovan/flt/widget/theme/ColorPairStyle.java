/*
 * Creates a style from a fill color and a text color: create constructs it, stores both colors
 * through setColors, finishes creation and asserts that the resulting state is valid.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorPairStyleSpec;
import unnamed.StateChecks;
import unnamed.ThemeColor;

public class ColorPairStyle
	extends AbstractColorPairStyle
	implements ColorPairStyleSpec
{
	public static ColorPairStyle create(
		final ThemeColor fillValue,
		final ThemeColor textValue)
	{
		final ColorPairStyle newItem = new ColorPairStyle();
		newItem.initialize(fillValue, textValue);
		newItem.finishCreation();
		assert StateChecks.isValid(newItem.getState());
		return newItem;
	}

	protected ColorPairStyle()
	{
	}

	protected final void initialize(
		final ThemeColor fillValue,
		final ThemeColor textValue)
	{
		setColors(fillValue, textValue);
	}
}
