/*
 * Looks up localized strings under a prefixed key: prefix mappingmodel with key table_title reads
 * mappingmodel.table_title from the bundle.
 */
package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceManager
{
	private String baseName;
	private String prefix;
	
	public ResourceManager(String baseName, String prefix)
	{
		this.baseName = baseName;
		this.prefix = prefix + ".";
	}
	
	public String getString(String key)
	{
		try {
			return ResourceBundle.getBundle(baseName).getString(prefix + key);
		}
		catch (MissingResourceException exc) {
			// A missing key or bundle gives null instead of an exception, so every caller must
			// handle null.
			return null;
		}
	}
	
	public char getChar(String key)
	{
		String str = getString(key);
		return str == null || str.length() == 0 ? (char) 0 : str.charAt(0);
	}
	
	public String getMessage(String keyName, Object[] arguments)
	{
		String str = getString(keyName);
		return str == null ? null : MessageFormat.format(str, arguments);
	}
}
