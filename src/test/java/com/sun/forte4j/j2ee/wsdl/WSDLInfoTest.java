/*
 * Tests WSDLInfo on the StockQuote WSDL and the schema it imports. The checks cover the names of
 * the service, binding and port type, the parts of a message, and the mapping of built-in and
 * imported XSD types to Java binding types. They also cover the NotFoundException raised for a
 * message the WSDL does not declare. setUp writes and mounts a fresh copy of the files for each
 * test, and tearDown unmounts it.
 */
package com.sun.forte4j.j2ee.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileObject;
import org.w3c.dom.Element;

public class WSDLInfoTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The WSDL's file object, set in setUp and unmounted in tearDown.
     */
    private FileObject wsdl;

    @Before
    public void setUp() throws Exception {
        wsdl = StockQuoteWsdl.write(tmp.getRoot());
    }

    @After
    public void tearDown() throws Exception {
        StockQuoteWsdl.unmount(wsdl);
    }

    /** The service, binding, port type and messages of the WSDL, and the types of the schema it imports. */
    @Test
    public void readsTheWsdlWithItsImportedSchema() throws Exception {
        WSDLInfo info = new WSDLInfo(wsdl);
        assertEquals("StockQuoteService", info.getServiceName());
        // The binding and the port type are returned as DOM elements, so their names are read from
        // the name attribute.
        assertEquals("StockQuoteBinding", info.getBinding().getAttribute("name"));
        assertEquals("StockQuotePortType", info.getPortType().getAttribute("name"));
        // Messages are looked up by their qualified name with the tns prefix.
        Element request = info.getMessageElement("tns:getCompanyRequest");
        assertEquals(2, request.getElementsByTagName("part").getLength());
        // A built-in XSD type maps to its Java primitive.
        assertEquals("int", info.getBindingType("xsd:int"));
        // from the imported schema
        assertEquals("Quote", info.getBindingType("xsd1:Quote"));
        // A top-level element is found by its qualified name, and its binding type comes from the
        // type it declares.
        Element quote = info.getTopLevelSchemaElement("xsd1:quote");
        assertNotNull(quote);
        assertEquals("Quote", info.getBindingType(quote));
        // Takes the first element named xsd:complexType in the definitions document; it has two
        // child schema elements.
        Element quoteType = (Element) info.getDefinitions().getElementsByTagName("xsd:complexType").item(0);
        assertEquals(2, info.getChildSchemaElements(quoteType).size());
    }

    /** A message the WSDL does not declare is reported with its name. */
    @Test
    public void reportsAMissingMessage() throws Exception {
        WSDLInfo info = new WSDLInfo(wsdl);
        try {
            info.getMessageElement("tns:sellRequest");
            fail();
        } catch (NotFoundException e) {
            // The name was asked for with its tns prefix, but thingNotFound holds only the local
            // name.
            assertEquals("sellRequest", e.thingNotFound);
            assertTrue(e.getMessage(), e.getMessage().contains("sellRequest"));
        }
    }
}
