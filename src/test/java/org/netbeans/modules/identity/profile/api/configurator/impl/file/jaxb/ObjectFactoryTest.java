/*
 * Unmarshals an amconfig.xml resource with JAXB and checks its server, discovery and provider
 * settings. It then adds a provider built with ObjectFactory, marshals the result and reads it
 * back. The context is built from ObjectFactory's package, so it covers the generated types there.
 * The root comes back as a JAXBElement named AMConfig, and createAMConfig wraps the edited config
 * in that same root for writing.
 */
package org.netbeans.modules.identity.profile.api.configurator.impl.file.jaxb;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import org.junit.Test;

public class ObjectFactoryTest {

    @Test
    public void readsEditsAndWritesAnAccessManagerConfig() throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
        Unmarshaller unmarshaller = context.createUnmarshaller();
        // The root is a JAXBElement rather than an AMConfigType, so getValue gives the config and
        // getName the element name.
        JAXBElement<?> root = (JAXBElement<?>) unmarshaller.unmarshal(getClass().getResource("amconfig.xml"));
        AMConfigType config = (AMConfigType) root.getValue();

        assertEquals("AMConfig", root.getName().getLocalPart());
        assertEquals("localhost", config.getServerConfig().getHost());
        assertEquals(8080, config.getServerConfig().getPort());
        assertEquals(8081, config.getDiscoConfig().getPort());
        assertEquals(2, config.getProviderConfig().size());
        // Provider 0 has two security mechanisms, a key alias, and response signing on with
        // encryption off; provider 1 uses a username and password instead.
        ProviderConfigType wsp = config.getProviderConfig().get(0);
        assertEquals("StockService", wsp.getName());
        assertEquals(2, wsp.getSecurityMechanism().size());
        assertEquals("urn:liberty:security:2005-02:null:X509", wsp.getSecurityMechanism().get(1).getUri());
        assertEquals("test", wsp.getCertificateSettings().getKeyAlias());
        assertTrue(wsp.getResponse().isSignResponse());
        assertFalse(wsp.getResponse().isEncryptResponse());
        assertEquals("alice", config.getProviderConfig().get(1).getUserPassSettings().getUsername());

        ObjectFactory factory = new ObjectFactory();
        config.getServerConfig().setPort(9090);
        ProviderConfigType added = factory.createProviderConfigType();
        added.setName("Echo");
        added.setType("WSP");
        UserPassSettingsType userPass = factory.createUserPassSettingsType();
        userPass.setUsername("bob");
        userPass.setPassword("builder");
        added.setUserPassSettings(userPass);
        // The provider list from the getter is changed in place, so the new provider reads back at
        // index 2, after the two from the resource.
        config.getProviderConfig().add(added);

        StringWriter out = new StringWriter();
        context.createMarshaller().marshal(factory.createAMConfig(config), out);
        // The same unmarshaller reads the marshalled text back.
        AMConfigType back = ((JAXBElement<AMConfigType>) unmarshaller.unmarshal(new StringReader(out.toString()))).getValue();

        assertEquals(9090, back.getServerConfig().getPort());
        assertEquals(3, back.getProviderConfig().size());
        assertEquals("Echo", back.getProviderConfig().get(2).getName());
        assertEquals("builder", back.getProviderConfig().get(2).getUserPassSettings().getPassword());
        // Provider 0's certificate settings must come through the round trip unchanged.
        assertEquals("test", back.getProviderConfig().get(0).getCertificateSettings().getKeyAlias());
    }
}
