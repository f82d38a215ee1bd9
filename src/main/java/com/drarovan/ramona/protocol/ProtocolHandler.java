package com.drarovan.ramona.protocol;

/**
 * Handles the requests of a protocol.
 */
public interface ProtocolHandler
{
}
