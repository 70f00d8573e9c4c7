// Stand-in for the emulator SDK's WMATool: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

import com.sun.jme.toolkit.jsr120.shared.WmaServerListener;

/** The WMA console's messaging: it has a phone number, sends messages and hands received ones to its receivers. */
public interface WMATool {

    SMS createSMS();

    CBS createCBS();

    MMS createMMS();

    MessagePart createMessagePart();

    String getPhoneNumber();

    void sendMessage(Message message);

    void registerSMSReceiver(SMSReceiver receiver);

    void registerCBSReceiver(CBSReceiver receiver);

    void registerMMSReceiver(MMSReceiver receiver);

    void unregisterSMSReceiver(SMSReceiver receiver);

    void unregisterCBSReceiver(CBSReceiver receiver);

    void unregisterMMSReceiver(MMSReceiver receiver);

    String[] getPossibleDestinationNumbers();

    void addWmaServerListener(WmaServerListener l);

    void removeWmaServerListener(WmaServerListener l);

    boolean isAllocatedRequestedPhoneNumber();

    boolean changePhoneNumber(String newNumber);

    void addUser(WMAToolUser user);

    void removeUser(WMAToolUser user);

    String getRequestedPhoneNumber();
}
