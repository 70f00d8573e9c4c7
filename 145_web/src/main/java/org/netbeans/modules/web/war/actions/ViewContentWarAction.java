/*
 * A node action that lists archive entries in a WarViewerTable. findModel picks the source of the
 * entries: the model of a WarDataObject that has a .war, or a new WebContextWarModel for a WEB-INF
 * node. enable and performAction both use findModel, so only nodes it accepts can run the action.
 */
package org.netbeans.modules.web.war.actions;

import org.netbeans.modules.web.context.WebInfObject;
import org.netbeans.modules.web.war.WarDataModel;
import org.netbeans.modules.web.war.WarDataObject;
import org.netbeans.modules.web.war.WebContextWarModel;
import org.netbeans.modules.web.war.ui.WarViewerTable;
import org.netbeans.modules.web.war.util.WarUtil;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.NodeAction;

/** Shows the entries of a web archive, or of the archive a web module (its WEB-INF node) would make. */
public class ViewContentWarAction extends NodeAction {

    public String getName() {
        return NbBundle.getMessage(WarUtil.class, "CTL_ViewContentWarAction"); // NOI18N
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx(ViewContentWarAction.class);
    }

    /**
     * A WarDataObject made only of a .warContent has no archive and gives null. A WarDataObject
     * node never falls through to the WEB-INF check.
     */
    static WarDataModel findModel(Node node) {
        WarDataObject war = node.getCookie(WarDataObject.class);
        if (war != null) {
            return war.getWarFileObject() == null ? null : war.getWarDataModel();
        }
        WebInfObject webInf = node.getCookie(WebInfObject.class);
        return webInf == null ? null : new WebContextWarModel(webInf.getContext());
    }

    protected boolean enable(Node[] nodes) {
        // The action is enabled only when exactly one node is selected and it yields a model.
        return nodes.length == 1 && findModel(nodes[0]) != null;
    }

    protected void performAction(Node[] nodes) {
        try {
            // findModel is called again here and builds a new web-context model. An IOException
            // from reading the entries is shown to the user as an error message.
            WarViewerTable.openWarViewer(findModel(nodes[0]).getWarEntries());
        } catch (java.io.IOException e) {
            WarUtil.showError(e.getMessage());
        }
    }
}
