// Stand-in for the emulator SDK's WMA SMS: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

public interface SMS extends SinglePartMessage {
}
