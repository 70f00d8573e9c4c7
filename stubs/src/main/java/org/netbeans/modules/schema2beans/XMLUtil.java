// Stand-in for the schema2beans runtime's XMLUtil: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

import java.io.IOException;
import java.io.Writer;

/** Writes text into XML with the characters that markup reserves escaped. */
public class XMLUtil {

    private XMLUtil() {
    }

    /** Writes text escaped for element content, or for an attribute value when isAttribute. */
    public static void writeXML(Writer out, String text, boolean isAttribute) throws IOException {
        out.write(escape(text, isAttribute));
    }

    static String escape(String text, boolean isAttribute) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append(isAttribute ? "&quot;" : "\""); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
