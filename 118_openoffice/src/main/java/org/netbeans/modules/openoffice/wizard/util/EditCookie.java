package org.netbeans.modules.openoffice.wizard.util;

import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.openide.nodes.Node;

/**
 * Cookie that lets a node supply its editing panel and ask that panel to reinitialize.
 */
public interface EditCookie extends Node.Cookie {

    /**
     * Generic method to retrieve the Panel repsonsible
     * for editing the related IDLNode
     *
     * @return the IDL-Panel associated with this node
     */
    public BasePanel getEditPanel();

    /*
     * starts Panel re-initialization;
     */
    public void reInit(org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel panel);
}
