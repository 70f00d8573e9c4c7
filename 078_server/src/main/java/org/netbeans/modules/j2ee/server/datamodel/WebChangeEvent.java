/*
 * A data change event for web data that also records which kind of web item changed, coded by the
 * JSP_EVENT through DESCRIPTOR_EVENT constants.
 */
package org.netbeans.modules.j2ee.server.datamodel;

public class WebChangeEvent extends DataChangeEvent {

    public static final int JSP_EVENT = 1;
    public static final int SERVLET_EVENT = 2;
    public static final int CLASS_EVENT = 3;
    public static final int JAR_EVENT = 4;
    public static final int STATIC_EVENT = 5;
    public static final int DESCRIPTOR_EVENT = 6;

    private int dataType;

    public WebChangeEvent(int eventType, int dataType, WebStandardData data) {
        super(eventType, data);
        this.dataType = dataType;
    }

    public int getDataType() {
        return dataType;
    }

    /**
     * The constructor accepts only WebStandardData, and this cast relies on that.
     */
    public WebStandardData getWebData() {
        return (WebStandardData)data;
    }
}
