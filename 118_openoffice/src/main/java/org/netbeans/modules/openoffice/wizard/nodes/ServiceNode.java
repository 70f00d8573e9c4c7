/*
 * Represents an IDL service in the wizard's tree and renders it, with its nested entries, as a
 * service block of IDL text. It follows the same pattern as ModuleNode: action classes cached in
 * static fields, an edit panel prefilled with the current name, and reInit writing a changed name
 * back to both node and key. Generation recurses over child nodes, each of which must be a
 * BaseNode.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.ModuleCreatePanel;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

/**
 * Service Node class.
 *
 */
public class ServiceNode extends MovableNode {

    /**
     * Shared by every ServiceNode, each field is filled on first use in createActions.
     */
    static Class editActionClass;
    static Class destroyActionClass;
    static Class createFwdDclActionClass;

    public ServiceNode(NameKey key) {
        super(key);
        getCookieSet().add(this);
        setName(key.getName());
        setIconBase("org/netbeans/modules/openoffice/wizard/ui/service");
    }

    /**
     * Only edit, destroy and CreateFwdDclAction are offered, each class resolved by name on first
     * use and then reused.
     */
    public SystemAction[] createActions() {
        return new SystemAction[] {
            SystemAction.get((editActionClass == null) ? (editActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.EditAction")) : editActionClass),
            SystemAction.get((destroyActionClass == null) ? (destroyActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.DestroyAction")) : destroyActionClass),
            SystemAction.get((createFwdDclActionClass == null) ? (createFwdDclActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateFwdDclAction")) : createFwdDclActionClass),
        };
    }

    /**
     * Uses the module layout with the service keyword. For example, at depth 0 a service named s
     * with no children yields "service s {", a newline, then "};" and a newline.
     */
    public String generateSelf(int depth) {
        String value = new String();
        String indent = new String();

        for (int j = 0; j < depth; j ++) {
            indent += "    ";
        }

        value += indent;
        value += "service ";
        value += getName();
        value += " {\n";
        Node[] children = getChildren().getNodes();

        // Each child must be a BaseNode, or the cast throws ClassCastException.
        for (int j = 0; j < children.length; j ++) {
            value += ((BaseNode) children[j]).generateSelf(depth + 1);
            value += "\n";
        }

        value += indent;
        value += "};\n";
        return value;
    }

    public boolean canDestroy() {
        return true;
    }

    public boolean canRename() {
        // Renaming in place is refused, so the name changes only through getEditPanel and reInit.
        return false;
    }

    public BasePanel getEditPanel() {
        ModuleCreatePanel value = new ModuleCreatePanel();
        value.setName(getName());
        return value;
    }

    /**
     * Only a ModuleCreatePanel is accepted, the same type that getEditPanel returns. An unchanged
     * name leaves the node and key untouched.
     */
    public void reInit(BasePanel panel) {
        if (panel instanceof ModuleCreatePanel) {
            String n = ((ModuleCreatePanel) panel).getName();

            if (!key.getName().equals(n)) {
                setName(n);
                key.setName(n);
            }
        }
    }

    /**
     * Each child appends its imports to the shared vector v, in child order.
     */
    public void generateImports(Vector v) {
        Node[] children = getChildren().getNodes();

        for (int j = 0; j < children.length; j ++) {
            ((BaseNode) children[j]).generateImports(v);
        }
    }

    /**
     * Wraps ClassNotFoundException as NoClassDefFoundError so it can be thrown from the array
     * initializer in createActions.
     */
    static Class loadClass(java.lang.String x) {
        try {
            return Class.forName(x);
        } catch (ClassNotFoundException nfe) {
            throw new NoClassDefFoundError(nfe.getMessage());
        }
    }

}
