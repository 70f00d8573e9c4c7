// Stand-in for the IDE XML module's EncodingHelper: only the members this project calls.
package org.netbeans.modules.xml.core.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the encoding of an XML document from its first bytes. */
public class EncodingHelper {

    private static final int PEEK = 1024;
    private static final Pattern ENCODING = Pattern.compile("^<\\?xml[^>]*encoding\\s*=\\s*[\"']([A-Za-z0-9._:-]+)[\"']");

    private EncodingHelper() {
    }

    /**
     * The encoding that the byte order mark or the XML declaration names; null if neither does
     * or the stream cannot be reset. The stream is left where it was.
     */
    public static String detectEncoding(InputStream in) throws IOException {
        if (!in.markSupported()) {
            return null;
        }
        byte[] head = new byte[PEEK];
        in.mark(PEEK);
        int n = 0;
        try {
            for (int r; n < PEEK && (r = in.read(head, n, PEEK - n)) > 0; ) {
                n += r;
            }
        } finally {
            in.reset();
        }
        if (n >= 3 && (head[0] & 0xff) == 0xef && (head[1] & 0xff) == 0xbb && (head[2] & 0xff) == 0xbf) {
            return "UTF8";
        }
        if (n >= 2 && ((head[0] & 0xff) == 0xfe && (head[1] & 0xff) == 0xff
                       || (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xfe)) {
            return "UTF-16";
        }
        Matcher m = ENCODING.matcher(new String(head, 0, n, "ISO-8859-1"));
        return m.find() ? m.group(1) : null;
    }
}
