/*
 * Reads jboss-app.xml from the test resources into the generated JbossApp graph and checks its
 * security domain, loader repository, service module and role principal. It then adds a har module
 * and a second principal, writes to bytes and reads them back. The re-read graph must show both
 * additions and the unchanged loader class, and must pass validate.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

public class JbossAppTest {

    /**
     * Each call parses a new graph from the resource and closes the stream after parsing.
     */
    private JbossApp read() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("jboss-app.xml")) {
            return JbossApp.createGraph(in);
        }
    }

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        JbossApp app = read();
        assertEquals("java:/jaas/shop", app.getSecurityDomain());
        LoaderRepository repository = app.getLoaderRepository();
        assertEquals("org.jboss.mx.loading.HeirarchicalLoaderRepository3", repository.getLoaderRepositoryClass());
        assertEquals("java2ParentDelegation=false", repository.getLoaderRepositoryConfig(0));
        assertEquals("shop-service.sar", app.getModule(0).getService());
        assertEquals("alice", app.getSecurityRole(0).getPrincipalName(0));

        // newModule creates a module outside the graph; addModule appends it after the existing
        // service module, at index 1.
        Module har = app.newModule();
        har.setHar("shop.har");
        app.addModule(har);
        // addPrincipalName appends "bob" after "alice", so it is read back at index 1.
        app.getSecurityRole(0).addPrincipalName("bob");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        app.write(out);

        JbossApp again = JbossApp.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, again.sizeModule());
        assertEquals("shop.har", again.getModule(1).getHar());
        assertEquals("bob", again.getSecurityRole(0).getPrincipalName(1));
        assertEquals("org.jboss.mx.loading.HeirarchicalLoaderRepository3",
                again.getLoaderRepository().getLoaderRepositoryClass());
        again.validate();
    }
}
