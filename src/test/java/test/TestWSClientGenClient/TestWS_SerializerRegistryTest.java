/*
 * Takes the doEcho request and response struct serializers from the registry built by
 * TestWS_SerializerRegistry, using SOAP encoding. Each value is written inside a Body element that
 * declares the envelope's usual prefixes. The output must contain the expected field element. The
 * same serializer then reads the value back, and the test checks the field survives.
 */
package test.TestWSClientGenClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.soap.streaming.SOAPNamespaceConstants;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.xml.namespace.QName;
import org.junit.Test;

/** The request and response structs through the serializers the registry holds for them. */
public class TestWS_SerializerRegistryTest {

    /**
     * Wraps the built registry so serializers can be looked up by encoding style, Java class and
     * XML name together.
     */
    private final InternalTypeMappingRegistryImpl registry =
            new InternalTypeMappingRegistryImpl(new TestWS_SerializerRegistry().getRegistry());

    private Object roundTrip(Class<?> type, String name, Object value, String expectedXml) throws Exception {
        QName qname = new QName("urn:TestWS/wsdl", name);
        // Cast to CombinedSerializer because the same object must both write and read the struct.
        CombinedSerializer serializer =
                (CombinedSerializer) registry.getSerializer(SOAPNamespaceConstants.ENCODING, type, qname);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
        // the SOAP body the stub writes the struct into, with the prefixes of the envelope
        writer.startElement("Body");
        // The prefixes are declared on Body, as an envelope would do, so names the serializer
        // writes in these namespaces can use them.
        writer.writeNamespaceDeclaration("env", "http://schemas.xmlsoap.org/soap/envelope/");
        writer.writeNamespaceDeclaration("xsi", SOAPNamespaceConstants.XSI);
        writer.writeNamespaceDeclaration("xsd", SOAPNamespaceConstants.XSD);
        writer.writeNamespaceDeclaration("ns0", "urn:TestWS/wsdl");
        // Passes no serializer callback, and a fresh serialization context for each value.
        serializer.serialize(value, qname, null, writer, new SOAPSerializationContext());
        writer.endElement();
        writer.close();
        String xml = out.toString("UTF-8");
        // A substring check pins only the field's element and value, for example ">42</int_1>";
        // the whole XML becomes the failure message.
        assertTrue(xml, xml.contains(expectedXml));

        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(out.toByteArray()));
        // The first step lands on Body and the second on the struct element, where deserialize
        // expects the reader to be positioned.
        reader.nextElementContent();
        reader.nextElementContent();
        return serializer.deserialize(qname, reader, new SOAPDeserializationContext());
    }

    @Test
    public void requestAndResponseStructsRoundTrip() throws Exception {
        TestWSRPC_doEcho_RequestStruct request = (TestWSRPC_doEcho_RequestStruct) roundTrip(
                TestWSRPC_doEcho_RequestStruct.class, "doEcho", new TestWSRPC_doEcho_RequestStruct(42), ">42</int_1>");
        assertEquals(42, request.getInt_1());
        TestWSRPC_doEcho_ResponseStruct response = (TestWSRPC_doEcho_ResponseStruct) roundTrip(
                TestWSRPC_doEcho_ResponseStruct.class, "doEchoResponse", new TestWSRPC_doEcho_ResponseStruct(-7), ">-7</result>");
        assertEquals(-7, response.getResult());
    }
}
