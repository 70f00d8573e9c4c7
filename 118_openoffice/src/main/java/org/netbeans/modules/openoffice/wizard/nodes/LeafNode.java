/*
 * A node that can have no children, used for entries inside the IDL tree. Its generate methods
 * return fixed text, and it adds no imports. It can always be moved. Deleting it removes its key
 * from the parent's key list.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

/** Represents an OpenOffice LeafNode.
 */

public class LeafNode extends BaseNode {

    public LeafNode(NameKey key) {
        // Children.LEAF gives this node a fixed empty child list.
        super(Children.LEAF,key);
    }

    /** Create the actions
     * @returns All the actions, which can be performed on that node
     */
    public SystemAction[] createActions() {
        return new SystemAction [] {
        };
    }

    /**
     * @see BaseNode#generateSelf
     */
    public String generateSelf(int indentcount) {
        return "Test";
    }

    public String generate() {
        return "TEST";
    }

    /**
     * @see BaseNode#getEditPanel
     */
    public BasePanel getEditPanel() {
        return null;
    }

    /**
     * @see BaseNode#reInit
     */
    public void reInit(BasePanel panel) {
    }

    public boolean canMoveUp() {
        return true;
    }

    public boolean canMoveDown() {
        return true;
    }

    /**
     * Removing the key from the parent's IDLBaseChildren is what drops this node. With no parent,
     * or a parent whose children are of another type, nothing happens.
     */
    public void destroy() {
        Node n = getParentNode();

        if(n == null) return;

        Children c = n.getChildren();

        if(!(c instanceof IDLBaseChildren)) return;
        IDLBaseChildren children = (IDLBaseChildren)c;

        children.removeKey(super.key);
    }

    /**
     * Left empty, so a leaf adds no include paths.
     */
    public void generateImports(Vector v) {
        
    }
}
