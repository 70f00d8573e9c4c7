/*
 * Creation entry for one element node; getName() reads the label from XMLElementNode's bundle and
 * create() forwards to newProcessingInstruction() on that node.
 */
package org.netbeans.modules.xml.node;

import java.io.IOException;

import org.openide.util.datatransfer.NewType;

class NewProcessingInstructionType extends NewType {
    private final XMLElementNode owner;

    NewProcessingInstructionType(XMLElementNode n) {
        owner = n;
    }

    public String getName() {
        return XMLElementNode.bundle.getString("PROP_xmlNewPI");//NOI18N
    }

    public void create() throws IOException {
        owner.newProcessingInstruction();
    }
}
