// Stand-in for the emulator SDK's WmaServerListener: only the members this project calls (none).
package com.sun.jme.toolkit.jsr120.shared;

/** Told of the WMA server's events; this project only registers and removes such listeners. */
public interface WmaServerListener {
}
