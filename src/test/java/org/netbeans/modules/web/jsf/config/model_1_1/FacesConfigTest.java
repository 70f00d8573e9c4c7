/*
 * Round-trips a JSF 1.1 faces-config through its bean graph. The test parses the resource and
 * checks the values read, edits a scope, a navigation case and a converter, writes to bytes,
 * parses again, and checks that the edits took effect and the untouched values survived.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        ManagedBean cart = (ManagedBean) config.getManagedBean(0);
        assertEquals("cart", cart.getManagedBeanName());
        assertEquals("shop.Cart", cart.getManagedBeanClass());
        assertEquals("session", cart.getManagedBeanScope());
        assertEquals("The shopping cart", cart.getDescription(0));
        assertEquals("en", cart.getDescriptionXmlLang(0));
        // There are three properties: a plain value (currency), a map of prices, and a list.
        ManagedProperty[] props = (ManagedProperty[]) cart.getManagedProperty();
        assertEquals(3, props.length);
        assertEquals("currency", props[0].getPropertyName());
        assertEquals("EUR", props[0].getValue());
        MapEntries prices = props[1].getMapEntries();
        assertEquals("java.lang.String", prices.getKeyClass());
        assertEquals("apple", prices.getMapEntry(0).getKey());
        assertEquals("3", prices.getMapEntry(0).getValue());
        // The second map entry is marked null-value, so its value reads as null and not as an
        // empty string.
        assertTrue(prices.getMapEntry(1).isNullValue());
        assertNull(prices.getMapEntry(1).getValue());
        assertEquals("sale", props[2].getListEntries().getValue(1));
        NavigationRule rule = (NavigationRule) config.getNavigationRule(0);
        NavigationCase checkout = (NavigationCase) rule.getNavigationCase(0);
        assertEquals("/cart.jsp", rule.getFromViewId());
        assertEquals("checkout", checkout.getFromOutcome());
        assertEquals("/pay.jsp", checkout.getToViewId());
        assertTrue(checkout.isRedirect());
        assertEquals("money", ((Converter) config.getConverter(0)).getConverterId());
        assertEquals("shop.ZipValidator", config.getValidator(0).getValidatorClass());

        cart.setManagedBeanScope("request");
        NavigationCase back = (NavigationCase) rule.newNavigationCase();
        back.setFromOutcome("back");
        back.setToViewId("/shop.jsp");
        // The new case is appended after the existing checkout case, which gives two cases when
        // read back.
        rule.addNavigationCase(back);
        // The only converter is removed by object reference, so the read-back graph has none.
        config.removeConverter(config.getConverter(0));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        config.write(out);
        String xml = out.toString("UTF-8");
        // The written document must declare the 1.1 DTD public id in double quotes.
        assertTrue(xml, xml.contains("\"-//Sun Microsystems, Inc.//DTD JavaServer Faces Config 1.1//EN\""));

        FacesConfig again = FacesConfig.createGraph(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(0, again.sizeConverter());
        ManagedBean cart2 = (ManagedBean) again.getManagedBean(0);
        assertEquals("request", cart2.getManagedBeanScope());
        // The description's xml:lang attribute must survive the write and the read.
        assertEquals("en", cart2.getDescriptionXmlLang(0));
        ManagedProperty prices2 = (ManagedProperty) cart2.getManagedProperty(1);
        assertTrue(prices2.getMapEntries().getMapEntry(1).isNullValue());
        assertEquals("new", ((ManagedProperty) cart2.getManagedProperty(2)).getListEntries().getValue(0));
        NavigationRule rule2 = (NavigationRule) again.getNavigationRule(0);
        assertEquals(2, rule2.sizeNavigationCase());
        // The original case keeps its redirect, and the new case had none set, so isRedirect is
        // false for it.
        assertTrue(((NavigationCase) rule2.getNavigationCase(0)).isRedirect());
        NavigationCase back2 = (NavigationCase) rule2.getNavigationCase(1);
        assertEquals("back", back2.getFromOutcome());
        assertEquals("/shop.jsp", back2.getToViewId());
        assertFalse(back2.isRedirect());
        // The validator id is checked only after the read-back, and no edit touches it.
        assertEquals("zip", again.getValidator(0).getValidatorId());
    }
}
