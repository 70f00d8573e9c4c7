package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The ejb-local-ref element of jboss-web.xml: the same element as the EjbLocalRefType of the WildFly
 * descriptors, whose bean it is.
 */
public class EjbLocalRef extends org.netbeans.modules.javaee.wildfly.config.gen.wf10.EjbLocalRefType {

	public EjbLocalRef() {
		super();
	}

	public EjbLocalRef(int options) {
		super(options);
	}
}
