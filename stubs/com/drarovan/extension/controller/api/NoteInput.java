/*
 * Stand-in for the application's controller host API, which this repository does not hold and
 * no package registry serves: only the members the extension calls, doing the host's work
 * in-process. See README.md.
 */
package com.drarovan.extension.controller.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Note input of an input port: it takes the short messages that match one of its masks (six hex
 * digits, "?" for any digit) and plays them into the application, here recorded in order.
 */
public class NoteInput
{
    private final String[] masks;
    private final List<String> played = new ArrayList<>();
    private boolean consumeEvents;

    NoteInput(String[] masks)
    {
        this.masks = masks;
    }

    public void setShouldConsumeEvents(boolean consume)
    {
        consumeEvents = consume;
    }

    boolean shouldConsumeEvents()
    {
        return consumeEvents;
    }

    boolean matches(String message)
    {
        for (String mask : masks)
        {
            boolean match = mask.length() == message.length();
            for (int i = 0; match && i < mask.length(); i++)
                match = mask.charAt(i) == '?' || Character.toUpperCase(mask.charAt(i)) == message.charAt(i);
            if (match)
                return true;
        }
        return false;
    }

    void play(String message)
    {
        played.add(message);
    }

    /**
     * The messages played so far, as six upper-case hex digits each.
     */
    public List<String> getPlayed()
    {
        return played;
    }
}
