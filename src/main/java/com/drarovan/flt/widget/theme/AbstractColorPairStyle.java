/*
 * Base of a style holding a fill colour and a text colour, with a creation state that starts at
 * CREATING and moves to FINISHED only through finishCreation.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorPairStyleSpec;
import unnamed.CreationState;
import unnamed.ThemeColor;

/**
 * Holds the fill and text colours of a style; the style is finished once both are set.
 */
public abstract class AbstractColorPairStyle
	implements ColorPairStyleSpec
{
	/**
	 * Sets both colours together; final, so subclasses cannot change how they are stored.
	 */
	protected final void setColors(
		final ThemeColor fillValue,
		final ThemeColor textValue)
	{
		fill = fillValue;
		text = textValue;
	}

	protected void finishCreation()
	{
		// Nothing here returns the state to CREATING.
		state = CreationState.FINISHED;
	}

	public CreationState getState()
	{
		return state;
	}

	@Override
	public ThemeColor getFillColor()
	{
		return fill;
	}

	@Override
	public ThemeColor getTextColor()
	{
		return text;
	}

	private ThemeColor fill;
	private ThemeColor text;
	private CreationState state = CreationState.CREATING;
}
