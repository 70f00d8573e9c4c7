/*
 * Holds the persistence-unit default settings of an ORM mapping document as a schema2beans
 * BaseBean: four optional text elements, two empty marker elements and a nested entity-listeners
 * bean. The constructor registers each XML element name under a property name. Every getter and
 * setter reads or writes through BaseBean's getValue and setValue using that same property name,
 * so the strings must stay identical. Setters that take API interface types cast them to this
 * package's classes, and the new... factory methods return exactly those classes so the casts
 * succeed. validate checks the access value and delegates to the nested beans, while dump and
 * dumpBeanNode print the same properties as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PersistenceUnitDefaults extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults {

    /**
     * A single static Vector shared by the class: each constructor passes it to the BaseBean
     * constructor, and addComparator and removeComparator change it in place.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * These property names are the keys for getValue and setValue. The accessors below repeat them
     * as string literals, so renaming one side means renaming the other.
     */
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String DELIMITED_IDENTIFIERS = "DelimitedIdentifiers";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String CASCADE_PERSIST = "CascadePersist";	// NOI18N
    public static final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N

    public PersistenceUnitDefaults() {
        // Delegates with USE_DEFAULT_VALUES. initialize has an empty body in this class, so the
        // option value does not change the new bean here.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PersistenceUnitDefaults(int options) {
        super(comparators, runtimeVersion);
        // The table size matches the seven createProperty calls that follow. Each call pairs an
        // XML element name with a property name and a Java type; the text elements share one flag
        // value and the three bean-typed elements another.
        initPropertyTables(7);
        this.createProperty("description", DESCRIPTION,
                65808, java.lang.String.class);
        this.createProperty("schema", SCHEMA,
                65808, java.lang.String.class);
        this.createProperty("catalog", CATALOG,
                65808, java.lang.String.class);
        this.createProperty("delimited-identifiers", DELIMITED_IDENTIFIERS,
                66064, EmptyType.class);
        this.createProperty("access", ACCESS,
                65808, java.lang.String.class);
        this.createProperty("cascade-persist", CASCADE_PERSIST,
                66064, EmptyType.class);
        this.createProperty("entity-listeners", ENTITY_LISTENERS,
                66064, EntityListeners.class);
        this.initialize(options);
    }

    void initialize(int options) {

    }

    // This attribute is optional
    public void setDescription(java.lang.String value) {
        this.setValue("Description", value);	//NOI18N
    }

    public java.lang.String getDescription() {
        return (java.lang.String) this.getValue("Description");	//NOI18N
    }

    // This attribute is optional
    public void setSchema(java.lang.String value) {
        this.setValue("Schema", value);	//NOI18N
    }

    public java.lang.String getSchema() {
        return (java.lang.String) this.getValue("Schema");	//NOI18N
    }

    // This attribute is optional
    public void setCatalog(java.lang.String value) {
        this.setValue("Catalog", value);	//NOI18N
    }

    public java.lang.String getCatalog() {
        return (java.lang.String) this.getValue("Catalog");	//NOI18N
    }

    // This attribute is optional
    public void setDelimitedIdentifiers(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
        // The cast accepts only the model_2_1 EmptyType. Another implementation of the interface
        // fails with ClassCastException, while null passes through to setValue.
        EmptyType value = (EmptyType)valueInterface;
        this.setValue("DelimitedIdentifiers", value);	//NOI18N
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getDelimitedIdentifiers() {
        // The stored object is cast to this package's EmptyType. validate and dump treat a null
        // result as the element being absent.
        return (EmptyType) this.getValue("DelimitedIdentifiers");	//NOI18N
    }

    // This attribute is optional
    public void setAccess(java.lang.String value) {
        this.setValue("Access", value);	//NOI18N
    }

    public java.lang.String getAccess() {
        return (java.lang.String) this.getValue("Access");	//NOI18N
    }

    // This attribute is optional
    public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
        // Follows the same cast rule as setDelimitedIdentifiers: only this package's EmptyType, or
        // null, gets through.
        EmptyType value = (EmptyType)valueInterface;
        this.setValue("CascadePersist", value);	//NOI18N
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
        return (EmptyType) this.getValue("CascadePersist");	//NOI18N
    }

    // This attribute is optional
    public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface) {
        // Only this package's EntityListeners, or null, survives the cast. That object is later
        // dumped and validated as a nested bean.
        EntityListeners value = (EntityListeners)valueInterface;
        this.setValue("EntityListeners", value);	//NOI18N
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
        return (EntityListeners) this.getValue("EntityListeners");	//NOI18N
    }

    /**
     * Returns this package's EmptyType, which setDelimitedIdentifiers and setCascadePersist need
     * for their casts to succeed. Callers that hold only the API interface should create marker
     * values here.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        return new EmptyType();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
        return new EntityListeners();
    }

    /**
     * Appends to the static comparators Vector that every instance's constructor hands to
     * BaseBean.
     */
    public static void addComparator(BeanComparator c) {
        PersistenceUnitDefaults.comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        PersistenceUnitDefaults.comparators.remove(c);
    }


    /**
     * Checks run in property order: delimited-identifiers, then access, then cascade-persist, then
     * entity-listeners. Absent properties are skipped, and the first ValidateException ends the
     * check.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        if (this.getDelimitedIdentifiers() != null) {
            ((EmptyType)this.getDelimitedIdentifiers()).validate();
        }
        // Validating property access
        if (getAccess() != null) {
            // The access value must match one of these entries exactly, case included. For
            // example, "FIELD" passes, while "field" or " FIELD" throws ENUM_RESTRICTION.
            String[] enumRestrictionAccess = new String[] {
                "PROPERTY",     // NOI18N
                "FIELD",     // NOI18N
                };
            // The value is assumed to fail until the loop finds a match. A value matching neither
            // entry leaves the flag true and causes the throw below.
            restrictionFailure = true;
            // Make sure the value is in the enumeration
            for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
                if (enumRestrictionAccess[_index2].equals(getAccess())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);		// NOI18N
        }
        if (this.getCascadePersist() != null) {
            ((EmptyType)this.getCascadePersist()).validate();
        }
        if (this.getEntityListeners() != null) {
            ((EntityListeners)this.getEntityListeners()).validate();
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Each text property is written as indent, name, indent plus a tab, then the trimmed value
        // in angle brackets and a newline. With dumpBeanNode's indent "\n  " and a description of
        // " Orders ", this gives "\n  Description\n  \t<Orders>\n". A null value prints as <null>.
        Object o;
        BaseBean n;
        str.append(indent);
        str.append("Description");	//NOI18N
        str.append(indent + "\t");	//NOI18N
        str.append("<");	//NOI18N
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim()));	//NOI18N
        str = str.append(">\n");	//NOI18N
        this.dumpAttributes("Description", 0, str, indent);
        str.append(indent);
        str.append("Schema");	//NOI18N
        str.append(indent + "\t");	//NOI18N
        str.append("<");	//NOI18N
        o = this.getSchema();
        str.append((o==null?"null":o.toString().trim()));	//NOI18N
        str = str.append(">\n");	//NOI18N
        this.dumpAttributes("Schema", 0, str, indent);
        str.append(indent);
        str.append("Catalog");	//NOI18N
        str.append(indent + "\t");	//NOI18N
        str.append("<");	//NOI18N
        o = this.getCatalog();
        str.append((o==null?"null":o.toString().trim()));	//NOI18N
        str = str.append(">\n");	//NOI18N
        this.dumpAttributes("Catalog", 0, str, indent);
        str.append(indent);
        str.append("DelimitedIdentifiers");	//NOI18N
        // Bean-typed properties recurse with one more tab of indent. An absent one prints the
        // indent, a tab and null instead, with no angle brackets.
        n = (BaseBean) this.getDelimitedIdentifiers();
        if (n != null) n.dump(str, indent + "\t");
        else str.append(indent + "\tnull");	//NOI18N
        this.dumpAttributes("DelimitedIdentifiers", 0, str, indent);
        str.append(indent);
        str.append("Access");	//NOI18N
        str.append(indent + "\t");	//NOI18N
        str.append("<");	//NOI18N
        o = this.getAccess();
        str.append((o==null?"null":o.toString().trim()));	//NOI18N
        str = str.append(">\n");	//NOI18N
        this.dumpAttributes("Access", 0, str, indent);
        str.append(indent);
        str.append("CascadePersist");	//NOI18N
        n = (BaseBean) this.getCascadePersist();
        if (n != null) n.dump(str, indent + "\t");
        else str.append(indent + "\tnull");	//NOI18N
        this.dumpAttributes("CascadePersist", 0, str, indent);
        str.append(indent);
        str.append("EntityListeners");	//NOI18N
        n = (BaseBean) this.getEntityListeners();
        if (n != null) n.dump(str, indent + "\t");
        else str.append(indent + "\tnull");	//NOI18N
        this.dumpAttributes("EntityListeners", 0, str, indent);
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PersistenceUnitDefaults\n");
        // The indent begins with a newline, so each property starts on its own line below the
        // header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
