/*
 * Two unison spread modes, CLASSIC and SPREAD, offered as EnumItem values.
 */
package unnamed;

import com.drarovan.ramona.core.EnumItem;

/**
 * How the unison voices of a wavetable oscillator are spread.
 */
public enum WavetableUnisonModel implements EnumItem
{
    CLASSIC,
    SPREAD
}
