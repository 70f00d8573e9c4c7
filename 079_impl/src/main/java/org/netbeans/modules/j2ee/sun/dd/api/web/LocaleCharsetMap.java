package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "locale-charset-map" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface LocaleCharsetMap {

	void setLocale(String value);

	String getLocale();

	void setAgent(String value);

	String getAgent();

	void setCharset(String value);

	String getCharset();

	void setDescription(String value);

	String getDescription();
}
