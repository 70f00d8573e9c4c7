/*
 * A bean for a CMP resource entry that holds a JNDI name, an optional default resource principal,
 * a list of property elements, three more string values and a schema generator properties bean.
 * The constructor registers all seven properties with the base bean, each under an XML element
 * name, a name constant and a class. Every getter and setter then reads or writes through the base
 * class's getValue/setValue, keyed by those constants. Setters cast API-interface arguments to the
 * concrete implementation classes, so passing another implementation of the interface throws
 * ClassCastException. dump and dumpBeanNode render the whole tree as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.Version;

public class CmpResource extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource {
	/**
	 * The same Vector object is handed to the base constructor of every instance, and
	 * addComparator/removeComparator change it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public CmpResource() {
		// Delegates with the library's USE_DEFAULT_VALUES option; initialize then receives that
		// option.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CmpResource(int options) {
		super(comparators, runtimeVersion);
		// The table size of 7 matches the seven createProperty calls below.
		this.initPropertyTables(7);

		// The Class is looked up once and cached in a static field. Later constructions reuse it,
		// and the three other string properties below share this same cache.
		this.createProperty("jndi-name", JNDI_NAME, 65824, stringClass==null? stringClass=classForName("java.lang.String"):stringClass);

		// This class comes from the common model_2_1_0 package, not this one, and the principal
		// getter and setter cast to that same class.
		this.createProperty("default-resource-principal", DEFAULT_RESOURCE_PRINCIPAL, 66064, defaultResourcePrincipalClass==null? defaultResourcePrincipalClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal"):defaultResourcePrincipalClass);

		// The XML element name "property" maps to the PROPERTY constant, whose value is
		// "PropertyElement", so the two names differ.
		this.createProperty("property", PROPERTY, 66096, propertyElementClass==null? propertyElementClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1.PropertyElement"):propertyElementClass);

		this.createProperty("create-tables-at-deploy", CREATE_TABLES_AT_DEPLOY, 65808, stringClass==null? stringClass=classForName("java.lang.String"):stringClass);

		this.createProperty("drop-tables-at-undeploy", DROP_TABLES_AT_UNDEPLOY, 65808, stringClass==null? stringClass=classForName("java.lang.String"):stringClass);

		this.createProperty("database-vendor-name", DATABASE_VENDOR_NAME, 65808, stringClass==null? stringClass=classForName("java.lang.String"):stringClass);

		this.createProperty("schema-generator-properties", SCHEMA_GENERATOR_PROPERTIES, 66064, schemaGeneratorPropertiesClass==null? schemaGeneratorPropertiesClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1.SchemaGeneratorProperties"):schemaGeneratorPropertiesClass);

		// Runs only after every property is registered. It is empty here, so the options have no
		// further effect.
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setJndiName(String value) {
		setValue(JNDI_NAME, value);
	}

	public String getJndiName() {
		return (String)getValue(JNDI_NAME);
	}

	public void setDefaultResourcePrincipal(org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal value) {
		// The cast must match the class registered for DEFAULT_RESOURCE_PRINCIPAL in the
		// constructor.
		setValue(DEFAULT_RESOURCE_PRINCIPAL, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal getDefaultResourcePrincipal() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal)getValue(DEFAULT_RESOURCE_PRINCIPAL);
	}

	// This attribute is an array, possibly empty
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		// Replaces the element at an existing index of the PROPERTY list.
		setValue(PROPERTY, index, (PropertyElement) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement getPropertyElement(int index) {
		return (PropertyElement)getValue(PROPERTY, index);
	}

	// Return the number of properties
	public int sizePropertyElement() {
		return size(PROPERTY);
	}

	// This attribute is an array, possibly empty
	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] value) {
		setValue(PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] getPropertyElement() {
		// The inner cast to the concrete array type widens to the API array type, which Java
		// allows because PropertyElement implements the API interface, as newPropertyElement
		// shows.
		return (org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[]) (PropertyElement[])getValues(PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		// Returns the index that addValue reports for the appended element. For example, adding to
		// a list of two elements gives 2.
		int positionOfNewItem = addValue(PROPERTY, (PropertyElement) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		// Passes on removeValue's result, which the comment above describes as the element's
		// former index.
		return removeValue(PROPERTY, (PropertyElement) value);
	}

	public void setCreateTablesAtDeploy(String value) {
		setValue(CREATE_TABLES_AT_DEPLOY, value);
	}

	public String getCreateTablesAtDeploy() {
		return (String)getValue(CREATE_TABLES_AT_DEPLOY);
	}

	public void setDropTablesAtUndeploy(String value) {
		setValue(DROP_TABLES_AT_UNDEPLOY, value);
	}

	public String getDropTablesAtUndeploy() {
		return (String)getValue(DROP_TABLES_AT_UNDEPLOY);
	}

	public void setDatabaseVendorName(String value) {
		setValue(DATABASE_VENDOR_NAME, value);
	}

	public String getDatabaseVendorName() {
		return (String)getValue(DATABASE_VENDOR_NAME);
	}

	public void setSchemaGeneratorProperties(org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties value) {
		setValue(SCHEMA_GENERATOR_PROPERTIES, (SchemaGeneratorProperties) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties getSchemaGeneratorProperties() {
		return (SchemaGeneratorProperties)getValue(SCHEMA_GENERATOR_PROPERTIES);
	}

	/**
	 * These factories return the concrete classes that the setters cast to, so values built here
	 * pass those casts.
	 */
	public DefaultResourcePrincipal newDefaultResourcePrincipal() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement newPropertyElement() {
		return new PropertyElement();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties newSchemaGeneratorProperties() {
		return new SchemaGeneratorProperties();
	}

	/**
	 * Static, so a comparator added here is seen through the shared vector by every instance.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Performs no checks and never throws.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		// Sections appear in the same order as the properties are registered. Simple values are
		// trimmed and wrapped in angle brackets, with the literal text null when absent. Nested
		// beans dump themselves one tab deeper.
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("JndiName");
		str.append(indent+"\t");
		str.append("<");
		o = getJndiName();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append("DefaultResourcePrincipal");
		n = (org.netbeans.modules.schema2beans.BaseBean) getDefaultResourcePrincipal();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(DEFAULT_RESOURCE_PRINCIPAL, 0, str, indent);

		str.append(indent);
		str.append("PropertyElement["+this.sizePropertyElement()+"]");
		// With two elements, this writes the header "PropertyElement[2]" and then entries "#0:"
		// and "#1:". An empty list writes only "PropertyElement[0]".
		for(int i=0; i<this.sizePropertyElement(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getPropertyElement(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PROPERTY, i, str, indent);
		}

		str.append(indent);
		str.append("CreateTablesAtDeploy");
		str.append(indent+"\t");
		str.append("<");
		o = getCreateTablesAtDeploy();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(CREATE_TABLES_AT_DEPLOY, 0, str, indent);

		str.append(indent);
		str.append("DropTablesAtUndeploy");
		str.append(indent+"\t");
		str.append("<");
		o = getDropTablesAtUndeploy();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(DROP_TABLES_AT_UNDEPLOY, 0, str, indent);

		str.append(indent);
		str.append("DatabaseVendorName");
		str.append(indent+"\t");
		str.append("<");
		o = getDatabaseVendorName();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(DATABASE_VENDOR_NAME, 0, str, indent);

		str.append(indent);
		str.append("SchemaGeneratorProperties");
		// Same pattern as the principal: a missing bean prints null instead of recursing.
		n = (org.netbeans.modules.schema2beans.BaseBean) getSchemaGeneratorProperties();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(SCHEMA_GENERATOR_PROPERTIES, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CmpResource\n");
		// The indent starts with a newline, so each section written by dump begins on its own
		// line.
		this.dump(str, "\n  ");
		return str.toString();
	}

	// Loads a class by name; a missing class surfaces as NoClassDefFoundError
	static java.lang.Class classForName(String name) {
		try {
			// Uses Class.forName with its default loader and initialization behaviour.
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error but keeps the cause, so the constructor's
			// inline lookups need no throws clause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * These constants are the keys that every accessor and dumpAttributes call pass to the base
	 * bean.
	 */
	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N
	public static final String PROPERTY = "PropertyElement";	// NOI18N
	public static final String CREATE_TABLES_AT_DEPLOY = "CreateTablesAtDeploy";	// NOI18N
	public static final String DROP_TABLES_AT_UNDEPLOY = "DropTablesAtUndeploy";	// NOI18N
	public static final String DATABASE_VENDOR_NAME = "DatabaseVendorName";	// NOI18N
	public static final String SCHEMA_GENERATOR_PROPERTIES = "SchemaGeneratorProperties";	// NOI18N

	/**
	 * Lazily filled caches written by the constructor's conditional expressions and shared by all
	 * instances.
	 */
	static java.lang.Class stringClass;
	static java.lang.Class defaultResourcePrincipalClass;
	static java.lang.Class propertyElementClass;
	static java.lang.Class schemaGeneratorPropertiesClass;
}
