/*
 * Models the persistence-unit-defaults element of an ORM mapping document as a schema2beans bean.
 * Its seven child values are stored by the BaseBean superclass under the string keys declared
 * below. The constructor registers each child element with its key and Java type, and the typed
 * getters and setters read and write through those same keys. The EmptyType and EntityListeners
 * children are beans in their own right. validate walks the children, checking the access
 * enumeration and recursing into the nested beans, while dump and dumpBeanNode render the same
 * children as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/*
 * <p>XML Type: persistence-unit-defaults</p>
 *
 */
public class PersistenceUnitDefaults extends org.netbeans.modules.schema2beans.BaseBean 
 implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults 
 {

    /**
     * Comparator list held statically, so every instance shares it, and handed to BaseBean in the
     * constructor; addComparator and removeComparator therefore affect beans created both before
     * and after the call.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
         new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * Property keys used by setValue, getValue and dumpAttributes; each must equal the key
     * argument of one createProperty call, or lookups through it find no registered property.
     */
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String DELIMITED_IDENTIFIERS = "DelimitedIdentifiers";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String CASCADE_PERSIST = "CascadePersist";	// NOI18N
    public static final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N
    
    /**
     * Delegates with the schema2beans default-values option, which only reaches the empty
     * initialize hook.
     */
    public PersistenceUnitDefaults() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public PersistenceUnitDefaults(int options)
    {
	super(comparators, runtimeVersion);
			
		// The table size matches the seven createProperty calls that follow, so adding or removing
		// a child element means changing this count too.
		initPropertyTables(7);
		// Each call binds an XML element name, the key the accessors use, and the class of value
		// stored; String children and bean children are registered with different flag constants,
		// so a new element should copy the flags of an existing one of the same kind.
		this.createProperty("description", 
					DESCRIPTION, 
					65808, 
					String.class);
		this.createProperty("schema", 
					SCHEMA, 
					65808, 
					String.class);
		this.createProperty("catalog", 
					CATALOG, 
					65808, 
					String.class);
		this.createProperty("delimited-identifiers", 
					DELIMITED_IDENTIFIERS, 
					66064, 
					EmptyType.class);
		this.createProperty("access", 
					ACCESS, 
					65808, 
					String.class);
		this.createProperty("cascade-persist", 
					CASCADE_PERSIST, 
					66064, 
					EmptyType.class);
		this.createProperty("entity-listeners", 
					ENTITY_LISTENERS, 
					66064, 
					EntityListeners.class);
        // initialize has an empty body, so options currently changes nothing beyond being passed
        // here.
        initialize(options);
    }

    void initialize(int options) {
    }
        
    // This attribute is optional
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
	return (String)this.getValue(DESCRIPTION);
    }

    // This attribute is optional
    public void setSchema(String value) {
        this.setValue(SCHEMA, value);
    }

    public String getSchema() {
	return (String)this.getValue(SCHEMA);
    }

    // This attribute is optional
    public void setCatalog(String value) {
        this.setValue(CATALOG, value);
    }

    public String getCatalog() {
	return (String)this.getValue(CATALOG);
    }

    // This attribute is optional
    public void setDelimitedIdentifiers(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	// The cast accepts only this package's EmptyType: any other implementation of the API
	// interface raises ClassCastException, while null passes the cast unchanged.
	EmptyType value = (EmptyType) valueInterface;
        this.setValue(DELIMITED_IDENTIFIERS, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getDelimitedIdentifiers() {
	return (EmptyType)this.getValue(DELIMITED_IDENTIFIERS);
    }

    // This attribute is optional
    public void setAccess(String value) {
        this.setValue(ACCESS, value);
    }

    public String getAccess() {
	return (String)this.getValue(ACCESS);
    }

    // This attribute is optional
    public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	EmptyType value = (EmptyType) valueInterface;
        this.setValue(CASCADE_PERSIST, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
	return (EmptyType)this.getValue(CASCADE_PERSIST);
    }

    // This attribute is optional
    public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface) {
	// As with the EmptyType setters, only this package's EntityListeners survives the cast; other
	// implementations of the interface raise ClassCastException.
	EntityListeners value = (EntityListeners) valueInterface;
        this.setValue(ENTITY_LISTENERS, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
	return (EntityListeners)this.getValue(ENTITY_LISTENERS);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
	// Returns this package's concrete class, so code that holds only the API interface can build
	// values that the setters' casts accept.
	return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType)(new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType());	// NOI18N
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
	return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners)(new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EntityListeners());	// NOI18N
    }

    /**
     * Changes the static shared list, so the comparator applies to all PersistenceUnitDefaults
     * beans, not just one.
     */
    public static void addComparator(BeanComparator c) {
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }
	
    /**
     * Checks only access and the three nested beans; description, schema and catalog are accepted
     * whatever they contain. Any absent child is skipped rather than reported.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property delimitedIdentifiers
	if (getDelimitedIdentifiers() != null) {
	    ((EmptyType) getDelimitedIdentifiers()).validate();
	}
	// Validating property access
	if (getAccess() != null) {
	    // The match is exact and case-sensitive: "FIELD" clears restrictionFailure, while "field"
	    // or " FIELD" leaves it true and throws an ENUM_RESTRICTION ValidateException that names
	    // the access property.
	    String[] enumRestrictionAccess = new String[] {"PROPERTY" , "FIELD"};
	    restrictionFailure = true;
	    for (int _index = 0; _index < enumRestrictionAccess.length; ++_index) {
		if (enumRestrictionAccess[_index].equals(getAccess()) ) {
		    restrictionFailure = false; break;
		}
	    }
	    if (restrictionFailure) {
		throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
	    }
	}
	// Validating property cascadePersist
	if (getCascadePersist() != null) {
	    ((EmptyType) getCascadePersist()).validate();
	}
	// Validating property entityListeners
	if (getEntityListeners() != null) {
	    ((EntityListeners) getEntityListeners()).validate();
	}
    }
    

    /**
     * For each string child, writes the indent, the key, then the indent plus a tab and the
     * trimmed value in angle brackets, or "null" when absent, and follows it with dumpAttributes.
     * For example, with indent "\n  " a description of " Defaults " yields "\n  Description\n
     * \t<Defaults>\n".
     */
    @Override
    public void dump(StringBuffer str, String indent){
	Object o;
	BaseBean n;
	str.append(indent);
	str.append("Description");	// NOI18N
	str.append(indent + "\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getDescription();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(DESCRIPTION, 0, str, indent);

	str.append(indent);
	str.append("Schema");	// NOI18N
	str.append(indent + "\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getSchema();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(SCHEMA, 0, str, indent);

	str.append(indent);
	str.append("Catalog");	// NOI18N
	str.append(indent + "\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getCatalog();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(CATALOG, 0, str, indent);

	str.append(indent);
	str.append("DelimitedIdentifiers");	// NOI18N
	// A nested bean dumps itself one tab deeper. When the bean is absent, "null" is written
	// without angle brackets or a trailing newline, unlike the string children.
	n = (BaseBean) this.getDelimitedIdentifiers();
	if (n != null) 
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent + "\t" + "null");	// NOI18N
	this.dumpAttributes(DELIMITED_IDENTIFIERS, 0, str, indent);

	str.append(indent);
	str.append("Access");	// NOI18N
	str.append(indent + "\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getAccess();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(ACCESS, 0, str, indent);

	str.append(indent);
	str.append("CascadePersist");	// NOI18N
	n = (BaseBean) this.getCascadePersist();
	if (n != null) 
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent + "\t" + "null");	// NOI18N
	this.dumpAttributes(CASCADE_PERSIST, 0, str, indent);

	str.append(indent);
	str.append("EntityListeners");	// NOI18N
	n = (BaseBean) this.getEntityListeners();
	if (n != null) 
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent + "\t" + "null");	// NOI18N
	this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);
    }
	
    /**
     * Puts the class name on its own line and starts dump with "\n  ", so every child begins on a
     * fresh line indented by two spaces.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("PersistenceUnitDefaults\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
