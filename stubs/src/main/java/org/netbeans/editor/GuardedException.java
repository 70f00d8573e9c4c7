// Stand-in for the IDE editor library's GuardedException: only the members this project calls.
package org.netbeans.editor;

import javax.swing.text.BadLocationException;

/** A change of guarded (generated) text was refused. */
public class GuardedException extends BadLocationException {

    private static final long serialVersionUID = 1L;

    public GuardedException(String s, int offs) {
        super(s, offs);
    }
}
