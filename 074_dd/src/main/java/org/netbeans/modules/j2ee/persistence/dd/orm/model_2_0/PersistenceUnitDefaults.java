/*
 * Holds the persistence-unit-defaults element of an ORM mapping file as a schema2beans bean with
 * seven child properties: three plain strings (description, schema, catalog), an access string,
 * two marker EmptyType children and an EntityListeners child. The constructor registers each
 * property with the BaseBean property tables before any getter or setter can use it. The setters
 * store values under the same constant names and cast API interface values to this package's
 * concrete classes. validate walks the child beans and enforces the access enumeration, while dump
 * and dumpBeanNode render the tree as indented text for debugging.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PersistenceUnitDefaults extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults {
    /**
     * Comparators shared by every PersistenceUnitDefaults instance, since the field is static and
     * each constructor hands it to BaseBean; addComparator and removeComparator change it for all
     * instances at once.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String DESCRIPTION = "Description";

    public static final String SCHEMA = "Schema";

    public static final String CATALOG = "Catalog";

    public static final String DELIMITED_IDENTIFIERS = "DelimitedIdentifiers";

    public static final String ACCESS = "Access";

    public static final String CASCADE_PERSIST = "CascadePersist";

    public static final String ENTITY_LISTENERS = "EntityListeners";

    public PersistenceUnitDefaults() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PersistenceUnitDefaults(int options) {
        super(comparators, runtimeVersion);
        // The table size matches the seven createProperty calls that follow; each call links an
        // XML element name to a property constant and its value class, and getValue or setValue on
        // a name not registered here cannot resolve it.
        initPropertyTables(7);
        this.createProperty("description", DESCRIPTION, 65808, String.class);
        this.createProperty("schema", SCHEMA, 65808, String.class);
        this.createProperty("catalog", CATALOG, 65808, String.class);
        this.createProperty("delimited-identifiers", DELIMITED_IDENTIFIERS,
                66064, EmptyType.class);
        this.createProperty("access", ACCESS, 65808, String.class);
        this.createProperty("cascade-persist", CASCADE_PERSIST,
                66064, EmptyType.class);
        this.createProperty("entity-listeners", ENTITY_LISTENERS,
                66064, EntityListeners.class);
        // initialize runs only after all properties are registered; its body is empty, so the
        // options argument has no further effect here.
        initialize(options);
    }
    void initialize(int options) {
    }

    /**
     * Setter for description property.
     * @param java.lang.String value.
     */
    public void setDescription(java.lang.String value) {
        this.setValue(DESCRIPTION, value);
    }

    public java.lang.String getDescription() {
        return (java.lang.String) getValue(DESCRIPTION);
    }

    public void setSchema(java.lang.String value) {
        this.setValue(SCHEMA, value);
    }

    public java.lang.String getSchema() {
        return (java.lang.String) getValue(SCHEMA);
    }

    public void setCatalog(java.lang.String value) {
        this.setValue(CATALOG, value);
    }

    public java.lang.String getCatalog() {
        return (java.lang.String) getValue(CATALOG);
    }

    public void setDelimitedIdentifiers(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        // The cast requires the argument to be this package's EmptyType, for example one from
        // newEmptyType; any other implementation of the API interface raises ClassCastException,
        // while null passes the cast.
        this.setValue(DELIMITED_IDENTIFIERS, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getDelimitedIdentifiers() {
        return (EmptyType) getValue(DELIMITED_IDENTIFIERS);
    }

    public void setAccess(java.lang.String value) {
        this.setValue(ACCESS, value);
    }

    public java.lang.String getAccess() {
        return (java.lang.String) getValue(ACCESS);
    }

    public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        this.setValue(CASCADE_PERSIST, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
        return (EmptyType) getValue(CASCADE_PERSIST);
    }

    public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners value) {
        // Same cast rule as the EmptyType setters: only an EntityListeners from this package, such
        // as one from newEntityListeners, or null is accepted.
        this.setValue(ENTITY_LISTENERS, (EntityListeners) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
        return (EntityListeners) getValue(ENTITY_LISTENERS);
    }

    /**
     * These factory methods give callers that only know the API interfaces concrete instances that
     * the casting setters above accept.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        return new EmptyType();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
        return new EntityListeners();
    }


	/**
	*	Adds a comparator for this class's compareTo method
	*/
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	/**
	*	Removes a comparator from this class
	*/
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
    /**
    Validates the child beans and checks the access enumeration.

    @exception org.netbeans.modules.schema2beans.ValidateException

    @see org.netbeans.modules.schema2beans.ValidateException
    */
    public void validate() throws ValidateException {
        // restrictionFailure only matters in the access check below; child beans are validated
        // before and after it, so the first failing check in this order throws and later ones are
        // not reached.
        boolean restrictionFailure = false;
        // Validating property DelimitedIdentifiers
        if (this.getDelimitedIdentifiers() != null) ((EmptyType) this.getDelimitedIdentifiers()).validate();
        // Validating property Access
        if (this.getAccess() != null) {
            // The comparison is exact and case-sensitive: "FIELD" and "PROPERTY" pass, while
            // "field" or " FIELD" set the failure flag; a null access skips the block entirely.
            // Description, schema and catalog are never checked.
            if (!this.getAccess().equals("PROPERTY")) {
                if (!this.getAccess().equals("FIELD")) {
                    restrictionFailure = true;
                }
            }
            if (restrictionFailure) {
                // Raised with the ENUM_RESTRICTION failure type and the XML name access, so the
                // caller can tell which element broke the enumeration.
                throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);    
            }
        }
        // Validating property CascadePersist
        if (this.getCascadePersist() != null) ((EmptyType) this.getCascadePersist()).validate();
        // Validating property EntityListeners
        if (this.getEntityListeners() != null) ((EntityListeners) this.getEntityListeners()).validate();
}

    /**
     * Dump the content of this bean into the given buffer.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        BaseBean n;
        // Each string property is written as its name, then on a line one tab deeper its trimmed
        // value in angle brackets, or null when unset; for example schema "  APP " under indent
        // "\n  " yields "\n  Schema\n  \t<APP>\n".
        str.append(indent);
        str.append("Description"); // NOI18N
        str.append(indent+"\t"); // NOI18N
        str.append("<"); // NOI18N
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim())); // NOI18N
        str.append(">\n"); // NOI18N
        // Attributes are appended for index 0, the only index these single-valued properties use.
        dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        str.append("Schema"); // NOI18N
        str.append(indent+"\t"); // NOI18N
        str.append("<"); // NOI18N
        o = this.getSchema();
        str.append((o==null?"null":o.toString().trim())); // NOI18N
        str.append(">\n"); // NOI18N
        dumpAttributes(SCHEMA, 0, str, indent);
        str.append(indent);
        str.append("Catalog"); // NOI18N
        str.append(indent+"\t"); // NOI18N
        str.append("<"); // NOI18N
        o = this.getCatalog();
        str.append((o==null?"null":o.toString().trim())); // NOI18N
        str.append(">\n"); // NOI18N
        dumpAttributes(CATALOG, 0, str, indent);
        str.append(indent);
        str.append("DelimitedIdentifiers"); // NOI18N
        // Bean children dump themselves recursively with one more tab of indent; an absent child
        // is shown as null on its own indented line.
        n = (BaseBean) this.getDelimitedIdentifiers();
        if (n != null)
            n.dump(str, indent + "\t"); // NOI18N
        else
            str.append(indent + "\tnull");  // NOI18N
        dumpAttributes(DELIMITED_IDENTIFIERS, 0, str, indent);
        str.append(indent);
        str.append("Access"); // NOI18N
        str.append(indent+"\t"); // NOI18N
        str.append("<"); // NOI18N
        o = this.getAccess();
        str.append((o==null?"null":o.toString().trim())); // NOI18N
        str.append(">\n"); // NOI18N
        dumpAttributes(ACCESS, 0, str, indent);
        str.append(indent);
        str.append("CascadePersist"); // NOI18N
        n = (BaseBean) this.getCascadePersist();
        if (n != null)
            n.dump(str, indent + "\t"); // NOI18N
        else
            str.append(indent + "\tnull");  // NOI18N
        dumpAttributes(CASCADE_PERSIST, 0, str, indent);
        str.append(indent);
        str.append("EntityListeners"); // NOI18N
        n = (BaseBean) this.getEntityListeners();
        if (n != null)
            n.dump(str, indent + "\t"); // NOI18N
        else
            str.append(indent + "\tnull");  // NOI18N
        dumpAttributes(ENTITY_LISTENERS, 0, str, indent);
    }

    /**
     * Dumps the tree of this Bean into a String. Useful for debugging the content
     * of a JavaBeans.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PersistenceUnitDefaults\n");
        // Starting the indent with a newline makes each dumped property begin on its own line
        // beneath the class name header.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
