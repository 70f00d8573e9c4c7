package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * @generated
 */
public class Table extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N

    public Table() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Table(int options) {
        super(comparators, runtimeVersion);
        // Properties (see root bean comments for the bean graph)
        this.initPropertyTables(1);
        this.createProperty("unique-constraint", UNIQUE_CONSTRAINT,
                66096, UniqueConstraint.class);	// NOI18N
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Java Persistence 1.0 - Sets the name of table
     * @generated
     */
    @Override
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }
    /**
     * Java Persistence 1.0 - Gets the name of table.<p>
     * 
     * @generated
     */
    @Override
    public String getName() {
        return (String)this.getAttributeValue(NAME);
    }

    /**
     * Java Persistence 1.0 - Sets the catalog of table
     * @generated
     */
    public void setCatalog(String value) {
        this.setAttributeValue(CATALOG, value);
    }
    /**
     * Java Persistence 1.0 - Gets the catalog of table.<p>
     * 
     * @generated
     */
    public String getCatalog() {
        return (String)this.getAttributeValue(CATALOG);
    }

    /**
     * Java Persistence 1.0 - Sets the schema of table
     * @generated
     */
    public void setSchema(String value) {
        this.setAttributeValue(SCHEMA, value);
    }
    /**
     * Java Persistence 1.0 - Gets the schema of table.<p>
     * 
     * @generated
     */
    public String getSchema() {
        return (String)this.getAttributeValue(SCHEMA);
    }

    /**
     * Java Persistence 1.0 - Sets the unique constraint that are to be placed on table in DDL
     * @generated
     */
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        this.setValue(UNIQUE_CONSTRAINT, index, (UniqueConstraint)value);
    }
    /**
     * Java Persistence 1.0 - Gets the unique constraint that are to be placed on table in DDL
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
     * Java Persistence 1.0 - Sets the unique constraint that are to be placed on table in DDL
     * @generated
     */
    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
        this.setValue(UNIQUE_CONSTRAINT, value);
    }
    /**
     * Java Persistence 1.0 - Gets the unique constraint that are to be placed on table in DDL
     * @generated
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
        return (UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
    }

    /**
     * Java Persistence 1.0 - Adds the unique constraint that are to be placed on table in DDL
     * @generated
     */
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        return this.addValue(UNIQUE_CONSTRAINT, (UniqueConstraint)value);
    }

    /**
     * Java Persistence 1.0 - Removes the unique constraint that are to be placed on table in DDL
     * @generated
     */
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
        return this.removeValue(UNIQUE_CONSTRAINT, (UniqueConstraint)value);
    }

    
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
        str.append("Table\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
