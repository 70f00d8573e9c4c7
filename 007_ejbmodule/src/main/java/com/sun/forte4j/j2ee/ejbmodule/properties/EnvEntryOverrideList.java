/*
 * Keeps EnvEntryOverride objects in a SortedList with typed access by position or by name. A name
 * lookup matches entries through their name-based compareTo. dump prints a count line, then each
 * entry one space deeper, and toString calls dump with an empty indent.
 */
package com.sun.forte4j.j2ee.ejbmodule.properties;

import com.sun.forte4j.j2ee.ejbmodule.util.SortedList;

import java.util.Iterator;

public class EnvEntryOverrideList extends SortedList
{
	//---------------------------------------------------------------------------------
	public EnvEntryOverrideList()
	{
		super();
	}

	//---------------------------------------------------------------------------------
	public EnvEntryOverride get(int index)
	{
		return (EnvEntryOverride)super.protectedGet(index);
	}
	public EnvEntryOverride get(String key)
	{
		// The probe carries only the name, which is all compareTo reads.
		return (EnvEntryOverride)super.protectedGet(new EnvEntryOverride(key, null, null, null, false, null));
	}
	/**
	 * The key argument is not read; the entry is placed by its own name.
	 */
	public EnvEntryOverride put(String key, EnvEntryOverride eeo)
	{
		return (EnvEntryOverride)super.protectedPut(eeo);
	}

	//---------------------------------------------------------------------------------
	public void dump(StringBuffer str, String indent)
	{
		str.append(indent);
		str.append("EnvEntryOverrideList[");
			str.append(size());
			str.append(" EnvEntryOverride entries]\n");

		for (Iterator i = iterator(); i.hasNext();)
		{
			EnvEntryOverride eeo = (EnvEntryOverride)i.next();
			eeo.dump(str, indent + " ");
		}
	}

	//---------------------------------------------------------------------------------
	public String toString()
	{
		StringBuffer str = new StringBuffer();
		dump(str, "");

		return str.toString();
	}

	//---------------------------------------------------------------------------------
	private static void main(String[] args)
	{
		EnvEntryOverrideList eeol = new EnvEntryOverrideList();

		// Adds entries named 5 down to 1, each with every text field set to that digit and the
		// flag set, then prints the list.
		for (int i = 5; i > 0; i--)
		{
			String s = Integer.toString(i);
			EnvEntryOverride eeo = new EnvEntryOverride(s, s, s, s, true, s);
			eeol.put(eeo.getKey(), eeo);
		}

		System.out.println(eeol);
	}

	//---------------------------------------------------------------------------------
}
