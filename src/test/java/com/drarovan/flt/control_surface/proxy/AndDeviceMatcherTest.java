package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.Device;
import unnamed.DeviceBank;

class AndDeviceMatcherTest
{
    final Device bass = new Device("Bass");

    @Test
    void matchesOnlyWhenEveryMemberMatches()
    {
        assertTrue(new AndDeviceMatcher(new AbstractDeviceMatcher[0]).matchesDevice(bass));
        assertTrue(new AndDeviceMatcher(new AbstractDeviceMatcher[] {
            new DeviceNameMatcher("Bass"), new DeviceNameMatcher("Bass") }).matchesDevice(bass));
        assertFalse(new AndDeviceMatcher(new AbstractDeviceMatcher[] {
            new DeviceNameMatcher("Bass"), new DeviceNameMatcher("Lead") }).matchesDevice(bass));
    }

    @Test
    void observingStartsAndStopsOnEveryMember()
    {
        DeviceBank bank = new DeviceBank();
        BankTarget target = new BankTarget() { };
        AndDeviceMatcher matcher = new AndDeviceMatcher(new AbstractDeviceMatcher[] {
            new DeviceNameMatcher("Bass"), new DeviceNameMatcher("Lead") });
        matcher.startObserving(bank, target);
        assertEquals(List.of(target, target), bank.getObservers());
        matcher.stopObserving(bank, target);
        assertEquals(List.of(), bank.getObservers());
    }
}
