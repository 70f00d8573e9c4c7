/*
 * Holds the persistence-unit defaults as one node in a schema2beans tree. It keeps three plain
 * strings (description, schema, catalog), an access string, two EmptyType markers and an
 * EntityListeners child, each stored in BaseBean under the name constants below. The constructor
 * registers every element before any getter or setter uses it. The typed setters cast the API
 * interface argument down to this package's class. validate() walks the nested beans and checks
 * that access is one of two fixed words, and dump() with dumpBeanNode() renders the same seven
 * entries as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PersistenceUnitDefaults extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults
{
	/**
	 * One comparator list per class, shared by all instances: each constructor hands this same
	 * Vector to BaseBean, and the static addComparator and removeComparator methods change that
	 * one object in place.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Java-side property keys; each matches the second argument of its createProperty call in the
	 * constructor, which is how the getters and setters reach the element registered there.
	 */
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String DELIMITED_IDENTIFIERS = "DelimitedIdentifiers";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String CASCADE_PERSIST = "CascadePersist";	// NOI18N
	public static final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N

	public PersistenceUnitDefaults()
	{
		// Delegates with Common.USE_DEFAULT_VALUES, so both constructors run the same registration
		// sequence.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PersistenceUnitDefaults(int options)
	{
		// The superclass is built first with the shared comparator list. initPropertyTables is
		// given 7, the count of createProperty calls that follow, so adding or removing an element
		// means changing both.
		super(comparators, runtimeVersion);
		initPropertyTables(7);
		// Each call pairs an XML element name with its key and value class. The value class is the
		// type the matching getter later casts to: String here, EmptyType for the markers and
		// EntityListeners for the listener block.
		this.createProperty("description", DESCRIPTION, 
						65808, 
						String.class);	// NOI18N
		this.createProperty("schema", SCHEMA, 
						65808, 
						String.class);	// NOI18N
		this.createProperty("catalog", CATALOG, 
						65808, 
						String.class);	// NOI18N
		this.createProperty("delimited-identifiers", DELIMITED_IDENTIFIERS, 
						66064, 
						EmptyType.class);	// NOI18N
		this.createProperty("access", ACCESS, 
						65808, 
						String.class);	// NOI18N
		this.createProperty("cascade-persist", CASCADE_PERSIST, 
						66064, 
						EmptyType.class);	// NOI18N
		this.createProperty("entity-listeners", ENTITY_LISTENERS, 
						66064, 
						EntityListeners.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options)
	{
	}

	// Setting the description property
	public void setDescription(String value)
	{
		setValue(DESCRIPTION, value);
	}

	// Getting the description property
	public String getDescription()
	{
		return (String)getValue(DESCRIPTION);
	}

	// Setting the schema property
	public void setSchema(String value)
	{
		setValue(SCHEMA, value);
	}

	// Getting the schema property
	public String getSchema()
	{
		return (String)getValue(SCHEMA);
	}

	// Setting the catalog property
	public void setCatalog(String value)
	{
		setValue(CATALOG, value);
	}

	// Getting the catalog property
	public String getCatalog()
	{
		return (String)getValue(CATALOG);
	}

	// Setting the delimited-identifiers property
	public void setDelimitedIdentifiers(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface)
	{
		// The cast accepts only this package's EmptyType. Another implementation of the API
		// interface throws ClassCastException, while null passes the cast unchanged.
		EmptyType value = (EmptyType) valueInterface;
		this.setValue(DELIMITED_IDENTIFIERS, value);
	}

	// Getting the delimited-identifiers property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getDelimitedIdentifiers()
	{
		return (EmptyType)this.getValue(DELIMITED_IDENTIFIERS);
	}

	// Setting the access property
	public void setAccess(String value)
	{
		setValue(ACCESS, value);
	}

	// Getting the access property
	public String getAccess()
	{
		return (String)getValue(ACCESS);
	}

	// Setting the cascade-persist property
	public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface)
	{
		EmptyType value = (EmptyType) valueInterface;
		this.setValue(CASCADE_PERSIST, value);
	}

	// Getting the cascade-persist property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist()
	{
		return (EmptyType)this.getValue(CASCADE_PERSIST);
	}

	// Setting the entity-listeners property
	public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface)
	{
		// Same narrowing as the other typed setters: a foreign EntityListeners implementation
		// fails with ClassCastException before anything is stored.
		EntityListeners value = (EntityListeners) valueInterface;
		this.setValue(ENTITY_LISTENERS, value);
	}

	// Getting the entity-listeners property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners()
	{
		return (EntityListeners)this.getValue(ENTITY_LISTENERS);
	}

	/**
	 * Lets callers that only see the API interfaces create children of the concrete class the
	 * setters' casts require.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType()
	{
		return new EmptyType();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners()
	{
		return new EntityListeners();
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	/**
	 * Only the nested beans and the access enumeration are checked. Description, schema and
	 * catalog are not examined, and an unset child is skipped rather than reported.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property delimitedIdentifiers
		if (this.getDelimitedIdentifiers() != null)
		{
			((EmptyType)this.getDelimitedIdentifiers()).validate();
		}
		// Validating property access
		if (getAccess() != null) {
			// access must equal PROPERTY or FIELD exactly, case included. restrictionFailure
			// starts true and the loop clears it on the first match, so "FIELD" passes at index 1,
			// while "field" or " FIELD" leaves it true and raises ENUM_RESTRICTION. A null access
			// skips this block.
			restrictionFailure = false;
			restrictionPassed = false;
			String[] enumRestrictionAccess = new String[2];
			enumRestrictionAccess[0] = "PROPERTY";	// NOI18N
			enumRestrictionAccess[1] = "FIELD";	// NOI18N
			restrictionFailure = true;
			for (int _i = 0; _i < enumRestrictionAccess.length; _i++) {
				if (enumRestrictionAccess[_i].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure)
				throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Validating property cascadePersist
		if (this.getCascadePersist() != null)
		{
			((EmptyType)this.getCascadePersist()).validate();
		}
		// Validating property entityListeners
		if (this.getEntityListeners() != null)
		{
			((EntityListeners)this.getEntityListeners()).validate();
		}
	}
	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Each string entry is written as indent, name, indent plus a tab, then the trimmed value
		// or the word null inside angle brackets. With dumpBeanNode's indent, a description of "
		// x " yields a new line with Description, a new line with a tab, and then <x>.
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Description", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Schema");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSchema();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Schema", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Catalog");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getCatalog();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Catalog", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("DelimitedIdentifiers");	// NOI18N
		// Nested beans dump themselves one tab deeper. An unset child prints tab-indented null,
		// without the angle brackets used for strings.
		n = (BaseBean) getDelimitedIdentifiers();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes("DelimitedIdentifiers", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Access");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getAccess();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Access", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("CascadePersist");	// NOI18N
		n = (BaseBean) getCascadePersist();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes("CascadePersist", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("EntityListeners");	// NOI18N
		n = (BaseBean) getEntityListeners();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes("EntityListeners", 0, str, indent);	// NOI18N
	}
	/**
	 * Writes a header line and passes a newline plus two spaces as the indent, so every entry
	 * starts on its own line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnitDefaults\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
