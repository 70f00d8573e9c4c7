package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the container-configurations element of jboss.xml.
 */
public class ContainerConfigurations extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CONTAINER_CONFIGURATION = "ContainerConfiguration";	// NOI18N

	public ContainerConfigurations() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ContainerConfigurations(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(1);
		this.createProperty("container-configuration", 	// NOI18N
			CONTAINER_CONFIGURATION, 
			66096, ContainerConfiguration.class);
		this.createAttribute(CONTAINER_CONFIGURATION, "extends", "Extends", 
						513, null, null);	// NOI18N
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is an array, possibly empty
	public void setContainerConfiguration(int index, ContainerConfiguration value) {
		this.setValue(CONTAINER_CONFIGURATION, index, value);
	}

	public ContainerConfiguration getContainerConfiguration(int index) {
		return (ContainerConfiguration) this.getValue(CONTAINER_CONFIGURATION, index);
	}

	// Return the number of properties
	public int sizeContainerConfiguration() {
		return this.size(CONTAINER_CONFIGURATION);
	}

	public void setContainerConfiguration(ContainerConfiguration[] value) {
		this.setValue(CONTAINER_CONFIGURATION, value);
	}

	public ContainerConfiguration[] getContainerConfiguration() {
		return (ContainerConfiguration[]) this.getValues(CONTAINER_CONFIGURATION);
	}

	// Add a new element returning its index in the list
	public int addContainerConfiguration(ContainerConfiguration value) {
		int positionOfNewItem = this.addValue(CONTAINER_CONFIGURATION, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeContainerConfiguration(ContainerConfiguration value) {
		return this.removeValue(CONTAINER_CONFIGURATION, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ContainerConfiguration newContainerConfiguration() {
		return new ContainerConfiguration();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property containerConfiguration
		for (int _index = 0; _index < sizeContainerConfiguration(); ++_index) {
			ContainerConfiguration element = getContainerConfiguration(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("ContainerConfiguration[" + this.sizeContainerConfiguration() + "]");	// NOI18N
		for (int i = 0; i < this.sizeContainerConfiguration(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getContainerConfiguration(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(CONTAINER_CONFIGURATION, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ContainerConfigurations\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
