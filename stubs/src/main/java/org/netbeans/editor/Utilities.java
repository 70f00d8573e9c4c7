// Stand-in for the IDE editor library's Utilities: only the members this project calls.
package org.netbeans.editor;

import javax.swing.text.JTextComponent;

/** Helpers of the editor. */
public final class Utilities {

    private Utilities() {
    }

    /** The component's document if it is an editor document, else null. */
    public static BaseDocument getDocument(JTextComponent target) {
        return target != null && target.getDocument() instanceof BaseDocument ? (BaseDocument) target.getDocument() : null;
    }
}
