/*
 * Reads an application 1.3 deployment descriptor, checks its values, and checks that an accessor
 * outside 1.3 throws VersionNotSupportedException. It then adds a module and a role, changes a
 * context root, writes, and reads the result back. The copy must keep both edited and unedited
 * values and must validate; once every module is removed, validate must fail on the module count.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_1_3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.netbeans.modules.j2ee.dd.api.application.Module;
import org.netbeans.modules.j2ee.dd.api.common.SecurityRole;
import org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;
import org.netbeans.modules.schema2beans.ValidateException;

public class ApplicationTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        // Typed as the API interface so the reads go through it; the write below casts back to the
        // model class.
        org.netbeans.modules.j2ee.dd.api.application.Application app;
        try (InputStream in = getClass().getResourceAsStream("application.xml")) {
            app = Application.createGraph(in);
        }
        // compareTo ignores BigDecimal scale, so 1.3 and 1.30 both give 0, where equals would
        // reject 1.30.
        assertEquals(0, app.getVersion().compareTo(new java.math.BigDecimal("1.3")));
        assertEquals("Shop", app.getDisplayName());
        assertEquals("shop16.gif", app.getIcon().getSmallIcon());
        assertEquals(2, app.sizeModule());
        assertEquals("shop-ejb.jar", app.getModule(0).getEjb());
        assertNull(app.getModule(0).getWeb());
        assertEquals("/shop", app.getModule(1).getWeb().getContextRoot());
        assertEquals("alt/web.xml", app.getModule(1).getAltDd());
        assertEquals("customer", app.getSecurityRole(0).getRoleName());
        // In 1.3 the single icon is reached through getIcon, so the multi-icon count must throw.
        try {
            app.sizeIcon();
            fail("an application 1.3 has one icon only");
        } catch (VersionNotSupportedException expected) {
        }

        Module client = app.newModule();
        client.setJava("shop-client.jar");
        app.addModule(client);
        SecurityRole admin = app.newSecurityRole();
        admin.setRoleName("admin");
        app.addSecurityRole(admin);
        app.getModule(1).getWeb().setContextRoot("/store");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Application) app).write(out);

        // Reads back through the model class; the added module is expected last, at index 2.
        Application again = Application.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(3, again.sizeModule());
        assertEquals("shop-client.jar", again.getModule(2).getJava());
        assertEquals("/store", again.getModule(1).getWeb().getContextRoot());
        assertEquals("shop.war", again.getModule(1).getWeb().getWebUri());
        assertEquals("admin", again.getSecurityRole(1).getRoleName());
        again.validate();

        for (Module m : again.getModule()) {
            again.removeModule(m);
        }
        try {
            again.validate();
            fail("an application without modules passed");
        } catch (ValidateException e) {
            // The message quotes the failed sizeModule() check.
            assertTrue(e.getMessage(), e.getMessage().contains("sizeModule()"));
        }
    }
}
