/*
 * Stand-in for the application's controller host API, which this repository does not hold and
 * no package registry serves: only the members the extension calls, doing the host's work
 * in-process. See README.md.
 */
package com.drarovan.extension.controller.api;

/**
 * Receives a SysEx message from an input port, as hex text.
 */
public interface SysexCallback
{
    void sysexReceived(String data);
}
