package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The security identity of the deployment descriptors, as every descriptor version offers it.
 */
public interface SecurityIdentity {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setUseCallerIdentity(boolean value);

	boolean isUseCallerIdentity();

	void setRunAs(org.netbeans.modules.j2ee.dd.api.common.RunAs value);

	org.netbeans.modules.j2ee.dd.api.common.RunAs getRunAs();

	org.netbeans.modules.j2ee.dd.api.common.RunAs newRunAs();
}
