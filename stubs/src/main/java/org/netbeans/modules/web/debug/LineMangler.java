// Stand-in for the web debugger module's LineMangler: only the members this project calls.
package org.netbeans.modules.web.debug;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.netbeans.modules.web.core.jsploader.JspServletDataObject;
import org.openide.loaders.DataObject;

/**
 * The map of a generated servlet's lines to its page's lines, read from the comments Jasper writes around each
 * part ("// begin [file=...;from=(l,c);to=(l,c)]" ... "// end", lines from 0); a part that writes the page's
 * text is "MappedCharData", any other "JavaCode".
 */
public class LineMangler {

    private static final Pattern BEGIN = Pattern.compile("// begin \\[(?:file=\"[^\"]*\";)?from=\\((\\d+),\\d+\\);to=\\((\\d+),\\d+\\)\\]"); // NOI18N
    private static final Map MANGLERS = new WeakHashMap();

    private final JspDataObject jsp;
    private final DataObject servlet;
    /** {JSP line (from 1), type} by servlet line (from 1). */
    private final Map lines = new HashMap();
    private boolean enabled = true;

    public LineMangler(String jspName, String servletClassName, String servletPackage, JspDataObject jsp, DataObject servlet) {
        this.jsp = jsp;
        this.servlet = servlet;
    }

    public JspDataObject getJspDataObject() {
        return jsp;
    }

    /** Reads the servlet's map. */
    public synchronized void updateServletSource() throws IOException {
        lines.clear();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(servlet.getPrimaryFile().getInputStream()))) {
            int lineNo = 0;
            int from = -1;
            int start = 0;
            StringBuffer part = new StringBuffer();
            for (String line = r.readLine(); line != null; line = r.readLine()) {
                lineNo++;
                Matcher m = BEGIN.matcher(line.trim());
                if (m.find()) {
                    from = Integer.parseInt(m.group(1)) + 1;
                    start = lineNo + 1;
                    part.setLength(0);
                } else if (from != -1 && line.trim().equals("// end")) { // NOI18N
                    String type = part.indexOf("out.write(") != -1 ? "MappedCharData" : "JavaCode"; // NOI18N
                    for (int i = start; i < lineNo; i++) {
                        lines.put(Integer.valueOf(i), new Object[] {Integer.valueOf(from + i - start), type});
                    }
                    from = -1;
                } else if (from != -1) {
                    part.append(line).append('\n');
                }
            }
        }
    }

    /** The JSP line (from 1) of the servlet line (from 1), or -1. */
    public synchronized int getJspLineNumber(int javaLine) {
        Object[] l = enabled ? (Object[]) lines.get(Integer.valueOf(javaLine)) : null;
        return l == null ? -1 : ((Integer) l[0]).intValue();
    }

    /** The kind of the servlet line (from 1): "MappedCharData", "JavaCode", or "" when it comes from no part of the page. */
    public synchronized String getJavaLineType(int javaLine) {
        Object[] l = (Object[]) lines.get(Integer.valueOf(javaLine));
        return l == null ? "" : (String) l[1]; // NOI18N
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Makes this the map of its servlet. */
    public void addAsAttribute() {
        synchronized (MANGLERS) {
            MANGLERS.put(servlet, this);
        }
    }

    public void removeAsAttribute() {
        synchronized (MANGLERS) {
            MANGLERS.remove(servlet);
        }
    }

    /** The map of the servlet, or null. */
    public static LineMangler getMangler(JspServletDataObject servlet) {
        synchronized (MANGLERS) {
            return (LineMangler) MANGLERS.get(servlet);
        }
    }

    /** Was the page changed after its servlet was generated? */
    public static boolean isJspFileModified(JspDataObject jsp, JspServletDataObject servlet) {
        return jsp.isModified() || jsp.getPrimaryFile().lastModified().after(servlet.getPrimaryFile().lastModified());
    }
}
