package org.netbeans.modules.openoffice.wizard.nodes;

import org.netbeans.modules.openoffice.wizard.keys.NameKey;

/** A node of a structured entry (struct or exception), whose children are its members. */
public abstract class SENode extends MovableNode {

    public SENode(NameKey key) {
        super(key);
        getCookieSet().add(this);
    }
}
