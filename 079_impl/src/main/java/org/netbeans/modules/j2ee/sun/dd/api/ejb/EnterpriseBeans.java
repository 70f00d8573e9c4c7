/*
 * Declares access to the container of bean entries in the EJB descriptor tree. It holds a name and
 * unique id, a list of Ejb beans and one CmpResource. The checked part adds message-destination
 * and webservice-description lists. Each list uses indexed set and get, size, whole-array set and
 * get, and add and remove that return an int. Members from setMessageDestination onward declare
 * VersionNotSupportedException, so callers must catch or rethrow it; the earlier ones do not.
 */
package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "enterprise-beans" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface EnterpriseBeans {

	void setName(String value);

	String getName();

	/**
	 * The unique id is a String, and the interface sets no format for it.
	 */
	void setUniqueId(String value);

	String getUniqueId();

	/**
	 * In the Ejb list, sizeEjb bounds the index passed to getEjb(int) and setEjb(int, Ejb), while
	 * setEjb(Ejb[]) swaps the whole list at once.
	 */
	void setEjb(int index, Ejb value);

	Ejb getEjb(int index);

	int sizeEjb();

	void setEjb(Ejb[] value);

	Ejb[] getEjb();

	int addEjb(Ejb value);

	int removeEjb(Ejb value);

	/**
	 * CmpResource is a single child, and newCmpResource below returns the type this setter takes.
	 */
	void setCmpResource(CmpResource value);

	CmpResource getCmpResource();

	Ejb newEjb();

	CmpResource newCmpResource();

	/**
	 * In the message-destination list, every method carries the checked exception, and so does its
	 * factory near the end.
	 */
	void setMessageDestination(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination getMessageDestination(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeMessageDestination() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] getMessageDestination() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int addMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int removeMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * The webservice-description list has the same shape, with WebserviceDescription from the
	 * common package.
	 */
	void setWebserviceDescription(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription getWebserviceDescription(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeWebserviceDescription() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] getWebserviceDescription() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int addWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int removeWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * Both factories here declare the exception, unlike newEjb and newCmpResource, which declare
	 * none.
	 */
	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination newMessageDestination() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription newWebserviceDescription() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
}
