package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "sun-cmp-mappings" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
