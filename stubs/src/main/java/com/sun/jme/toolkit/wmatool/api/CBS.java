// Stand-in for the emulator SDK's WMA CBS (cell broadcast): only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

public interface CBS extends SinglePartMessage {
}
