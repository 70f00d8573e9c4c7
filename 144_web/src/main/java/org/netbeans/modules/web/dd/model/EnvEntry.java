/*
 * Models one environment entry as a schema2beans bean with four String properties: description,
 * name, value and type. Each property is registered with an id attribute in the constructor and
 * read or written by name through BaseBean. Instances share the static comparator vector, and dump
 * renders every property as indented text in registration order.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EnvEntry extends BaseBean implements org.netbeans.modules.j2ee.server.datamodel.StandardData.EnvEntry
{
	/**
	 * One vector for the whole class, passed to BaseBean by each constructor, so comparators
	 * registered through addComparator apply to beans created later.
	 */
	static Vector comparators = new Vector();
	
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ENV_ENTRY_NAME = "EnvEntryName";	// NOI18N
	public static final String ENV_ENTRY_VALUE = "EnvEntryValue";	// NOI18N
	public static final String ENV_ENTRY_TYPE = "EnvEntryType";	// NOI18N

	public EnvEntry()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Every property here is String-valued; the second argument of createProperty is what connects
	 * each XML element to the constants used by the accessors and by dump.
	 */
	public EnvEntry(int options)
	{
		super(comparators, new Version(1, 2, 0));
		createProperty("description", 
					DESCRIPTION, 
					65808, 
					java.lang.String.class);
		createAttribute(DESCRIPTION, "id", "Id", 
					516, 
					null, null);
		createProperty("env-entry-name", 
					ENV_ENTRY_NAME, 
					65824, 
					java.lang.String.class);
		createAttribute(ENV_ENTRY_NAME, "id", "Id", 
					516, 
					null, null);
		// env-entry-value is registered with the same flag value as description, the two
		// properties whose setters are marked optional, while name and type use the other value.
		createProperty("env-entry-value", 
					ENV_ENTRY_VALUE, 
					65808, 
					java.lang.String.class);
		createAttribute(ENV_ENTRY_VALUE, "id", "Id", 
					516, 
					null, null);
		createProperty("env-entry-type", 
					ENV_ENTRY_TYPE, 
					65824, 
					java.lang.String.class);
		createAttribute(ENV_ENTRY_TYPE, "id", "Id", 
					516, 
					null, null);
		this.initialize(options);
	}
	void initialize(int options)
	{
	}
	// This attribute is optional
	public void setDescription(String value)
	{
		this.setValue(DESCRIPTION, value);
	}
	// Return the value of the description property
	//
	public String getDescription()
	{
		return (String)this.getValue(DESCRIPTION);
	}
	public void setEnvEntryName(String value)
	{
		this.setValue(ENV_ENTRY_NAME, value);
	}
	// Return the value of the env-entry-name property
	//
	public String getEnvEntryName()
	{
		return (String)this.getValue(ENV_ENTRY_NAME);
	}

	// This attribute is optional
	public void setEnvEntryValue(String value)
	{
		this.setValue(ENV_ENTRY_VALUE, value);
	}
	// Return the value of the env-entry-value property
	//
	public String getEnvEntryValue()
	{
		return (String)this.getValue(ENV_ENTRY_VALUE);
	}
	public void setEnvEntryType(String value)
	{
		this.setValue(ENV_ENTRY_TYPE, value);
	}
	// Return the value of the env-entry-type property
	//
	public String getEnvEntryType()
	{
		return (String)this.getValue(ENV_ENTRY_TYPE);
	}
	public static void addComparator(BeanComparator bc)
	{
		comparators.add(bc);
	}
	public static void removeComparator(BeanComparator bc)
	{
		comparators.remove(bc);
	}
	public void validate() throws ValidateException
	{
	}
	/**
	 * Uses the same layout as the other beans. For an env-entry-name of "maxCount" and indent "\n
	 * ", it appends "\n  EnvEntryName\n  \t<maxCount>\n" and then the attributes of that property.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getDescription();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
	
		str.append(indent);
		str.append("EnvEntryName");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getEnvEntryName();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ENV_ENTRY_NAME, 0, str, indent);
	
		str.append(indent);
		str.append("EnvEntryValue");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getEnvEntryValue();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ENV_ENTRY_VALUE, 0, str, indent);
	
		str.append(indent);
		str.append("EnvEntryType");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getEnvEntryType();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ENV_ENTRY_TYPE, 0, str, indent);
	}
	/**
	 * Prefixes the class name and supplies the starting indent, returning the whole dump as one
	 * String.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EnvEntry\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}	
}
