/*
 * Holds a replication configuration element with two optional string children, a cache name and a
 * replication granularity. Setters and getters forward to BaseBean by the String constants, and
 * validate accepts a granularity only if it is one of two fixed values; dump and dumpBeanNode
 * print both children as indented text.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ReplicationConfigType extends BaseBean
{

	/**
	 * Shared by every instance and passed to BaseBean, so the static add and remove methods act on
	 * one list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String CACHE_NAME = "CacheName";	
	public static final String REPLICATION_GRANULARITY = "ReplicationGranularity";	

	public ReplicationConfigType()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ReplicationConfigType(int options)
	{
		super(comparators, runtimeVersion);
		// The size 2 matches the two createProperty calls.
		initPropertyTables(2);
		this.createProperty("cache-name", CACHE_NAME, 
						65808, 
						java.lang.String.class);
		this.createProperty("replication-granularity", REPLICATION_GRANULARITY, 
						65808, 
						java.lang.String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setCacheName(String value)
	{
		this.setValue(CACHE_NAME, value);
	}

	public String getCacheName()
	{
		return (String)this.getValue(CACHE_NAME);
	}

	// This attribute is optional
	public void setReplicationGranularity(String value)
	{
		// No check happens here; any string is stored, and only validate enforces the allowed
		// values.
		this.setValue(REPLICATION_GRANULARITY, value);
	}

	public String getReplicationGranularity()
	{
		return (String)this.getValue(REPLICATION_GRANULARITY);
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property replicationGranularity
		if (getReplicationGranularity() != null)
		{
			// restriction test: enumeration
			String[] enumRestrictionReplicationGranularity = new String[]{
				"SESSION", 	// NOI18N
				"ATTRIBUTE"	// NOI18N
			};
			// Assumes failure and clears the flag on the first exact match. equals is
			// case-sensitive, so "SESSION" passes but "session" throws ENUM_RESTRICTION. A null
			// granularity skips the test, and the cache name is never checked.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionReplicationGranularity.length; ++_index2)
			{
				if (enumRestrictionReplicationGranularity[_index2].equals(getReplicationGranularity()))
				{
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure)
				throw new ValidateException("getReplicationGranularity() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "replicationGranularity", this);
		}
	}

	@Override
	public void dump(StringBuffer str, String indent)
	{
		// Each child is written as name, indent plus tab, then its trimmed value in angle brackets
		// (or null) and its attributes.
		str.append(indent);
		Object o;
		// Dump the CACHE_NAME property
		str.append("CacheName");
		str.append(indent+"\t");
		str.append("<"); //NOI18N
		o = this.getCacheName();
		str.append((o == null?"null":o.toString().trim())); // NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CACHE_NAME, 0, str, indent);
		str.append(indent);
		str.append("ReplicationGranularity");
		str.append(indent+"\t");
		str.append("<"); //NOI18N
		o = this.getReplicationGranularity();
		str.append((o == null?"null":o.toString().trim())); // NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(REPLICATION_GRANULARITY, 0, str, indent);
	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("ReplicationConfigType\n");
		// The newline-led indent puts each child on its own line after the class name.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
