package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Cookie interface to create a Enum Entry
 *
 */

public interface EnumEntryCreator extends Node.Cookie {

    /**
     * Found via the node's cookie lookup, then called to add one.
     */
    public void createEnumEntry ();
}
