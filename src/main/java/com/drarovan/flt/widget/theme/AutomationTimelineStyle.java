/*
 * Builds an automation timeline style that holds five timeline styles. Each one is created from a
 * theme color looked up by name and is given its own style name. create runs the base setup,
 * builds the five styles, adds each as a child and hands them to setTimelineStyles, then finishes
 * creation and checks that the whole tree is valid.
 */
package com.drarovan.flt.widget.theme;

import unnamed.AutomationTimelineStyleSpec;
import unnamed.CoreBase;
import unnamed.StateChecks;

public class AutomationTimelineStyle
	extends AbstractAutomationTimelineStyle
	implements AutomationTimelineStyleSpec
{
	/**
	 * initialize must run before finishCreation; the tree assertion then covers the children added
	 * during initialize.
	 */
	public static AutomationTimelineStyle create(
		final Theme themeSource)
	{
		final AutomationTimelineStyle newItem = new AutomationTimelineStyle();
		newItem.initialize(themeSource);
		newItem.finishCreation();
		assert StateChecks.isValidTree(newItem.getState());
		return newItem;
	}

	protected AutomationTimelineStyle()
	{
	}

	protected final void initialize(
		final Theme themeLoader)
	{
		// Base setup runs first so the object is initialized before any child is added to it.
		super.initializeBase(themeLoader);

		final TimelineStyle automationTrackValueTimeLine = createAtomValueStyle(themeLoader);
		final TimelineStyle trackAutomationTimeline = createTrackAutomationStyle(themeLoader);
		final TimelineStyle clipAutomationTimeline = createClipAutomationStyle(themeLoader);
		final TimelineStyle clipModulationTimeLine = createClipModulationStyle(themeLoader);
		final TimelineStyle cNoteExpressionsTimeline = createNoteExpressionStyle(themeLoader);

		// Each style is added as a child before setTimelineStyles receives it, in the same order
		// as the arguments.
		addChild((CoreBase) automationTrackValueTimeLine);
		addChild((CoreBase) trackAutomationTimeline);
		addChild((CoreBase) clipAutomationTimeline);
		addChild((CoreBase) clipModulationTimeLine);
		addChild((CoreBase) cNoteExpressionsTimeline);

		setTimelineStyles(
			automationTrackValueTimeLine,
			trackAutomationTimeline,
			clipAutomationTimeline,
			clipModulationTimeLine,
			cNoteExpressionsTimeline);
	}

	/**
	 * The five helpers differ only in the color name they look up and the style name they assign.
	 */
	private TimelineStyle createAtomValueStyle(
		final Theme themeLoader)
	{
		return TimelineStyle.create(themeLoader, themeLoader.getColors().get("Current Atom Value Color"),
			"Current Atom Value Timeline Style");
	}

	private TimelineStyle createTrackAutomationStyle(
		final Theme themeLoader)
	{
		return TimelineStyle.create(themeLoader, themeLoader.getColors().get("Track Automation Color"),
			"Track Automation Timeline Style");
	}

	private TimelineStyle createClipAutomationStyle(
		final Theme themeLoader)
	{
		return TimelineStyle.create(themeLoader, themeLoader.getColors().get("Clip Automation Color"),
			"Clip Automation Timeline Style");
	}

	private TimelineStyle createClipModulationStyle(
		final Theme themeLoader)
	{
		return TimelineStyle.create(themeLoader, themeLoader.getColors().get("Clip Modulation Color"),
			"Clip Modulation Timeline Style");
	}

	private TimelineStyle createNoteExpressionStyle(
		final Theme themeLoader)
	{
		return TimelineStyle.create(themeLoader, themeLoader.getColors().get("Note Expression Color"),
			"Note Expression Timeline Style");
	}
}
