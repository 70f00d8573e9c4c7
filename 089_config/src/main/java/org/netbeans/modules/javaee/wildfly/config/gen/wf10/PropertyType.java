/*
 * Holds one name/value pair element as a schema2beans bean with two mandatory string children,
 * each able to carry a javaee:id attribute, plus an optional id attribute on the element itself.
 * Accessors forward to BaseBean by the String constants, validate rejects a missing name or value,
 * and dump prints both children with their attributes.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PropertyType extends BaseBean
{

	/**
	 * Shared by every instance and passed to BaseBean in the constructor, so the static add and
	 * remove methods change it for all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String JAVAEEID = "JavaeeId";	
	public static final String NAME = "Name";	
	public static final String NAMEJAVAEEID = "NameJavaeeId";	
	public static final String VALUE = "Value";	
	public static final String VALUEJAVAEEID = "ValueJavaeeId";	

	public PropertyType()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PropertyType(int options)
	{
		super(comparators, runtimeVersion);
		// The size 2 matches the two createProperty calls, name and value.
		initPropertyTables(2);
		this.createProperty("name", NAME, 
						65824, 
						java.lang.String.class);
		this.createAttribute(NAME, "javaee:id", "JavaeeId", 
						513, 
						null, null);
		this.createProperty("value", VALUE, 
						65824, 
						java.lang.String.class);
		this.createAttribute(VALUE, "javaee:id", "JavaeeId", 
						513, 
						null, null);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setJavaeeId(String value)
	{
		// Targets this bean's own element, not the name or value child.
		setAttributeValue(JAVAEEID, value);
	}

	public String getJavaeeId()
	{
		return getAttributeValue(JAVAEEID);
	}

	// This attribute is mandatory
	public void setName(String value)
	{
		this.setValue(NAME, value);
	}

	public String getName()
	{
		return (String)this.getValue(NAME);
	}

	// This attribute is optional
	public void setNameJavaeeId(String value)
	{
		// Adds an empty name to hold the attribute. After setNameJavaeeId("x") on a fresh bean,
		// getName returns "" and the mandatory-name check in validate no longer throws.
		if (size(NAME) == 0) { this.setValue(NAME, ""); }
		this.setAttributeValue(NAME, "JavaeeId", value);
	}

	public String getNameJavaeeId()
	{
		// Null when there is no name element, rather than querying an attribute of a missing
		// child.
		if (size(NAME) == 0) return null;
		return getAttributeValue(NAME, "JavaeeId");
	}

	// This attribute is mandatory
	public void setValue(String value)
	{
		// This one-argument setValue is the accessor for the value child; the call inside goes to
		// BaseBean's two-argument setValue, not back to itself.
		this.setValue(VALUE, value);
	}

	public String getValue()
	{
		// Likewise, this no-argument getValue reads the value child through BaseBean's keyed
		// getValue.
		return (String)this.getValue(VALUE);
	}

	// This attribute is optional
	public void setValueJavaeeId(String value)
	{
		// Same empty-element fallback as setNameJavaeeId, so getValue returns "" afterwards.
		if (size(VALUE) == 0) { this.setValue(VALUE, ""); }
		this.setAttributeValue(VALUE, "JavaeeId", value);
	}

	public String getValueJavaeeId()
	{
		if (size(VALUE) == 0) return null;
		return getAttributeValue(VALUE, "JavaeeId");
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
		// Validating property javaeeId
		if (getJavaeeId() != null)
		{
			// whiteSpace has fixed value "collapse"
			if (restrictionFailure)
				throw new ValidateException("getJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "javaeeId", this);
		}
		// Validating property name
		if (getName() == null)
		{
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property nameJavaeeId
		if (getNameJavaeeId() != null)
		{
			// whiteSpace has fixed value "collapse"
			if (restrictionFailure)
				throw new ValidateException("getNameJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "nameJavaeeId", this);
		}
		// Validating property value
		if (getValue() == null)
		{
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);
		}
		// Validating property valueJavaeeId
		if (getValueJavaeeId() != null)
		{
			// whiteSpace has fixed value "collapse"
			if (restrictionFailure)
				throw new ValidateException("getValueJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "valueJavaeeId", this);
		}
	}

	@Override
	public void dump(StringBuffer str, String indent)
	{
		// Writes only the two children and their attributes; the element's own id attribute is not
		// printed by these lines.
		str.append(indent);
		Object o;
		// Dump the NAME property
		str.append("Name");
		str.append(indent+"\t");
		str.append("<"); //NOI18N
		o = this.getName();
		str.append((o == null?"null":o.toString().trim())); // NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		str.append("Value");
		str.append(indent+"\t");
		str.append("<"); //NOI18N
		o = this.getValue();
		str.append((o == null?"null":o.toString().trim())); // NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(VALUE, 0, str, indent);
	}

	public String dumpBeanNode()
	{
		// Prefixes the class name and passes a newline-led indent, so each child starts on its own
		// line.
		StringBuffer str = new StringBuffer();
		str.append("PropertyType\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
