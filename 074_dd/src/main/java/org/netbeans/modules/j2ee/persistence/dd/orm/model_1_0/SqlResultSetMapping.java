package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * @generated
 */
public class SqlResultSetMapping extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String ENTITY_RESULT = "EntityResult";	// NOI18N
    public static final String COLUMN_RESULT = "ColumnResult";	// NOI18N

    public SqlResultSetMapping() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SqlResultSetMapping(int options) {
        super(comparators, runtimeVersion);
        // Properties (see root bean comments for the bean graph)
        this.initPropertyTables(2);
        this.createProperty("entity-result", ENTITY_RESULT,
                66096, EntityResult.class);	// NOI18N
        this.createAttribute(ENTITY_RESULT, "entity-class", "EntityClass", 257, null, null);
        this.createAttribute(ENTITY_RESULT, "discriminator-column", "DiscriminatorColumn", 513, null, null);
        this.createProperty("column-result", COLUMN_RESULT,
                66096, ColumnResult.class);	// NOI18N
        this.createAttribute(COLUMN_RESULT, "name", "Name", 257, null, null);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Java Persistence 1.0 - Sets the name assigned to the result set mapping and used to reference it.
     * @generated
     */
    @Override
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }
    /**
     * Java Persistence 1.0 - Gets the name assigned to the result set mapping and used to reference it.<p>
     * 
     * @generated
     */
    @Override
    public String getName() {
        return (String)this.getAttributeValue(NAME);
    }

    /**
     * Java Persistence 1.0 - Sets the specifies the result mapping for an entity result.
     * @generated
     */
    public void setEntityResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
        this.setValue(ENTITY_RESULT, index, (EntityResult)value);
    }
    /**
     * Gets the specifies the result mapping for an entity result.<p>
     * 
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult getEntityResult(int index) {
        return (EntityResult)this.getValue(ENTITY_RESULT, index);
    }

    /**
     * Returns the number of properties in property EntityResult
     * @generated
     */
    public int sizeEntityResult() {
        return this.size(ENTITY_RESULT);
    }

    /**
     * Sets the specifies the result mapping for an entity result.<p>
     * @generated
     */
    public void setEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] value) {
        this.setValue(ENTITY_RESULT, value);
    }
    /**
     * Gets the specifies the result mapping for an entity result.<p>
     * 
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] getEntityResult() {
        return (EntityResult[])this.getValues(ENTITY_RESULT);
    }

    /**
     * Adds the specifies the result mapping for an entity result.<p>
     * @generated
     */
    public int addEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
        return this.addValue(ENTITY_RESULT, (EntityResult)value);
    }

    /**
     * Removes the specifies the result mapping for an entity result.<p>
     * @generated
     */
    public int removeEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
        return this.removeValue(ENTITY_RESULT, (EntityResult)value);
    }

    /**
     * Java Persistence 1.0 - Sets the specifies the result mapping for a scalar result.
     * @generated
     */
    public void setColumnResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
        this.setValue(COLUMN_RESULT, index, (ColumnResult)value);
    }
    /**
     * Gets the specifies the result mapping for a scalar result.<p>
     * 
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumnResult(int index) {
        return (ColumnResult)this.getValue(COLUMN_RESULT, index);
    }

    /**
     * Returns the number of properties in property ColumnResult
     * @generated
     */
    public int sizeColumnResult() {
        return this.size(COLUMN_RESULT);
    }

    /**
     * Sets the specifies the result mapping for a scalar result.<p>
     * @generated
     */
    public void setColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
        this.setValue(COLUMN_RESULT, value);
    }
    /**
     * Gets the specifies the result mapping for a scalar result.<p>
     * 
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumnResult() {
        return (ColumnResult[])this.getValues(COLUMN_RESULT);
    }

    /**
     * Adds the specifies the result mapping for a scalar result.<p>
     * @generated
     */
    public int addColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
        return this.addValue(COLUMN_RESULT, (ColumnResult)value);
    }

    /**
     * Removes the specifies the result mapping for a scalar result.<p>
     * @generated
     */
    public int removeColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
        return this.removeValue(COLUMN_RESULT, (ColumnResult)value);
    }

    
    /**
     * Java Persistence 1.0 - return a new instance of the bean
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult newEntityResult() { return new EntityResult();}
    /**
     * Java Persistence 1.0 - return a new instance of the bean
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult newColumnResult() { return new ColumnResult();}
    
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

        
        for (int i = 0; i < this.sizeEntityResult(); i++) {
            EntityResult element = (EntityResult) this.getEntityResult(i);
            if (element != null) {
                element.validate();
            }
        }

        for (int i = 0; i < this.sizeColumnResult(); i++) {
            ColumnResult element = (ColumnResult) this.getColumnResult(i);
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
        str.append("EntityResult["+this.sizeEntityResult()+"]");	// NOI18N
        for(int i=0; i<this.sizeEntityResult(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean) this.getEntityResult(i);
            if (n != null)
                n.dump(str, indent +"\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(ENTITY_RESULT, i, str, indent);
        }
        
        
        // Child nodes
        
        str.append(indent);
        str.append("ColumnResult["+this.sizeColumnResult()+"]");	// NOI18N
        for(int i=0; i<this.sizeColumnResult(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean) this.getColumnResult(i);
            if (n != null)
                n.dump(str, indent +"\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(COLUMN_RESULT, i, str, indent);
        }
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SqlResultSetMapping\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
