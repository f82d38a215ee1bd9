/*
 * Holds the component host given at construction and hands it back unchanged.
 */
package com.drarovan.ramona.core;

import unnamed.ComponentHost;

/**
 * Component that lives in a host.
 */
public class HostedComponent
{
    public HostedComponent(ComponentHost pHost)
    {
        host = pHost;
    }

    public ComponentHost getHost()
    {
        return host;
    }

    private final ComponentHost host;
}
