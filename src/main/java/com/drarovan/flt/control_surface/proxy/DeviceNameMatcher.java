package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.DeviceBank;

/**
 * Matches the devices of one name.
 */
public class DeviceNameMatcher extends AbstractDeviceMatcher {
    private final String mName;

    public DeviceNameMatcher(String name) {
        mName = name;
    }

    @Override
    protected void startObserving(DeviceBank deviceBank, BankTarget target) {
        deviceBank.addObserver(target);
    }

    @Override
    protected void stopObserving(DeviceBank deviceBank, BankTarget target) {
        deviceBank.removeObserver(target);
    }

    @Override
    public boolean matchesDevice(Device device) {
        return mName.equals(device.getName());
    }
}
