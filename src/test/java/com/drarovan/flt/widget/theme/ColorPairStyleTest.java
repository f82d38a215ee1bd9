/*
 * Tests that ColorPairStyle.create returns a style already in a valid state that holds the very
 * fill and text colour objects it was given.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.StateChecks;
import unnamed.ThemeColor;

class ColorPairStyleTest
{
    @Test
    void createGivesAFinishedStyleHoldingBothColours()
    {
        ThemeColor fill = new ThemeColor(0x202020);
        ThemeColor text = new ThemeColor(0xF0F0F0);
        ColorPairStyle style = ColorPairStyle.create(fill, text);
        assertSame(fill, style.getFillColor());
        assertSame(text, style.getTextColor());
        // No separate setup call is needed after create for the state to count as valid.
        assertTrue(StateChecks.isValid(style.getState()));
    }
}
