/*
 * Property editor for a Boolean property, offering two localized labels: true is shown as the JSP
 * label and false as the servlet label.
 */
package org.netbeans.modules.web.ie;

import java.beans.PropertyEditorSupport;

import org.openide.util.NbBundle;

/** Property editor that selects between Servlet and JSP line for IE errors.
 */
public class ShowErrorLineEditor extends PropertyEditorSupport {

    static Class showErrorLineEditorClass;

    private static final java.util.ResourceBundle bundle = NbBundle.getBundle(showErrorLineEditorClass == null ? (showErrorLineEditorClass = loadClass ("org.netbeans.modules.web.ie.ShowErrorLineEditor")) : showErrorLineEditorClass);

    private static final String SHOW_ERROR_SERVLET = bundle.getString("CTL_SHOW_ERROR_SERVLET");

    private static final String SHOW_ERROR_JSP=bundle.getString("CTL_SHOW_ERROR_JSP");

    /**
     * The array order sets the drop-down order, with the servlet label first.
     */
    private static final String[] values=new String[] {SHOW_ERROR_SERVLET,SHOW_ERROR_JSP};

    public String[] getTags() {
        return values;
    }

    public String getAsText () {
        // Expects the current value to be a non-null Boolean.
        return ((Boolean)getValue()).booleanValue() ? SHOW_ERROR_JSP : SHOW_ERROR_SERVLET;
    }

    public void setAsText (String val) {
        // The text must exactly match one of the two labels; any other string throws
        // IllegalArgumentException.
        if (val.equals(SHOW_ERROR_JSP)) setValue(new Boolean(true));
        else if (val.equals(SHOW_ERROR_SERVLET)) setValue(new Boolean(false));
	else throw new IllegalArgumentException();
    }

    public void setValue (Object value) {
	super.setValue(value);
    }

    /** Loads class with given name. */
    static Class loadClass (String name) {
        try {
            return Class.forName (name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }
}
