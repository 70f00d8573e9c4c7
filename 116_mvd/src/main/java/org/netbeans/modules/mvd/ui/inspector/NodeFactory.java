/*
 * One shared factory that wraps each design component in a new DComponentNode; DComponentNode's
 * children get their nodes from it.
 */
package org.netbeans.modules.mvd.ui.inspector;

import org.netbeans.modules.mvd.model.DComponent;
import org.openide.nodes.Node;

/**
 * Makes the inspector nodes of design components.
 */
public class NodeFactory {

    private static final NodeFactory INSTANCE = new NodeFactory();

    public static NodeFactory getInstance() {
        return INSTANCE;
    }

    public Node createNodeForDComponent(DComponent dc) {
        return new DComponentNode(dc);
    }
}
