package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the resource-managers element of jboss.xml.
 */
public class ResourceManagers extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String RESOURCE_MANAGER = "ResourceManager";	// NOI18N

	public ResourceManagers() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ResourceManagers(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(1);
		this.createProperty("resource-manager", 	// NOI18N
			RESOURCE_MANAGER, 
			66096, ResourceManager.class);
		this.createAttribute(RESOURCE_MANAGER, "res-class", "ResClass", 
						513, null, null);	// NOI18N
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is an array, possibly empty
	public void setResourceManager(int index, ResourceManager value) {
		this.setValue(RESOURCE_MANAGER, index, value);
	}

	public ResourceManager getResourceManager(int index) {
		return (ResourceManager) this.getValue(RESOURCE_MANAGER, index);
	}

	// Return the number of properties
	public int sizeResourceManager() {
		return this.size(RESOURCE_MANAGER);
	}

	public void setResourceManager(ResourceManager[] value) {
		this.setValue(RESOURCE_MANAGER, value);
	}

	public ResourceManager[] getResourceManager() {
		return (ResourceManager[]) this.getValues(RESOURCE_MANAGER);
	}

	// Add a new element returning its index in the list
	public int addResourceManager(ResourceManager value) {
		int positionOfNewItem = this.addValue(RESOURCE_MANAGER, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeResourceManager(ResourceManager value) {
		return this.removeValue(RESOURCE_MANAGER, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ResourceManager newResourceManager() {
		return new ResourceManager();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property resourceManager
		for (int _index = 0; _index < sizeResourceManager(); ++_index) {
			ResourceManager element = getResourceManager(_index);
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
		str.append("ResourceManager[" + this.sizeResourceManager() + "]");	// NOI18N
		for (int i = 0; i < this.sizeResourceManager(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getResourceManager(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_MANAGER, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ResourceManagers\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
