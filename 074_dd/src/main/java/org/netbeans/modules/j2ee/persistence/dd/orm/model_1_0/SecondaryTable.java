package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * @generated
 */
public class SecondaryTable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N

    public SecondaryTable() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SecondaryTable(int options) {
        super(comparators, runtimeVersion);
        // Properties (see root bean comments for the bean graph)
        this.initPropertyTables(2);
        this.createProperty("primary-key-join-column", PRIMARY_KEY_JOIN_COLUMN,
                66096, PrimaryKeyJoinColumn.class);	// NOI18N
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name", 513, null, null);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
        this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
        this.createProperty("unique-constraint", UNIQUE_CONSTRAINT,
                66096, UniqueConstraint.class);	// NOI18N
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Java Persistence 1.0 - Sets the name property
     * @generated
     */
    @Override
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }
    /**
     * Java Persistence 1.0 - Gets the name property.<p>
     * 
     * @generated
     */
    @Override
    public String getName() {
        return (String)this.getAttributeValue(NAME);
    }

    /**
     * Java Persistence 1.0 - Sets the catalog property
     * @generated
     */
    public void setCatalog(String value) {
        this.setAttributeValue(CATALOG, value);
    }
    /**
     * Java Persistence 1.0 - Gets the catalog property.<p>
     * 
     * @generated
     */
    public String getCatalog() {
        return (String)this.getAttributeValue(CATALOG);
    }

    /**
     * Java Persistence 1.0 - Sets the schema property
     * @generated
     */
    public void setSchema(String value) {
        this.setAttributeValue(SCHEMA, value);
    }
    /**
     * Java Persistence 1.0 - Gets the schema property.<p>
     * 
     * @generated
     */
    public String getSchema() {
        return (String)this.getAttributeValue(SCHEMA);
    }

    /**
     * Java Persistence 1.0 - Sets the primary key join column specific to this join.<p>
     * @generated
     */
    public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
        this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, (PrimaryKeyJoinColumn)value);
    }
    /**
     * Java Persistence 1.0 - Gets the primary key join column specific to this join.<p>
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
        return (PrimaryKeyJoinColumn)this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
    }

    /**
     * Java Persistence 1.0 - Returns the number of properties in property PrimaryKeyJoinColumn
     * @generated
     */
    public int sizePrimaryKeyJoinColumn() {
        return this.size(PRIMARY_KEY_JOIN_COLUMN);
    }

    /**
     * Java Persistence 1.0 - Sets the primary key join column specific to this join.<p>
     * @generated
     */
    public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
        this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
    }
    /**
     * Java Persistence 1.0 - Gets the primary key join column specific to this join.<p>
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
        return (PrimaryKeyJoinColumn[])this.getValues(PRIMARY_KEY_JOIN_COLUMN);
    }

    /**
     * Java Persistence 1.0 - Adds the primary key join column specific to this join.<p>
     * @generated
     */
    public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
        return this.addValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn)value);
    }

    /**
     * Java Persistence 1.0 - Removes the primary key join column specific to this join.<p>
     * @generated
     */
    public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
        return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn)value);
    }

    /**
     * Java Persistence 1.0 - Sets the unique constraint specific to this join.<p>
     * @generated
     */
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        this.setValue(UNIQUE_CONSTRAINT, index, (UniqueConstraint)value);
    }
    /**
     * Java Persistence 1.0 - Gets the unique constraint specific to this join.<p>
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
    }

    /**
     * Java Persistence 1.0 - Returns the number of properties in property UniqueConstraint
     * @generated
     */
    public int sizeUniqueConstraint() {
        return this.size(UNIQUE_CONSTRAINT);
    }

    /**
     * Java Persistence 1.0 - Sets the unique constraint specific to this join.<p>
     * @generated
     */
    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
        this.setValue(UNIQUE_CONSTRAINT, value);
    }
    /**
     * Java Persistence 1.0 - Gets the unique constraint specific to this join.<p>
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
        return (UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
    }

    /**
     * Java Persistence 1.0 - Adds the unique constraint specific to this join.<p>
     * @generated
     */
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        return this.addValue(UNIQUE_CONSTRAINT, (UniqueConstraint)value);
    }

    /**
     * Java Persistence 1.0 - Removes the unique constraint specific to this join.<p>
     * @generated
     */
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        return this.removeValue(UNIQUE_CONSTRAINT, (UniqueConstraint)value);
    }

    
    /**
     * Java Persistence 1.0 - return a new instance of the bean
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() { return new PrimaryKeyJoinColumn();}
    /**
     * Java Persistence 1.0 - return a new instance of the bean
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() { return new UniqueConstraint();}
    
    public static void addComparator(BeanComparator bc) {
        comparators.add(bc);
    }

    public static void removeComparator(BeanComparator bc) {
        comparators.remove(bc);
    }
    
    public void validate() throws ValidateException {
        if (this.getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }

        
        for (int i = 0; i < this.sizePrimaryKeyJoinColumn(); i++) {
            PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) this.getPrimaryKeyJoinColumn(i);
            if (element != null) {
                element.validate();
            }
        }

        for (int i = 0; i < this.sizeUniqueConstraint(); i++) {
            UniqueConstraint element = (UniqueConstraint) this.getUniqueConstraint(i);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Methods dedicated to help dump the graph out
    // Useful for debugging
    @Override
    public void dump(StringBuffer str, String indent){
        
        // Child nodes
        
        str.append(indent);
        str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean) this.getPrimaryKeyJoinColumn(i);
            if (n != null)
                n.dump(str, indent +"\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
        }
        
        
        // Child nodes
        
        str.append(indent);
        str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
        for(int i=0; i<this.sizeUniqueConstraint(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean) this.getUniqueConstraint(i);
            if (n != null)
                n.dump(str, indent +"\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
        }
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SecondaryTable\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
