package org.netbeans.modules.j2ee.jboss4.config.gen;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

public class JbossWebTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        JbossWeb web;
        try (InputStream in = getClass().getResourceAsStream("jboss-web.xml")) {
            web = JbossWeb.createGraph(in);
        }
        assertEquals("/shop", web.getContextRoot());
        assertEquals("java:/jaas/shop", web.getSecurityDomain());
        assertEquals("true", web.getSecurityDomainFlushOnSessionInvalidation());
        assertEquals("www.example.org", web.getVirtualHost(0));
        assertEquals("false", web.getClassLoading().getJava2ClassLoadingCompliance());
        assertEquals("shop:loader=shop.war", web.getClassLoading().getLoaderRepository());
        ResourceRef db = web.getResourceRef(0);
        assertEquals("jdbc/ShopDB", db.getResRefName());
        assertEquals("java:/ShopDS", db.getJndiName());
        assertEquals("shop/Cart", web.getEjbRef(0).getJndiName());
        assertEquals("queue/orders", web.getMessageDestination(0).getJndiName());

        web.setContextRoot("/store");
        EjbLocalRef local = web.newEjbLocalRef();
        local.setEjbRefName("ejb/Catalog");
        local.setLocalJndiName("shop/CatalogLocal");
        web.addEjbLocalRef(local);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        web.write(out);

        JbossWeb again = JbossWeb.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("/store", again.getContextRoot());
        assertEquals("shop/CatalogLocal", again.getEjbLocalRef(0).getLocalJndiName());
        assertEquals("java:/ShopDS", again.getResourceRef(0).getJndiName());
        assertEquals("true", again.getSecurityDomainFlushOnSessionInvalidation());
        again.validate();
    }
}
