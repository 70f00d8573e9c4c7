package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "env-entry" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
