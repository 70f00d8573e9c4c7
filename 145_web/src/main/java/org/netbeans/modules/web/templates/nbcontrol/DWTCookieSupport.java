package org.netbeans.modules.web.templates.nbcontrol;

import org.openide.nodes.Node;

/** Support for the x-driveway template processing related servies in node.
 */
public interface DWTCookieSupport extends Node.Cookie {

    /** Gets DWTNode supported by this cookie.
     * @return node supported by this cookie
     */
    public DWTNode getDWTNode ();


    /** Gets DWTDataObject supported by this cookie.
     * @return data object supported by this cookie
     */
    public DWTDataObject getDWTDataObject ();

    /** Sets DWTNode for this cookie.
     */
    public void setDWTNode (DWTNode dwtNode);


    /** Sets DWTDataObject for this cookie.
     */
    public void setDWTDataObject (DWTDataObject dwtDataObject);


}
