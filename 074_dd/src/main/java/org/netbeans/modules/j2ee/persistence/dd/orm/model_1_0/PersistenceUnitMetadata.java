/*
 * Holds two optional child elements, an EmptyType flag and a PersistenceUnitDefaults block, as
 * schema2beans properties kept by BaseBean rather than in fields of its own. The constructor
 * registers both properties before anything can be set. The accessors then read and write them
 * through getValue and setValue under the XML_MAPPING_METADATA_COMPLETE and
 * PERSISTENCE_UNIT_DEFAULTS keys. validate and dump walk the same two properties in the same
 * order, recursing into whichever children are present.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PersistenceUnitMetadata extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata {

    /**
     * Shared by every instance of this class and handed to each new instance's BaseBean
     * constructor; addComparator and removeComparator change it for the whole class, not for one
     * bean.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String XML_MAPPING_METADATA_COMPLETE = "XmlMappingMetadataComplete";	// NOI18N
    public static final String PERSISTENCE_UNIT_DEFAULTS = "PersistenceUnitDefaults";	// NOI18N

    public PersistenceUnitMetadata() {
        // USE_DEFAULT_VALUES only reaches initialize, which does nothing here, so both
        // constructors build the same empty bean.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PersistenceUnitMetadata(int options) {
        super(comparators, runtimeVersion);
        // The count here matches the two createProperty calls that follow; each binds an XML
        // element name to the key the accessors use and to the concrete class stored under it.
        initPropertyTables(2);
        this.createProperty("xml-mapping-metadata-complete", XML_MAPPING_METADATA_COMPLETE, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType.class);
        this.createProperty("persistence-unit-defaults", PERSISTENCE_UNIT_DEFAULTS, 66064, org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PersistenceUnitDefaults.class);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is optional
    public void setXmlMappingMetadataComplete(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        // The cast means a value from another implementation of the API interface fails with
        // ClassCastException; null passes the cast and is stored as is.
        this.setValue(XML_MAPPING_METADATA_COMPLETE, ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType)value));
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getXmlMappingMetadataComplete() {
        // Returns null when the element was never set.
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType)this.getValue(XML_MAPPING_METADATA_COMPLETE);
    }

    // This attribute is optional
    public void setPersistenceUnitDefaults(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults value) {
        this.setValue(PERSISTENCE_UNIT_DEFAULTS, ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PersistenceUnitDefaults)value));
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults getPersistenceUnitDefaults() {
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PersistenceUnitDefaults)this.getValue(PERSISTENCE_UNIT_DEFAULTS);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        return new EmptyType();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults newPersistenceUnitDefaults() {
        return new PersistenceUnitDefaults();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Both children are optional, so a missing one is skipped; a present one must pass its own
     * validate, whose ValidateException propagates unchanged.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
	// Validating property xmlMappingMetadataComplete
        if (this.getXmlMappingMetadataComplete() != null) {
            ((EmptyType) this.getXmlMappingMetadataComplete()).validate();
        }
	// Validating property persistenceUnitDefaults
        if (this.getPersistenceUnitDefaults() != null) {
            ((PersistenceUnitDefaults) this.getPersistenceUnitDefaults()).validate();
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
        // Dump the XmlMappingMetadataComplete element, which is an element
	str.append(indent);
        str.append(XML_MAPPING_METADATA_COMPLETE);
	// For each child the property name goes at the current indent, then the child's own dump one
	// tab deeper or the text null at that depth, then its attributes.
	BaseBean inst0 = (BaseBean) this.getXmlMappingMetadataComplete();
	if(inst0 != null) {
            inst0.dump(str, indent + "\t");
	} else {
            str.append(indent + "\t" + "null");
	}
        this.dumpAttributes(XML_MAPPING_METADATA_COMPLETE, 0, str, indent);

        // Dump the PersistenceUnitDefaults element, which is an element
	str.append(indent);
        str.append(PERSISTENCE_UNIT_DEFAULTS);
	BaseBean inst1 = (BaseBean) this.getPersistenceUnitDefaults();
	if(inst1 != null) {
            inst1.dump(str, indent + "\t");
	} else {
            str.append(indent + "\t" + "null");
	}
        this.dumpAttributes(PERSISTENCE_UNIT_DEFAULTS, 0, str, indent);
    }
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
	str.append("PersistenceUnitMetadata\n");
        // Starting the indent with a newline puts each entry on its own line; with neither child
        // set the text begins "PersistenceUnitMetadata\n\n  XmlMappingMetadataComplete\n  \tnull".
        this.dump(str, "\n  ");
        return str.toString();
    }

}
