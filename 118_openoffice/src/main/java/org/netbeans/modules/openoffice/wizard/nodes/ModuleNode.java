/*
 * Represents an IDL module in the wizard's tree and renders it, with everything nested in it, as
 * IDL text. The constructor registers the node as its own cookie, so the create methods inherited
 * from MovableNode can be reached through the four creator interfaces it implements. Editing goes
 * through getEditPanel, which fills a ModuleCreatePanel with the current name, and reInit, which
 * copies an edited name back to both the node and its key. generateSelf and generateImports
 * recurse through the child nodes, each of which must be a BaseNode.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.ModuleCreatePanel;
import org.netbeans.modules.openoffice.wizard.util.InterfaceCreator;
import org.netbeans.modules.openoffice.wizard.util.ModuleCreator;
import org.netbeans.modules.openoffice.wizard.util.ServiceCreator;
import org.netbeans.modules.openoffice.wizard.util.StructCreator;
import org.openide.nodes.Node;
import org.openide.util.actions.SystemAction;

/** Module Node class.
 *
 */
public class ModuleNode extends MovableNode implements
ModuleCreator, InterfaceCreator, ServiceCreator, StructCreator {

    /**
     * Action classes are resolved by name on first use in createActions and kept in these static
     * fields, which every ModuleNode shares, so later calls skip the lookup.
     */
    static Class editActionClass;
    static Class destroyActionClass;
    static Class createConstantActionClass;
    static Class createConstantsActionClass;
    static Class createEnumActionClass;
    static Class createExceptionActionClass;
    static Class createInterfaceActionClass;
    static Class createModuleActionClass;
    static Class createServiceActionClass;
    static Class createStructActionClass;
    static Class createAliasActionClass;

    /**
     * Adding the node itself to the cookie set lets a lookup for ModuleCreator, InterfaceCreator,
     * ServiceCreator or StructCreator find this node.
     */
    public ModuleNode(NameKey key) {
        super(key);
        getCookieSet().add(this);
        setName(key.getName());
        setIconBase("org/netbeans/modules/openoffice/wizard/ui/module");
    }

    /**
     * The array order is the menu order: edit and destroy first, then one create action per kind
     * of entry a module may hold. A class that cannot be found surfaces as NoClassDefFoundError
     * from loadClass.
     */
    public SystemAction[] createActions() {
        return new SystemAction[] {
            SystemAction.get((editActionClass == null) ? (editActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.EditAction")) : editActionClass),
            SystemAction.get((destroyActionClass == null) ? (destroyActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.DestroyAction")) : destroyActionClass),
            SystemAction.get((createConstantActionClass == null) ? (createConstantActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateConstantAction")) : createConstantActionClass),
            SystemAction.get((createConstantsActionClass == null) ? (createConstantsActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateConstantsAction")) : createConstantsActionClass),
            SystemAction.get((createEnumActionClass == null) ? (createEnumActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateEnumAction")) : createEnumActionClass),
            SystemAction.get((createExceptionActionClass == null) ? (createExceptionActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateExceptionAction")) : createExceptionActionClass),
            SystemAction.get((createInterfaceActionClass == null) ? (createInterfaceActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateInterfaceAction")) : createInterfaceActionClass),
            SystemAction.get((createModuleActionClass == null) ? (createModuleActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateModuleAction")) : createModuleActionClass),
            SystemAction.get((createServiceActionClass == null) ? (createServiceActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateServiceAction")) : createServiceActionClass),
            SystemAction.get((createStructActionClass == null) ? (createStructActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateStructAction")) : createStructActionClass),
            SystemAction.get((createAliasActionClass == null) ? (createAliasActionClass = loadClass("org.netbeans.modules.openoffice.wizard.actions.idl.CreateAliasAction")) : createAliasActionClass),
        };
    }

    /**
     * Depth sets the indent at four spaces per level, and children render one level deeper. For
     * example, a module named a at depth 1 with one child yields four spaces, "module a {", a
     * newline, the child's text and a newline, then four spaces, "};" and a newline.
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

        // Every child must be a BaseNode, or the cast throws ClassCastException. With no children,
        // the braces enclose nothing.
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

    /**
     * Renaming in place is refused, so the name changes only through the edit panel and reInit,
     * which keep the key in step.
     */
    public boolean canRename() {
        return false;
    }

    public BasePanel getEditPanel() {
        ModuleCreatePanel value = new ModuleCreatePanel();
        value.setName(getName());
        return value;
    }

    /**
     * Panels of any other type are ignored. The new name goes to the node, which the tree shows,
     * and to the key, which the parent's children hold. When the name is unchanged, nothing is
     * touched.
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
     * The same vector v is passed to every child in order, so each child appends its own entries
     * to it.
     */
    public void generateImports(Vector v) {
        Node[] children = getChildren().getNodes();

        for (int j = 0; j < children.length; j ++) {
            ((BaseNode) children[j]).generateImports(v);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the message, so the call can sit inside the array initializer in createActions.
     */
    static Class loadClass(java.lang.String x) {
        try {
            return Class.forName(x);
        } catch (ClassNotFoundException nfe) {
            throw new NoClassDefFoundError(nfe.getMessage());
        }
    }

}
