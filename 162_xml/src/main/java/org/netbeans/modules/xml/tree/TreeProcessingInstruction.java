/*
 * Adds a target to the data held by TreeData; a target change reaches listeners as "pi-target".
 */
package org.netbeans.modules.xml.tree;

/**
 * A processing instruction: its target and the data for it.
 */
public class TreeProcessingInstruction extends TreeData {

    private String target;

    public TreeProcessingInstruction(String target, String data) {
        super(data);
        this.target = target;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        String old = this.target;
        this.target = target;
        firePropertyChange("pi-target", old, target);
    }

    public String toString() {
        // With empty data no space is added, so target "t" with data "" gives <?t?>.
        return "<?" + target + (getData().length() == 0 ? "" : " " + getData()) + "?>";
    }
}
