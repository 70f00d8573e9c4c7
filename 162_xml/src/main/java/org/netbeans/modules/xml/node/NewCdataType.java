/*
 * Creation entry bound to one element node; the label is read from XMLElementNode's bundle and
 * create() delegates to the owner's newCDATA().
 */
package org.netbeans.modules.xml.node;

import java.io.IOException;

import org.openide.util.datatransfer.NewType;

class NewCdataType extends NewType {
    private final XMLElementNode owner;

    NewCdataType(XMLElementNode n) {
        owner = n;
    }

    public String getName() {
        return XMLElementNode.bundle.getString("PROP_xmlNewCDATA");//NOI18N
    }

    public void create() throws IOException {
        owner.newCDATA();
    }
}
