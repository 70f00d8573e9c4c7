// Stand-in for the emulator SDK's memory monitor FailureListener: only the members this project calls.
package com.sun.jme.toolkit.device.memorymonitor.api;

public interface FailureListener {

    void failureOcurred();
}
