// Stand-in for the emulator SDK's AutomaticDeviceTypeDetector: only the members this project calls.
package com.sun.jme.toolkit.devicedetection.api;

import com.sun.jme.toolkit.devicemanager.DeviceManagerProcess;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Detects devices: all at once (the toolkit's emulators), or the one at an address, which is looked for
 * among the toolkit's device definitions and registered when found; the steps are reported to the
 * listeners.
 */
public class AutomaticDeviceTypeDetector {

    private static final String DETECTOR = "Device definitions"; // NOI18N

    private final DeviceManagerProcess process;
    private final List<DetectionProcessListener> listeners = new CopyOnWriteArrayList<DetectionProcessListener>();

    public AutomaticDeviceTypeDetector(DeviceManagerProcess process) {
        this.process = process;
    }

    public void detectNow() {
        process.registerEmulators();
    }

    public void detectNow(DeviceAddress address) {
        for (DetectionProcessListener l : listeners) {
            l.notifyDetectionStarted();
        }
        for (DetectionProcessListener l : listeners) {
            l.reportProgress(address, VerbosityLevel.MEDIUM, DETECTOR, "Looking for a device at " + address); // NOI18N
        }
        int id = process.registerAt(address);
        for (DetectionProcessListener l : listeners) {
            if (id != -1) {
                l.reportSuccess(address, VerbosityLevel.LOW, DETECTOR, "Found " + process.registration(id).getName()); // NOI18N
            } else {
                l.reportFailure(address, VerbosityLevel.LOW, DETECTOR, "No device is defined at " + address); // NOI18N
            }
        }
        for (DetectionProcessListener l : listeners) {
            l.notifyDetectionFinished();
        }
    }

    public void addSingleDeviceDetectionProcessListener(DetectionProcessListener l) {
        listeners.add(l);
    }

    public void removeSingleDeviceDetectionProcessListener(DetectionProcessListener l) {
        listeners.remove(l);
    }
}
