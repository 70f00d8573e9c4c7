package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The sun cmp mappings of the application server's own descriptors, as every descriptor version offers it.
 */
public interface SunCmpMappings {

	void setSunCmpMapping(int index, SunCmpMapping value);

	SunCmpMapping getSunCmpMapping(int index);

	int sizeSunCmpMapping();

	void setSunCmpMapping(SunCmpMapping[] value);

	SunCmpMapping[] getSunCmpMapping();

	int addSunCmpMapping(SunCmpMapping value);

	int removeSunCmpMapping(SunCmpMapping value);

	SunCmpMapping newSunCmpMapping();

	void setVersion(java.math.BigDecimal value);

	java.math.BigDecimal getVersion();

	void _setSchemaLocation(String value);

	String _getSchemaLocation();
}
