/*
 * Creation entry tied to one element node: its label comes from XMLElementNode's bundle and
 * create() calls newAttribute() on that node.
 */
package org.netbeans.modules.xml.node;

import java.io.IOException;

import org.openide.util.datatransfer.NewType;

class NewAttributeType extends NewType {
    private final XMLElementNode owner;

    NewAttributeType(XMLElementNode n) {
        owner = n;
    }

    public String getName() {
        return XMLElementNode.bundle.getString("PROP_xmlNewAttribute");//NOI18N
    }

    public void create() throws IOException {
        owner.newAttribute();
    }
}
