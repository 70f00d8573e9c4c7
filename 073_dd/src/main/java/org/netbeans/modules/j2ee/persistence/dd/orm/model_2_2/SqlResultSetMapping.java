package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Schema2beans bean for one sql-result-set-mapping element. It has a name attribute, an optional
 * description and three repeatable child lists: entity results, constructor results and column
 * results. Each list is stored under its property name constant and addressed by index.
 */
public class SqlResultSetMapping extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping {
    /**
     * Every instance of this class shares this list, and it is handed to the BaseBean constructor.
     * A comparator added through addComparator therefore affects all SqlResultSetMapping beans,
     * including ones already built.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String NAME = "Name";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String ENTITY_RESULT = "EntityResult";	// NOI18N
    public static final String CONSTRUCTOR_RESULT = "ConstructorResult";	// NOI18N
    public static final String COLUMN_RESULT = "ColumnResult";	// NOI18N
    
    /**
     * Passes options 1. Here initialize ignores its options, so any value gives the same bean.
     */
    public SqlResultSetMapping() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public SqlResultSetMapping(int options) {
        super(comparators, runtimeVersion);
        // Sized for the four properties registered below. Keep the count in step if a property is
        // added or removed.
        initPropertyTables(4);
        this.createProperty("description", 	// NOI18N
                DESCRIPTION, 
                65808, 
                java.lang.String.class);
        this.createProperty("entity-result", 	// NOI18N
                ENTITY_RESULT, 
                66096, 
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.EntityResult.class);
        // An attribute is attached to a property by that property's name. Each createAttribute
        // call therefore follows the createProperty call for its element.
        this.createAttribute(ENTITY_RESULT, "entity-class",	// NOI18N
                "EntityClass", 	// NOI18N
                257, null, null);
        this.createAttribute(ENTITY_RESULT, "discriminator-column",	// NOI18N
                "DiscriminatorColumn", 	// NOI18N
                513, null, null);
        this.createProperty("constructor-result", 	// NOI18N
                CONSTRUCTOR_RESULT, 
                66096, 
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.ConstructorResult.class);
        this.createAttribute(CONSTRUCTOR_RESULT, "target-class",	// NOI18N
                "TargetClass", 	// NOI18N
                257, null, null);
        this.createProperty("column-result", 	// NOI18N
                COLUMN_RESULT, 
                66096, 
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.ColumnResult.class);
        this.createAttribute(COLUMN_RESULT, "name",	// NOI18N
                "Name", 	// NOI18N
                257, null, null);
        // The XML attribute "class" is exposed as Class2 because an accessor named getClass would
        // clash with the final Object.getClass.
        this.createAttribute(COLUMN_RESULT, "class",	// NOI18N
                "Class2", 	// NOI18N
                513, null, null);
        this.initialize(options);
    }
    
    void initialize(int options) {
        // nothing to do for BEANS
        
        // nothing to do for ATTRIBUTE
    }
    
    //
    // Access methods for attributes
    //
    
