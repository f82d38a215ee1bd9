/*
 * Stand-in for the application's controller host API, which this repository does not hold and
 * no package registry serves: only the members the extension calls, doing the host's work
 * in-process. See README.md.
 */
package com.drarovan.extension.controller;

import com.drarovan.extension.controller.api.ControllerHost;

/**
 * What the host reads to create an extension: its MIDI ports, and the call that creates it.
 */
public abstract class ControllerExtensionDefinition
{
    public abstract int getMidiInPortCount();

    public abstract int getMidiOutPortCount();

    public abstract ControllerExtension createInstance(ControllerHost host);
}
