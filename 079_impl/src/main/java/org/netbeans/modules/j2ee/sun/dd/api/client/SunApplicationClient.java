/*
 * Declares the accessors of an application-client descriptor bean. Each kind of reference
 * (resource, EJB, resource environment, message destination, service) and message destinations
 * appear as list properties with the same family of calls: by index, size, whole array, add and
 * remove, plus a new* factory for the element type. Only the message destination reference and
 * Java Web Start access members declare VersionNotSupportedException, so only those calls force
 * callers to catch it or pass it on.
 */
package org.netbeans.modules.j2ee.sun.dd.api.client;

/**
 * The bean of the "sun-application-client" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SunApplicationClient {

	/**
	 * The index form works on one element and the array form on the whole list; sizeResourceRef
	 * gives the count that bounds valid indexes.
	 */
	void setResourceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef getResourceRef(int index);

	int sizeResourceRef();

	void setResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] getResourceRef();

	int addResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	int removeResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	void setEjbRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef getEjbRef(int index);

	int sizeEjbRef();

	void setEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] getEjbRef();

	int addEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	int removeEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	void setResourceEnvRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef getResourceEnvRef(int index);

	int sizeResourceEnvRef();

	void setResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] getResourceEnvRef();

	int addResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	int removeResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	/**
	 * These three factories build element beans of the common package for this model, and the
	 * matching set or add calls take them.
	 */
	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef newResourceRef();

	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef newEjbRef();

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef newResourceEnvRef();

	/**
	 * The version is a BigDecimal, so compare versions with compareTo: BigDecimal equals also
	 * compares scale, which makes 1.3 and 1.30 unequal.
	 */
	void setVersion(java.math.BigDecimal value);

	java.math.BigDecimal getVersion();

	/**
	 * From here to newJavaWebStartAccess, every call declares the checked
	 * VersionNotSupportedException. sizeMessageDestinationRef is among them, so even counting this
	 * list needs a handler.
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
	 * Java Web Start access is a single child, not a list, so it has a setter, a getter and a
	 * factory but no size, add or remove.
	 */
	void setJavaWebStartAccess(JavaWebStartAccess value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	JavaWebStartAccess getJavaWebStartAccess() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	JavaWebStartAccess newJavaWebStartAccess() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * Service references declare no checked exception, unlike the message destination references
	 * above.
	 */
	void setServiceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef getServiceRef(int index);

	int sizeServiceRef();

	void setServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] getServiceRef();

	int addServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value);

	int removeServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef newServiceRef();

	/**
	 * Message destinations are a separate list from the message destination references above, and
	 * their calls declare no checked exception.
	 */
	void setMessageDestination(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value);

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination getMessageDestination(int index);

	int sizeMessageDestination();

	void setMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] getMessageDestination();

	int addMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value);

	int removeMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value);

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination newMessageDestination();

	void _setSchemaLocation(String value);

	String _getSchemaLocation();
}
