/*
 * Stand-in for the application's controller host API, which this repository does not hold and
 * no package registry serves: only the members the extension calls, doing the host's work
 * in-process. See README.md.
 */
package com.drarovan.extension.controller.api;

import java.util.ArrayList;
import java.util.List;

/**
 * MIDI input port of the host. A short message that arrives goes to every note input whose masks
 * match it; unless one of those consumes it, it also goes to the MIDI callback. A SysEx message goes
 * to the SysEx callback as hex text.
 */
public class MidiIn
{
    private final List<NoteInput> noteInputs = new ArrayList<>();
    private MidiCallback midiCallback;
    private SysexCallback sysexCallback;

    public void setMidiCallback(MidiCallback callback)
    {
        midiCallback = callback;
    }

    public void setSysexCallback(SysexCallback callback)
    {
        sysexCallback = callback;
    }

    public NoteInput createNoteInput(String name, String... masks)
    {
        NoteInput noteInput = new NoteInput(masks);
        noteInputs.add(noteInput);
        return noteInput;
    }

    /**
     * A short message from the hardware.
     */
    public void receive(int status, int data1, int data2)
    {
        String message = String.format("%02X%02X%02X", status, data1, data2);
        boolean consumed = false;
        for (NoteInput noteInput : noteInputs)
        {
            if (noteInput.matches(message))
            {
                noteInput.play(message);
                consumed |= noteInput.shouldConsumeEvents();
            }
        }
        if (!consumed && midiCallback != null)
            midiCallback.midiReceived(status, data1, data2);
    }

    /**
     * A SysEx message from the hardware, from F0 to F7.
     */
    public void receiveSysex(byte[] data)
    {
        StringBuilder hex = new StringBuilder();
        for (byte b : data)
            hex.append(String.format("%02x", b & 0xFF));
        if (sysexCallback != null)
            sysexCallback.sysexReceived(hex.toString());
    }
}
