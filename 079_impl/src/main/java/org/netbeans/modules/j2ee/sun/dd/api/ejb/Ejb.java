/*
 * Declares read and write access to one bean entry of the EJB descriptor tree. It holds plain
 * String properties, single child beans, repeated child lists and a factory for each child type.
 * Each repeated child uses the same six methods: indexed set and get, size, whole-array set and
 * get, and add and remove that return an int. Members from the service-ref group to the end
 * declare the checked VersionNotSupportedException, so calling them needs a catch or a throws
 * clause; the earlier members declare nothing.
 */
package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "ejb" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Ejb {

	void setEjbName(String value);

	String getEjbName();

	void setJndiName(String value);

	String getJndiName();

	/**
	 * The interface does not state which indexes are valid. sizeEjbRef gives the count that bounds
	 * a loop over getEjbRef(int) and setEjbRef(int, ...).
	 */
	void setEjbRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef getEjbRef(int index);

	int sizeEjbRef();

	/**
	 * Replaces the whole ejb-ref list in one call, while the indexed form above changes a single
	 * slot.
	 */
	void setEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] getEjbRef();

	/**
	 * The interface does not define what the int returned by add and remove means, so check the
	 * implementation before using it as an index or a count.
	 */
	int addEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	int removeEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	/**
	 * The resource-ref group repeats the ejb-ref pattern exactly, using ResourceRef from the
	 * common package.
	 */
	void setResourceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef getResourceRef(int index);

	int sizeResourceRef();

	void setResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] getResourceRef();

	int addResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	int removeResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	/**
	 * The resource-env-ref group follows the same six-method shape again, with ResourceEnvRef as
	 * the element type.
	 */
	void setResourceEnvRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef getResourceEnvRef(int index);

	int sizeResourceEnvRef();

	void setResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] getResourceEnvRef();

	int addResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	int removeResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	/**
	 * Pass-by-reference is held as a String, not a boolean, so any true or false reading of it is
	 * left to the caller.
	 */
	void setPassByReference(String value);

	String getPassByReference();

	/**
	 * Cmp, MdbConnectionFactory, IorSecurityConfig, GenClasses and BeanCache are single children.
	 * Each has only a setter and a getter, with no size, add or remove.
	 */
	void setCmp(Cmp value);

	Cmp getCmp();

	void setMdbConnectionFactory(MdbConnectionFactory value);

	MdbConnectionFactory getMdbConnectionFactory();

	void setJmsDurableSubscriptionName(String value);

	String getJmsDurableSubscriptionName();

	/**
	 * The max-messages-load count is typed as String, so this type applies no numeric or range
	 * check to it.
	 */
	void setJmsMaxMessagesLoad(String value);

	String getJmsMaxMessagesLoad();

	void setIorSecurityConfig(IorSecurityConfig value);

	IorSecurityConfig getIorSecurityConfig();

	/**
	 * The read-only flag, the refresh period and the commit option below are also plain Strings.
	 * Their meaning and format are not checked by this type.
	 */
	void setIsReadOnlyBean(String value);

	String getIsReadOnlyBean();

	void setRefreshPeriodInSeconds(String value);

	String getRefreshPeriodInSeconds();

	void setCommitOption(String value);

	String getCommitOption();

	void setGenClasses(GenClasses value);

	GenClasses getGenClasses();

	void setBeanCache(BeanCache value);

	BeanCache getBeanCache();

	/**
	 * These factories cover every child type in the part without the checked exception. Each
	 * return type matches a setter or list method above: a new Cmp fits setCmp, and a new EjbRef
	 * fits addEjbRef or setEjbRef.
	 */
	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef newEjbRef();

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef newResourceRef();

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef newResourceEnvRef();

	Cmp newCmp();

	MdbConnectionFactory newMdbConnectionFactory();

	IorSecurityConfig newIorSecurityConfig();

	GenClasses newGenClasses();

	BeanCache newBeanCache();

	/**
	 * From here to the end every member declares VersionNotSupportedException. The service-ref
	 * list has the same six-method shape as ejb-ref, plus that checked exception.
	 */
	void setServiceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef getServiceRef(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeServiceRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] getServiceRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int addServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int removeServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * The mdb-resource-adapter child is single-valued, like Cmp, but its accessors also carry the
	 * checked exception.
	 */
	void setMdbResourceAdapter(MdbResourceAdapter value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	MdbResourceAdapter getMdbResourceAdapter() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * The webservice-endpoint list repeats the six-method pattern, with WebserviceEndpoint from
	 * the common package.
	 */
	void setWebserviceEndpoint(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint getWebserviceEndpoint(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeWebserviceEndpoint() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] getWebserviceEndpoint() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int addWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int removeWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * Unlike the earlier new methods, these three factories declare the exception too, so even
	 * creating a ServiceRef, MdbResourceAdapter or WebserviceEndpoint needs the exception handled.
	 */
	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef newServiceRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	MdbResourceAdapter newMdbResourceAdapter() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint newWebserviceEndpoint() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * The message-destination-ref list sits apart from the factories above and has its own checked
	 * factory further down.
	 */
	void setMessageDestinationRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef getMessageDestinationRef(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeMessageDestinationRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] getMessageDestinationRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int addMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int removeMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef newMessageDestinationRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * Flush-at-end-of-method is a single child whose own type holds a Method list. Its setter,
	 * getter and factory all declare the exception.
	 */
	void setFlushAtEndOfMethod(FlushAtEndOfMethod value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	FlushAtEndOfMethod getFlushAtEndOfMethod() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	FlushAtEndOfMethod newFlushAtEndOfMethod() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
}
