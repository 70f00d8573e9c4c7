/*
 * Tests the sun-web-app 2.5 and 2.3 models. The 2.5 test parses a bundled descriptor, asserts
 * values across many sections, then changes the context root, adds an EJB reference and changes a
 * cache timeout scope. It writes the graph, checks the public identifier in the output, parses it
 * again and validates the result. The 2.3 test expects members that 2.3 lacks to throw
 * VersionNotSupportedException, both on a servlet and at the root.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import org.junit.Test;
import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef;
import org.netbeans.modules.j2ee.sun.dd.api.web.Cache;
import org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping;
import org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo;
import org.netbeans.modules.j2ee.sun.dd.api.web.SunWebApp;
import org.netbeans.modules.schema2beans.BaseBean;

public class SunWebAppTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        SunWebApp web;
        try (InputStream in = getClass().getResourceAsStream("sun-web.xml")) {
            web = org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0.SunWebApp.createGraph(in);
        }
        assertEquals(0, web.getVersion().compareTo(new BigDecimal("2.5")));
        assertEquals("/oops.jsp", web.getErrorUrl());
        assertEquals("SSO", web.getHttpservletSecurityProvider());
        assertEquals("/shop", web.getContextRoot());
        assertEquals("shop.Principal", web.getSecurityRoleMapping(0).getPrincipalNameClassName(0));
        assertEquals("buyers", web.getSecurityRoleMapping(0).getGroupName(0));
        assertEquals("ws/catalog", web.getServlet(0).getWebserviceEndpoint(0).getEndpointAddressUri());
        // The retry count is looked up by the index of its idempotent URL pattern and returned as
        // a string.
        assertEquals("3", web.getIdempotentUrlPatternNumOfRetries(0));
        assertEquals("file", web.getSessionConfig().getSessionManager().getPersistenceType());
        assertEquals("60", web.getSessionConfig().getSessionManager().getManagerProperties().getWebProperty(0).getValue());
        assertEquals("secret", web.getResourceRef(0).getDefaultResourcePrincipal().getPassword());
        assertEquals("jms/OrderQueue", web.getMessageDestinationRef(0).getJndiName());
        Cache cache = web.getCache();
        assertEquals("100", cache.getMaxEntries());
        // mapping is kept from the original graph, so the later setTimeoutScope edits the graph
        // that is written.
        CacheMapping mapping = cache.getCacheMapping(0);
        assertEquals("60", mapping.getTimeout());
        assertEquals("request.attribute", mapping.getTimeoutScope());
        assertEquals("category", mapping.getKeyFieldName(0));
        assertEquals("false", web.getMyClassLoader().getDelegate());
        LocaleCharsetInfo locales = web.getLocaleCharsetInfo();
        assertEquals("en", locales.getDefaultLocale());
        assertEquals("de", locales.getLocaleCharsetMap(0).getLocale());
        assertEquals("UTF-8", locales.getParameterEncodingDefaultCharset());
        assertEquals("/tmp/shop", web.getWebProperty(0).getValue());
        assertEquals("Orders", web.getMessageDestination(0).getMessageDestinationName());

        web.setContextRoot("/store");
        EjbRef ref = web.newEjbRef();
        ref.setEjbRefName("ejb/Cart");
        ref.setJndiName("ejb/CartBean");
        web.addEjbRef(ref);
        mapping.setTimeoutScope("session.attribute");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BaseBean) web).write(out);
        // The output is decoded as UTF-8 so it can be searched as text. The whole document is the
        // assertion message, so a failure shows exactly what was written.
        String xml = out.toString("UTF-8");
        // The written DOCTYPE must carry the 2.5 public identifier, which ties the output to this
        // schema version.
        assertTrue(xml, xml.contains("\"-//Sun Microsystems, Inc.//DTD Application Server 9.0 Servlet 2.5//EN\""));

        SunWebApp again = org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0.SunWebApp.createGraph(
                new ByteArrayInputStream(out.toByteArray()));
        assertEquals("/store", again.getContextRoot());
        // Index 0 means the test expects the input to hold no EJB reference before the one it
        // added.
        assertEquals("ejb/CartBean", again.getEjbRef(0).getJndiName());
        assertEquals("session.attribute", again.getCache().getCacheMapping(0).getTimeoutScope());
        // The HTTP method was not edited; it shows that the rest of the cache mapping survives
        // next to the changed scope.
        assertEquals("GET", again.getCache().getCacheMapping(0).getHttpMethod(0));
        assertEquals("alice", again.getSecurityRoleMapping(0).getPrincipalName(0));
        assertEquals("UTF-8", again.getLocaleCharsetInfo().getLocaleCharsetMap(0).getCharset());
        assertEquals("SSO", again.getHttpservletSecurityProvider());
        ((BaseBean) again).validate();
    }

    @Test
    public void olderVersionRefusesNewerMembers() throws Exception {
        SunWebApp web;
        try (InputStream in = getClass().getResourceAsStream("/org/netbeans/modules/j2ee/sun/dd/impl/web/model_2_3_0/sun-web.xml")) {
            web = org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.SunWebApp.createGraph(in);
        }
        assertEquals(0, web.getVersion().compareTo(new BigDecimal("2.3")));
        assertEquals("admin", web.getServlet(0).getPrincipalName());
        assertEquals("true", web.getJspConfig().getWebProperty(0).getValue());
        // Each call has its own try block, so the servlet-level and the root-level member must
        // each throw on their own.
        try {
            web.getServlet(0).sizeWebserviceEndpoint();
            fail("webservice-endpoint is not in sun-web-app 2.3");
        } catch (VersionNotSupportedException expected) {
        }
        try {
            web.sizeMessageDestinationRef();
            fail("message-destination-ref is not in sun-web-app 2.3");
        } catch (VersionNotSupportedException expected) {
        }
    }
}
