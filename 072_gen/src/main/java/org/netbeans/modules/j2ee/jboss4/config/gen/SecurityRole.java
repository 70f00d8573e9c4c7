package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The security-role element of jboss-web.xml: the same element as the SecurityRoleType of the WildFly
 * descriptors, whose bean it is.
 */
public class SecurityRole extends org.netbeans.modules.javaee.wildfly.config.gen.wf10.SecurityRoleType {

	public SecurityRole() {
		super();
	}

	public SecurityRole(int options) {
		super(options);
	}
}
