// Stand-in for the emulator SDK's netmon DataElement (a Bluetooth service record value): only the members this project calls.
package com.sun.jme.toolkit.netmon.channel;

import java.util.ArrayList;
import java.util.List;

/** A typed value of a service record attribute; a sequence (DATSEQ, DATALT) holds further elements. */
public class DataElement {

    public static final int NULL = 0x00, U_INT_1 = 0x08, U_INT_2 = 0x09, U_INT_4 = 0x0A, U_INT_8 = 0x0B, U_INT_16 = 0x0C,
            INT_1 = 0x10, INT_2 = 0x11, INT_4 = 0x12, INT_8 = 0x13, INT_16 = 0x14, UUID = 0x18, STRING = 0x20,
            BOOL = 0x28, DATSEQ = 0x30, DATALT = 0x38, URL = 0x40;

    private final int type;
    private final Object value;
    private final List<DataElement> elements = new ArrayList<DataElement>();

    /** NULL, DATSEQ or DATALT. */
    public DataElement(int type) {
        this(type, null);
    }

    /** A number, a UUID/STRING/URL text, a boolean, or the bytes of U_INT_8/U_INT_16/INT_16. */
    public DataElement(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void addElement(DataElement e) {
        elements.add(e);
    }

    public DataElement[] getDataElements() {
        return elements.toArray(new DataElement[0]);
    }

    public String getValueAsString() {
        if (value == null) {
            return "";
        }
        if (value instanceof byte[]) {
            StringBuilder sb = new StringBuilder("0x");
            for (byte b : (byte[]) value) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        }
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return getValueAsString();
    }
}
