/*
 * Static checks that a MIDI key or velocity lies in the seven-bit range 0 to 127 inclusive.
 */
package com.drarovan.base.sound;

/**
 * Ranges of MIDI values.
 */
public final class MidiValues
{
    public static final int MAX = 127;

    public static boolean isValidKey(int key)
    {
        return key >= 0 && key <= MAX;
    }

    public static boolean isValidVelocity(int velocity)
    {
        return velocity >= 0 && velocity <= MAX;
    }

    /**
     * Private, so the class is never instantiated.
     */
    private MidiValues()
    {
    }
}
