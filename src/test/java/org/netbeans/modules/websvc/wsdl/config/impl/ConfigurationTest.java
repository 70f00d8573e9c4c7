/*
 * Reads web service configuration files kept as test resources into a Configuration graph and
 * works on it through the api interfaces. One test navigates and edits a service configuration,
 * writes it through the api's write(FileObject) and reads the file back. That shows both the edits
 * and the untouched values survive, and another test does the same for a wsdl configuration. The
 * validation tests break one required value at a time and expect validate, called on the
 * implementation class, to throw a ValidateException naming the getter that returned null.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.websvc.wsdl.config.api.Chain;
import org.netbeans.modules.websvc.wsdl.config.api.Entry;
import org.netbeans.modules.websvc.wsdl.config.api.Handler;
import org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty;
import org.netbeans.modules.websvc.wsdl.config.api.Interface;
import org.netbeans.modules.websvc.wsdl.config.api.Service;
import org.netbeans.modules.websvc.wsdl.config.api.Wsdl;
import org.openide.filesystems.FileUtil;

/** The wscompile configuration files of 158's test, read through the api interfaces. */
public class ConfigurationTest {

    /**
     * Class-path folder that holds config-service.xml and config-wsdl.xml.
     */
    private static final String DATA = "/org/netbeans/modules/websvc/dev/dd/gen/";

