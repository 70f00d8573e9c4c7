package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The sun cmp mapping of the application server's own descriptors, as every descriptor version offers it.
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
