package org.netbeans.modules.mvd.ui.inspector;

import org.netbeans.modules.mvd.model.DDocument;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * A node of the design inspector: it belongs to a design document.
 */
public class DBaseNode extends AbstractNode {

    private final DDocument document;

    public DBaseNode(Children children, DDocument document) {
        super(children);
        this.document = document;
    }

    public DDocument getDDocument() {
        return document;
    }
}
