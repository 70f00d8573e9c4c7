/*
 * Holds a cmp-resource element of a deployment descriptor as a schema2beans bean. The constructor
 * registers seven named properties, and each typed getter and setter reads or writes one of them
 * through the inherited getValue/setValue keyed by the string constants. Nested elements (default
 * resource principal, the property list and schema generator properties) are stored as model_2_1_0
 * implementation classes, so API-typed arguments are cast to those classes on the way in. A static
 * comparator list is handed to the base constructor of every instance. dump and dumpBeanNode walk
 * the properties in registration order to build a text view.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CmpResource extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource
{
	/**
	 * Static, so one list serves every instance; addComparator and removeComparator change this
	 * same Vector object that each constructor passes to the superclass.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);	// NOI18N

	/**
	 * Keys into the base-class property tables; each must equal the second argument of a
	 * createProperty call in the constructor, or getValue and setValue will not find the property.
	 */
	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N
	public static final String PROPERTY = "PropertyElement";	// NOI18N
	public static final String CREATE_TABLES_AT_DEPLOY = "CreateTablesAtDeploy";	// NOI18N
	public static final String DROP_TABLES_AT_UNDEPLOY = "DropTablesAtUndeploy";	// NOI18N
	public static final String DATABASE_VENDOR_NAME = "DatabaseVendorName";	// NOI18N
	public static final String SCHEMA_GENERATOR_PROPERTIES = "SchemaGeneratorProperties";	// NOI18N

    /**
     * Constructor
     *
     */

	public CmpResource() {
        // Delegates with the schema2beans default-values option, which ends up in initialize,
        // whose body here is empty.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Constructor
     *
     */
    public CmpResource(int options) {
        super(comparators, runtimeVersion);
        // Bean whose schema element is cmp-resource
        this.initPropertyTables(7);
        this.createProperty("jndi-name", "JndiName", 
            65824, stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);
        this.createProperty("default-resource-principal", "DefaultResourcePrincipal", 
            66064, defaultResourcePrincipalClass==null?(defaultResourcePrincipalClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal")):defaultResourcePrincipalClass);
        this.createProperty("property", "PropertyElement", 
            66096, propertyElementClass==null?(propertyElementClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement")):propertyElementClass);
        this.createProperty("create-tables-at-deploy", "CreateTablesAtDeploy", 
            65808, stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);
        this.createProperty("drop-tables-at-undeploy", "DropTablesAtUndeploy", 
            65808, stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);
        this.createProperty("database-vendor-name", "DatabaseVendorName", 
            65808, stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);
        this.createProperty("schema-generator-properties", "SchemaGeneratorProperties", 
            66064, schemaGeneratorPropertiesClass==null?(schemaGeneratorPropertiesClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.SchemaGeneratorProperties")):schemaGeneratorPropertiesClass);
        // Runs last, after every property has been registered.
        this.initialize(options);
    }

	public void setJndiName(java.lang.String value) {
		this.setValue(JNDI_NAME, value);
	}

	public java.lang.String getJndiName() {
		return (java.lang.String)this.getValue(JNDI_NAME);
	}

	public void setDefaultResourcePrincipal(DefaultResourcePrincipal value) {
		// The cast to the model_2_1_0 class means any other implementation of the API interface
		// fails with ClassCastException; null passes the cast unchanged.
		this.setValue(DEFAULT_RESOURCE_PRINCIPAL, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal)value);
	}

	public DefaultResourcePrincipal getDefaultResourcePrincipal() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal)this.getValue(DEFAULT_RESOURCE_PRINCIPAL);
	}

	// This attribute is an array, possibly empty
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		// Index-based write into the repeated property; the argument is cast to the implementation
		// class like the single-valued setters.
		this.setValue(PROPERTY, index, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement getPropertyElement(int index) {
		// The unqualified PropertyElement resolves to the class in this same package, the
		// model_2_1_0 implementation.
		return (PropertyElement)this.getValue(PROPERTY, index);
	}

	// Return the number of properties
	public int sizePropertyElement() {
		return this.size(PROPERTY);
	}

	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] value) {
		this.setValue(PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] getPropertyElement() {
		// The base-class result is cast to an array of the same-package implementation type.
		return (PropertyElement[])this.getValues(PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		 // Returns the index the base class reports for the appended element.
		 return this.addValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement)value);
	}

	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		// Passes through the int that removeValue returns for the given element.
		return this.removeValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement)value);
	}

	public void setCreateTablesAtDeploy(java.lang.String value) {
		this.setValue(CREATE_TABLES_AT_DEPLOY, value);
	}

	public java.lang.String getCreateTablesAtDeploy() {
		return (java.lang.String)this.getValue(CREATE_TABLES_AT_DEPLOY);
	}

	public void setDropTablesAtUndeploy(java.lang.String value) {
		this.setValue(DROP_TABLES_AT_UNDEPLOY, value);
	}

	public java.lang.String getDropTablesAtUndeploy() {
		return (java.lang.String)this.getValue(DROP_TABLES_AT_UNDEPLOY);
	}

	public void setDatabaseVendorName(java.lang.String value) {
		this.setValue(DATABASE_VENDOR_NAME, value);
	}

	public java.lang.String getDatabaseVendorName() {
		return (java.lang.String)this.getValue(DATABASE_VENDOR_NAME);
	}

	public void setSchemaGeneratorProperties(org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties value) {
		this.setValue(SCHEMA_GENERATOR_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.SchemaGeneratorProperties)value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties getSchemaGeneratorProperties() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.SchemaGeneratorProperties)this.getValue(SCHEMA_GENERATOR_PROPERTIES);
	}

	/**
	 * Each factory returns a new implementation instance that is not yet part of this bean; it is
	 * only stored once passed to a setter or to addPropertyElement.
	 */
	public DefaultResourcePrincipal newDefaultResourcePrincipal() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement newPropertyElement() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties newSchemaGeneratorProperties() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.SchemaGeneratorProperties();
	}

 	/**
 	 * Receives the constructor's options but does nothing with them.
 	 */
 	void initialize(int options) {
	}


	/**
	 * Changes the static list shared by all instances.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// No structural constraints are checked for this bean
	public void validate() throws ValidateException {
	}

	/**
	 * Dump the content of this bean into the given buffer
	 */
	public void dump(StringBuffer str, String indent){
		// Every property prints its name after the indent; string values are trimmed and wrapped
		// in angle brackets, with "null" when absent, while nested beans dump themselves one tab
		// deeper, and dumpAttributes follows each value.
		String s;
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("JndiName");	// NOI18N

		s = this.getJndiName();
		str.append(indent+"\t");
		str.append("<");
		str.append((s == null?"null":s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);

		str.append(indent);
		str.append("DefaultResourcePrincipal");	// NOI18N

		o = this.getDefaultResourcePrincipal();
		if (o != null) {
			n = (BaseBean) o;
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(DEFAULT_RESOURCE_PRINCIPAL, 0, str, indent);

		str.append(indent);
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
		// With two elements the output shows "PropertyElement[2]", then "#0:" and "#1:", each
		// followed by that element's own dump and its attributes.
		for(int i=0; i<this.sizePropertyElement(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			o = this.getPropertyElement(i);
			if (o != null) {
				n = (BaseBean) o;
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY, i, str, indent);
		}

		str.append(indent);
		str.append("CreateTablesAtDeploy");	// NOI18N

		s = this.getCreateTablesAtDeploy();
		str.append(indent+"\t");
		str.append("<");
		str.append((s == null?"null":s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(CREATE_TABLES_AT_DEPLOY, 0, str, indent);

		str.append(indent);
		str.append("DropTablesAtUndeploy");	// NOI18N

		s = this.getDropTablesAtUndeploy();
		str.append(indent+"\t");
		str.append("<");
		str.append((s == null?"null":s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DROP_TABLES_AT_UNDEPLOY, 0, str, indent);

		str.append(indent);
		str.append("DatabaseVendorName");	// NOI18N

		s = this.getDatabaseVendorName();
		str.append(indent+"\t");
		str.append("<");
		str.append((s == null?"null":s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DATABASE_VENDOR_NAME, 0, str, indent);

		str.append(indent);
		str.append("SchemaGeneratorProperties");	// NOI18N

		o = this.getSchemaGeneratorProperties();
		if (o != null) {
			n = (BaseBean) o;
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(SCHEMA_GENERATOR_PROPERTIES, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CmpResource\n");	// NOI18N
		// The indent starts with a newline, so every indent appended in dump begins a new line;
		// top-level entries get two spaces, and each nested level adds a tab.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
/**
 * Class caches filled lazily by the constructor; a null value means the class has not been looked
 * up yet.
 */
static Class stringClass;
static Class defaultResourcePrincipalClass;
static Class propertyElementClass;
static Class schemaGeneratorPropertiesClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the original as its cause;
	 * initCause returns Throwable, which is why this method declares Throwable.
	 */
	static Class loadClass(String name) throws Throwable {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError().initCause(e);
		}
	}
/**
 * Lets the constructor's inline lookups avoid checked exceptions: any Throwable from loadClass is
 * thrown again unchanged through rethrow.
 */
static Class classForName(String name) { try { return loadClass(name); } catch (Throwable t) { throw CmpResource.<RuntimeException>rethrow(t); } }

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as is, while the caller,
		// with T bound to RuntimeException, needs no throws clause; the RuntimeException return
		// type is never produced and only allows writing throw rethrow(t).
		throw (T) thrown;
	}
}
