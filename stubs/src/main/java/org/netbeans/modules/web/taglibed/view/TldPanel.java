// Stand-in for the tag library editor module's TldPanel: only the members this project calls.
package org.netbeans.modules.web.taglibed.view;

import java.util.Vector;
import javax.swing.JPanel;

/** The base of the tag library editor's panels: it collects unapplied changes and validation messages. */
public abstract class TldPanel extends JPanel {

    /** The list with the message added; a new list when vv is null. */
    protected Vector addUnappliedChange(Vector vv, String message) {
        if (vv == null) {
            vv = new Vector();
        }
        vv.addElement(message);
        return vv;
    }

    protected Vector addValidationMessage(Vector vv, String message) {
        return addUnappliedChange(vv, message);
    }

    /** True when the panel's value and the model's are the same; null and empty count as the same. */
    protected boolean unappliedChangeCompare(String panelValue, String modelValue) {
        String a = panelValue == null ? "" : panelValue; // NOI18N
        String b = modelValue == null ? "" : modelValue; // NOI18N
        return a.equals(b);
    }
}
