// Stand-in for the IDE platform's StatusLineElementProvider: only the members this project calls.
package org.openide.awt;

import java.awt.Component;

/** Gives a component for the status line of the main window. */
public interface StatusLineElementProvider {

    Component getStatusLineElement();
}
