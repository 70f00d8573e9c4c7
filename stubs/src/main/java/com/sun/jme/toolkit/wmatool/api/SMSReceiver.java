// Stand-in for the emulator SDK's WMA SMSReceiver: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

public interface SMSReceiver {

    void smsReceived(SMS message);
}
