/*
 * Converts the doEcho response bean to and from SOAP-encoded XML with one int child element,
 * written under the name result. As with the request serializer, initialize must first fetch the
 * int serializer that both directions delegate to. Unlike the request side, reading does not check
 * the child's name, so whatever element comes first supplies the result.
 */
package test.TestWSClientGenClient;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class TestWSRPC_doEcho_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
	private static final QName ns1_result_QNAME = new QName("", "result");

	private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;

	private CombinedSerializer myns2__int__int_Int_Serializer;

	private static final int myRESULT_INDEX = 0;

	public TestWSRPC_doEcho_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
			String encodingStyle) {
		super(type, encodeType, isNullable, encodingStyle);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		myns2__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer(
				"http://schemas.xmlsoap.org/soap/encoding/", int.class, ns2_int_TYPE_QNAME);
	}

	protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
		// don't verify the name of this type
	}

	public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
			throws Exception {

		TestWSRPC_doEcho_ResponseStruct instance = new TestWSRPC_doEcho_ResponseStruct();
		boolean isComplete = true;

		Object member;

		reader.nextElementContent();

		// No element name is compared here: the first child, if any, is read as the int result.
		if (reader.getState() == XMLReader.START) {
			member = myns2__int__int_Int_Serializer.deserialize(null, reader, context);
			instance.setResult(((java.lang.Integer) member).intValue());
			reader.nextElementContent();
		}

		QName elementName = reader.getName();

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		// With no child element, the bean is returned with result 0.
		return isComplete ? instance : (Object) state;
	}

	public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
			throws Exception {
		TestWSRPC_doEcho_ResponseStruct myTestWSRPC_doEcho_ResponseStruct = (TestWSRPC_doEcho_ResponseStruct) instance;
		// Boxes the result so the int serializer can write it as the <result> element.
		myns2__int__int_Int_Serializer.serialize(new java.lang.Integer(myTestWSRPC_doEcho_ResponseStruct.getResult()),
				ns1_result_QNAME, null, writer, context);
	}
}
