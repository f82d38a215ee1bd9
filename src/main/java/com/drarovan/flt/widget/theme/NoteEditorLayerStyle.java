/*
 * Builds the style for a note editor layer from four toggle buttons: lock, visibility, insertion
 * and channel. Each button gets a frame, a background, text colors and per-state icon looks, and
 * all four are then passed to the inherited initialize along with the background color, toolbar
 * border color and panel frame. The create variants differ only in the style name; the selected
 * and standby variants also set the highlight to the theme's selection color after creation.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ButtonLook;
import unnamed.ButtonStateLook;
import unnamed.ColorRegistry;
import unnamed.ColorValue;
import unnamed.NoteEditorLayerStyleSpec;
import unnamed.StateChecks;
import unnamed.StateLook;
import unnamed.ThemeColor;
import unnamed.ThemeContext;
import unnamed.ThemeFrame;
import unnamed.ThemeFrames;
import unnamed.ToggleButtonStyle;

public class NoteEditorLayerStyle
	extends AbstractNoteEditorLayerStyle
	implements NoteEditorLayerStyleSpec
{
	/**
	 * initialize runs before finishCreation, and the assertion then checks the whole tree,
	 * including the four button styles.
	 */
	public static NoteEditorLayerStyle create(
		final String name,
		final ThemeContext themeSource)
	{
		final NoteEditorLayerStyle newItem = new NoteEditorLayerStyle();
		newItem.initialize(name, themeSource);
		newItem.finishCreation();
		assert StateChecks.isValidTree(newItem.getState());
		return newItem;
	}

	public static NoteEditorLayerStyle create(
		final ThemeContext themeSource)
	{
		return create(
			"Note Editor Layer Style",
			themeSource);
	}

	public static NoteEditorLayerStyle createSelected(
		final ThemeContext themeSource)
	{
		// The highlight is set after create has already finished creation, through the ordinary
		// setter.
		NoteEditorLayerStyle selectedStyle = create("Selected Note Editor Layer Style", themeSource);
		selectedStyle.setHighlightColor((ColorValue) themeSource.getColors().getSelectionColor());
		return selectedStyle;
	}

	public static NoteEditorLayerStyle createStandby(
		final ThemeContext themeSource)
	{
		NoteEditorLayerStyle standbyStyle = create("Standby Selected Note Editor Layer Style", themeSource);
		standbyStyle.setHighlightColor((ColorValue) themeSource.getColors().getSelectionColor());
		return standbyStyle;
	}

	protected NoteEditorLayerStyle()
	{
	}

	protected final void initialize(
		final String name,
		final ThemeContext tokenContext)
	{
		// The layer name also prefixes each button style's name, for example "Note Editor Layer
		// Style Lock Button" for the default create.
		super.setStyleName(name);
		ColorRegistry colors = tokenContext.getColors();
		final ThemeColor toolbarBorderStyle = colors.getToolbarBorderColor();
		final ThemeColor backgroundStyle = colors.getBackgroundColor();
		ThemeFrames editorStyles = tokenContext.getFrames();
		final ThemeFrame borderStyle = editorStyles.getPanelFrame();
		final ThemeColor zebraStyle = colors.getZebraColor();
		final ThemeColor noteEventColors = colors.getNoteEventColor();
		// Several locals share a source: the unselected and hover note colors are both the
		// background color, and the muted note color is the note event color.
		final ThemeColor unselectedNoteEventColors = colors.getBackgroundColor();
		final ThemeColor mutedNoteEventColors = colors.getNoteEventColor();
		final ThemeColor hoverNoteEventColors = colors.getBackgroundColor();
		final ThemeColor labelColors = colors.getLabelColor();
		final ThemeFrame clipAreaBorderStyle = editorStyles.getButtonFrame();
		final ToggleButtonStyle visibleButton = ToggleButtonStyle.create(name + " Visibility Button", tokenContext);
		final ToggleButtonStyle lockedButton = ToggleButtonStyle.create(name + " Lock Button", tokenContext);
		final ToggleButtonStyle insertionPointButton = ToggleButtonStyle.create(name + " Insertion Button", tokenContext);
		final ToggleButtonStyle channelHeaderButton = ToggleButtonStyle.create(name + " Channel Button", tokenContext);

		// The first three buttons get identical frame, background, text colors and padding; the
		// channel button differs by using the note event color for selected text as well and for
		// its base icon in both states.
		visibleButton.setFrame(clipAreaBorderStyle);
		visibleButton.setBackgroundColor(zebraStyle);
		visibleButton.getUnselectedStyle().setTextColor(noteEventColors);
		visibleButton.getSelectedStyle().setTextColor(unselectedNoteEventColors);
		visibleButton.setPadding(0, 0, 1, 1);

		lockedButton.setFrame(clipAreaBorderStyle);
		lockedButton.setBackgroundColor(zebraStyle);
		lockedButton.getUnselectedStyle().setTextColor(noteEventColors);
		lockedButton.getSelectedStyle().setTextColor(unselectedNoteEventColors);
		lockedButton.setPadding(0, 0, 1, 1);

		insertionPointButton.setFrame(clipAreaBorderStyle);
		insertionPointButton.setBackgroundColor(zebraStyle);
		insertionPointButton.getUnselectedStyle().setTextColor(noteEventColors);
		insertionPointButton.getSelectedStyle().setTextColor(unselectedNoteEventColors);
		insertionPointButton.setPadding(0, 0, 1, 1);

		channelHeaderButton.setFrame(clipAreaBorderStyle);
		channelHeaderButton.setBackgroundColor(zebraStyle);
		channelHeaderButton.getUnselectedStyle().setTextColor(noteEventColors);
		channelHeaderButton.getSelectedStyle().setTextColor(noteEventColors);
		channelHeaderButton.getUnselectedStyle().setBaseIconColor(noteEventColors);
		channelHeaderButton.getSelectedStyle().setBaseIconColor(noteEventColors);
		channelHeaderButton.setPadding(0, 0, 1, 1);

		// Lock button: selected icon, then the unselected states
		ButtonLook styleDef = lockedButton.getUnselectedStyle();
		ButtonLook selectedDef = lockedButton.getSelectedStyle();
		selectedDef.setIcon("layer_locked.svg");
		selectedDef.setCornerRadius(0.0);
		styleDef.setCornerRadius(0.0);
		// Hover and pressed are set from duplicates of the normal state taken before the normal
		// state gets its icon, so each of the three states is given its icon name and color
		// explicitly below.
		styleDef.setHoverState((StateLook) styleDef.getNormalState().duplicate());
		styleDef.setPressedState((StateLook) styleDef.getNormalState().duplicate());
		ButtonStateLook stateDef = styleDef.getNormalState();
		stateDef.setIconName("layer_unlocked.svg");
		// Unselected lock states use the muted color when normal, the background color on hover
		// and the label color when pressed; the other buttons follow this pattern, with
		// visibility's normal state using noteEventColors, which holds the same color as the muted
		// one.
		stateDef.setIconColor((ColorValue) mutedNoteEventColors);

		stateDef = styleDef.getHoverState();
		stateDef.setIconName("layer_unlocked.svg");
		stateDef.setIconColor((ColorValue) hoverNoteEventColors);

		stateDef = styleDef.getPressedState();
		stateDef.setIconName("layer_unlocked.svg");
		stateDef.setIconColor((ColorValue) labelColors);

		// Visibility button
		styleDef = visibleButton.getUnselectedStyle();
		selectedDef = visibleButton.getSelectedStyle();
		// The selected look uses the same icon as the unselected states, so only the color varies
		// between the visibility button's looks.
		selectedDef.setIcon("pin2.svg");
		selectedDef.setCornerRadius(0.0);
		styleDef.setCornerRadius(0.0);
		styleDef.setHoverState((StateLook) styleDef.getNormalState().duplicate());
		styleDef.setPressedState((StateLook) styleDef.getNormalState().duplicate());
		stateDef = styleDef.getNormalState();
		stateDef.setIconName("pin2.svg");
		stateDef.setIconColor((ColorValue) noteEventColors);

		stateDef = styleDef.getHoverState();
		stateDef.setIconName("pin2.svg");
		stateDef.setIconColor((ColorValue) hoverNoteEventColors);

		stateDef = styleDef.getPressedState();
		stateDef.setIconName("pin2.svg");
		stateDef.setIconColor((ColorValue) labelColors);

		// Channel button
		styleDef = channelHeaderButton.getUnselectedStyle();
		selectedDef = channelHeaderButton.getSelectedStyle();
		selectedDef.setIcon("");
		selectedDef.setCornerRadius(0.0);
		styleDef.setCornerRadius(0.0);
		styleDef.setHoverState((StateLook) styleDef.getNormalState().duplicate());
		styleDef.setPressedState((StateLook) styleDef.getNormalState().duplicate());
		stateDef = styleDef.getNormalState();
		stateDef.setIconName("");
		stateDef.setIconColor((ColorValue) mutedNoteEventColors);

		stateDef = styleDef.getHoverState();
		stateDef.setIconName("");
		stateDef.setIconColor((ColorValue) hoverNoteEventColors);

		stateDef = styleDef.getPressedState();
		stateDef.setIconName("");
		stateDef.setIconColor((ColorValue) labelColors);

		// Insertion button
		styleDef = insertionPointButton.getUnselectedStyle();
		selectedDef = insertionPointButton.getSelectedStyle();
		selectedDef.setIcon("pencil.svg");
		selectedDef.setCornerRadius(0.0);
		styleDef.setCornerRadius(0.0);
		styleDef.setHoverState((StateLook) styleDef.getNormalState().duplicate());
		styleDef.setPressedState((StateLook) styleDef.getNormalState().duplicate());
		stateDef = styleDef.getNormalState();
		stateDef.setIconName("pencil.svg");
		stateDef.setIconColor((ColorValue) mutedNoteEventColors);

		stateDef = styleDef.getHoverState();
		stateDef.setIconName("pencil.svg");
		stateDef.setIconColor((ColorValue) hoverNoteEventColors);

		stateDef = styleDef.getPressedState();
		stateDef.setIconName("pencil.svg");
		stateDef.setIconColor((ColorValue) labelColors);

		// The buttons are passed in lock, visibility, channel, insertion order, which differs from
		// the order they were created in.
		initialize(backgroundStyle, toolbarBorderStyle, borderStyle, lockedButton, visibleButton, channelHeaderButton,
			insertionPointButton);
	}
}
