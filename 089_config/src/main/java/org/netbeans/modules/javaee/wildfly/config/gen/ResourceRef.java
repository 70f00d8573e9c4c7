package org.netbeans.modules.javaee.wildfly.config.gen;

/**
 * The resource-ref element of the jboss descriptors: the same element as ResourceRefType, whose bean it is.
 */
public class ResourceRef extends org.netbeans.modules.javaee.wildfly.config.gen.wf10.ResourceRefType {

	public ResourceRef() {
		super();
	}

	public ResourceRef(int options) {
		super(options);
	}
}
