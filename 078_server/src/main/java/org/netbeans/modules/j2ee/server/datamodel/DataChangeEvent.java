package org.netbeans.modules.j2ee.server.datamodel;

/**
 * An event which indicates that standard data has been changed or deleted.
 *
 */

public class DataChangeEvent extends java.util.EventObject {
    public static final int DELETE_EVENT = 1;
    public static final int CHANGED_EVENT = 2;

    int eventType;
    StandardData data;

    public DataChangeEvent (int eventType, StandardData data) {
        // The data becomes the event source, so null data makes EventObject throw
        // IllegalArgumentException.
        super(data);
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public StandardData getData() {
        return data;
    }
}
