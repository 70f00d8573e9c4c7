// Stand-in for the emulator SDK's WMA SinglePartMessage: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

/** A message with one payload: a text or binary data. */
public interface SinglePartMessage extends Message {

    enum DataType {
        TEXT, BINARY
    }

    DataType getDataType();

    String getTextData();

    void setTextData(String text);

    byte[] getBinaryData();

    void setBinaryData(byte[] data);

    /** The port of the destination address, or -1. */
    int getDestinationPort();
}
