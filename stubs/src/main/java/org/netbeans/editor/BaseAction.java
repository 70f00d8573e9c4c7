// Stand-in for the IDE editor library's BaseAction: only the members this project calls.
package org.netbeans.editor;

import java.awt.event.ActionEvent;
import javax.swing.JMenuItem;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

/** An editor action: it works on the text component it is performed in. */
public abstract class BaseAction extends TextAction {

    private static final long serialVersionUID = 1L;

    public BaseAction(String name) {
        super(name);
    }

    /** Does the work in the target component. */
    public abstract void actionPerformed(ActionEvent evt, JTextComponent target);

    @Override
    public void actionPerformed(ActionEvent evt) {
        JTextComponent target = getTextComponent(evt);
        if (target != null) {
            actionPerformed(evt, target);
        }
    }

    /** The item of the editor's popup menu; null for none. */
    public JMenuItem getPopupMenuItem(JTextComponent target) {
        return null;
    }
}
