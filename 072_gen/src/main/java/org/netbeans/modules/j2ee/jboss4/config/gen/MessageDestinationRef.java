package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The message-destination-ref element of jboss-web.xml: the same element as the MessageDestinationRefType of the WildFly
 * descriptors, whose bean it is.
 */
public class MessageDestinationRef extends org.netbeans.modules.javaee.wildfly.config.gen.wf10.MessageDestinationRefType {

	public MessageDestinationRef() {
		super();
	}

	public MessageDestinationRef(int options) {
		super(options);
	}
}
