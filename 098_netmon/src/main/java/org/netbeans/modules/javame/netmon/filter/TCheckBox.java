/*
 * A check box that equals any JCheckBox with the same text, and that carries a changed flag the
 * popup and the keyboard toggle flip on each toggle.
 */
package org.netbeans.modules.javame.netmon.filter;

import javax.swing.JCheckBox;

public class TCheckBox extends JCheckBox{
    private boolean changed = false;

    public TCheckBox(String name, boolean selected){
        super(name, selected);
    }

    /**
     * Checked state is ignored, so two boxes with the same label compare equal.
     */
    public boolean equals(Object anObject){
        if( anObject instanceof JCheckBox){
            JCheckBox o = (JCheckBox)anObject;
            return getText().equals(o.getText());
        }
        return false;
    }

    public void setChanged(boolean c) {
        changed = c;
    }

    public void change() {
        changed = !changed;
    }

    public boolean isChanged() {
        return changed;
    }
}
