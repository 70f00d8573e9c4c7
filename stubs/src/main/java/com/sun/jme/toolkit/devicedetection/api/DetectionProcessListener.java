// Stand-in for the emulator SDK's DetectionProcessListener: only the members this project calls.
package com.sun.jme.toolkit.devicedetection.api;

public interface DetectionProcessListener {

    void notifyDetectionStarted();

    void notifyDetectionFinished();

    void reportFailure(DeviceAddress address, VerbosityLevel level, String detectorName, String message);

    void reportProgress(DeviceAddress address, VerbosityLevel level, String detectorName, String message);

    void reportSuccess(DeviceAddress address, VerbosityLevel level, String detectorName, String message);
}
