/*
 * Builds the TestWS service over BasicService and hands out stubs of its single port,
 * TestWSRPCPort. Both getPort methods return a new stub from getTestWSRPCPort when asked for the
 * TestWSRPC interface, and the named form also requires the port name. Any other request goes to
 * BasicService.
 */
package test.TestWSClientGenClient;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

/**
 * The TestWS service: hands out stubs of its one port, TestWSRPCPort, set up with the port's
 * handler chain and the serializers of TestWS_SerializerRegistry.
 */
public class TestWS_Impl extends BasicService implements TestWS {
	private static final QName serviceName = new QName("urn:TestWS/wsdl", "TestWS");

	private static final QName ns1_TestWSRPCPort_QNAME = new QName("urn:TestWS/wsdl", "TestWSRPCPort");

	private static final Class testWSRPC_PortClass = TestWSRPC.class;

	public TestWS_Impl() {
		super(serviceName, new QName[] { ns1_TestWSRPCPort_QNAME }, new TestWS_SerializerRegistry().getRegistry());
	}

	public Remote getPort(QName portName, Class serviceDefInterface) throws ServiceException {
		try {
			// Both the port name and the interface must match; the right interface under another
			// port name falls through to BasicService.
			if (portName.equals(ns1_TestWSRPCPort_QNAME) && serviceDefInterface.equals(testWSRPC_PortClass)) {
				return getTestWSRPCPort();
			}
		} catch (Exception e) {
			// Any failure while building the stub is reported as a ServiceException that carries
			// only the message.
			throw new ServiceExceptionImpl(e.getMessage());
		}
		return super.getPort(portName, serviceDefInterface);
	}

	public Remote getPort(Class serviceDefInterface) throws ServiceException {
		try {
			if (serviceDefInterface.equals(testWSRPC_PortClass)) {
				return getTestWSRPCPort();
			}
		} catch (Exception e) {
			throw new ServiceExceptionImpl(e.getMessage());
		}
		return super.getPort(serviceDefInterface);
	}

	public TestWSRPC getTestWSRPCPort() {
		// Each call builds a new stub and a new handler chain from the registry's chain for this
		// port, with no roles.
		String[] roles = new String[] {};
		HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_TestWSRPCPort_QNAME));
		handlerChain.setRoles(roles);
		TestWSRPC_Stub stub = new TestWSRPC_Stub(handlerChain);
		try {
			// The stub takes its serializers from the registry this service was built with.
			stub._initialize(super.internalTypeRegistry);
		} catch (JAXRPCException e) {
			// A JAXRPCException passes through; any other exception is wrapped in one, with its
			// message and cause.
			throw e;
		} catch (Exception e) {
			throw new JAXRPCException(e.getMessage(), e);
		}
		return stub;
	}
}
