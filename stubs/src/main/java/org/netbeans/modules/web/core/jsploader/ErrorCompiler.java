// Stand-in for the web core module's ErrorCompiler: only the members this project calls.
package org.netbeans.modules.web.core.jsploader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;
import org.netbeans.modules.j2ee.server.web.FfjJspCompileContext;
import org.openide.compiler.CompilerGroup;
import org.openide.compiler.ErrorEvent;
import org.openide.filesystems.FileObject;

/** Turns the errors of a JSP compilation into errors at the page's lines. */
public class ErrorCompiler {

    /** Jasper's report of a Java error at a JSP line ("...at line: 3 in the jsp file: /page.jsp"). */
    private static final Pattern JAVA_ERROR = Pattern.compile("(?:at line|between lines): (\\d+)(?: and \\d+)? in the jsp file: (\\S+)"); // NOI18N
    /** Jasper's place of a parse error ("/page.jsp(2,4) ...", line and column from 0). */
    private static final Pattern PARSE_ERROR = Pattern.compile("(/\\S*)\\((\\d+),(\\d+)\\)"); // NOI18N

    /** The error at the place Jasper reports, or null when the message names none. */
    public static FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor constructJakartaErrorDescriptor(
            WebStandardData.WebModule wm, WebStandardData.WebJsp jspPage, Throwable t) {
        String message = getThrowableMessage(t, true);
        Matcher m = JAVA_ERROR.matcher(message);
        int line;
        int column = -1;
        String file;
        if (m.find()) {
            line = Integer.parseInt(m.group(1));
            file = m.group(2);
        } else if ((m = PARSE_ERROR.matcher(message)).find()) {
            line = Integer.parseInt(m.group(2)) + 1;
            column = Integer.parseInt(m.group(3)) + 1;
            file = m.group(1);
        } else {
            return null;
        }
        WebStandardData.WebResource resource = wm.findResource(file);
        if (resource == null) {
            resource = jspPage;
        }
        return new FfjJspCompileContext.DevelopmentCompilation.ErrorDescriptor(resource, line, column,
                message, lineText(wm, resource.getResourceURI(), line));
    }

    private static String lineText(WebStandardData.WebModule wm, String uri, int line) {
        try (BufferedReader r = new BufferedReader(new FileReader(new java.io.File(wm.getDocumentBase(), uri)))) {
            String text = ""; // NOI18N
            for (int i = 0; i < line && text != null; i++) {
                text = r.readLine();
            }
            return text == null ? "" : text; // NOI18N
        } catch (IOException e) {
            return ""; // NOI18N
        }
    }

    /** A compiler group's error event of the throwable, at the place in the page Jasper reports (else at its top). */
    public static ErrorEvent constructError(CompilerGroup group, Throwable t, FileObject page, boolean detail) {
        String message = getThrowableMessage(t, detail);
        Matcher m = PARSE_ERROR.matcher(message);
        return m.find() ? new ErrorEvent(group, page, Integer.parseInt(m.group(2)) + 1, Integer.parseInt(m.group(3)) + 1, message, "") // NOI18N
                : new ErrorEvent(group, page, 1, 1, message, ""); // NOI18N
    }

    /** The message of the throwable; with detail, its class name and those of its causes too. */
    public static String getThrowableMessage(Throwable t, boolean detail) {
        if (!detail) {
            return t.getMessage() != null ? t.getMessage() : t.toString();
        }
        StringBuffer sb = new StringBuffer(t.toString());
        for (Throwable c = t.getCause(); c != null && c != t; c = c.getCause()) {
            sb.append('\n').append(c);
        }
        return sb.toString();
    }
}
