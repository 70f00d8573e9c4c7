// Stand-in for the old java module's JavaNode: only the members this project calls.
package org.netbeans.modules.java;

import javax.swing.Action;
import org.openide.actions.CopyAction;
import org.openide.actions.CutAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.OpenAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.loaders.DataNode;
import org.openide.nodes.Children;
import org.openide.util.actions.SystemAction;

/** The node of a Java source: a leaf with the source file actions. */
public class JavaNode extends DataNode {

    public JavaNode(JavaDataObject jdo) {
        super(jdo, Children.LEAF);
    }

    @Override
    public Action[] getActions(boolean context) {
        return new Action[] {
            SystemAction.get(OpenAction.class),
            SystemAction.get(CutAction.class),
            SystemAction.get(CopyAction.class),
            SystemAction.get(DeleteAction.class),
            SystemAction.get(RenameAction.class),
            null,
            SystemAction.get(PropertiesAction.class)
        };
    }
}
