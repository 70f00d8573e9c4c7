/*
 * Implements doEcho of the TestWSRPC port on the JAX-RPC client runtime. The int goes out in a
 * request struct as the SOAP body. The result comes from the response struct that
 * _deserialize_doEcho stores on the sender state when the runtime hands the body to
 * _readFirstBodyElement. _initialize must run before doEcho, since it fills the two serializer
 * fields, which are null until then.
 */
package test.TestWSClientGenClient;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.client.http.HttpClientTransport;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPNamespaceConstants;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Client stub of the TestWSRPC port: sends doEcho as an RPC/encoded SOAP request and reads the
 * doEchoResponse. The endpoint address is the TestWS.endpoint.address system property, else the
 * one of the WSDL.
 */
public class TestWSRPC_Stub extends StubBase implements TestWSRPC {

	public TestWSRPC_Stub(HandlerChain handlerChain) {
		super(handlerChain);
		// The endpoint is fixed when the stub is built: the TestWS.endpoint.address system
		// property when it is set, else the localhost address; doEcho reads it back on every call.
		_setProperty(ENDPOINT_ADDRESS_PROPERTY, System.getProperty("TestWS.endpoint.address",
				"http://localhost:8080/TestWS/TestWS"));
	}

	public int doEcho(int int_1) throws RemoteException {
		try {
			StreamingSenderState _state = _start(_handlerChain);

			InternalSOAPMessage _request = _state.getRequest();
			// The operation code is stored on the request so that _readFirstBodyElement can pick
			// the matching deserializer when the response comes; any code other than doEcho_OPCODE
			// ends in a SenderException.
			_request.setOperationCode(doEcho_OPCODE);

			TestWSRPC_doEcho_RequestStruct _myTestWSRPC_doEcho_RequestStruct = new TestWSRPC_doEcho_RequestStruct();
			_myTestWSRPC_doEcho_RequestStruct.setInt_1(int_1);

			// The body element is doEcho in urn:TestWS/wsdl, written by the request serializer
			// that _initialize looked up.
			SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_doEcho_doEcho_QNAME);
			_bodyBlock.setValue(_myTestWSRPC_doEcho_RequestStruct);
			_bodyBlock.setSerializer(myTestWSRPC_doEcho_RequestStruct_SOAPSerializer);
			_request.setBody(_bodyBlock);

			_state.getMessageContext().setProperty(HttpClientTransport.HTTP_SOAPACTION_PROPERTY, "");

			_send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

			TestWSRPC_doEcho_ResponseStruct _myTestWSRPC_doEcho_ResponseStruct = null;
			Object _responseObj = _state.getResponse().getBody().getValue();
			// A response built through multi-reference values arrives as its deserialization
			// state.
			if (_responseObj instanceof SOAPDeserializationState) {
				_myTestWSRPC_doEcho_ResponseStruct = (TestWSRPC_doEcho_ResponseStruct) ((SOAPDeserializationState) _responseObj).getInstance();
			} else {
				_myTestWSRPC_doEcho_ResponseStruct = (TestWSRPC_doEcho_ResponseStruct) _responseObj;
			}

			return _myTestWSRPC_doEcho_ResponseStruct.getResult();
		} catch (RemoteException e) {
			throw e;
		} catch (JAXRPCException e) {
			// JAXRPCException is a runtime exception, so this clause has to come before the
			// general one: here it becomes a RemoteException, while there it would be rethrown as
			// it is.
			throw new RemoteException(e.getMessage(), e);
		} catch (Exception e) {
			// Other runtime exceptions pass through unchanged; checked ones are wrapped in
			// RemoteException with their message and cause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RemoteException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Reads the body of the response to the operation the request was sent for.
	 */
	protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,
			StreamingSenderState state) throws Exception {
		// The opcode that doEcho set on the request tells which response is expected; only
		// doEcho_OPCODE, 0, is known.
		int opcode = state.getRequest().getOperationCode();
		switch (opcode) {
		case doEcho_OPCODE:
			_deserialize_doEcho(bodyReader, deserializationContext, state);
			break;
		default:
			throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
		}
	}

	private void _deserialize_doEcho(XMLReader bodyReader, SOAPDeserializationContext deserializationContext,
			StreamingSenderState state) throws Exception {
		// The result may be the struct itself or a SOAPDeserializationState for multi-reference
		// values; doEcho handles both.
		Object myTestWSRPC_doEcho_ResponseStructObj = myTestWSRPC_doEcho_ResponseStruct_SOAPSerializer.deserialize(
				ns1_doEcho_doEchoResponse_QNAME, bodyReader, deserializationContext);

		SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_doEcho_doEchoResponse_QNAME);
		bodyBlock.setValue(myTestWSRPC_doEcho_ResponseStructObj);
		// Storing the block on the response is what lets doEcho read the value after _send
		// returns.
		state.getResponse().setBody(bodyBlock);
	}

	protected String _getDefaultEnvelopeEncodingStyle() {
		return SOAPNamespaceConstants.ENCODING;
	}

	protected String[] _getNamespaceDeclarations() {
		// Declares prefix ns0 for urn:TestWS/wsdl; the array holds the prefix followed by its URI.
		return myNamespace_declarations;
	}

	public QName[] _getUnderstoodHeaders() {
		return understoodHeaderNames;
	}

	public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
		super._initialize(registry);
		// Each serializer is looked up by SOAP encoding, Java class and XML type, after the base
		// class is initialized.
		myTestWSRPC_doEcho_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
				SOAPNamespaceConstants.ENCODING, TestWSRPC_doEcho_RequestStruct.class, ns1_doEcho_TYPE_QNAME);
		myTestWSRPC_doEcho_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer(
				SOAPNamespaceConstants.ENCODING, TestWSRPC_doEcho_ResponseStruct.class, ns1_doEchoResponse_TYPE_QNAME);
	}

	private static final int doEcho_OPCODE = 0;

	/**
	 * Each message has equal element and type QNames with different roles: ns1_doEcho_doEcho_QNAME
	 * and ns1_doEcho_doEchoResponse_QNAME name the body elements, while the _TYPE_QNAME ones
	 * select the serializers.
	 */
	private static final QName ns1_doEcho_doEcho_QNAME = new QName("urn:TestWS/wsdl", "doEcho");

	private static final QName ns1_doEcho_TYPE_QNAME = new QName("urn:TestWS/wsdl", "doEcho");

	private CombinedSerializer myTestWSRPC_doEcho_RequestStruct_SOAPSerializer;

	private static final QName ns1_doEcho_doEchoResponse_QNAME = new QName("urn:TestWS/wsdl", "doEchoResponse");

	private static final QName ns1_doEchoResponse_TYPE_QNAME = new QName("urn:TestWS/wsdl", "doEchoResponse");

	private CombinedSerializer myTestWSRPC_doEcho_ResponseStruct_SOAPSerializer;

	private static final String[] myNamespace_declarations = new String[] { "ns0", "urn:TestWS/wsdl" };

	private static final QName[] understoodHeaderNames = new QName[] {};
}
