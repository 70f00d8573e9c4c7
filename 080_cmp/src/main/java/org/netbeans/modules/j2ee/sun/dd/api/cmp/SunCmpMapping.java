package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "sun-cmp-mapping" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SunCmpMapping {

	void setSchema(String value);

	String getSchema();

	void setEntityMapping(int index, EntityMapping value);

	EntityMapping getEntityMapping(int index);

	int sizeEntityMapping();

	void setEntityMapping(EntityMapping[] value);

	EntityMapping[] getEntityMapping();

	int addEntityMapping(EntityMapping value);

	int removeEntityMapping(EntityMapping value);

	EntityMapping newEntityMapping();
}
