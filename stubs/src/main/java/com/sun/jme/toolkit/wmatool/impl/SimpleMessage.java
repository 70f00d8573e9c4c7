// Stand-in for the emulator SDK's WMA SimpleMessage (an SMS or CBS): only the members this project calls.
package com.sun.jme.toolkit.wmatool.impl;

import com.sun.jme.toolkit.wmatool.api.CBS;
import com.sun.jme.toolkit.wmatool.api.SMS;

/** An SMS or CBS message with a text or binary payload. */
public class SimpleMessage implements SMS, CBS {

    private final MessageType type;
    private String sourceAddress;
    private String destinationAddress;
    private String text;
    private byte[] data;

    public SimpleMessage(MessageType type) {
        this.type = type;
    }

    @Override
    public MessageType getMessageType() {
        return type;
    }

    @Override
    public String getSourceAddress() {
        return sourceAddress;
    }

    @Override
    public void setSourceAddress(String address) {
        sourceAddress = address;
    }

    @Override
    public String getDestinationAddress() {
        return destinationAddress;
    }

    @Override
    public void setDestinationAddress(String address) {
        destinationAddress = address;
    }

    @Override
    public DataType getDataType() {
        return data != null ? DataType.BINARY : DataType.TEXT;
    }

    @Override
    public String getTextData() {
        return text;
    }

    @Override
    public void setTextData(String text) {
        this.text = text;
        this.data = null;
    }

    @Override
    public byte[] getBinaryData() {
        return data;
    }

    @Override
    public void setBinaryData(byte[] data) {
        this.data = data;
        this.text = null;
    }

    @Override
    public int getDestinationPort() {
        String a = destinationAddress == null ? "" : destinationAddress.substring(destinationAddress.indexOf("//") + 2);
        int colon = a.indexOf(':');
        return colon < 0 ? -1 : Integer.parseInt(a.substring(colon + 1));
    }
}
