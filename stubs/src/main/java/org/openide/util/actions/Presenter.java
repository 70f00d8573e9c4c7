// Stand-in for the IDE platform's Presenter: only the members this project calls.
package org.openide.util.actions;

import java.awt.Component;
import javax.swing.JMenuItem;

/** How an action shows itself in menus and toolbars. */
public interface Presenter {

    /** In the main menu. */
    interface Menu extends Presenter {
        JMenuItem getMenuPresenter();
    }

    /** In a popup menu. */
    interface Popup extends Presenter {
        JMenuItem getPopupPresenter();
    }

    /** In a toolbar. */
    interface Toolbar extends Presenter {
        Component getToolbarPresenter();
    }
}
