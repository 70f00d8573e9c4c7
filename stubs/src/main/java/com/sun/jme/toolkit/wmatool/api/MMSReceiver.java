// Stand-in for the emulator SDK's WMA MMSReceiver: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

public interface MMSReceiver {

    void mmsReceived(MMS message);
}
