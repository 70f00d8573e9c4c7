/*
 * Holds one EJB environment entry (name, type, value and description) plus a flag and a
 * replacement value that override it. The plain setters and getters store values as given. The
 * UI-prefixed pairs convert between null and empty text, and between boolean and Boolean. The name
 * is the key: compareTo orders entries by name, and verify, dump and toString read the fields
 * through the getters.
 */
package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejbmodule.util.UIFilter;

public class EnvEntryOverride implements Comparable
{
	//---------------------------------------------------------------------------------
	// Ejb env-entry data
	private String envEntryName;
	private String envEntryType;
	private String envEntryValue;

	private String description;

	// env-entry override data
	private boolean envEntryOverridden;
	private String envOverrideValue;

	//---------------------------------------------------------------------------------
	// Constructors
	private EnvEntryOverride()
	{
		envEntryName = null;
		envEntryType = null;
		envEntryValue = null;

		description = null;

		envEntryOverridden = false;
		envOverrideValue = null;
	}

	/**
	 * Routes every argument through the plain setters, so values are stored exactly as passed,
	 * with no null or empty conversion.
	 */
	public EnvEntryOverride(String envEntryName, String envEntryType, String envEntryValue, String description,
							boolean envEntryOverridden, String envOverrideValue)
	{
		setEnvEntryName(envEntryName);
		setEnvEntryType(envEntryType);
		setEnvEntryValue(envEntryValue);

		setDescription(description);

		setEnvEntryOverridden(envEntryOverridden);
		setEnvOverrideValue(envOverrideValue);
	}

	//---------------------------------------------------------------------------------
	// Accessors; the UI variants map between null and the empty string
	public void setEnvEntryName(String value)
	{
		this.envEntryName = value;
	}
	public void UIsetEnvEntryName(String value)
	{
		setEnvEntryName(UIFilter.emptyToNull(value));
	}
	public String getEnvEntryName()
	{
		return this.envEntryName;
	}
	public String UIgetEnvEntryName()
	{
		return UIFilter.nullToEmpty(getEnvEntryName());
	}

	public void setEnvEntryType(String value)
	{
		this.envEntryType = value;
	}
	public void UIsetEnvEntryType(String value)
	{
		setEnvEntryType(UIFilter.emptyToNull(value));
	}
	public String getEnvEntryType()
	{
		return this.envEntryType;
	}
	public String UIgetEnvEntryType()
	{
		return UIFilter.nullToEmpty(getEnvEntryType());
	}

	public void setEnvEntryValue(String value)
	{
		this.envEntryValue = value;
	}
	public void UIsetEnvEntryValue(String value)
	{
		setEnvEntryValue(UIFilter.emptyToNull(value));
	}
	public String getEnvEntryValue()
	{
		return this.envEntryValue;
	}
	public String UIgetEnvEntryValue()
	{
		return UIFilter.nullToEmpty(getEnvEntryValue());
	}

	public void setDescription(String value)
	{
		this.description = value;
	}
	public void UIsetDescription(String value)
	{
		setDescription(UIFilter.emptyToNull(value));
	}
	public String getDescription()
	{
		return this.description;
	}
	public String UIgetDescription()
	{
		return UIFilter.nullToEmpty(getDescription());
	}

	public boolean isEnvEntryOverridden()
	{
		return this.envEntryOverridden;
	}
	public Boolean UIisEnvEntryOverridden()
	{
		return new Boolean(isEnvEntryOverridden());
	}
	public void setEnvEntryOverridden(boolean value)
	{
		this.envEntryOverridden = value;
	}
	/**
	 * The Boolean is unboxed, so a null argument throws NullPointerException rather than clearing
	 * the flag.
	 */
	public void UIsetEnvEntryOverridden(Boolean value)
	{
		setEnvEntryOverridden(value.booleanValue());
	}

	public void setEnvOverrideValue(String value)
	{
		this.envOverrideValue = value;
	}
	public void UIsetEnvOverrideValue(String value)
	{
		setEnvOverrideValue(UIFilter.emptyToNull(value));
	}
	public String getEnvOverrideValue()
	{
		return this.envOverrideValue;
	}
	/**
	 * Shows the override value only while the entry is overridden. For example, with the flag
	 * false and a stored override of 42, this returns the empty string while getEnvOverrideValue
	 * still returns 42.
	 */
	public String UIgetEnvOverrideValue()
	{
		String returnValue;
		if (isEnvEntryOverridden())
			returnValue = UIFilter.nullToEmpty(getEnvOverrideValue());
		else
			returnValue = "";

		return returnValue;
	}

	//---------------------------------------------------------------------------------
	public boolean verify()
	{
		String s;
		boolean hasName, hasType;

		s = getEnvEntryName();
		hasName = (s != null) && (!s.equals(""));

		s = getEnvEntryType();
		hasType = (s != null) && (!s.equals(""));

		return (hasName && hasType);
	}

	//---------------------------------------------------------------------------------
	public void dump(StringBuffer str, String indent)
	{
		str.append(indent + "EnvEntryOverride: "
				   + "  Key=" + getKey() + "\n");

		indent += " ";

		str.append(indent);
		str.append("Description     <");
			String s = getDescription();
			str.append(s == null ? "null" : s.trim());
		str.append(">\n");

		str.append(indent);
		str.append("EnvEntryName    <");
			s = getEnvEntryName();
			str.append(s == null ? "null" : s.trim());
		str.append(">\n");

		str.append(indent);
		str.append("EnvEntryType    <");
			s = getEnvEntryType();
			str.append(s == null ? "null" : s.trim());
		str.append(">\n");

		str.append(indent);
		str.append("EnvEntryValue   <");
			s = getEnvEntryValue();
			str.append(s == null ? "null" : s.trim());
		str.append(">\n");

		str.append(indent);
		str.append("EnvEntryOverridden ");
			str.append((isEnvEntryOverridden() ? "true" : "false") + "\n");

		str.append(indent);
		str.append("EnvOverrideValue <");
			s = getEnvOverrideValue();
			str.append(s == null ? "null" : s.trim());
		str.append(">\n");
	}

	//---------------------------------------------------------------------------------
	public String toString()
	{
		StringBuffer str = new StringBuffer();

		str.append("EnvEntryOverride [");
			str.append(getEnvEntryName());
			str.append("=");
			str.append(getEnvEntryValue());
			str.append(" override=");
			str.append(getEnvOverrideValue());
			str.append("]");

		return str.toString();
	}

	//---------------------------------------------------------------------------------
	public String getKey()
	{
		return envEntryName;
	}

	//---------------------------------------------------------------------------------
	public int compareTo(Object other)
	{
		if (other instanceof EnvEntryOverride)
			return this.getKey().compareTo(((EnvEntryOverride)other).getKey());
		else
			return -1;
	}

	//---------------------------------------------------------------------------------
}
