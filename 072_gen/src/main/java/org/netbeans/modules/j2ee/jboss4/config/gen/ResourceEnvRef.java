package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The resource-env-ref element of jboss-web.xml: the same element as the ResourceEnvRef of the WildFly
 * descriptors, whose bean it is.
 */
public class ResourceEnvRef extends org.netbeans.modules.javaee.wildfly.config.gen.ResourceEnvRef {

	public ResourceEnvRef() {
		super();
	}

	public ResourceEnvRef(int options) {
		super(options);
	}
}
