package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The plugin data of the application server's own descriptors, as every descriptor version offers it.
 */
public interface PluginData {

	void setAutoGenerateSql(String value);

	String getAutoGenerateSql();

	void setClientJarPath(String value);

	String getClientJarPath();

	void setClientArgs(String value);

	String getClientArgs();
}
