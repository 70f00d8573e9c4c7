package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The service-ref element of jboss-web.xml: the same element as the ServiceRef of the WildFly
 * descriptors, whose bean it is.
 */
public class ServiceRef extends org.netbeans.modules.javaee.wildfly.config.gen.ServiceRef {

	public ServiceRef() {
		super();
	}

	public ServiceRef(int options) {
		super(options);
	}
}
