package org.netbeans.modules.portalpack.portlets.taglib;

/**
 * Shared parent of the portlet URL tags (PortletURLTag and ResourceURLTag).
 */
public class BaseURLTag {

    public BaseURLTag() {

    }

}
