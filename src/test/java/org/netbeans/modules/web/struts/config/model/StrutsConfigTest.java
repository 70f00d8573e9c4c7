/*
 * Round-trips a struts-config through its bean graph, where most values are read and set as named
 * attributes. A second test checks that a document with another root element is refused with a
 * message that names both roots.
 */
package org.netbeans.modules.web.struts.config.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

public class StrutsConfigTest {

    @Test
    public void readsEditsWritesAndReadsBack() throws Exception {
        StrutsConfig config;
        try (InputStream in = getClass().getResourceAsStream("struts-config.xml")) {
            config = StrutsConfig.createGraph(in);
        }
        FormBean form = config.getFormBeans().getFormBean(0);
        assertEquals("loginForm", form.getAttributeValue("name"));
        // The class is read under the attribute key "Type".
        assertEquals("org.apache.struts.action.DynaActionForm", form.getAttributeValue("Type"));
        assertEquals("18", form.getFormProperty(1).getAttributeValue("initial"));
        assertEquals("/index.jsp", config.getGlobalForwards().getForward(0).getAttributeValue("path"));
        Action login = config.getActionMappings().getAction(0);
        assertEquals("/login", login.getAttributeValue("path"));
        assertEquals("loginForm", login.getAttributeValue("name"));
        assertEquals("error.db", login.getStrutsException(0).getAttributeValue("key"));
        assertEquals("true", login.getForward(0).getAttributeValue("redirect"));
        assertEquals("shop.Messages", config.getMessageResources(0).getAttributeValue("parameter"));
        PlugIn plugIn = config.getPlugIn(0);
        assertEquals("org.apache.struts.validator.ValidatorPlugIn", plugIn.getAttributeValue("className"));
        // set-property values are reached through the SET_PROPERTY name, an index and an attribute
        // name.
        assertTrue(plugIn.isSetProperty(0));
        assertEquals("pathnames", plugIn.getAttributeValue(PlugIn.SET_PROPERTY, 0, "property"));

        login.setAttributeValue("path", "/signin");
        // The Forward is built on its own and appended, so it comes back as the second of two
        // global forwards.
        Forward logout = new Forward();
        logout.setAttributeValue("name", "logout");
        logout.setAttributeValue("path", "/bye.jsp");
        config.getGlobalForwards().addForward(logout);
        // The exception is removed by object reference, so the read-back action has none.
        login.removeStrutsException(login.getStrutsException(0));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        config.write(out);

        StrutsConfig again = StrutsConfig.createGraph(new ByteArrayInputStream(out.toByteArray()));
        Action login2 = again.getActionMappings().getAction(0);
        assertEquals("/signin", login2.getAttributeValue("path"));
        assertEquals(0, login2.sizeStrutsException());
        // The forward under the edited action keeps its original path.
        assertEquals("/welcome.jsp", login2.getForward(0).getAttributeValue("path"));
        Forward[] forwards = again.getGlobalForwards().getForward();
        assertEquals(2, forwards.length);
        assertEquals("logout", forwards[1].getAttributeValue("name"));
        assertEquals("/bye.jsp", forwards[1].getAttributeValue("path"));
        assertEquals("user", again.getFormBeans().getFormBean(0).getFormProperty(0).getAttributeValue("name"));
        assertEquals("/WEB-INF/validation.xml", again.getPlugIn(0).getAttributeValue(PlugIn.SET_PROPERTY, 0, "value"));
    }

    @Test
    public void documentOfAnotherRootIsRefusedNamingBothRoots() {
        // The document is well formed, but its root is faces-config.
        String xml = "<?xml version=\"1.0\"?><faces-config><managed-bean/></faces-config>";
        try {
            StrutsConfig.createGraph(new ByteArrayInputStream(xml.getBytes()));
            // fail throws an AssertionError, which the RuntimeException catch below does not
            // catch, so the test fails when the document is accepted.
            fail("a faces-config document was read as a struts-config");
        } catch (RuntimeException e) {
            // The message must contain both "<struts-config>" and "<faces-config>".
            assertTrue(e.getMessage(), e.getMessage().contains("<struts-config>"));
            assertTrue(e.getMessage(), e.getMessage().contains("<faces-config>"));
        }
    }
}
