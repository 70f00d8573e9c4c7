package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "locale-charset-info" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface LocaleCharsetInfo {

	void setDefaultLocale(String value);

	String getDefaultLocale();

	void setLocaleCharsetMap(int index, LocaleCharsetMap value);

	LocaleCharsetMap getLocaleCharsetMap(int index);

	int sizeLocaleCharsetMap();

	void setLocaleCharsetMap(LocaleCharsetMap[] value);

	LocaleCharsetMap[] getLocaleCharsetMap();

	int addLocaleCharsetMap(LocaleCharsetMap value);

	int removeLocaleCharsetMap(LocaleCharsetMap value);

	void setParameterEncoding(boolean value);

	boolean isParameterEncoding();

	void setParameterEncodingFormHintField(String value);

	String getParameterEncodingFormHintField();

	void setParameterEncodingDefaultCharset(String value);

	String getParameterEncodingDefaultCharset();

	LocaleCharsetMap newLocaleCharsetMap();
}
