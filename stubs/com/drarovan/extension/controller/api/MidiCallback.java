/*
 * Stand-in for the application's controller host API, which this repository does not hold and
 * no package registry serves: only the members the extension calls, doing the host's work
 * in-process. See README.md.
 */
package com.drarovan.extension.controller.api;

/**
 * Receives a short MIDI message from an input port.
 */
public interface MidiCallback
{
    void midiReceived(int status, int data1, int data2);
}
