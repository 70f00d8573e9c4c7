package org.netbeans.modules.javaee.wildfly.config.ds.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the drivers element: the JDBC drivers the datasources name.
 */
public class DriversType extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String DRIVER = "Driver";	// NOI18N

	public DriversType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public DriversType(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(1);
		this.createProperty("driver", 	// NOI18N
			DRIVER, 
			66096, DriverType.class);
		this.createAttribute(DRIVER, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(DRIVER, "module", "Module", 
						513, null, null);	// NOI18N
		this.createAttribute(DRIVER, "major-version", "MajorVersion", 
						513, null, null);	// NOI18N
		this.createAttribute(DRIVER, "minor-version", "MinorVersion", 
						513, null, null);	// NOI18N
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is an array, possibly empty
	public void setDriver(int index, DriverType value) {
		this.setValue(DRIVER, index, value);
	}

	public DriverType getDriver(int index) {
		return (DriverType) this.getValue(DRIVER, index);
	}

	// Return the number of properties
	public int sizeDriver() {
		return this.size(DRIVER);
	}

	public void setDriver(DriverType[] value) {
		this.setValue(DRIVER, value);
	}

	public DriverType[] getDriver() {
		return (DriverType[]) this.getValues(DRIVER);
	}

	// Add a new element returning its index in the list
	public int addDriver(DriverType value) {
		int positionOfNewItem = this.addValue(DRIVER, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeDriver(DriverType value) {
		return this.removeValue(DRIVER, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public DriverType newDriverType() {
		return new DriverType();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property driver
		for (int _index = 0; _index < sizeDriver(); ++_index) {
			DriverType element = getDriver(_index);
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
		str.append("Driver[" + this.sizeDriver() + "]");	// NOI18N
		for (int i = 0; i < this.sizeDriver(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getDriver(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(DRIVER, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("DriversType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
