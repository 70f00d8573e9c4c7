package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "plugin-data" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface PluginData {

	void setAutoGenerateSql(String value);

	String getAutoGenerateSql();

	void setClientJarPath(String value);

	String getClientJarPath();

	void setClientArgs(String value);

	String getClientArgs();
}
