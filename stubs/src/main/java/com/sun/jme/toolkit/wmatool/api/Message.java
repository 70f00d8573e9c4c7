// Stand-in for the emulator SDK's WMA Message: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

/** A WMA message; addresses are URLs such as sms://+5550000:5000. */
public interface Message {

    enum MessageType {
        SMS, CBS, MMS
    }

    MessageType getMessageType();

    String getSourceAddress();

    void setSourceAddress(String address);

    String getDestinationAddress();

    void setDestinationAddress(String address);
}
