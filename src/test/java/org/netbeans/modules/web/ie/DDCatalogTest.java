/*
 * Checks that DDCatalog turns the web-app public ids into system ids that can be opened as URLs,
 * and that the content behind each id matches its version.
 */
package org.netbeans.modules.web.ie;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import org.junit.Test;

public class DDCatalogTest {

    /**
     * Opens the system id as a URL, reads the whole stream as UTF-8 and closes the stream through
     * try-with-resources.
     */
    private static String read(String systemId) throws Exception {
        try (InputStream in = new URL(systemId).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The web-app 2.2 and 2.3 public ids resolve to the bundled DTDs of their version; other ids to nothing. */
    @Test
    public void resolvesTheWebAppPublicIds() throws Exception {
        DDCatalog catalog = new DDCatalog();
        String dtd22 = read(catalog.getSystemID("-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN"));
        String dtd23 = read(catalog.getSystemID("-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN"));
        // Only the 2.3 DTD declares a filter element, so these three checks fail if the two ids
        // resolve to the same file or to swapped files.
        assertTrue(dtd22.contains("<!ELEMENT web-app ("));
        assertFalse(dtd22.contains("<!ELEMENT filter "));
        assertTrue(dtd23.contains("<!ELEMENT filter "));
        // An unknown version gives null, so it is not passed to read, where new URL would fail.
        assertNull(catalog.getSystemID("-//Sun Microsystems, Inc.//DTD Web Application 2.4//EN"));
    }
}
