package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "session" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Session {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setDisplayName(String value);

	String getDisplayName();

	void setSmallIcon(String value);

	String getSmallIcon();

	void setLargeIcon(String value);

	String getLargeIcon();

	void setEjbName(String value);

	String getEjbName();

	void setHome(String value);

	String getHome();

	void setRemote(String value);

	String getRemote();

	void setLocalHome(String value);

	String getLocalHome();

	void setLocal(String value);

	String getLocal();

	void setEjbClass(String value);

	String getEjbClass();

	void setSessionType(String value);

	String getSessionType();

	void setTransactionType(String value);

	String getTransactionType();

	void setEnvEntry(int index, org.netbeans.modules.j2ee.dd.api.common.EnvEntry value);

	org.netbeans.modules.j2ee.dd.api.common.EnvEntry getEnvEntry(int index);

	int sizeEnvEntry();

	void setEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry[] value);

	org.netbeans.modules.j2ee.dd.api.common.EnvEntry[] getEnvEntry();

	int addEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry value);

	int removeEnvEntry(org.netbeans.modules.j2ee.dd.api.common.EnvEntry value);

	void setEjbRef(int index, org.netbeans.modules.j2ee.dd.api.common.EjbRef value);

	org.netbeans.modules.j2ee.dd.api.common.EjbRef getEjbRef(int index);

	int sizeEjbRef();

	void setEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef[] value);

	org.netbeans.modules.j2ee.dd.api.common.EjbRef[] getEjbRef();

	int addEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef value);

	int removeEjbRef(org.netbeans.modules.j2ee.dd.api.common.EjbRef value);

	void setEjbLocalRef(int index, org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef value);

	org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef getEjbLocalRef(int index);

	int sizeEjbLocalRef();

	void setEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef[] value);

	org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef[] getEjbLocalRef();

	int addEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef value);

	int removeEjbLocalRef(org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef value);

	void setSecurityRoleRef(int index, org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef value);

	org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef getSecurityRoleRef(int index);

	int sizeSecurityRoleRef();

	void setSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef[] value);

	org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef[] getSecurityRoleRef();

	int addSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef value);

	int removeSecurityRoleRef(org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef value);

	void setSecurityIdentity(SecurityIdentity value);

	SecurityIdentity getSecurityIdentity();

	void setResourceRef(int index, org.netbeans.modules.j2ee.dd.api.common.ResourceRef value);

	org.netbeans.modules.j2ee.dd.api.common.ResourceRef getResourceRef(int index);

	int sizeResourceRef();

	void setResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef[] value);

	org.netbeans.modules.j2ee.dd.api.common.ResourceRef[] getResourceRef();

	int addResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef value);

	int removeResourceRef(org.netbeans.modules.j2ee.dd.api.common.ResourceRef value);

	void setResourceEnvRef(int index, org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef value);

	org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef getResourceEnvRef(int index);

	int sizeResourceEnvRef();

	void setResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef[] value);

	org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef[] getResourceEnvRef();

	int addResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef value);

	int removeResourceEnvRef(org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef value);

	org.netbeans.modules.j2ee.dd.api.common.EnvEntry newEnvEntry();

	org.netbeans.modules.j2ee.dd.api.common.EjbRef newEjbRef();

	org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef newEjbLocalRef();

	org.netbeans.modules.j2ee.dd.api.common.SecurityRoleRef newSecurityRoleRef();

	SecurityIdentity newSecurityIdentity();

	org.netbeans.modules.j2ee.dd.api.common.ResourceRef newResourceRef();

	org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef newResourceEnvRef();
}
