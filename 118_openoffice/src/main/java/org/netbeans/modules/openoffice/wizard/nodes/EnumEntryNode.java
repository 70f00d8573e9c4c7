/*
 * Models one named enumeration entry as a leaf node whose generated code is just its name. Editing
 * round-trips through a ModuleCreatePanel: getEditPanel loads the current name, and reInit writes
 * the edited name back to both node and key.
 */
package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.ModuleCreatePanel;
import org.openide.nodes.Node;

public class EnumEntryNode extends LeafNode {

    private final static String ICON_BASE =
            "org/netbeans/modules/openoffice/wizard/ui/attribute"; // NOI18N

    public EnumEntryNode(NameKey key) {
        super(key);
        setName(key.getName());
        setIconBase(ICON_BASE);
    }

    public String generateSelf(int indent) {
        return getName();
    }

    public BasePanel getEditPanel() {
        ModuleCreatePanel module = new ModuleCreatePanel();
        module.setName(getName());
        return module;
    }

    public void reInit(BasePanel panel) {
        if (panel instanceof ModuleCreatePanel) {
            String name = ((ModuleCreatePanel) panel).getName();
            // Renames the node and key only when the edited name differs, so an unchanged panel
            // leaves both untouched.
            if (!key.getName().equals(name)) {
                setName(name);
                key.setName(name);
            }
        }
    }

    /**
     * Delegates to each child, casting it to BaseNode, so every child must be one.
     */
    public void generateImports(Vector imports) {
        Node[] ctx = getChildren().getNodes();
        for (int i = 0; i < ctx.length; i++) {
            ((BaseNode) ctx[i]).generateImports(imports);
        }
    }
}
