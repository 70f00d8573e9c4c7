// Stand-in for the IDE platform's DynamicMenuContent: only the members this project calls.
package org.openide.awt;

import javax.swing.JComponent;

/** A menu item that decides its menu items when the menu is shown. */
public interface DynamicMenuContent {

    JComponent[] getMenuPresenters();

    JComponent[] synchMenuPresenters(JComponent[] items);
}
