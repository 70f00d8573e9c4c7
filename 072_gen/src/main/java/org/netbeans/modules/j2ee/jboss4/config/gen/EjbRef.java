package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The ejb-ref element of jboss-web.xml: the same element as the EjbRefType of the WildFly
 * descriptors, whose bean it is.
 */
public class EjbRef extends org.netbeans.modules.javaee.wildfly.config.gen.wf10.EjbRefType {

	public EjbRef() {
		super();
	}

	public EjbRef(int options) {
		super(options);
	}
}
