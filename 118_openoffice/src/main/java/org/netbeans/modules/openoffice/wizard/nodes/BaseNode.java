package org.netbeans.modules.openoffice.wizard.nodes;

import java.util.Vector;

import org.netbeans.modules.openoffice.wizard.keys.NameKey;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.util.EditCookie;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.actions.SystemAction;

/**
 * A node of the IDL tree: it writes its own IDL text (and that of its children), collects the
 * files its text includes, and is edited through its panel.
 */
public abstract class BaseNode extends AbstractNode implements EditCookie {

    /** The key that the parent's children made this node of. */
    protected NameKey key;

    /** The actions, made on first use. */
    protected SystemAction[] actions;

    public BaseNode(Children children, NameKey key) {
        super(children);
        this.key = key;
    }

    /** The IDL text of the node, indented by depth steps of four spaces. */
    public abstract String generateSelf(int depth);

    /** Adds the paths (a/b/XName) of the IDL files the node's text includes, each once. */
    public abstract void generateImports(Vector v);

    public abstract boolean canMoveUp();

    public abstract boolean canMoveDown();
}
