package org.netbeans.modules.openoffice.wizard.util;

import org.openide.nodes.Node;

/*
 *
 * Cookie interface to create a Alias
 *
 */

public interface AliasCreator extends Node.Cookie {

    /**
     * Nodes offer this through cookie lookup; callers then invoke it directly.
     */
    public void createAlias ();
}
