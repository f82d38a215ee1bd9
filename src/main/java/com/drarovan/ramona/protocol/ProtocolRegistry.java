/*
 * Holds the one process-wide protocol extension registry. The first use of the class, through
 * initialize or getInstance, builds it, and its constructor registers the protocol extension.
 */
package com.drarovan.ramona.protocol;

import unnamed.ExtensionRegistry;

public class ProtocolRegistry extends ExtensionRegistry
{

    private static final ProtocolRegistry INSTANCE = new ProtocolRegistry();

    public static void initialize()
    {
        // calling this forces class initialization, which creates INSTANCE
    }

    public static ProtocolRegistry getInstance()
    {
        return INSTANCE;
    }

    private ProtocolRegistry()
    {
        RamonaProtocolExtension.register(this);
    }

}
