package org.netbeans.modules.javaee.wildfly.config.ds.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a driver element: the driver, XA datasource and datasource classes of a JDBC driver module.
 */
public class DriverType extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String MODULE = "Module";	// NOI18N
	public static final String MAJORVERSION = "MajorVersion";	// NOI18N
	public static final String MINORVERSION = "MinorVersion";	// NOI18N
	public static final String DRIVER_CLASS = "DriverClass";	// NOI18N
	public static final String XA_DATASOURCE_CLASS = "XaDatasourceClass";	// NOI18N
	public static final String DATASOURCE_CLASS = "DatasourceClass";	// NOI18N

	public DriverType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public DriverType(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(3);
		this.createProperty("driver-class", 	// NOI18N
			DRIVER_CLASS, 
			65808, String.class);
		this.createProperty("xa-datasource-class", 	// NOI18N
			XA_DATASOURCE_CLASS, 
			65808, String.class);
		this.createProperty("datasource-class", 	// NOI18N
			DATASOURCE_CLASS, 
			65808, String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is declared by the parent element
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return this.getAttributeValue(NAME);
	}

	// This attribute is declared by the parent element
	public void setModule(String value) {
		this.setAttributeValue(MODULE, value);
	}

	public String getModule() {
		return this.getAttributeValue(MODULE);
	}

	// This attribute is declared by the parent element
	public void setMajorVersion(String value) {
		this.setAttributeValue(MAJORVERSION, value);
	}

	public String getMajorVersion() {
		return this.getAttributeValue(MAJORVERSION);
	}

	// This attribute is declared by the parent element
	public void setMinorVersion(String value) {
		this.setAttributeValue(MINORVERSION, value);
	}

	public String getMinorVersion() {
		return this.getAttributeValue(MINORVERSION);
	}

	// This attribute is optional
	public void setDriverClass(String value) {
		this.setValue(DRIVER_CLASS, value);
	}

	public String getDriverClass() {
		return (String) this.getValue(DRIVER_CLASS);
	}

	// This attribute is optional
	public void setXaDatasourceClass(String value) {
		this.setValue(XA_DATASOURCE_CLASS, value);
	}

	public String getXaDatasourceClass() {
		return (String) this.getValue(XA_DATASOURCE_CLASS);
	}

	// This attribute is optional
	public void setDatasourceClass(String value) {
		this.setValue(DATASOURCE_CLASS, value);
	}

	public String getDatasourceClass() {
		return (String) this.getValue(DATASOURCE_CLASS);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property driverClass
		// Validating property xaDatasourceClass
		// Validating property datasourceClass
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("DriverClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDriverClass();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DRIVER_CLASS, 0, str, indent);
		str.append(indent);
		str.append("XaDatasourceClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getXaDatasourceClass();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(XA_DATASOURCE_CLASS, 0, str, indent);
		str.append(indent);
		str.append("DatasourceClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDatasourceClass();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DATASOURCE_CLASS, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("DriverType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
