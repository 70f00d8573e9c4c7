/*
 * Checks that two bean generations for a Tomcat 5 context.xml read the same resource, take edits
 * and keep them through a write and re-parse. The first generation has typed getters such as
 * getPath, getReloadable and getLoggerPrefix, and generic getAttributeValue for Manager and Store.
 * The gen package version is checked the same way, mainly on resource links and on parameters it
 * leaves untouched. Each test opens its own stream through contextXml().
 */
package org.netbeans.modules.tomcat5.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

/** The two generations of the context.xml bean read, edit and write the same document. */
public class ContextTest {

    /**
     * Returns a fresh stream on each call, which the caller must close. The result is null if
     * context.xml is not next to this class.
     */
    private InputStream contextXml() {
        return getClass().getResourceAsStream("context.xml");
    }

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        Context context;
        try (InputStream in = contextXml()) {
            context = Context.createGraph(in);
        }
        assertEquals("/shop", context.getPath());
        assertEquals("true", context.getReloadable());
        assertEquals("shop_log.", context.getLoggerPrefix());
        Manager manager = context.getManager();
        assertEquals("org.apache.catalina.session.PersistentManager", manager.getAttributeValue("ClassName"));
        // Reads Directory from the first Store child element of the Manager.
        assertEquals("sessions", manager.getAttributeValue(Manager.STORE, 0, "Directory"));
        assertEquals("production", context.getParameterValue(0));
        ResourceParams params = context.getResourceParams(0);
        assertEquals("jdbc/ShopDB", params.getAttributeValue("Name"));
        assertEquals("app", params.getParameter(1).getValue());

        context.setReloadable("false");
        params.getParameter(1).setValue("shop");
        manager.setAttributeValue(Manager.STORE, 0, "Directory", "store");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        context.write(out);

        Context again = Context.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("false", again.getReloadable());
        assertEquals("shop", again.getResourceParams(0).getParameter(1).getValue());
        assertEquals("store", again.getManager().getAttributeValue(Manager.STORE, 0, "Directory"));
        // After the round trip, the name at index 0 is expected to equal the first ResourceParams
        // name, jdbc/ShopDB.
        assertEquals("jdbc/ShopDB", again.getResourceName(0));
    }

    @Test
    public void newerGenerationReadsEditsWritesAndReadsBack() throws Exception {
        org.netbeans.modules.tomcat5.config.gen.Context context;
        try (InputStream in = contextXml()) {
            context = org.netbeans.modules.tomcat5.config.gen.Context.createGraph(in);
        }
        assertEquals("/shop", context.getPath());
        assertEquals("jdbc/GlobalDB", context.getResourceLinkGlobal(0));
        assertEquals("org.apache.catalina.session.FileStore",
                context.getManager().getAttributeValue(org.netbeans.modules.tomcat5.config.gen.Manager.STORE, 0, "ClassName"));
        assertEquals("url", context.getResourceParams(0).getParameter(0).getName());

        // addResourceLink returns the new element's index. The file holds one link, so this is 1,
        // which the re-parse confirms with a size of 2 and the values at index 1.
        int link = context.addResourceLink(true);
        context.setResourceLinkName(link, "jdbc/Audit");
        context.setResourceLinkGlobal(link, "jdbc/AuditDB");
        context.getResourceParams(0).getParameter(0).setValue("jdbc:derby://localhost:1527/store");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        context.write(out);

        org.netbeans.modules.tomcat5.config.gen.Context again =
                org.netbeans.modules.tomcat5.config.gen.Context.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, again.sizeResourceLink());
        assertTrue(again.isResourceLink(1));
        assertEquals("jdbc/AuditDB", again.getResourceLinkGlobal(1));
        assertEquals("jdbc:derby://localhost:1527/store", again.getResourceParams(0).getParameter(0).getValue());
        // The parameter was never edited, so this checks that writing keeps content the test did
        // not touch.
        assertEquals("production", again.getParameterValue(0));
    }
}
