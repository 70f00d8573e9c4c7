/*
 * Models the persistence-unit-metadata element as a schema2beans bean holding a description
 * string, an EmptyType value and a nested PersistenceUnitDefaults bean. BaseBean stores all three
 * under the keys declared below. The constructor registers the three children and the accessors
 * read and write through those keys. validate recurses into the two nested beans, and dump renders
 * all three as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/*
 * <p>XML Type: persistence-unit-metadata</p>
 *
 */
public class PersistenceUnitMetadata extends org.netbeans.modules.schema2beans.BaseBean 
 implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata 
 {

    /**
     * Static, so one comparator list is shared by every instance and passed to BaseBean; changes
     * made through addComparator or removeComparator reach existing beans too.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
         new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * Each key must equal the key argument of one createProperty call in the constructor, since
     * every accessor and dumpAttributes look values up by it.
     */
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String XML_MAPPING_METADATA_COMPLETE = "XmlMappingMetadataComplete";	// NOI18N
    public static final String PERSISTENCE_UNIT_DEFAULTS = "PersistenceUnitDefaults";	// NOI18N
    
    public PersistenceUnitMetadata() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public PersistenceUnitMetadata(int options)
    {
	super(comparators, runtimeVersion);
			
		// Sized for the three createProperty calls below; the count has to change along with them.
		initPropertyTables(3);
		this.createProperty("description", 
					DESCRIPTION, 
					65808, 
					String.class);
		this.createProperty("xml-mapping-metadata-complete", 
					XML_MAPPING_METADATA_COMPLETE, 
					66064, 
					EmptyType.class);
		// Registering PersistenceUnitDefaults as the value class makes the whole defaults subtree
		// a child bean of this one, reached through getPersistenceUnitDefaults.
		this.createProperty("persistence-unit-defaults", 
					PERSISTENCE_UNIT_DEFAULTS, 
					66064, 
					PersistenceUnitDefaults.class);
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
    public void setXmlMappingMetadataComplete(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	EmptyType value = (EmptyType) valueInterface;
        this.setValue(XML_MAPPING_METADATA_COMPLETE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getXmlMappingMetadataComplete() {
	return (EmptyType)this.getValue(XML_MAPPING_METADATA_COMPLETE);
    }

    // This attribute is optional
    public void setPersistenceUnitDefaults(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults valueInterface) {
	// The cast admits only this package's PersistenceUnitDefaults; any other implementation of the
	// API interface raises ClassCastException, and null passes unchanged.
	PersistenceUnitDefaults value = (PersistenceUnitDefaults) valueInterface;
        this.setValue(PERSISTENCE_UNIT_DEFAULTS, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults getPersistenceUnitDefaults() {
	return (PersistenceUnitDefaults)this.getValue(PERSISTENCE_UNIT_DEFAULTS);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
	return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType)(new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.EmptyType());	// NOI18N
    }

    /**
     * Returns the concrete model class, so callers that hold only the API interface obtain a value
     * that setPersistenceUnitDefaults will accept.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults newPersistenceUnitDefaults() {
	return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults)(new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0.PersistenceUnitDefaults());	// NOI18N
    }

    public static void addComparator(BeanComparator c) {
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }
	
    /**
     * Description is never checked, and absent children are skipped. Validation fails only when a
     * nested bean's own validate throws, for example a defaults child whose access is "field".
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property xmlMappingMetadataComplete
	if (getXmlMappingMetadataComplete() != null) {
	    ((EmptyType) getXmlMappingMetadataComplete()).validate();
	}
	// Validating property persistenceUnitDefaults
	if (getPersistenceUnitDefaults() != null) {
	    ((PersistenceUnitDefaults) getPersistenceUnitDefaults()).validate();
	}
    }
    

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
	str.append("XmlMappingMetadataComplete");	// NOI18N
	// A present child bean dumps itself one tab deeper; an absent one produces the text "null"
	// with no angle brackets or newline.
	n = (BaseBean) this.getXmlMappingMetadataComplete();
	if (n != null) 
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent + "\t" + "null");	// NOI18N
	this.dumpAttributes(XML_MAPPING_METADATA_COMPLETE, 0, str, indent);

	str.append(indent);
	str.append("PersistenceUnitDefaults");	// NOI18N
	n = (BaseBean) this.getPersistenceUnitDefaults();
	if (n != null) 
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent + "\t" + "null");	// NOI18N
	this.dumpAttributes(PERSISTENCE_UNIT_DEFAULTS, 0, str, indent);
    }
	
    /**
     * Starts with the class name line and an indent of "\n  ", so each child property is written
     * on its own line.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("PersistenceUnitMetadata\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
