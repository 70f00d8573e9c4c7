/*
 * Holds one activation-config property as a name and a value, both strings kept in the
 * schema2beans property tables under two keys. The setters and getters go through BaseBean
 * setValue and getValue. validate throws ValidateException when either value is null. dump and
 * dumpBeanNode render both values as text. The comparator vector is static, so addComparator and
 * removeComparator act on one list for the whole class, which each constructor call passes to
 * BaseBean.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an activation-config-property element: one name and value.
 */
public class ActivationConfigProperty extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * These keys link the accessors and dump to the properties registered under the same keys in
	 * the constructor.
	 */
	public static final String ACTIVATION_CONFIG_PROPERTY_NAME = "ActivationConfigPropertyName";	// NOI18N
	public static final String ACTIVATION_CONFIG_PROPERTY_VALUE = "ActivationConfigPropertyValue";	// NOI18N

	/**
	 * Delegates with USE_DEFAULT_VALUES; initialize is empty, so the options value has no effect
	 * here.
	 */
	public ActivationConfigProperty() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ActivationConfigProperty(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(2);
		// Maps the XML element name to the key the accessors use; both properties are registered
		// before initialize runs.
		this.createProperty("activation-config-property-name", 	// NOI18N
			ACTIVATION_CONFIG_PROPERTY_NAME, 
			65824, String.class);
		this.createProperty("activation-config-property-value", 	// NOI18N
			ACTIVATION_CONFIG_PROPERTY_VALUE, 
			65824, String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is mandatory
	public void setActivationConfigPropertyName(String value) {
		this.setValue(ACTIVATION_CONFIG_PROPERTY_NAME, value);
	}

	public String getActivationConfigPropertyName() {
		return (String) this.getValue(ACTIVATION_CONFIG_PROPERTY_NAME);
	}

	// This attribute is mandatory
	public void setActivationConfigPropertyValue(String value) {
		this.setValue(ACTIVATION_CONFIG_PROPERTY_VALUE, value);
	}

	public String getActivationConfigPropertyValue() {
		return (String) this.getValue(ACTIVATION_CONFIG_PROPERTY_VALUE);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * The name is checked before the value, so when both are null the exception reports the name.
	 */
	public void validate() throws ValidateException {
		// Validating property activationConfigPropertyName
		if (getActivationConfigPropertyName() == null) {
			throw new ValidateException("getActivationConfigPropertyName() == null", ValidateException.FailureType.NULL_VALUE, "activationConfigPropertyName", this);	// NOI18N
		}
		// Validating property activationConfigPropertyValue
		if (getActivationConfigPropertyValue() == null) {
			throw new ValidateException("getActivationConfigPropertyValue() == null", ValidateException.FailureType.NULL_VALUE, "activationConfigPropertyValue", this);	// NOI18N
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("ActivationConfigPropertyName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		// A missing value prints as the word null; any other value is trimmed first, so " x "
		// prints as <x>.
		s = this.getActivationConfigPropertyName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY_NAME, 0, str, indent);
		str.append(indent);
		str.append("ActivationConfigPropertyValue");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getActivationConfigPropertyValue();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY_VALUE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ActivationConfigProperty\n");	// NOI18N
		// The starting indent begins with a newline, so each field starts on its own line,
		// indented two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
