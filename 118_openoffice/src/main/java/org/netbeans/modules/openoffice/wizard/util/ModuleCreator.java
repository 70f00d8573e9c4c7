package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Cookie interface to create a Module
 *
 */

public interface ModuleCreator extends Node.Cookie {

    /**
     * Found via the node's cookie lookup, then called to add one.
     */
    public void createModule ();
}
