// Stand-in for the IDE platform's SaveAsTemplateAction: only the members this project calls.
package org.openide.actions;

import java.io.IOException;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CookieAction;

/** Copies the activated data objects into the Templates folder and marks the copies as templates. */
public class SaveAsTemplateAction extends CookieAction {

    private static final long serialVersionUID = 1L;

    @Override
    protected int mode() {
        return MODE_ALL;
    }

    @Override
    protected Class[] cookieClasses() {
        return new Class[] {DataObject.class};
    }

    @Override
    protected void performAction(Node[] activatedNodes) {
        DataFolder templates = TopManager.getDefault().getPlaces().folders().templates();
        for (Node n : activatedNodes) {
            try {
                n.getCookie(DataObject.class).copy(templates).setTemplate(true);
            } catch (IOException e) {
                ErrorManager.getDefault().notify(e);
            }
        }
    }

    @Override
    public String getName() {
        return "Save As Template...";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(SaveAsTemplateAction.class);
    }
}
