/*
 * Models the persistence-unit metadata element of an ORM mapping document as a schema2beans
 * BaseBean with three optional children: a description text, an empty
 * xml-mapping-metadata-complete marker and a nested PersistenceUnitDefaults bean. The constructor
 * registers those elements under property names, and the accessors read and write through
 * BaseBean's getValue and setValue with the same names. validate and dump visit the children in
 * that order and call into the nested beans' own validate and dump. In this way a whole metadata
 * tree is checked and printed from the top down.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PersistenceUnitMetadata extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata {

    /**
     * A single static Vector shared by the class: every constructor passes it to BaseBean, and
     * addComparator and removeComparator change it in place.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String XML_MAPPING_METADATA_COMPLETE = "XmlMappingMetadataComplete";	// NOI18N
    public static final String PERSISTENCE_UNIT_DEFAULTS = "PersistenceUnitDefaults";	// NOI18N

    public PersistenceUnitMetadata() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PersistenceUnitMetadata(int options) {
        super(comparators, runtimeVersion);
        // The table size matches the three createProperty calls below. The description is text,
        // while the other two elements are registered as bean types.
        initPropertyTables(3);
        this.createProperty("description", DESCRIPTION,
                65808, java.lang.String.class);
        this.createProperty("xml-mapping-metadata-complete", XML_MAPPING_METADATA_COMPLETE,
                66064, EmptyType.class);
        this.createProperty("persistence-unit-defaults", PERSISTENCE_UNIT_DEFAULTS,
                66064, PersistenceUnitDefaults.class);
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
    public void setXmlMappingMetadataComplete(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
        // Only this package's EmptyType, or null, passes the cast. Any other implementation of the
        // API interface throws ClassCastException.
        EmptyType value = (EmptyType)valueInterface;
        this.setValue("XmlMappingMetadataComplete", value);	//NOI18N
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getXmlMappingMetadataComplete() {
        return (EmptyType) this.getValue("XmlMappingMetadataComplete");	//NOI18N
    }

    // This attribute is optional
    public void setPersistenceUnitDefaults(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults valueInterface) {
        // Only the model_2_1 PersistenceUnitDefaults is accepted. Another implementation of the
        // interface fails the cast; null does not.
        PersistenceUnitDefaults value = (PersistenceUnitDefaults)valueInterface;
        this.setValue("PersistenceUnitDefaults", value);	//NOI18N
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults getPersistenceUnitDefaults() {
        // The stored bean is returned through its API interface. validate and dump treat null as
        // the element being absent.
        return (PersistenceUnitDefaults) this.getValue("PersistenceUnitDefaults");	//NOI18N
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        return new EmptyType();
    }

    /**
     * Returns this package's PersistenceUnitDefaults, the type setPersistenceUnitDefaults needs
     * for its cast to succeed.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults newPersistenceUnitDefaults() {
        return new PersistenceUnitDefaults();
    }

    public static void addComparator(BeanComparator c) {
        PersistenceUnitMetadata.comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        PersistenceUnitMetadata.comparators.remove(c);
    }


    /**
     * This bean has no restrictions of its own. The marker's validate runs first, then the
     * defaults bean's, which checks its access value. Absent children are skipped, and the first
     * ValidateException propagates.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        if (this.getXmlMappingMetadataComplete() != null) {
            ((EmptyType)this.getXmlMappingMetadataComplete()).validate();
        }
        if (this.getPersistenceUnitDefaults() != null) {
            ((PersistenceUnitDefaults)this.getPersistenceUnitDefaults()).validate();
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Uses the same layout as PersistenceUnitDefaults.dump: text values in angle brackets
        // after a tab, nested beans dumped one tab deeper, and absent beans shown as a bare null.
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
        str.append("XmlMappingMetadataComplete");	//NOI18N
        n = (BaseBean) this.getXmlMappingMetadataComplete();
        if (n != null) n.dump(str, indent + "\t");
        else str.append(indent + "\tnull");	//NOI18N
        this.dumpAttributes("XmlMappingMetadataComplete", 0, str, indent);
        str.append(indent);
        str.append("PersistenceUnitDefaults");	//NOI18N
        n = (BaseBean) this.getPersistenceUnitDefaults();
        if (n != null) n.dump(str, indent + "\t");
        else str.append(indent + "\tnull");	//NOI18N
        this.dumpAttributes("PersistenceUnitDefaults", 0, str, indent);
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PersistenceUnitMetadata\n");
        // The leading newline in the indent puts each child on its own line below the header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
