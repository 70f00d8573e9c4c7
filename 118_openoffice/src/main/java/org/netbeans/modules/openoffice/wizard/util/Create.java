package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Nodes implementing this Cookie-Interface gain the property of showing a
 * (right mouse button) Create-menu that allows the creation of connected
 * IDL-nodes.
 *
 */

public interface Create {

    /**
     * Decides from the given nodes whether the Create menu is offered.
     */
    public boolean isEnabled (Node[] nodes);
}
