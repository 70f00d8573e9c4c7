package org.netbeans.modules.web.templates.nbcontrol;

/** Cookie to provide X-DriveWay template processing related services for the associated node.
 */
public class DWTCookie implements DWTCookieSupport {

    /** Constructs new DwtCookie. */
    public DWTCookie () {
    }

    /**
     * Both references are null until their setters run. The getters return exactly what was last
     * set, with no checks.
     */
    DWTNode dwtNode;

    /** Gets DWTNode supported by this cookie.
     * @return node supported by this cookie
     */
    public DWTNode getDWTNode() {
        return dwtNode;
    }

    DWTDataObject dwtDataObject;
    /** Gets DWTDataObject supported by this cookie.
     * @return data object supported by this cookie
     */
    public DWTDataObject getDWTDataObject() {
        return dwtDataObject;
    }

    /** Sets DWTNode for this cookie.
     */
    public void setDWTNode(DWTNode dwtNode) {
        this.dwtNode = dwtNode;
    }

    /** Sets DWTDataObject for this cookie.
     */
    public void setDWTDataObject(DWTDataObject dwtDataObject) {
        this.dwtDataObject = dwtDataObject;
    }
}
