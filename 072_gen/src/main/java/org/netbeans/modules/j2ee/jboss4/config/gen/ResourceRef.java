package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The resource-ref element of jboss-web.xml: the same element as the ResourceRefType of the WildFly
 * descriptors, whose bean it is.
 */
public class ResourceRef extends org.netbeans.modules.javaee.wildfly.config.gen.wf10.ResourceRefType {

	public ResourceRef() {
		super();
	}

	public ResourceRef(int options) {
		super(options);
	}
}
