/*
 * Stand-in for the application's controller host API, which this repository does not hold and
 * no package registry serves: only the members the extension calls, doing the host's work
 * in-process. See README.md.
 */
package com.drarovan.extension.controller;

import com.drarovan.extension.controller.api.ControllerHost;

/**
 * Controller extension: the host creates it, calls init(), delivers MIDI, calls flush() and finally
 * exit().
 */
public abstract class ControllerExtension
{
    private final ControllerHost host;

    /**
     * The host has read the definition before it creates the extension.
     */
    protected ControllerExtension(ControllerExtensionDefinition definition, ControllerHost host)
    {
        this.host = host;
    }

    public ControllerHost getHost()
    {
        return host;
    }

    public abstract void init();

    public abstract void exit();

    public abstract void flush();
}
