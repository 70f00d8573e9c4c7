// Stand-in for the emulator SDK's WMA CBSReceiver: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

public interface CBSReceiver {

    void cbsReceived(CBS message);
}
