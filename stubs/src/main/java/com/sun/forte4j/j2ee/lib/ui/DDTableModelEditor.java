// Stand-in for the old IDE's j2ee lib editor framework's DDTableModelEditor: only the members this project calls.
package com.sun.forte4j.j2ee.lib.ui;

import java.awt.Component;

/** The editor of one row of a descriptor table. */
public interface DDTableModelEditor {
    Component getComponent();
    void setValue(Object element);
    /** The element as edited. */
    Object getValue();
}
