// Stand-in for the IDE platform's JMenuPlus: only the members this project calls.
package org.openide.awt;

import javax.swing.JMenu;

/** A menu (the older IDE menu class). */
public class JMenuPlus extends JMenu {

    private static final long serialVersionUID = 1L;

    public JMenuPlus() {
    }

    public JMenuPlus(String label) {
        super(label);
    }
}
