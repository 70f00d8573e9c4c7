/*
 * Supplies shared behavior for IDL tree nodes whose children are held as keys in an
 * IDLBaseChildren. Moving, removing and creating entries all work by asking the parent's or the
 * node's own IDLBaseChildren to move, remove or add a key. Each create method shows a panel in a
 * dialog through ask. When OK is chosen, it adds a key built from the panel's values through add.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.ResourceBundle;
import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.keys.InterfaceKey;
import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.keys.StructKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.InterfacePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.ModuleCreatePanel;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

/**
 * Base for nodes that are reordered within their parent. Cut and copy are off, so moveUp and
 * moveDown are the only ways to change position. The containers (the file and its modules) offer
 * the create methods below as creator cookies.
 */
public class MovableNode extends BaseNode {

    /**
     * Each node gets a fresh IDLBaseChildren, which moveUp, moveDown, destroy and add rely on when
     * they cast.
     */
    public MovableNode(NameKey key) {
        super(new IDLBaseChildren(), key);
    }

    public boolean canCut() {
        return false;
    }

    public boolean canMoveUp() {
        return true;
    }

    public boolean canMoveDown() {
        return true;
    }

    public boolean canCopy() {
        return false;
    }

    public boolean canDestroy() {
        return true;
    }

    public boolean canRename() {
        return true;
    }

    /**
     * The array from createActions is built on the first call and kept in the actions field, so
     * later calls return that same array.
     */
    public SystemAction[] getActions() {
        if (actions == null)
            actions = createActions();

        return actions;
    }

    /**
     * The base offers no actions, and subclasses override this method to fill their menus.
     */
    public SystemAction[] createActions() {
        return new SystemAction[] {
        };
    }

    /**
     * The parent must exist and hold an IDLBaseChildren, or the call fails with an exception. The
     * same holds for moveDown.
     */
    public void moveUp() {
        ((IDLBaseChildren) getParentNode().getChildren()).moveUp(this);
    }

    public void moveDown() {
        ((IDLBaseChildren) getParentNode().getChildren()).moveDown(this);
    }

    /**
     * Removes this node by dropping its key from the parent's children. A node without a parent,
     * or under children of another type, is left alone.
     */
    public void destroy() {
        Node parentNode = getParentNode();

        if (parentNode == null)
            return;

        Children children = parentNode.getChildren();

        if (!(children instanceof IDLBaseChildren))
            return;

        ((IDLBaseChildren) children).removeKey(key);
    }

    /**
     * By default this writes a module block with the same layout as ModuleNode, and ServiceNode
     * overrides it with its own keyword.
     */
    public String generateSelf(int depth) {
        String value = new String();
        String indent = new String();

        for (int j = 0; j < depth; j ++) {
            indent += "    ";
        }

        value += indent;
        value += "module ";
        value += getName();
        value += " {\n";
        Node[] children = getChildren().getNodes();

        for (int j = 0; j < children.length; j ++) {
            value += ((BaseNode) children[j]).generateSelf(depth + 1);
            value += "\n";
        }

        value += indent;
        value += "};\n";
        return value;
    }

    /** Shows the panel of a new entry in a dialog; true when it is accepted with OK. */
    protected static boolean ask(String titleKey, BasePanel panel) {
        // The title is looked up by key in the package's Bundle resource, and a missing key throws
        // MissingResourceException.
        String title = ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/nodes/Bundle").getString(titleKey);
        // Any choice other than OK, such as Cancel or closing the dialog, counts as declined, and
        // the caller adds nothing.
        return DialogDisplayer.getDefault().notify(new DialogDescriptor(panel, title)) == DialogDescriptor.OK_OPTION;
    }

    /** Adds the entry of the key to this node's children; the tree shows its node. */
    protected void add(NameKey key) {
        ((IDLBaseChildren) getChildren()).addKey(key);
    }

    public void createModule() {
        ModuleCreatePanel p = new ModuleCreatePanel();
        if (ask("TXT_CreateModule", p)) add(new NameKey(NameKey.MODULE, p.getName()));
    }

    public void createInterface() {
        InterfacePanel p = new InterfacePanel();
        if (ask("TXT_CreateInterface", p)) add(new InterfaceKey(NameKey.INTERFACE, p.getName(), p.getBase()));
    }

    public void createService() {
        ModuleCreatePanel p = new ModuleCreatePanel();
        if (ask("TXT_CreateService", p)) add(new NameKey(NameKey.SERVICE, p.getName()));
    }

    public void createStruct() {
        ModuleCreatePanel p = new ModuleCreatePanel();
        // A struct key starts with an empty string as its third value. Interface keys instead take
        // the base that the panel returns.
        if (ask("TXT_CreateStruct", p)) add(new StructKey(NameKey.STRUCT, p.getName(), ""));
    }

    /**
     * The base has no edit panel and ignores reInit and import collection, so editable subclasses
     * override all three.
     */
    public BasePanel getEditPanel() {
        return null;
    }

    public void reInit(BasePanel panel) {
    }

    public void generateImports(Vector v) {
    }

}
