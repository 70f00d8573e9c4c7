/*
 * Moves MIDlet nodes into the owning suite. Each one is added the way CopyMIDletPasteType adds it,
 * with its class and icon, and then the source node is destroyed.
 */
package org.netbeans.modules.kjava.nodes;

import java.awt.datatransfer.Transferable;
import java.io.IOException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AppContent;
import org.netbeans.modules.kjava.content.AttributesContent.MIDletAttribute;
import org.openide.nodes.Node;
import org.openide.util.datatransfer.PasteType;

/** This pastetype moves (copy + delete original node) MIDletAttributes to this node.
 */
class MoveMIDletPasteType extends PasteType
{
    private final ADDataNode owner;
    private final Node[] nodes;
    
    MoveMIDletPasteType(ADDataNode owner, Node[] nodes)
    {
        this.owner = owner;
        this.nodes = nodes;
    }

    public Transferable paste() throws IOException
    {
        // Becomes false once addClass or addIcon returns true, so only calls up to the first
        // successful addition get true.
        boolean first = true;
	for (int i = 0; i < nodes.length; i++) {
	    // Nodes that are not ADMIDletNode are skipped and never destroyed.
	    if (nodes[i] instanceof ADMIDletNode) {
		// paste
                ADDataObject ado = (ADDataObject) owner.getDataObject();
                MIDletAttribute ma = new MIDletAttribute(
                    ((ADMIDletNode) nodes[i]).getMIDletAttributes());

                AppContent ac = ado.getAppContent();
                ac.getContent().addMIDlet(
                    ma, true); // add copy to content
                boolean pval = ac.addClass(ma.getClazz(), first);
                if (pval) first = false;
                pval = ac.addIcon(ma.getIcon(), first);
                if (pval) first = false;
                
                // remove original node (if no error)
                nodes[i].destroy();
	    }
	}
        return null;
    }
}
