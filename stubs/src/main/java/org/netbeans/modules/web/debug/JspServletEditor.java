// Stand-in for the web debugger module's JspServletEditor: only the members this project calls.
package org.netbeans.modules.web.debug;

import java.io.IOException;

import javax.swing.text.StyledDocument;

import org.netbeans.modules.java.JavaDataObject;
import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.openide.cookies.SourceCookie;
import org.openide.src.SourceElement;
import org.openide.text.Line;

/** The generated servlet of a JSP page, as a Java source. */
public class JspServletEditor implements SourceCookie.Editor {

    private final JspDataObject jsp;

    public JspServletEditor(JspDataObject jsp) {
        this.jsp = jsp;
    }

    private JavaDataObject servlet() {
        try {
            JavaDataObject servlet = (JavaDataObject) jsp.getServletDataObject();
            if (servlet != null) {
                return servlet;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No servlet generated from " + jsp.getPrimaryFile());
    }

    public SourceElement getSource() {
        return servlet().getSource();
    }

    public StyledDocument getDocument() {
        return servlet().getJavaEditor().getDocument();
    }

    /** The JSP line the servlet line comes from, or null. */
    public static Line findOriginalJspLine(Line servletLine, LineMangler mangler) {
        int jspLine = mangler == null ? -1 : mangler.getJspLineNumber(servletLine.getLineNumber() + 1);
        return jspLine < 1 ? null : new JspLine(mangler.getJspDataObject(), jspLine - 1);
    }
}
