package org.netbeans.modules.javaee.wildfly.config.gen;

/**
 * The ejb-ref element of the jboss descriptors: the same element as EjbRefType, whose bean it is.
 */
public class EjbRef extends org.netbeans.modules.javaee.wildfly.config.gen.wf10.EjbRefType {

	public EjbRef() {
		super();
	}

	public EjbRef(int options) {
		super(options);
	}
}
