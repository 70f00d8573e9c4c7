package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an activation-config element: the properties a message-driven bean is activated with.
 */
public class ActivationConfig extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ACTIVATION_CONFIG_PROPERTY = "ActivationConfigProperty";	// NOI18N

	public ActivationConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ActivationConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(2);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808, String.class);
		this.createProperty("activation-config-property", 	// NOI18N
			ACTIVATION_CONFIG_PROPERTY, 
			66096, ActivationConfigProperty.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) this.getValue(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setActivationConfigProperty(int index, ActivationConfigProperty value) {
		this.setValue(ACTIVATION_CONFIG_PROPERTY, index, value);
	}

	public ActivationConfigProperty getActivationConfigProperty(int index) {
		return (ActivationConfigProperty) this.getValue(ACTIVATION_CONFIG_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeActivationConfigProperty() {
		return this.size(ACTIVATION_CONFIG_PROPERTY);
	}

	public void setActivationConfigProperty(ActivationConfigProperty[] value) {
		this.setValue(ACTIVATION_CONFIG_PROPERTY, value);
	}

	public ActivationConfigProperty[] getActivationConfigProperty() {
		return (ActivationConfigProperty[]) this.getValues(ACTIVATION_CONFIG_PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addActivationConfigProperty(ActivationConfigProperty value) {
		int positionOfNewItem = this.addValue(ACTIVATION_CONFIG_PROPERTY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeActivationConfigProperty(ActivationConfigProperty value) {
		return this.removeValue(ACTIVATION_CONFIG_PROPERTY, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ActivationConfigProperty newActivationConfigProperty() {
		return new ActivationConfigProperty();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property description
		// Validating property activationConfigProperty
		for (int _index = 0; _index < sizeActivationConfigProperty(); ++_index) {
			ActivationConfigProperty element = getActivationConfigProperty(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDescription();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("ActivationConfigProperty[" + this.sizeActivationConfigProperty() + "]");	// NOI18N
		for (int i = 0; i < this.sizeActivationConfigProperty(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getActivationConfigProperty(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ActivationConfig\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
