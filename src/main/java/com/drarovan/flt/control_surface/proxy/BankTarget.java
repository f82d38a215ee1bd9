package com.drarovan.flt.control_surface.proxy;

/**
 * What a device bank is observed for.
 */
public interface BankTarget
{
}
