package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Cookie interface to create a Exception
 *
 */

public interface ExceptionCreator extends Node.Cookie {

    /**
     * Found via the node's cookie lookup, then called to add one.
     */
    public void createException ();
}
