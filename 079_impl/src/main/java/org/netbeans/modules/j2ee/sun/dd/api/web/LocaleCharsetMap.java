package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The locale charset map of the application server's own descriptors, as every descriptor version offers it.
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
