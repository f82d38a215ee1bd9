/*
 * Combines several device matchers into one that accepts a device only when every member accepts
 * it. Starting or stopping observation of a bank is passed on to each member, so all of them track
 * the same bank and target.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.Device;
import unnamed.DeviceBank;

public class AndDeviceMatcher extends AbstractDeviceMatcher {
    private final AbstractDeviceMatcher[] mDeviceMatchers;

    public AndDeviceMatcher(AbstractDeviceMatcher[] deviceMatchers) {
        mDeviceMatchers = deviceMatchers;
    }

    @Override
    protected void startObserving(DeviceBank deviceBank, BankTarget target) {
        //For the "And" matcher/Proxy to work we need to observe all the members
        for (AbstractDeviceMatcher deviceMatcher : mDeviceMatchers) {
            deviceMatcher.startObserving(deviceBank, target);
        }
    }

    @Override
    protected void stopObserving(DeviceBank deviceBank, BankTarget target) {
        for (AbstractDeviceMatcher deviceMatcher : mDeviceMatchers) {
            deviceMatcher.stopObserving(deviceBank, target);
        }
    }

    @Override
    public boolean matchesDevice(Device device) {
        for (AbstractDeviceMatcher deviceMatcher : mDeviceMatchers) {
            if(!deviceMatcher.matchesDevice(device)) {
                // Stops at the first member that rejects, so later members are not asked.
                return false;
            }
        }

        // Reached only when no member rejected, which includes an empty matcher array.
        return true;
    }
}
