package org.netbeans.modules.xml.node;

import org.netbeans.modules.xml.tree.TreeNode;
import org.openide.nodes.Children;

/**
 * Node of a tree child that holds no other nodes: text or processing instruction.
 */
public abstract class AbstractLeafNode extends AbstractXMLNode {

    protected AbstractLeafNode(TreeNode child, Children children) {
        super(child, children);
    }
}
