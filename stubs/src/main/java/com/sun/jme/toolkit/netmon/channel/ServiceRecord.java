// Stand-in for the emulator SDK's netmon ServiceRecord (a Bluetooth service record): only the members this project calls.
package com.sun.jme.toolkit.netmon.channel;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;
import java.util.TreeMap;

/**
 * Attribute ids and their values. Written as the attribute count, then per attribute its id and value: the
 * value's type, then a UTF text (UUID, STRING, URL), a boolean (BOOL), the byte count and bytes (byte[]
 * values), a long (other numbers), or the element count and the elements (DATSEQ, DATALT).
 */
public class ServiceRecord implements Externalizable {

    private final Map<Integer, DataElement> attributes = new TreeMap<Integer, DataElement>();

    public ServiceRecord() {
    }

    public int[] getIds() {
        int[] ids = new int[attributes.size()];
        int i = 0;
        for (Integer id : attributes.keySet()) {
            ids[i++] = id;
        }
        return ids;
    }

    public DataElement[] getRecords() {
        return attributes.values().toArray(new DataElement[0]);
    }

    public boolean isEmpty() {
        return attributes.isEmpty();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(attributes.size());
        for (Map.Entry<Integer, DataElement> e : attributes.entrySet()) {
            out.writeInt(e.getKey());
            write(out, e.getValue());
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        attributes.clear();
        for (int n = in.readInt(); n > 0; n--) {
            int id = in.readInt();
            attributes.put(id, read(in));
        }
    }

    private static void write(ObjectOutput out, DataElement e) throws IOException {
        out.writeInt(e.getType());
        Object v = e.getValue();
        switch (e.getType()) {
            case DataElement.NULL:
                break;
            case DataElement.DATSEQ:
            case DataElement.DATALT:
                out.writeInt(e.getDataElements().length);
                for (DataElement c : e.getDataElements()) {
                    write(out, c);
                }
                break;
            case DataElement.UUID:
            case DataElement.STRING:
            case DataElement.URL:
                out.writeUTF(String.valueOf(v));
                break;
            case DataElement.BOOL:
                out.writeBoolean((Boolean) v);
                break;
            default:
                if (v instanceof byte[]) {
                    out.writeInt(((byte[]) v).length);
                    out.write((byte[]) v);
                } else {
                    out.writeInt(-1);
                    out.writeLong(((Number) v).longValue());
                }
        }
    }

    private static DataElement read(ObjectInput in) throws IOException {
        int type = in.readInt();
        switch (type) {
            case DataElement.NULL:
                return new DataElement(type);
            case DataElement.DATSEQ:
            case DataElement.DATALT: {
                DataElement e = new DataElement(type);
                for (int n = in.readInt(); n > 0; n--) {
                    e.addElement(read(in));
                }
                return e;
            }
            case DataElement.UUID:
            case DataElement.STRING:
            case DataElement.URL:
                return new DataElement(type, in.readUTF());
            case DataElement.BOOL:
                return new DataElement(type, in.readBoolean());
            default: {
                int len = in.readInt();
                if (len < 0) {
                    return new DataElement(type, in.readLong());
                }
                byte[] b = new byte[len];
                in.readFully(b);
                return new DataElement(type, b);
            }
        }
    }
}
