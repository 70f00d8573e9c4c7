/*
 * Models a cmp-resource element with these parts: a required jndi-name, an optional default
 * resource principal from the common model_2_1_0 package, a list of property entries, three
 * optional strings and an optional schema-generator-properties child. The constructor binds each
 * part to a key in the base property store. The typed accessors cast through those keys, so each
 * setter accepts only the concrete class registered for its property. validate checks jndi-name
 * first and then descends into the children in declaration order. dump renders the same order as
 * indented text, with list entries numbered from zero.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CmpResource extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource {

	/**
	 * Static comparator list shared by all instances and handed to each base constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N
	public static final String PROPERTY_ELEMENT = "PropertyElement";	// NOI18N
	public static final String CREATE_TABLES_AT_DEPLOY = "CreateTablesAtDeploy";	// NOI18N
	public static final String DROP_TABLES_AT_UNDEPLOY = "DropTablesAtUndeploy";	// NOI18N
	public static final String DATABASE_VENDOR_NAME = "DatabaseVendorName";	// NOI18N
	public static final String SCHEMA_GENERATOR_PROPERTIES = "SchemaGeneratorProperties";	// NOI18N

	public CmpResource() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CmpResource(int options) {
		super(comparators, runtimeVersion);
		// The count matches the seven createProperty calls below; change it whenever a property is
		// added or removed.
		initPropertyTables(7);
		// The only property that validate requires; a null jndi-name fails validation.
		createProperty("jndi-name", JNDI_NAME, 65824, String.class);	// NOI18N
		// The principal class comes from common.model_2_1_0, so the accessors and the factory cast
		// to that class.
		createProperty("default-resource-principal", DEFAULT_RESOURCE_PRINCIPAL, 66064, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal.class);	// NOI18N
		// Bound to the XML name property but to the key PropertyElement. It is reached through the
		// indexed and array accessors.
		createProperty("property", PROPERTY_ELEMENT, 66096, PropertyElement.class);	// NOI18N
		// This string and the two that follow are optional and are stored as text. validate does
		// not inspect them.
		createProperty("create-tables-at-deploy", CREATE_TABLES_AT_DEPLOY, 65808, String.class);	// NOI18N
		createProperty("drop-tables-at-undeploy", DROP_TABLES_AT_UNDEPLOY, 65808, String.class);	// NOI18N
		createProperty("database-vendor-name", DATABASE_VENDOR_NAME, 65808, String.class);	// NOI18N
		createProperty("schema-generator-properties", SCHEMA_GENERATOR_PROPERTIES, 66064, SchemaGeneratorProperties.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setJndiName(String value) {
		setValue(JNDI_NAME, value);
	}

	public String getJndiName() {
		return (String) getValue(JNDI_NAME);
	}

	/**
	 * Casts to the model_2_1_0 DefaultResourcePrincipal. Other implementations throw
	 * ClassCastException, while null passes the cast.
	 */
	public void setDefaultResourcePrincipal(org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal value) {
		setValue(DEFAULT_RESOURCE_PRINCIPAL, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal getDefaultResourcePrincipal() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal) getValue(DEFAULT_RESOURCE_PRINCIPAL);
	}

	/**
	 * Casts to this package's PropertyElement before the indexed store is touched.
	 */
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		setValue(PROPERTY_ELEMENT, index, (PropertyElement) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement getPropertyElement(int index) {
		return (PropertyElement) getValue(PROPERTY_ELEMENT, index);
	}

	public int sizePropertyElement() {
		return size(PROPERTY_ELEMENT);
	}

	/**
	 * Replaces the whole property list with the given array.
	 */
	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] value) {
		setValue(PROPERTY_ELEMENT, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] getPropertyElement() {
		return (PropertyElement[]) getValues(PROPERTY_ELEMENT);
	}

	/**
	 * The cast runs before addValue, so a foreign PropertyElement leaves the list unchanged and
	 * throws ClassCastException.
	 */
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		return addValue(PROPERTY_ELEMENT, (PropertyElement) value);
	}

	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value) {
		return removeValue(PROPERTY_ELEMENT, (PropertyElement) value);
	}

	public void setCreateTablesAtDeploy(String value) {
		setValue(CREATE_TABLES_AT_DEPLOY, value);
	}

	public String getCreateTablesAtDeploy() {
		return (String) getValue(CREATE_TABLES_AT_DEPLOY);
	}

	public void setDropTablesAtUndeploy(String value) {
		setValue(DROP_TABLES_AT_UNDEPLOY, value);
	}

	public String getDropTablesAtUndeploy() {
		return (String) getValue(DROP_TABLES_AT_UNDEPLOY);
	}

	public void setDatabaseVendorName(String value) {
		setValue(DATABASE_VENDOR_NAME, value);
	}

	public String getDatabaseVendorName() {
		return (String) getValue(DATABASE_VENDOR_NAME);
	}

	/**
	 * The cast limits the value to this package's SchemaGeneratorProperties.
	 */
	public void setSchemaGeneratorProperties(org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties value) {
		setValue(SCHEMA_GENERATOR_PROPERTIES, (SchemaGeneratorProperties) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties getSchemaGeneratorProperties() {
		return (SchemaGeneratorProperties) getValue(SCHEMA_GENERATOR_PROPERTIES);
	}

	/**
	 * The factories only construct detached children. Each child is attached through its matching
	 * setter or through addPropertyElement.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal newDefaultResourcePrincipal() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement newPropertyElement() {
		return new PropertyElement();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties newSchemaGeneratorProperties() {
		return new SchemaGeneratorProperties();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Order of checks: a null jndi-name throws NULL_VALUE naming jndiName, then the principal,
	 * then each property entry by index, then schema-generator-properties. The first failure stops
	 * the rest.
	 */
	public void validate() throws ValidateException {
		if (getJndiName() == null)
			throw new ValidateException("getJndiName() == null", ValidateException.FailureType.NULL_VALUE, "jndiName", this);	// NOI18N
		if (getDefaultResourcePrincipal() != null)
			((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal) getDefaultResourcePrincipal()).validate();
		// The size is re-read on each pass, and null entries are skipped rather than reported.
		for (int _index = 0; _index < sizePropertyElement(); ++_index) {
			PropertyElement element = (PropertyElement) getPropertyElement(_index);
			if (element != null)
				element.validate();
		}
		if (getSchemaGeneratorProperties() != null)
			((SchemaGeneratorProperties) getSchemaGeneratorProperties()).validate();
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("JndiName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getJndiName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append("DefaultResourcePrincipal");	// NOI18N
		n = (BaseBean) getDefaultResourcePrincipal();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(DEFAULT_RESOURCE_PRINCIPAL, 0, str, indent);
		str.append(indent);
		// The header shows the count, for example PropertyElement[2], followed by #0: and #1:,
		// each with its entry dumped one tab deeper, or null for an empty slot.
		str.append("PropertyElement[" + sizePropertyElement() + "]");	// NOI18N
		for (int i = 0; i < sizePropertyElement(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getPropertyElement(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(PROPERTY_ELEMENT, i, str, indent);
		}
		str.append(indent);
		str.append("CreateTablesAtDeploy");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		// Unset optional strings print as <null>, and set ones are trimmed.
		o = getCreateTablesAtDeploy();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(CREATE_TABLES_AT_DEPLOY, 0, str, indent);
		str.append(indent);
		str.append("DropTablesAtUndeploy");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDropTablesAtUndeploy();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DROP_TABLES_AT_UNDEPLOY, 0, str, indent);
		str.append(indent);
		str.append("DatabaseVendorName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDatabaseVendorName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DATABASE_VENDOR_NAME, 0, str, indent);
		str.append(indent);
		str.append("SchemaGeneratorProperties");	// NOI18N
		// Like the principal block: the label, then either the child's dump at indent plus a tab
		// or the text null.
		n = (BaseBean) getSchemaGeneratorProperties();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(SCHEMA_GENERATOR_PROPERTIES, 0, str, indent);
	}

	/**
	 * Prefixes the class label and dumps with indent "\n  ", so each property begins on a new line
	 * two spaces in.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("CmpResource\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
