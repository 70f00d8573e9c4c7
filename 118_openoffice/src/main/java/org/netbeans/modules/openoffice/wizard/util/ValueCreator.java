package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Cookie interface to create a value
 *
 */

public interface ValueCreator extends Node.Cookie {

    public void createValue ();
    /**
     * Reports whether createValue may create a value at this point.
     */
    public boolean canCreateValue ();
}
