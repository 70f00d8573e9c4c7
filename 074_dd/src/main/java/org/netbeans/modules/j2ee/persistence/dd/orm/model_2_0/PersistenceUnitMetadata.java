/*
 * Holds the persistence-unit-metadata element of an ORM mapping file as a schema2beans bean with
 * three properties: a description string, an xml-mapping-metadata-complete marker of type
 * EmptyType and a nested PersistenceUnitDefaults bean. The constructor registers these properties
 * before use, and the setters cast API interface values to this package's concrete classes.
 * validate recurses into both child beans, and dump writes the indented debug text that
 * dumpBeanNode wraps with a header.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PersistenceUnitMetadata extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata {
    /**
     * Static, so comparators added or removed here apply to every PersistenceUnitMetadata
     * instance.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String DESCRIPTION = "Description";

    public static final String XML_MAPPING_METADATA_COMPLETE = "XmlMappingMetadataComplete";

    public static final String PERSISTENCE_UNIT_DEFAULTS = "PersistenceUnitDefaults";

    public PersistenceUnitMetadata() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PersistenceUnitMetadata(int options) {
        super(comparators, runtimeVersion);
        // Three tables for the three createProperty calls below; a property read or written by
        // name must be registered here first.
        initPropertyTables(3);
        this.createProperty("description", DESCRIPTION, 65808, String.class);
        this.createProperty("xml-mapping-metadata-complete", XML_MAPPING_METADATA_COMPLETE,
                66064, EmptyType.class);
        this.createProperty("persistence-unit-defaults", PERSISTENCE_UNIT_DEFAULTS,
                66064, PersistenceUnitDefaults.class);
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

    public void setXmlMappingMetadataComplete(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        this.setValue(XML_MAPPING_METADATA_COMPLETE, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getXmlMappingMetadataComplete() {
        return (EmptyType) getValue(XML_MAPPING_METADATA_COMPLETE);
    }

    public void setPersistenceUnitDefaults(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults value) {
        // Only a PersistenceUnitDefaults from this package, such as one from
        // newPersistenceUnitDefaults, or null passes this cast; another implementation of the API
        // interface throws ClassCastException.
        this.setValue(PERSISTENCE_UNIT_DEFAULTS, (PersistenceUnitDefaults) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults getPersistenceUnitDefaults() {
        return (PersistenceUnitDefaults) getValue(PERSISTENCE_UNIT_DEFAULTS);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        return new EmptyType();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults newPersistenceUnitDefaults() {
        return new PersistenceUnitDefaults();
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
    Validates the child beans.

    @exception org.netbeans.modules.schema2beans.ValidateException

    @see org.netbeans.modules.schema2beans.ValidateException 
    */
    public void validate() throws ValidateException {
        // Only child beans are checked; description is never validated. Validating the defaults
        // child runs its access enumeration check, so an access of "field" there makes this call
        // throw too.
        boolean restrictionFailure = false;
        // Validating property XmlMappingMetadataComplete
        if (this.getXmlMappingMetadataComplete() != null) ((EmptyType) this.getXmlMappingMetadataComplete()).validate();
        // Validating property PersistenceUnitDefaults
        if (this.getPersistenceUnitDefaults() != null) ((PersistenceUnitDefaults) this.getPersistenceUnitDefaults()).validate();
}

    /**
     * Dump the content of this bean into the given buffer.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        BaseBean n;
        str.append(indent);
        str.append("Description"); // NOI18N
        str.append(indent+"\t"); // NOI18N
        str.append("<"); // NOI18N
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim())); // NOI18N
        str.append(">\n"); // NOI18N
        dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        str.append("XmlMappingMetadataComplete"); // NOI18N
        // The marker child and the defaults bean dump recursively one tab deeper, so a full
        // defaults dump appears nested under its name; unset children print null.
        n = (BaseBean) this.getXmlMappingMetadataComplete();
        if (n != null)
            n.dump(str, indent + "\t"); // NOI18N
        else
            str.append(indent + "\tnull");  // NOI18N
        dumpAttributes(XML_MAPPING_METADATA_COMPLETE, 0, str, indent);
        str.append(indent);
        str.append("PersistenceUnitDefaults"); // NOI18N
        n = (BaseBean) this.getPersistenceUnitDefaults();
        if (n != null)
            n.dump(str, indent + "\t"); // NOI18N
        else
            str.append(indent + "\tnull");  // NOI18N
        dumpAttributes(PERSISTENCE_UNIT_DEFAULTS, 0, str, indent);
    }

    /**
     * Dumps the tree of this Bean into a String. Useful for debugging the content
     * of a JavaBeans.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PersistenceUnitMetadata\n");
        // The leading newline in the indent puts every dumped property on its own line below the
        // header.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
