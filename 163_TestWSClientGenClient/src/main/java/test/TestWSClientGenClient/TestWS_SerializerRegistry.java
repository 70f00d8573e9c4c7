/*
 * Builds the JAX-RPC type mapping registry for the doEcho client by taking the standard registry
 * and adding the request and response struct serializers to the SOAP-encoding mapping. Each struct
 * serializer is wrapped in a ReferenceableSerializerImpl and registered as both serializer and
 * deserializer through singleton factories. The key is the bean class plus a QName in the
 * urn:TestWS/wsdl namespace. Bean classes are resolved by name on first use and cached in static
 * fields.
 */
package test.TestWSClientGenClient;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class TestWS_SerializerRegistry implements SerializerConstants {

	public TestWS_SerializerRegistry() {
	}

	public TypeMappingRegistry getRegistry() {
		TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
		TypeMapping tm_0 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		TypeMapping tm_1 = registry.getTypeMapping("");
		// response struct doEchoResponse
		QName myQName40 = new QName("urn:TestWS/wsdl", "doEchoResponse");
		CombinedSerializer mySerializer1 = new TestWSRPC_doEcho_ResponseStruct_SOAPSerializer(myQName40, false, true,
				"http://schemas.xmlsoap.org/soap/encoding/");
		// The wrapper, not the raw struct serializer, is the object that gets registered.
		CombinedSerializer mySerializer0 = new ReferenceableSerializerImpl(false, mySerializer1);
		// Lazy lookup: the class is loaded on the first getRegistry call and the cached Class is
		// reused afterwards.
		registerSerializer(tm_0,
				responseStructClass == null ? (responseStructClass = classForName("test.TestWSClientGenClient.TestWSRPC_doEcho_ResponseStruct"))
						: responseStructClass, myQName40, mySerializer0);
		// request struct doEcho
		QName myQName41 = new QName("urn:TestWS/wsdl", "doEcho");
		CombinedSerializer mySerializer3 = new TestWSRPC_doEcho_RequestStruct_SOAPSerializer(myQName41, false, true,
				"http://schemas.xmlsoap.org/soap/encoding/");
		CombinedSerializer mySerializer2 = new ReferenceableSerializerImpl(false, mySerializer3);
		registerSerializer(tm_0,
				requestStructClass == null ? (requestStructClass = classForName("test.TestWSClientGenClient.TestWSRPC_doEcho_RequestStruct"))
						: requestStructClass, myQName41, mySerializer2);
		return registry;
	}

	private static void registerSerializer(TypeMapping tm, Class clazz, QName qName, Serializer ser) {
		// One object serves both directions, so ser must also implement Deserializer, or the cast
		// throws ClassCastException.
		tm.register(clazz, qName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
	}

	static Class responseStructClass;

	static Class requestStructClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException _x) {
			// Turns a missing class into an Error, so getRegistry declares no checked exception.
			throw new NoClassDefFoundError(_x.getMessage());
		}
	}
}
