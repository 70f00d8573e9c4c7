package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a call-property element: a name and value set on the port's call.
 */
public class CallProperty extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String PROP_NAME = "PropName";	// NOI18N
	public static final String PROP_VALUE = "PropValue";	// NOI18N

	public CallProperty() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CallProperty(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(2);
		this.createProperty("prop-name", 	// NOI18N
			PROP_NAME, 
			65824, String.class);
		this.createProperty("prop-value", 	// NOI18N
			PROP_VALUE, 
			65824, String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is mandatory
	public void setPropName(String value) {
		this.setValue(PROP_NAME, value);
	}

	public String getPropName() {
		return (String) this.getValue(PROP_NAME);
	}

	// This attribute is mandatory
	public void setPropValue(String value) {
		this.setValue(PROP_VALUE, value);
	}

	public String getPropValue() {
		return (String) this.getValue(PROP_VALUE);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property propName
		if (getPropName() == null) {
			throw new ValidateException("getPropName() == null", ValidateException.FailureType.NULL_VALUE, "propName", this);	// NOI18N
		}
		// Validating property propValue
		if (getPropValue() == null) {
			throw new ValidateException("getPropValue() == null", ValidateException.FailureType.NULL_VALUE, "propValue", this);	// NOI18N
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("PropName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getPropName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PROP_NAME, 0, str, indent);
		str.append(indent);
		str.append("PropValue");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getPropValue();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PROP_VALUE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("CallProperty\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
