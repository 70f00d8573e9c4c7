/*
 * Describes the entity bean: id, description, display name, icons and reentrant strings, indexed
 * cmp-field, env-entry, resource-ref and query children, and getRoot for the enclosing ejb-jar.
 */
package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "entity" element of the deployment descriptors.
 */
public interface Entity {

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

	void setReentrant(String value);

	String getReentrant();

	CmpField getCmpField(int index);

	int sizeCmpField();

	int addCmpField(CmpField value);

	org.netbeans.modules.j2ee.dd.api.common.EnvEntry getEnvEntry(int index);

	org.netbeans.modules.j2ee.dd.api.common.ResourceRef getResourceRef(int index);

	Query getQuery(int index);

	CmpField newCmpField();

	EjbJar getRoot();

	/**
	 * Throws VersionNotSupportedException for descriptor versions that have no
	 * message-destination-ref.
	 */
	int sizeMessageDestinationRef() throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;
}
