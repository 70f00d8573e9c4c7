package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Schema2beans bean for a table element. Name, catalog and schema are attributes, and unique
 * constraints and indexes are repeatable child lists.
 */
public class Table extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table {
    /**
     * Shared by all Table instances and passed to the BaseBean constructor. A comparator added
     * here affects every table bean.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String NAME = "Name";	// NOI18N
    public static final String CATALOG = "Catalog";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
    public static final String INDEX = "Index";	// NOI18N
    
    public Table() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public Table(int options) {
        super(comparators, runtimeVersion);
        // Two slots, one for unique-constraint and one for index.
        initPropertyTables(2);
        this.createProperty("unique-constraint", 	// NOI18N
                UNIQUE_CONSTRAINT, 
                66096, 
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.UniqueConstraint.class);
        // An attribute is attached to a property by that property's name. Each createAttribute
        // call therefore follows the createProperty call for its element.
        this.createAttribute(UNIQUE_CONSTRAINT, "name",	// NOI18N
                "Name", 	// NOI18N
                513, null, null);
        this.createProperty("index", 	// NOI18N
                INDEX, 
                66096, 
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Index.class);
        this.createAttribute(INDEX, "name",	// NOI18N
                "Name", 	// NOI18N
                513, null, null);
        this.createAttribute(INDEX, "column-list",	// NOI18N
                "ColumnList", 	// NOI18N
                257, null, null);
        this.createAttribute(INDEX, "unique",	// NOI18N
                "Unique", 	// NOI18N
                513, null, null);
        this.initialize(options);
    }
    
    void initialize(int options) {
        // nothing to do for BEANS
        
        // nothing to do for ATTRIBUTE
    }
    
    //
    // Access methods for optional attributes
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
    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }
    
    /**
     * Set the Catalog attribute 
     *
     * @param value  the attribute value
     */
    public void setCatalog(String value) {
        this.setAttributeValue(CATALOG, value);
    }
    
    /**
     * Get the Catalog attribute.
     *
     * @return the attribute value
     */
    @Override
    public String getCatalog() {
        return this.getAttributeValue(CATALOG);
    }
    
    /**
     * Set the Schema attribute 
     *
     * @param value  the attribute value
     */
    public void setSchema(String value) {
        this.setAttributeValue(SCHEMA, value);
    }
    
    /**
     * Get the Schema attribute.
     *
     * @return the attribute value
     */
    @Override
    public String getSchema() {
        return this.getAttributeValue(SCHEMA);
    }
    
    /**
     * Set the unique-constraint element's value at the specified given index
     *
     * @param index  the array index of the new element to be set
     * @param value  the new value to be set
     */
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        // The interface argument is cast to this package's UniqueConstraint. Another
        // implementation throws ClassCastException and leaves the list unchanged.
        UniqueConstraint value = (UniqueConstraint)valueInterface;
        this.setValue(UNIQUE_CONSTRAINT, index, value); 
    }
    
    /**
     * Get the unique-constraint property value at the given index
     *
     * @param index  the array index of the element to fetch
     * @return value the element value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint)getValue(UNIQUE_CONSTRAINT, index); 
    }
    
    /**
     * Get the number of unique-constraint property values
     *
     * @return the property elements count
     */
    public int sizeUniqueConstraint() {
        return size(UNIQUE_CONSTRAINT); 
    }
    
    /**
     * Set the unique-constraint property value
     *
     * @param value  the array of new property elements value
     */
    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
        setValue(UNIQUE_CONSTRAINT, value); 
    }
    
    /**
     * Get the unique-constraint property values
     *
     * @return the array of property elements value
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
        return (UniqueConstraint[])getValues(UNIQUE_CONSTRAINT); 
    }
    
    /**
     * Add a new unique-constraint element
     *
     * @param value  the new element value
     * @return the array index in which the value has been inserted
     */
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        // Same cast rule as the indexed setter. The returned value is the position the element was
        // stored at.
        UniqueConstraint value = (UniqueConstraint)valueInterface;
        int positionOfNewItem = addValue(UNIQUE_CONSTRAINT, value); 
        return positionOfNewItem; 
    }
    
    /**
     * Remove an unique-constraint element
     *
     * @param value  the element to remove
     * @return the index of the removed element
     */
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
        // Same cast rule. An argument of another implementation throws instead of returning an
        // index.
        UniqueConstraint value = (UniqueConstraint)valueInterface;
        return removeValue(UNIQUE_CONSTRAINT, value); 
    }
    
    /**
     * Set the index element's value at the specified given index
     *
     * @param index  the array index of the new element to be set
     * @param value  the new value to be set
     */
    public void setIndex(int index, Index value) {
        // The index methods take the concrete Index type, so nothing is cast. The int parameter
        // named index is the list position.
        this.setValue(INDEX, index, value); 
    }
    
    /**
     * Get the index property value at the given index
     *
     * @param index  the array index of the element to fetch
     * @return value the element value
     */
    public Index getIndex(int index) {
        return (Index)getValue(INDEX, index); 
    }
    
    /**
     * Get the number of index property values
     *
     * @return the property elements count
     */
    public int sizeIndex() {
        return size(INDEX); 
    }
    
    /**
     * Set the index property value
     *
     * @param value  the array of new property elements value
     */
    public void setIndex(Index[] value) {
        setValue(INDEX, value); 
    }
    
    /**
     * Get the index property values
     *
     * @return the array of property elements value
     */
    public Index[] getIndex() {
        return (Index[])getValues(INDEX); 
    }
    
    /**
     * Add a new index element
     *
     * @param value  the new element value
     * @return the array index in which the value has been inserted
     */
    public int addIndex(Index value) {
        int positionOfNewItem = addValue(INDEX, value); 
        return positionOfNewItem; 
    }
    
    /**
     * Remove an index element
     *
     * @param value  the element to remove
     * @return the index of the removed element
     */
    public int removeIndex(Index value) {
        return removeValue(INDEX, value); 
    }
    
    /**
     * Returns the concrete class that the unique-constraint setters cast to.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
        return new UniqueConstraint(); 
    }

    /**
     * Returns the concrete Index type that the index methods take directly.
     */
    public Index newIndex() {
        return new Index();
    }
    
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * Only the child lists are checked, so name, catalog and schema may all be null. Null slots
     * are skipped. The first child that fails throws and stops the walk.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
            org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.UniqueConstraint element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.UniqueConstraint)getUniqueConstraint(_index);
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < sizeIndex(); ++_index) {
            org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Index element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Index)getIndex(_index);
            if (element != null) {
                element.validate();
            }
        }
    }
    
    @Override
    public void dump(StringBuffer str, String indent){
        // Each list prints as Label[count], then "#i:" and that child's own dump one tab deeper.
        str.append(indent);
        str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
        for(int i=0; i<this.sizeUniqueConstraint(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");	// NOI18N
            BaseBean n = (BaseBean)this.getUniqueConstraint(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                // A null slot still prints an entry, so the "#i" numbers stay aligned with list
                // positions.
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
        }
        str.append(indent);
        str.append("Index["+this.sizeIndex()+"]");	// NOI18N
        for(int i=0; i<this.sizeIndex(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");	// NOI18N
            BaseBean n = this.getIndex(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
            this.dumpAttributes(INDEX, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Table\n");	// NOI18N
        // The starting indent begins with a newline, so each appended indent starts a new line.
        // Nested children are shifted one more tab per level.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
