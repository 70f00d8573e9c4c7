package org.netbeans.modules.javaee.wildfly.config.gen;

/**
 * The security-role element of the jboss descriptors: the same element as SecurityRoleType, whose bean it is.
 */
public class SecurityRole extends org.netbeans.modules.javaee.wildfly.config.gen.wf10.SecurityRoleType {

	public SecurityRole() {
		super();
	}

	public SecurityRole(int options) {
		super(options);
	}
}
