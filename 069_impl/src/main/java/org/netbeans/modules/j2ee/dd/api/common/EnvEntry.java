package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The env entry of the deployment descriptors, as every descriptor version offers it.
 */
public interface EnvEntry {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setEnvEntryName(String value);

	String getEnvEntryName();

	void setEnvEntryType(String value);

	String getEnvEntryType();

	void setEnvEntryValue(String value);

	String getEnvEntryValue();
}
