package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Cookie interface to create a union default
 *
 */

public interface UnionDefaultCreator extends Node.Cookie {

    public void createUnionDefault ();
    /**
     * Reports whether createUnionDefault may add a default at this point.
     */
    public boolean canAdd ();
}
