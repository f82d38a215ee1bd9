/*
 * Checks that AndDeviceMatcher acts as a logical AND over its member matchers and stops at the
 * first member that fails. It also checks that starting and stopping observation reach each member
 * in array order. Members are anonymous matchers that log every call into one shared list, so the
 * test can assert both the order and the number of calls.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.Device;
import unnamed.DeviceBank;

class AndDeviceMatcherTest
{
    final Device device = new Device();
    final List<String> calls = new ArrayList<>();

    /** A member matcher as a caller hands in: it answers {@code matches} and records what it is asked. */
    AbstractDeviceMatcher member(String name, boolean matches)
    {
        // The matcher logs every start, stop and match call with its name, and matchesDevice
        // returns the fixed answer.
        return new AbstractDeviceMatcher() {
            @Override
            protected void startObserving(DeviceBank deviceBank, BankTarget target) {
                calls.add("start " + name);
            }

            @Override
            protected void stopObserving(DeviceBank deviceBank, BankTarget target) {
                calls.add("stop " + name);
            }

            @Override
            public boolean matchesDevice(Device d) {
                calls.add("match " + name);
                return matches;
            }
        };
    }

    @Test
    void matchesOnlyWhenEveryMemberMatches()
    {
        // With no members there is nothing to fail, so the combined matcher matches.
        assertTrue(new AndDeviceMatcher(new AbstractDeviceMatcher[0]).matchesDevice(device));
        assertTrue(new AndDeviceMatcher(new AbstractDeviceMatcher[] {
            member("a", true), member("b", true) }).matchesDevice(device));
        // The log is cleared so that only the calls of the failing case below are checked.
        calls.clear();
        assertFalse(new AndDeviceMatcher(new AbstractDeviceMatcher[] {
            member("a", false), member("b", true) }).matchesDevice(device));
        // Only "match a" appears: once a fails, b is never asked.
        assertEquals(List.of("match a"), calls);
    }

    @Test
    void observingStartsAndStopsOnEveryMember()
    {
        AndDeviceMatcher matcher = new AndDeviceMatcher(new AbstractDeviceMatcher[] {
            member("a", true), member("b", true) });
        // startObserving and stopObserving are protected; this test can call them because it sits
        // in the matcher's own package.
        matcher.startObserving(new DeviceBank(), new BankTarget() { });
        matcher.stopObserving(new DeviceBank(), new BankTarget() { });
        // Every start comes before any stop, and each group follows the array order.
        assertEquals(List.of("start a", "start b", "stop a", "stop b"), calls);
    }
}