    /**
     * Parses one resource file into a graph and closes the stream once the graph is built. The api
     * Configuration is named in full because the implementation class with the same simple name
     * lives in this package.
     */
    private static org.netbeans.modules.websvc.wsdl.config.api.Configuration read(String name) throws Exception {
        try (InputStream in = ConfigurationTest.class.getResourceAsStream(DATA + name)) {
            return Configuration.createGraph(in);
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes the graph through the api's write(FileObject) into a file and reads that back. */
    private org.netbeans.modules.websvc.wsdl.config.api.Configuration writeAndReadBack(
            org.netbeans.modules.websvc.wsdl.config.api.Configuration config) throws Exception {
        // TemporaryFolder refuses an existing name, so this helper can run only once per test.
        File file = tmp.newFile("config.xml");
        config.write(FileUtil.toFileObject(file));
        return Configuration.createGraph(file);
    }

    @Test
    public void readsEditsAndWritesAServiceConfiguration() throws Exception {
        org.netbeans.modules.websvc.wsdl.config.api.Configuration config = read("config-service.xml");
        ((Configuration) config).validate();
        // Values asserted from here up to the edits are the ones stored in config-service.xml.
        Service service = config.getService();
        assertEquals("Echo", service.getName());
        assertEquals(new URI("urn:Echo/wsdl"), service.getTargetNamespace());
        Interface sei = service.getInterface(0);
        assertEquals("urn:echo", sei.getSoapAction());
        // This chain belongs to the first interface; the service has handler chains of its own.
        Chain chain = sei.getHandlerChains().getChain(0);
        assertEquals("server", chain.getRunAt());
        Handler audit = chain.getHandler(0);
        assertEquals("ns:Audit", audit.getHeaders());
        assertEquals("level", audit.getHandlerProperty(0).getName());
        Entry entry = service.getTypeMappingRegistry().getTypeMapping(0).getEntry(0);
        assertEquals("t:Point", entry.getSchemaType());
        assertEquals("echo.Extra", service.getTypeMappingRegistry().getAdditionalTypes().getClass2Name(0));

        service.setPackageName("echo.server");
        // addInterface appends the new interface, which with the one read from the file makes two,
        // the new one at index 1.
        Interface admin = service.newInterface();
        admin.setName("echo.AdminSEI");
        admin.setServantName("echo.AdminImpl");
        service.addInterface(admin);
        // The handler is made from the interface's chain but added to the service-level chain,
        // which is the one checked after the read-back.
        Handler timing = chain.newHandler();
        timing.setClassName("echo.TimingHandler");
        HandlerProperty unit = timing.newHandlerProperty();
        unit.setName("unit");
        unit.setValue("ms");
        timing.addHandlerProperty(unit);
        service.getHandlerChains().getChain(0).addHandler(timing);
        // Appended after echo.Extra, so it reads back at index 1.
        service.getTypeMappingRegistry().getAdditionalTypes().addClass2("echo.More");

        org.netbeans.modules.websvc.wsdl.config.api.Configuration again = writeAndReadBack(config);
        ((Configuration) again).validate();
        Service service2 = again.getService();
        assertEquals("echo.server", service2.getPackageName());
        assertEquals(2, service2.sizeInterface());
        assertEquals("echo.AdminImpl", service2.getInterface(1).getServantName());
        // Values that were not edited, such as the first interface's handler and the type mapping
        // entry's deserializer factory, must survive the round trip.
        assertEquals("echo.AuditHandler", service2.getInterface(0).getHandlerChains().getChain(0).getHandler(0).getClassName());
        Chain clientChain = service2.getHandlerChains().getChain(0);
        // The service-level chain had one handler in the file, and the added timing handler is the
        // second, with its unit property.
        assertEquals(2, clientChain.sizeHandler());
        assertEquals("ms", clientChain.getHandler(1).getHandlerProperty(0).getValue());
        assertEquals("echo.PointDeserializerFactory",
                service2.getTypeMappingRegistry().getTypeMapping(0).getEntry(0).getDeserializerFactory());
        assertEquals("echo.More", service2.getTypeMappingRegistry().getAdditionalTypes().getClass2Name(1));
    }

    @Test
    public void readsAndWritesAWsdlConfiguration() throws Exception {
        org.netbeans.modules.websvc.wsdl.config.api.Configuration config = read("config-wsdl.xml");
        // This file holds a wsdl configuration, and getService gives null for it.
        assertNull(config.getService());
        Wsdl wsdl = config.getWsdl();
        assertEquals("echo.client", wsdl.getPackageName());
        // Only the location is changed; the handler chain read from the file must come back as it
        // was.
        wsdl.setLocation(new URI("http://localhost:9090/echo?WSDL"));

        Wsdl wsdl2 = writeAndReadBack(config).getWsdl();
        assertEquals(new URI("http://localhost:9090/echo?WSDL"), wsdl2.getLocation());
        assertEquals("echo.client.TraceHandler", wsdl2.getHandlerChains().getChain(0).getHandler(0).getClassName());
    }

    @Test
    public void validateRefusesAMissingRequiredValue() throws Exception {
        org.netbeans.modules.websvc.wsdl.config.api.Configuration config = read("config-service.xml");
        // A handler without its class name; the message names the getter that validate found null.
        config.getService().getHandlerChains().getChain(0).getHandler(0).setClassName(null);
        try {
            ((Configuration) config).validate();
            fail("a handler without className passed validation");
        } catch (ValidateException e) {
            assertEquals("getClassName() == null", e.getMessage());
        }
        // A fresh graph is read so the broken handler above cannot fail the next validation first.
        config = read("config-wsdl.xml");
        config.getWsdl().getHandlerChains().getChain(0).setRunAt(null);
        try {
            ((Configuration) config).validate();
            fail("a chain without runAt passed validation");
        } catch (ValidateException e) {
            assertEquals("getRunAt() == null", e.getMessage());
        }
    }

    /** A type mapping without its encoding style, or an entry without its schema type, is refused by validate. */
    @Test
    public void validateRefusesATypeMappingOrEntryWithoutItsAttribute() throws Exception {
        org.netbeans.modules.websvc.wsdl.config.api.Configuration config = read("config-service.xml");
        // A new, empty mapping is added to the registry read from the file.
        TypeMappingRegistry registry = (TypeMappingRegistry) config.getService().getTypeMappingRegistry();
        TypeMapping mapping = (TypeMapping) registry.newTypeMapping();
        registry.addTypeMapping(mapping);
        try {
            ((Configuration) config).validate();
            fail("a type mapping without encodingStyle passed validation");
        } catch (ValidateException e) {
            assertEquals("getEncodingStyle() == null", e.getMessage());
        }
        // Once the encoding style is set, the next failure is the empty entry's missing schema
        // type.
        mapping.setEncodingStyle(new URI("http://schemas.xmlsoap.org/soap/encoding/"));
        Entry entry = mapping.newEntry();
        mapping.addEntry(entry);
        assertNull(entry.getSchemaType());
        try {
            ((Configuration) config).validate();
            fail("an entry without schemaType passed validation");
        } catch (ValidateException e) {
            assertEquals("getSchemaType() == null", e.getMessage());
        }
    }
}
