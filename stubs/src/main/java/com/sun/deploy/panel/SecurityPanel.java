// Stand-in for the plug-in runtime's control-panel SecurityPanel: only the members this project calls.
package com.sun.deploy.panel;

import javax.swing.JPanel;

/** The control panel's certificates panel; the runtime's certificate stores are not here, so it is empty. */
public class SecurityPanel extends JPanel {
}
