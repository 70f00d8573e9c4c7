/*
 * Round-trips a JSF 1.2 faces-config, which uses a schema and not a DTD. The test reads locales, a
 * resource bundle, a bean, a navigation case and a render kit. It then edits the locales and
 * renderers, writes, parses again and checks the version, the schema location and the edits.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

public class FacesConfigTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        FacesConfig config;
        try (InputStream in = getClass().getResourceAsStream("faces-config.xml")) {
            config = FacesConfig.createGraph(in);
        }
        assertEquals("1.2", config.getVersion());
        Application app = config.getApplication(0);
        LocaleConfig locales = app.getLocaleConfig(0);
        assertEquals("en", locales.getDefaultLocale());
        // The supported locales come back as an array in document order.
        assertArrayEquals(new String[] {"de", "fr"}, locales.getSupportedLocale());
        assertEquals("shop.Messages", app.getResourceBundle(0).getBaseName());
        assertEquals("msg", app.getResourceBundle(0).getVar());
        ManagedBean cart = (ManagedBean) config.getManagedBean(0);
        assertEquals("session", cart.getManagedBeanScope());
        assertEquals("EUR", ((ManagedProperty) cart.getManagedProperty(0)).getValue());
        NavigationCase checkout = (NavigationCase) ((NavigationRule) config.getNavigationRule(0)).getNavigationCase(0);
        assertEquals("/pay.xhtml", checkout.getToViewId());
        // Redirect is checked as a non-null element object here, where the 1.1 model has a boolean
        // isRedirect.
        assertNotNull(checkout.getRedirect());
        Renderer price = config.getRenderKit(0).getRenderer(0);
        assertEquals("HTML_BASIC", config.getRenderKit(0).getRenderKitId());
        assertEquals("shop.PriceRenderer", price.getRendererClass());

        // Removing de and then adding it gives fr, it, and the read-back below checks that order.
        locales.removeSupportedLocale("de");
        locales.addSupportedLocale("it");
        price.setRendererType("shop.Total");
        // newRenderer only creates the renderer. addRenderer appends it as the second of two.
        Renderer tax = config.getRenderKit(0).newRenderer();
        tax.setComponentFamily("javax.faces.Output");
        tax.setRendererType("shop.Tax");
        tax.setRendererClass("shop.TaxRenderer");
        config.getRenderKit(0).addRenderer(tax);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        config.write(out);

        FacesConfig again = FacesConfig.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("1.2", again.getVersion());
        // The written root must carry the namespace and xsd pair as its schema location.
        assertEquals("http://java.sun.com/xml/ns/javaee http://java.sun.com/xml/ns/javaee/web-facesconfig_1_2.xsd",
                again._getSchemaLocation());
        assertArrayEquals(new String[] {"fr", "it"}, again.getApplication(0).getLocaleConfig(0).getSupportedLocale());
        assertEquals("msg", again.getApplication(0).getResourceBundle(0).getVar());
        Renderer[] renderers = again.getRenderKit(0).getRenderer();
        assertEquals(2, renderers.length);
        assertEquals("shop.Total", renderers[0].getRendererType());
        assertEquals("shop.TaxRenderer", renderers[1].getRendererClass());
        assertNotNull(((NavigationCase) ((NavigationRule) again.getNavigationRule(0)).getNavigationCase(0)).getRedirect());
    }
}
