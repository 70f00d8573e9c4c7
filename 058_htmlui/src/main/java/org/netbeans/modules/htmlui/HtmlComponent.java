package org.netbeans.modules.htmlui;

import javax.swing.JPanel;

/**
 * A component that shows an HTML page. The page tells which objects it has selected; they become
 * the component's context, announced as the property "context".
 */
final class HtmlComponent extends JPanel {

    private Object[] context = new Object[0];

    void onChange(Object[] selected) {
        Object[] old = context;
        context = selected.clone();
        firePropertyChange("context", old, context);
    }
}
