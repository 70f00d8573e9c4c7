// Stand-in for the IDE platform's PropertiesAction: only the members this project calls.
package org.openide.actions;

import java.awt.GraphicsEnvironment;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.explorer.propertysheet.PropertySheetView;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

/** Shows the properties of the activated nodes (written on the standard output when there is no display). */
public class PropertiesAction extends NodeAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected boolean enable(Node[] activatedNodes) {
        return activatedNodes.length > 0;
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        if (GraphicsEnvironment.isHeadless()) {
            for (Node n : activatedNodes) {
                PropertySheetView.print(n, System.out);
            }
            return;
        }
        PropertySheetView sheet = new PropertySheetView();
        sheet.setNodes(activatedNodes);
        DialogDisplayer.getDefault().notify(new DialogDescriptor(sheet,
                activatedNodes.length == 1 ? activatedNodes[0].getDisplayName() : getName()));
    }

    @Override
    public String getName() {
        return "Properties";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(PropertiesAction.class);
    }
}
