package org.netbeans.modules.j2ee.dd.api.common;

/**
 * The bean of the "env-entry" element of the deployment descriptors.
 */
public interface EnvEntry {

	String getEnvEntryValue();
}
