// Stand-in for the IDE platform's Mode: only the members this project calls.
package org.openide.windows;

/** A place of the main window that holds windows (editor, explorer, output, properties). */
public interface Mode {

    String getName();

    boolean dockInto(TopComponent tc);

    TopComponent[] getTopComponents();

    TopComponent getSelectedTopComponent();
}
