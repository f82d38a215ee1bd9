/*
 * Abstract device filter: subclasses decide for each device whether it matches, and start and stop
 * observing a device bank on behalf of a target.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.DeviceBank;

/**
 * Decides which devices a device bank shows, and observes the bank for a target while it does.
 */
public abstract class AbstractDeviceMatcher {
    protected abstract void startObserving(DeviceBank deviceBank, BankTarget target);

    protected abstract void stopObserving(DeviceBank deviceBank, BankTarget target);

    public abstract boolean matchesDevice(Device device);
}
