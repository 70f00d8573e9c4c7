// Stand-in for the IDE platform's FileSystemAction: only the members this project calls.
package org.openide.actions;

import java.awt.event.ActionEvent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.openide.util.HelpCtx;
import org.openide.util.actions.Presenter;
import org.openide.util.actions.SystemAction;

/** The submenu of the actions of the selection's file system; the file systems here have none. */
public class FileSystemAction extends SystemAction implements Presenter.Menu, Presenter.Popup {

    private static final long serialVersionUID = 1L;

    /** The menu is shown, not performed. */
    @Override
    public void actionPerformed(ActionEvent ev) {
    }

    @Override
    public JMenuItem getMenuPresenter() {
        JMenu menu = new JMenu(getName());
        menu.setEnabled(false);
        return menu;
    }

    @Override
    public JMenuItem getPopupPresenter() {
        return getMenuPresenter();
    }

    @Override
    public String getName() {
        return "File System";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(FileSystemAction.class);
    }
}
