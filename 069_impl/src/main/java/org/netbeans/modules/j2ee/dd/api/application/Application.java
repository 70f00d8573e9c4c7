/*
 * Describes the application descriptor bean: an icon, a display name, indexed module and security
 * role lists with size, add and new methods, and a version. sizeIcon can throw
 * VersionNotSupportedException when the descriptor version has no icon.
 */
package org.netbeans.modules.j2ee.dd.api.application;

/**
 * The bean of the "application" element of the deployment descriptors.
 */
public interface Application {

	org.netbeans.modules.j2ee.dd.api.common.Icon getIcon();

	String getDisplayName();

	Module getModule(int index);

	int sizeModule();

	int addModule(Module value);

	org.netbeans.modules.j2ee.dd.api.common.SecurityRole getSecurityRole(int index);

	int addSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole value);

	Module newModule();

	org.netbeans.modules.j2ee.dd.api.common.SecurityRole newSecurityRole();

	java.math.BigDecimal getVersion();

	int sizeIcon() throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;
}
