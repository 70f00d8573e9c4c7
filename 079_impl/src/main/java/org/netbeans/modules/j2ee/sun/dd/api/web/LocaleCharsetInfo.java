package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The locale charset info of the application server's own descriptors, as every descriptor version offers it.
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
