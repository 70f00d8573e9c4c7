/*
 * Tests the sun-application models for versions 5.0 and 1.4. Each test parses a bundled descriptor
 * and asserts values through the API interfaces. It then edits the graph, writes it as XML through
 * BaseBean and parses the output again with the same version's createGraph.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.app.model_5_0_0;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import org.junit.Test;
import org.netbeans.modules.j2ee.sun.dd.api.app.SunApplication;
import org.netbeans.modules.j2ee.sun.dd.api.app.Web;
import org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping;
import org.netbeans.modules.schema2beans.BaseBean;

public class SunApplicationTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        SunApplication app;
        try (InputStream in = getClass().getResourceAsStream("sun-application.xml")) {
            app = org.netbeans.modules.j2ee.sun.dd.impl.app.model_5_0_0.SunApplication.createGraph(in);
        }
        // getVersion returns a BigDecimal, so compareTo is used. equals also compares scale and
        // would treat 5.00 and 5.0 as different.
        assertEquals(0, app.getVersion().compareTo(new BigDecimal("5.0")));
        assertEquals("/shop", app.getWeb(0).getContextRoot());
        assertEquals("true", app.getPassByReference());
        assertEquals("buyers", app.getSecurityRoleMapping(0).getGroupName(0));
        assertEquals("file", app.getRealm());

        // newWeb creates the element, but it joins the document only through addWeb. addWeb
        // appends it, so the reparsed copy holds it at index 1, after the existing entry.
        Web admin = app.newWeb();
        admin.setWebUri("admin.war");
        admin.setContextRoot("/admin");
        app.addWeb(admin);
        app.setRealm("ldap");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BaseBean) app).write(out);

        SunApplication again = org.netbeans.modules.j2ee.sun.dd.impl.app.model_5_0_0.SunApplication.createGraph(
                new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, again.sizeWeb());
        assertEquals("/admin", again.getWeb(1).getContextRoot());
        assertEquals("ldap", again.getRealm());
        // This mapping was not edited; it shows that untouched content survives the rewrite
        // alongside the edits.
        assertEquals("customer", again.getSecurityRoleMapping(0).getRoleName());
    }

    @Test
    public void readsOlderVersion() throws Exception {
        SunApplication app;
        // The absolute path reaches the 1.4 resource in the other model's package, not the one
        // beside this class.
        try (InputStream in = getClass().getResourceAsStream("/org/netbeans/modules/j2ee/sun/dd/impl/app/model_1_4_0/sun-application.xml")) {
            app = org.netbeans.modules.j2ee.sun.dd.impl.app.model_1_4_0.SunApplication.createGraph(in);
        }
        assertEquals(0, app.getVersion().compareTo(new BigDecimal("1.4")));
        SecurityRoleMapping mapping = app.getSecurityRoleMapping(0);
        assertEquals("alice", mapping.getPrincipalName(0));
        mapping.addGroupName("buyers");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BaseBean) app).write(out);
        SunApplication again = org.netbeans.modules.j2ee.sun.dd.impl.app.model_1_4_0.SunApplication.createGraph(
                new ByteArrayInputStream(out.toByteArray()));
        assertEquals("buyers", again.getSecurityRoleMapping(0).getGroupName(0));
        // The realm was never set in this test, so ldap has to come from the 1.4 resource and
        // survive the rewrite.
        assertEquals("ldap", again.getRealm());
    }
}
