package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The cmp of the application server's own descriptors, as every descriptor version offers it.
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
