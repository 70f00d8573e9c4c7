/*
 * Serializable holder for a list of table elements plus a format version, which is always 1 here.
 * setData replaces the list reference rather than copying the list.
 */
package org.netbeans.modules.javame.netmon.table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetMonSerializableData implements Serializable {

    private int version = 1;
    private List<NetmonTableElement> data = new ArrayList<NetmonTableElement>();

    public void add(NetmonTableElement element) {
        data.add(element);
    }

    public void setData(List<NetmonTableElement> data) {
        this.data = data;
    }

    public List<NetmonTableElement> getData() {
        return data;
    }

    public int getVersion() {
        return this.version;
    }
}
