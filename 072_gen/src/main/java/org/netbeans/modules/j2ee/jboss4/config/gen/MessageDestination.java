package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The message-destination element of jboss-web.xml: the same element as the MessageDestination of the WildFly
 * descriptors, whose bean it is.
 */
public class MessageDestination extends org.netbeans.modules.javaee.wildfly.config.gen.MessageDestination {

	public MessageDestination() {
		super();
	}

	public MessageDestination(int options) {
		super(options);
	}
}
