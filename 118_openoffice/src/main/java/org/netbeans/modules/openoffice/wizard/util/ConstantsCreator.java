package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Cookie interface to create a set of constants
 *
 */

public interface ConstantsCreator extends Node.Cookie {

    /**
     * Found via the node's cookie lookup, then called to add them.
     */
    public void createConstants ();
}
