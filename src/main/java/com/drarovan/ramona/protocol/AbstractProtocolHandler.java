/*
 * Empty abstract base declaring ProtocolHandler without supplying any methods of its own.
 */
package com.drarovan.ramona.protocol;

public abstract class AbstractProtocolHandler implements ProtocolHandler
{

}