    /**
     * Set the Name attribute 
     *
     * @param value  the attribute value
     */
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }
    
    /**
     * Get the Name attribute.
     *
     * @return the attribute value
     */
    public String getName() {
        return this.getAttributeValue(NAME);
    }
    
    /**
     * Set the description  property value
     *
     * @param  value  the property value
     */
    public void setDescription(String value) {
        setValue(DESCRIPTION, value); 
    }
    
    /**
     * Get the description property value.
     *
     * @return  the property value
     */
    public String getDescription() {
        return (String)getValue(DESCRIPTION); 
    }
    
    /**
     * Set the entity-result element's value at the specified given index
     *
     * @param index  the array index of the new element to be set
     * @param value  the new value to be set
     */
    public void setEntityResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
        // The interface argument is cast to this package's EntityResult. Any other implementation
        // of the interface throws ClassCastException here, before the list is touched.
        EntityResult value = (EntityResult)valueInterface;
        this.setValue(ENTITY_RESULT, index, value); 
    }
    
    /**
     * Get the entity-result property value at the given index
     *
     * @param index  the array index of the element to fetch
     * @return value the element value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult getEntityResult(int index) {
        return (EntityResult)getValue(ENTITY_RESULT, index); 
    }
    
    /**
     * Get the number of entity-result property values
     *
     * @return the property elements count
     */
    public int sizeEntityResult() {
        return size(ENTITY_RESULT); 
    }
    
    /**
     * Set the entity-result property value
     *
     * @param value  the array of new property elements value
     */
    public void setEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] value) {
        setValue(ENTITY_RESULT, value); 
    }
    
    /**
     * Get the entity-result property values
     *
     * @return the array of property elements value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] getEntityResult() {
        return (EntityResult[])getValues(ENTITY_RESULT); 
    }
    
    /**
     * Add a new entity-result element
     *
     * @param value  the new element value
     * @return the array index in which the value has been inserted
     */
    public int addEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
        // Same cast rule as the indexed setter. The returned value is the position at which the
        // element was stored.
        EntityResult value = (EntityResult)valueInterface;
        int positionOfNewItem = addValue(ENTITY_RESULT, value);
        return positionOfNewItem; 
    }
    
    /**
     * Remove an entity-result element
     *
     * @param value  the element to remove
     * @return the index of the removed element
     */
    public int removeEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
        // Same cast rule. An argument of another implementation throws instead of returning an
        // index.
        EntityResult value = (EntityResult)valueInterface;
        return removeValue(ENTITY_RESULT, value); 
    }
    
    /**
     * Set the constructor-result element's value at the specified given index
     *
     * @param index  the array index of the new element to be set
     * @param value  the new value to be set
     */
    public void setConstructorResult(int index, ConstructorResult value) {
        // Unlike the entity and column result methods, this one takes the concrete
        // ConstructorResult, so no cast is needed.
        this.setValue(CONSTRUCTOR_RESULT, index, value); 
    }
    
    /**
     * Get the constructor-result property value at the given index
     *
     * @param index  the array index of the element to fetch
     * @return value the element value
     */
    public ConstructorResult getConstructorResult(int index) {
        return (ConstructorResult)getValue(CONSTRUCTOR_RESULT, index); 
    }
    
    /**
     * Get the number of constructor-result property values
     *
     * @return the property elements count
     */
    public int sizeConstructorResult() {
        return size(CONSTRUCTOR_RESULT); 
    }
    
    /**
     * Set the constructor-result property value
     *
     * @param value  the array of new property elements value
     */
    public void setConstructorResult(ConstructorResult[] value) {
        setValue(CONSTRUCTOR_RESULT, value); 
    }
    
    /**
     * Get the constructor-result property values
     *
     * @return the array of property elements value
     */
    public ConstructorResult[] getConstructorResult() {
        return (ConstructorResult[])getValues(CONSTRUCTOR_RESULT); 
    }
    
    /**
     * Add a new constructor-result element
     *
     * @param value  the new element value
     * @return the array index in which the value has been inserted
     */
    public int addConstructorResult(ConstructorResult value) {
        int positionOfNewItem = addValue(CONSTRUCTOR_RESULT, value); 
        return positionOfNewItem; 
    }
    
    /**
     * Remove an constructor-result element
     *
     * @param value  the element to remove
     * @return the index of the removed element
     */
    public int removeConstructorResult(ConstructorResult value) {
        return removeValue(CONSTRUCTOR_RESULT, value); 
    }
    
    /**
     * Set the column-result element's value at the specified given index
     *
     * @param index  the array index of the new element to be set
     * @param value  the new value to be set
     */
    public void setColumnResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
        // Same cast rule as for entity results: only this package's ColumnResult is accepted.
        ColumnResult value = (ColumnResult)valueInterface;
        this.setValue(COLUMN_RESULT, index, value); 
    }
    
    /**
     * Get the column-result property value at the given index
     *
     * @param index  the array index of the element to fetch
     * @return value the element value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumnResult(int index) {
        return (ColumnResult)getValue(COLUMN_RESULT, index); 
    }
    
    /**
     * Get the number of column-result property values
     *
     * @return the property elements count
     */
    public int sizeColumnResult() {
        return size(COLUMN_RESULT); 
    }
    
    /**
     * Set the column-result property value
     *
     * @param value  the array of new property elements value
     */
    public void setColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
        setValue(COLUMN_RESULT, value); 
    }
    
    /**
     * Get the column-result property values
     *
     * @return the array of property elements value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumnResult() {
        return (ColumnResult[])getValues(COLUMN_RESULT); 
    }
    
    /**
     * Add a new column-result element
     *
     * @param value  the new element value
     * @return the array index in which the value has been inserted
     */
    public int addColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
        ColumnResult value = (ColumnResult)valueInterface;
        int positionOfNewItem = addValue(COLUMN_RESULT, value); 
        return positionOfNewItem; 
    }
    
    /**
     * Remove an column-result element
     *
     * @param value  the element to remove
     * @return the index of the removed element
     */
    public int removeColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
        ColumnResult value = (ColumnResult)valueInterface;
        return removeValue(COLUMN_RESULT, value); 
    }
    
    /**
     * These factories return this package's concrete classes, which are the only kind the casting
     * setters accept.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult newEntityResult() {
        return new EntityResult(); 
    }

    public ConstructorResult newConstructorResult() {
        return new ConstructorResult(); 
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult newColumnResult() {
        return new ColumnResult(); 
    }
    
    /**
     * Static, so this changes the comparator list for every instance of this class.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * Checks the name first, then each child list in order. The first failure throws, and the
     * remaining children are not checked.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            // A missing name is the only check on this bean's own values. The description may be
            // absent.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        for (int _index = 0; _index < sizeEntityResult(); ++_index) {
            org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.EntityResult element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.EntityResult)getEntityResult(_index);
            // A null slot in a list is skipped, not reported.
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < sizeConstructorResult(); ++_index) {
            org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.ConstructorResult element = getConstructorResult(_index);
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < sizeColumnResult(); ++_index) {
            org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.ColumnResult element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.ColumnResult)getColumnResult(_index);
            if (element != null) {
                element.validate();
            }
        }
    }
    
    @Override
    public void dump(StringBuffer str, String indent){
        // Output layout: a label, then the value in angle brackets. Each list follows as
        // Label[count], then "#i:" and that child's own dump one tab deeper.
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent+"\t");
        str.append("<");
        Object o;
        o=this.getDescription();
        // The value is trimmed, and a missing description prints as null.
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        str.append("EntityResult["+this.sizeEntityResult()+"]");	// NOI18N
        for(int i=0; i<this.sizeEntityResult(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");	// NOI18N
            BaseBean n = (BaseBean)this.getEntityResult(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                // A null slot still prints an entry, so the "#i" numbers stay aligned with list
                // positions.
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(ENTITY_RESULT, i, str, indent);
        }
        str.append(indent);
        str.append("ConstructorResult["+this.sizeConstructorResult()+"]");	// NOI18N
        for(int i=0; i<this.sizeConstructorResult(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");	// NOI18N
            BaseBean n = this.getConstructorResult(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(CONSTRUCTOR_RESULT, i, str, indent);
        }
        str.append(indent);
        str.append("ColumnResult["+this.sizeColumnResult()+"]");	// NOI18N
        for(int i=0; i<this.sizeColumnResult(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");	// NOI18N
            BaseBean n = (BaseBean)this.getColumnResult(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(COLUMN_RESULT, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SqlResultSetMapping\n");	// NOI18N
        // The starting indent begins with a newline, so every append of indent starts a new line.
        // Children get "\n  \t" and grandchildren "\n  \t\t".
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
