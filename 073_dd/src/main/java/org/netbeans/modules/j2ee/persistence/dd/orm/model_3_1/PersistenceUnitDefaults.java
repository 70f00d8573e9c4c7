/*
 * Models one defaults element of an object-relational mapping document as a schema2beans bean. The
 * constructor registers seven child properties by their XML element names. The typed getters and
 * setters read and write those properties through the inherited getValue and setValue. Text
 * children are held as String. The flag-like children and the listeners block are held as nested
 * beans of this package, which the new-prefixed factory methods create. validate and dump walk the
 * same properties and call each nested bean's own validate or dump, so both recurse down the tree.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PersistenceUnitDefaults extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults {

	/**
	 * Static, so one list serves every instance of this class and is handed to each superclass
	 * constructor; addComparator and removeComparator change it for all beans of this type at
	 * once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String SCHEMA = "Schema";	// NOI18N
	static public final String CATALOG = "Catalog";	// NOI18N
	static public final String DELIMITED_IDENTIFIERS = "DelimitedIdentifiers";	// NOI18N
	static public final String ACCESS = "Access";	// NOI18N
	static public final String CASCADE_PERSIST = "CascadePersist";	// NOI18N
	static public final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N

	public PersistenceUnitDefaults() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PersistenceUnitDefaults(int options) {
		super(comparators, runtimeVersion);
		// Sized to match the seven createProperty calls that follow; adding a property below means
		// raising this count with it.
		initPropertyTables(7);
		// Properties (the option flags encode cardinality and value type)
		this.createProperty("description", DESCRIPTION, 
			65808, 
			String.class);
		this.createProperty("schema", SCHEMA, 
			65808, 
			String.class);
		this.createProperty("catalog", CATALOG, 
			65808, 
			String.class);
		this.createProperty("delimited-identifiers", DELIMITED_IDENTIFIERS, 
			66064, 
			EmptyType.class);
		this.createProperty("access", ACCESS, 
			65808, 
			String.class);
		this.createProperty("cascade-persist", CASCADE_PERSIST, 
			66064, 
			EmptyType.class);
		this.createProperty("entity-listeners", ENTITY_LISTENERS, 
			66064, 
			EntityListeners.class);
		this.initialize(options);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}

	public void setSchema(String value) {
		setValue(SCHEMA, value);
	}

	public String getSchema() {
		return (String)getValue(SCHEMA);
	}

	public void setCatalog(String value) {
		setValue(CATALOG, value);
	}

	public String getCatalog() {
		return (String)getValue(CATALOG);
	}

	// This attribute is optional
	public void setDelimitedIdentifiers(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		// The cast accepts only the EmptyType of this package: any other implementation of the API
		// interface throws ClassCastException, so callers should get values from newEmptyType. A
		// null argument passes the cast and goes straight to setValue.
		EmptyType value = (EmptyType)valueInterface;
		setValue(DELIMITED_IDENTIFIERS, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getDelimitedIdentifiers() {
		return (EmptyType)getValue(DELIMITED_IDENTIFIERS);
	}

	// This attribute is optional
	public void setAccess(String value) {
		setValue(ACCESS, value);
	}

	public String getAccess() {
		return (String)getValue(ACCESS);
	}

	// This attribute is optional
	public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType)valueInterface;
		setValue(CASCADE_PERSIST, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
		return (EmptyType)getValue(CASCADE_PERSIST);
	}

	// This attribute is optional
	public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface) {
		// Same rule as the other bean setters: the argument must be this package's
		// EntityListeners, as returned by newEntityListeners, or the cast throws
		// ClassCastException.
		EntityListeners value = (EntityListeners)valueInterface;
		setValue(ENTITY_LISTENERS, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
		return (EntityListeners)getValue(ENTITY_LISTENERS);
	}

	void initialize(int options) {
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType()	{
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.EmptyType();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners()	{
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.EntityListeners();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only access and the three nested beans are checked; description, schema and catalog accept
	 * any string or null. The first failing check throws, so the checks after it do not run.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property delimitedIdentifiers
		if (getDelimitedIdentifiers() != null) {
			((EmptyType)getDelimitedIdentifiers()).validate();
		}
		// Validating property access
		if (getAccess() != null) {
			// Enumeration restrictions
			String[] enumRestrictionAccess = {"PROPERTY", "FIELD"};
			// The value counts as failing until the loop finds an exact, case-sensitive match. For
			// example, "FIELD" clears the flag at index 1, while "field" matches nothing and leads
			// to an ENUM_RESTRICTION exception naming the access property. A null access skips
			// this block entirely.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
				if (enumRestrictionAccess[_index2].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure)
				throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
		}
		// Validating property cascadePersist
		if (getCascadePersist() != null) {
			((EmptyType)getCascadePersist()).validate();
		}
		// Validating property entityListeners
		if (getEntityListeners() != null) {
			((EntityListeners)getEntityListeners()).validate();
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		// Each text property is written as the indent, its name, the indent plus a tab, then the
		// trimmed value in angle brackets. For example, with indent "\n  " and schema " APP ", the
		// output is "\n  Schema\n  \t<APP>\n"; a null value prints as "<null>".
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("Schema");
		str.append(indent+"\t");
		str.append("<");
		o = this.getSchema();
		str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
		this.dumpAttributes(SCHEMA, 0, str, indent);
		str.append(indent);
		str.append("Catalog");
		str.append(indent+"\t");
		str.append("<");
		o = this.getCatalog();
		str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
		this.dumpAttributes(CATALOG, 0, str, indent);
		str.append(indent);
		str.append("DelimitedIdentifiers");
		// Bean-valued properties get no angle brackets: a present child dumps itself one tab
		// deeper, and an absent one prints "null" at that deeper indent instead.
		n = (BaseBean)this.getDelimitedIdentifiers();
		if (n != null)
			n.dump(str, indent + "\t");
		else {
			str.append(indent+"\t"+"null");
		}
		this.dumpAttributes(DELIMITED_IDENTIFIERS, 0, str, indent);
		str.append(indent);
		str.append("Access");
		str.append(indent+"\t");
		str.append("<");
		o = this.getAccess();
		str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
		this.dumpAttributes(ACCESS, 0, str, indent);
		str.append(indent);
		str.append("CascadePersist");
		n = (BaseBean)this.getCascadePersist();
		if (n != null)
			n.dump(str, indent + "\t");
		else {
			str.append(indent+"\t"+"null");
		}
		this.dumpAttributes(CASCADE_PERSIST, 0, str, indent);
		str.append(indent);
		str.append("EntityListeners");
		n = (BaseBean)this.getEntityListeners();
		if (n != null)
			n.dump(str, indent + "\t");
		else {
			str.append(indent+"\t"+"null");
		}
		this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);
	}
	
	/**
	 * Puts the class name on the first line, then passes the indent "\n  " so every property name
	 * starts on its own line, indented two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnitDefaults\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
