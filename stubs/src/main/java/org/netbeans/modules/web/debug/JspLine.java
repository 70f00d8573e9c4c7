// Stand-in for the web debugger module's JspLine: only the members this project calls.
package org.netbeans.modules.web.debug;

import org.netbeans.modules.web.core.jsploader.JspServletDataObject;
import org.openide.TopManager;
import org.openide.cookies.OpenCookie;
import org.openide.debugger.Breakpoint;
import org.openide.debugger.DebuggerNotFoundException;
import org.openide.loaders.DataObject;
import org.openide.text.Line;

/**
 * A line of a JSP page: it keeps its marks (breakpoint, error, current line, and the "pink" mark of a breakpoint
 * set in its servlet), and is shown in the page's editor.
 */
public class JspLine extends Line {

    private static final long serialVersionUID = 1L;

    private final int lineNumber;
    private boolean breakpoint;
    private boolean error;
    private boolean current;
    private boolean pink;
    /** The next mark comes from a servlet line, not from the user. */
    private boolean primary = true;
    private transient String displayName;

    public JspLine(DataObject jsp, int lineNumber) {
        super(jsp);
        this.lineNumber = lineNumber;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getDisplayName() {
        if (displayName == null) {
            displayName = super.getDisplayName();
        }
        return displayName;
    }

    public void setRefreshDisplayName() {
        displayName = null;
    }

    public void show(int kind, int column) {
        OpenCookie open = getDataObject().getCookie(OpenCookie.class);
        if (open != null) {
            open.open();
        }
    }

    public void setBreakpoint(boolean b) {
        breakpoint = b;
    }

    public boolean isBreakpoint() {
        return breakpoint;
    }

    public void markError() {
        error = true;
        primary = true;
    }

    public void unmarkError() {
        error = false;
        primary = true;
    }

    public void markCurrentLine() {
        current = true;
        primary = true;
    }

    public void unmarkCurrentLine() {
        current = false;
        primary = true;
    }

    public void setNotPrimary() {
        primary = false;
    }

    /** Marks that a breakpoint is set in a servlet line of this line. */
    public void setToPink(boolean pink) {
        this.pink = pink;
    }

    /** Does the servlet line come from this line? */
    public boolean containServletLine(Line servletLine) {
        DataObject servlet = servletLine.getDataObject();
        return servlet instanceof JspServletDataObject
                && equals(JspServletEditor.findOriginalJspLine(servletLine, LineMangler.getMangler((JspServletDataObject) servlet)));
    }

    /** The debugger's breakpoints in servlet lines that come from this line. */
    public int getNumberOfServletBreakpoints() {
        Breakpoint[] breakpoints;
        try {
            breakpoints = TopManager.getDefault().getDebugger().getBreakpoints();
        } catch (DebuggerNotFoundException e) {
            return 0;
        }
        int n = 0;
        for (int i = 0; i < breakpoints.length; i++) {
            if (breakpoints[i].getLine() != null && containServletLine(breakpoints[i].getLine())) {
                n++;
            }
        }
        return n;
    }

    public boolean equals(Object o) {
        return o instanceof JspLine && ((JspLine) o).getDataObject() == getDataObject() && ((JspLine) o).lineNumber == lineNumber;
    }

    public int hashCode() {
        return getDataObject().hashCode() * 31 + lineNumber;
    }
}
