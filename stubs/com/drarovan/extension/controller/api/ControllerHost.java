/*
 * Stand-in for the application's controller host API, which this repository does not hold and
 * no package registry serves: only the members the extension calls, doing the host's work
 * in-process. See README.md.
 */
package com.drarovan.extension.controller.api;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Host of a controller extension, with its MIDI ports and its console.
 */
public class ControllerHost
{
    private final List<MidiIn> midiInPorts = new ArrayList<>();
    private final List<MidiOut> midiOutPorts = new ArrayList<>();
    private final PrintStream console;

    public ControllerHost(int midiInPortCount, int midiOutPortCount, PrintStream console)
    {
        for (int i = 0; i < midiInPortCount; i++)
            midiInPorts.add(new MidiIn());
        for (int i = 0; i < midiOutPortCount; i++)
            midiOutPorts.add(new MidiOut());
        this.console = console;
    }

    public MidiIn getMidiInPort(int index)
    {
        return midiInPorts.get(index);
    }

    public MidiOut getMidiOutPort(int index)
    {
        return midiOutPorts.get(index);
    }

    public void println(String line)
    {
        console.println(line);
    }
}
