// Stand-in for the IDE platform's HelpCtx: only the members this project calls.
package org.openide.util;

import javax.swing.JComponent;

/** The help id of a component or action. */
public final class HelpCtx {

    public static final HelpCtx DEFAULT_HELP = new HelpCtx(HelpCtx.class.getName() + ".DEFAULT_HELP");

    private static final String HELP_ID_PROPERTY = "HelpID";

    private final String helpID;

    public HelpCtx(String helpID) {
        this.helpID = helpID;
    }

    public HelpCtx(Class<?> clazz) {
        this(clazz.getName());
    }

    public String getHelpID() {
        return helpID;
    }

    /** Help of an object: a provider's own, a component's help id (or its parent's), else the default. */
    public static HelpCtx findHelp(Object o) {
        if (o instanceof Provider) {
            return ((Provider) o).getHelpCtx();
        }
        for (java.awt.Component c = o instanceof java.awt.Component ? (java.awt.Component) o : null; c != null; c = c.getParent()) {
            if (c instanceof JComponent) {
                Object id = ((JComponent) c).getClientProperty(HELP_ID_PROPERTY);
                if (id != null) {
                    return new HelpCtx(id.toString());
                }
            }
        }
        return DEFAULT_HELP;
    }

    public static void setHelpIDString(JComponent comp, String helpID) {
        comp.putClientProperty(HELP_ID_PROPERTY, helpID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HelpCtx && java.util.Objects.equals(helpID, ((HelpCtx) o).helpID);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(helpID);
    }

    @Override
    public String toString() {
        return "HelpCtx[" + helpID + "]";
    }

    /** Something that has help. */
    public interface Provider {
        HelpCtx getHelpCtx();
    }
}
