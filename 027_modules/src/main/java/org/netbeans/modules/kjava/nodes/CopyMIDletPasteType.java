/*
 * Pastes copies of MIDlet nodes into the owning node's suite, adding each attribute, its class and
 * its icon to the suite content and leaving the source nodes in place.
 */
package org.netbeans.modules.kjava.nodes;

import java.awt.datatransfer.Transferable;
import java.io.IOException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AppContent;
import org.netbeans.modules.kjava.content.AttributesContent.MIDletAttribute;
import org.openide.nodes.Node;
import org.openide.util.datatransfer.PasteType;

/** This pastetype copy MIDletAttributes to this node.
 */
class CopyMIDletPasteType extends PasteType
{
    private final ADDataNode owner;
    private final Node[] nodes;

    CopyMIDletPasteType(ADDataNode owner, Node[] nodes)
    {
        this.owner = owner;
        this.nodes = nodes;
    }

    public Transferable paste() throws IOException
    {
        // Becomes false once addClass or addIcon returns true, so only calls up to the first
        // successful addition get true. For example, if the first node's class is added, every
        // later class and icon call gets false.
        boolean first = true;
	for (int i = 0; i < nodes.length; i++) {
	    // Nodes that are not ADMIDletNode are skipped.
	    if (nodes[i] instanceof ADMIDletNode) {
		// paste
                ADDataObject ado = (ADDataObject) owner.getDataObject();
                // A new attribute built from the source node's attributes is what gets added to
                // this suite.
                MIDletAttribute ma = new MIDletAttribute(
                    ((ADMIDletNode) nodes[i]).getMIDletAttributes());
                
                AppContent ac = ado.getAppContent();
                ac.getContent().addMIDlet(
                    ma, true); // add copy to content
                boolean pval = ac.addClass(ma.getClazz(), first);
                if (pval) first = false;
                pval = ac.addIcon(ma.getIcon(), first);
                if (pval) first = false;
	    }
	}
        return null;
    }
}
