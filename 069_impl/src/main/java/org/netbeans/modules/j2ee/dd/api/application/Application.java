package org.netbeans.modules.j2ee.dd.api.application;

/**
 * The bean of the "application" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Application {

	void setId(String value);

	String getId();

	void setIcon(org.netbeans.modules.j2ee.dd.api.common.Icon value);

	org.netbeans.modules.j2ee.dd.api.common.Icon getIcon();

	void setDisplayName(String value);

	String getDisplayName();

	void setDescription(String value);

	String getDescription();

	void setModule(int index, Module value);

	Module getModule(int index);

	int sizeModule();

	void setModule(Module[] value);

	Module[] getModule();

	int addModule(Module value);

	int removeModule(Module value);

	void setSecurityRole(int index, org.netbeans.modules.j2ee.dd.api.common.SecurityRole value);

	org.netbeans.modules.j2ee.dd.api.common.SecurityRole getSecurityRole(int index);

	int sizeSecurityRole();

	void setSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole[] value);

	org.netbeans.modules.j2ee.dd.api.common.SecurityRole[] getSecurityRole();

	int addSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole value);

	int removeSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole value);

	org.netbeans.modules.j2ee.dd.api.common.Icon newIcon();

	Module newModule();

	org.netbeans.modules.j2ee.dd.api.common.SecurityRole newSecurityRole();

	void setVersion(String value);

	java.math.BigDecimal getVersion();

	org.xml.sax.SAXParseException getError();

	int getStatus();

	int removeIcon(org.netbeans.modules.j2ee.dd.api.common.Icon value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	int addIcon(org.netbeans.modules.j2ee.dd.api.common.Icon value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void setIcon(org.netbeans.modules.j2ee.dd.api.common.Icon[] value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	int sizeIcon() throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	org.netbeans.modules.j2ee.dd.api.common.Icon getIcon(int index) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void setIcon(int index, org.netbeans.modules.j2ee.dd.api.common.Icon value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	String getDisplayName(String value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void setDisplayName(String value1, String value2) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void setAllDisplayNames(java.util.Map value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void removeDisplayNameForLocale(String value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void setSmallIcon(String value1, String value2) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void setLargeIcon(String value1, String value2) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void setAllIcons(String[] value1, String[] value2, String[] value3) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	String getSmallIcon(String value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	String getLargeIcon(String value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void removeSmallIcon(String value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void removeLargeIcon(String value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void removeIcon(String value) throws org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;

	void _setSchemaLocation(String value);

	String _getSchemaLocation();
}
