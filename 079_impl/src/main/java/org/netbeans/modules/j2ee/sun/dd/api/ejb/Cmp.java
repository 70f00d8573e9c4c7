package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "cmp" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Cmp {

	void setMappingProperties(String value);

	String getMappingProperties();

	void setIsOneOneCmp(String value);

	String getIsOneOneCmp();

	void setOneOneFinders(OneOneFinders value);

	OneOneFinders getOneOneFinders();

	OneOneFinders newOneOneFinders();
}
