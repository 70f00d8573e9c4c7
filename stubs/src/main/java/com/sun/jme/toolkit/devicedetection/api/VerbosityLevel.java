// Stand-in for the emulator SDK's VerbosityLevel: only the members this project calls.
package com.sun.jme.toolkit.devicedetection.api;

/** How detailed a detection report is; a listener at a level shows the reports up to it. */
public enum VerbosityLevel {
    LOW, MEDIUM, HIGH
}
