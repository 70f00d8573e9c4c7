// Stand-in for the IDE platform's ToolsAction: only the members this project calls.
package org.openide.actions;

import java.awt.event.ActionEvent;
import java.io.IOException;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.openide.cookies.InstanceCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.util.HelpCtx;
import org.openide.util.actions.Presenter;
import org.openide.util.actions.SystemAction;

/** The Tools submenu: the enabled actions installed in the system folder Menu/Tools. */
public class ToolsAction extends SystemAction implements Presenter.Menu, Presenter.Popup {

    private static final long serialVersionUID = 1L;

    /** The Tools menu is shown, not performed. */
    @Override
    public void actionPerformed(ActionEvent ev) {
    }

    /** The actions of the .instance files in Menu/Tools. */
    public static Action[] toolsActions() {
        java.util.List<Action> list = new java.util.ArrayList<>();
        FileObject tools = org.openide.filesystems.FileUtil.getConfigFile("Menu/Tools");
        if (tools != null) {
            for (DataObject o : DataFolder.findFolder(tools).getChildren()) {
                InstanceCookie ic = o.getCookie(InstanceCookie.class);
                try {
                    Object i = ic == null ? null : ic.instanceCreate();
                    if (i instanceof Action) {
                        list.add((Action) i);
                    }
                } catch (IOException | ClassNotFoundException e) {
                    // not an action that can be made
                }
            }
        }
        return list.toArray(new Action[0]);
    }

    @Override
    public JMenuItem getMenuPresenter() {
        JMenu menu = new JMenu(getName());
        for (Action a : toolsActions()) {
            if (a.isEnabled()) {
                menu.add(a);
            }
        }
        return menu;
    }

    @Override
    public JMenuItem getPopupPresenter() {
        return getMenuPresenter();
    }

    @Override
    public String getName() {
        return "Tools";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(ToolsAction.class);
    }
}
