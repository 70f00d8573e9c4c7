/*
 * Converts the doEcho request bean to and from SOAP-encoded XML with one int_1 child element.
 * initialize must run first, because it fetches the int serializer that both doDeserialize and
 * doSerializeInstance delegate the int_1 value to. Reading builds a fresh bean, fills int_1 only
 * when a start element follows, and then requires the reader to be on the struct's end tag.
 */
package test.TestWSClientGenClient;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class TestWSRPC_doEcho_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	private static final QName ns1_int_1_QNAME = new QName("", "int_1");

	private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;

	private CombinedSerializer myns2__int__int_Int_Serializer;

	private static final int myINT_1_INDEX = 0;

	public TestWSRPC_doEcho_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
			String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	/**
	 * Must be called before any serialize or deserialize call, or the int serializer field is
	 * still null when it is used.
	 */
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		myns2__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", int.class, ns2_int_TYPE_QNAME);
	}

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws Exception {

		TestWSRPC_doEcho_RequestStruct instance = new TestWSRPC_doEcho_RequestStruct();
		boolean isComplete = true;

		Object member;

		reader.nextElementContent();

		QName elementName = reader.getName();
		// A missing int_1 element is accepted: the bean keeps int_1 = 0, and the reader must
		// already be on the end tag.
		if (reader.getState() == XMLReader.START) {
			// Any other child name fails, and the exception carries the expected name and the
			// actual one, for example int_1 and x for <x>.
			if (!(elementName.equals(ns1_int_1_QNAME))) {
				throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_int_1_QNAME,
						elementName });
			}
			member = myns2__int__int_Int_Serializer.deserialize(ns1_int_1_QNAME, reader, context);
			instance.setInt_1(((java.lang.Integer) member).intValue());
			reader.nextElementContent();
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// isComplete is never cleared, so the filled bean is always returned rather than the
		// state.
		return isComplete ? instance : (Object) state;
	}

	public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		TestWSRPC_doEcho_RequestStruct myTestWSRPC_doEcho_RequestStruct = (TestWSRPC_doEcho_RequestStruct) instance;
		// Boxes the int so the shared int serializer can write it as the <int_1> element.
		myns2__int__int_Int_Serializer.serialize(new java.lang.Integer(myTestWSRPC_doEcho_RequestStruct.getInt_1()),
				ns1_int_1_QNAME, null, writer, context);
	}
}
