package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class CompositeId extends BaseBean {
    
    /**
     * One list per class, shared by every CompositeId. addComparator and removeComparator change
     * it for all instances, and each constructor hands this same list to BaseBean.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion =
            new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String META = "Meta";
    public static final String KEY_PROPERTY = "KeyProperty";
    public static final String KEY_MANY_TO_ONE = "KeyManyToOne";
    
    public CompositeId() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public CompositeId(int options) {
        super(comparators, runtimeVersion);
        // The count, 3, matches the createProperty calls below (Meta, KeyProperty, KeyManyToOne),
        // so keep the two in step when a property is added or dropped.
        initPropertyTables(3);
        this.createProperty("meta", 
            META, 
            65840, 
            java.lang.String.class);
        // Each attribute names its owning property by constant, so it follows that property's
        // createProperty call.
        this.createAttribute(META, "attribute", 
            "Attribute", 
            257, 
            null, null);
        // Only "true" and "false" are listed for inherit, and "true" is its default.
        this.createAttribute(META, "inherit", 
            "Inherit", 
            2, 
            new String[] { "true", "false" }, 
            "true");
        this.createProperty("key-property", 
            KEY_PROPERTY, 
            66114, 
            KeyProperty.class);
        this.createAttribute(KEY_PROPERTY, "name", 
            "Name", 
            257, 
            null, null);
        this.createAttribute(KEY_PROPERTY, "access", 
            "Access", 
            513, 
            null, null);
        this.createAttribute(KEY_PROPERTY, "type", 
            "Type", 
            513, 
            null, null);
        this.createAttribute(KEY_PROPERTY, "column", 
            "Column", 
            513, 
            null, null);
        this.createAttribute(KEY_PROPERTY, "length", 
            "Length", 
            513, 
            null, null);
        this.createAttribute(KEY_PROPERTY, "node", 
            "Node", 
            513, 
            null, null);
        this.createProperty("key-many-to-one", 
            KEY_MANY_TO_ONE, 
            66114, 
            KeyManyToOne.class);
        this.createAttribute(KEY_MANY_TO_ONE, "name", 
            "Name", 
            257, 
            null, null);
        this.createAttribute(KEY_MANY_TO_ONE, "access", 
            "Access", 
            513, 
            null, null);
        this.createAttribute(KEY_MANY_TO_ONE, "class", 
            "Class", 
            513, 
            null, null);
        this.createAttribute(KEY_MANY_TO_ONE, "entity-name", 
            "EntityName", 
            513, 
            null, null);
        this.createAttribute(KEY_MANY_TO_ONE, "column", 
            "Column", 
            513, 
            null, null);
        this.createAttribute(KEY_MANY_TO_ONE, "foreign-key", 
            "ForeignKey", 
            513, 
            null, null);
        // Lazy accepts "false" or "proxy" and, unlike inherit, has no default.
        this.createAttribute(KEY_MANY_TO_ONE, "lazy", 
            "Lazy", 
            514, 
            new String[] { "false", "proxy" }, 
            null);
        // Runs last, after every property and attribute is registered.
        this.initialize(options);
    }
    
    /**
     * The body is empty, so options changes nothing yet. The no-argument constructor passes 1.
     */
    void initialize(int options) {
    
    }
    // This attribute is an array, possibly empty
    public void setMeta(int index, String value) {
        this.setValue(META, index, value);
    }
    
    public String getMeta(int index) {
        return (String)this.getValue(META, index);
    }
    
    // Return the number of properties
    public int sizeMeta() {
        return this.size(META);
    }
    
    public void setMeta(java.lang.String[] value) {
        this.setValue(META, value);
    }
    
    public java.lang.String[] getMeta() {
        return (java.lang.String[])this.getValues(META);
    }
    
    // Add a new element returning its index in the list
    public int addMeta(java.lang.String value) {
        int positionOfNewItem = this.addValue(META, value);
        return positionOfNewItem;
    }
    
    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeMeta(java.lang.String value) {
        return this.removeValue(META, value);
    }
    
    // This attribute is an array, possibly empty
    public void setKeyProperty(int index, KeyProperty value) {
        this.setValue(KEY_PROPERTY, index, value);
    }
    
    public KeyProperty getKeyProperty(int index) {
        return (KeyProperty)this.getValue(KEY_PROPERTY, index);
    }
    
    // Return the number of properties
    public int sizeKeyProperty() {
        return this.size(KEY_PROPERTY);
    }
    
    public void setKeyProperty(KeyProperty[] value) {
        this.setValue(KEY_PROPERTY, value);
    }
    
    public KeyProperty[] getKeyProperty() {
        return (KeyProperty[])this.getValues(KEY_PROPERTY);
    }
    
    // Add a new element returning its index in the list
    public int addKeyProperty(KeyProperty value) {
        int positionOfNewItem = this.addValue(KEY_PROPERTY, value);
        return positionOfNewItem;
    }
    
    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeKeyProperty(KeyProperty value) {
        return this.removeValue(KEY_PROPERTY, value);
    }
    
    // This attribute is an array, possibly empty
    public void setKeyManyToOne(int index, KeyManyToOne value) {
        this.setValue(KEY_MANY_TO_ONE, index, value);
    }
    
    public KeyManyToOne getKeyManyToOne(int index) {
        return (KeyManyToOne)this.getValue(KEY_MANY_TO_ONE, index);
    }
    
    // Return the number of properties
    public int sizeKeyManyToOne() {
        return this.size(KEY_MANY_TO_ONE);
    }
    
    public void setKeyManyToOne(KeyManyToOne[] value) {
        this.setValue(KEY_MANY_TO_ONE, value);
    }
    
    public KeyManyToOne[] getKeyManyToOne() {
        return (KeyManyToOne[])this.getValues(KEY_MANY_TO_ONE);
    }
    
    // Add a new element returning its index in the list
    public int addKeyManyToOne(KeyManyToOne value) {
        int positionOfNewItem = this.addValue(KEY_MANY_TO_ONE, value);
        return positionOfNewItem;
    }
    
    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeKeyManyToOne(KeyManyToOne value) {
        return this.removeValue(KEY_MANY_TO_ONE, value);
    }
    
    // Create a new bean using it's default constructor.
    // This does not add it to any bean graph.
    public KeyProperty newKeyProperty() {
        return new KeyProperty();
    }
    
    // Create a new bean using it's default constructor.
    // This does not add it to any bean graph.
    public KeyManyToOne newKeyManyToOne() {
        return new KeyManyToOne();
    }
    
    /**
     * Static, so this affects every CompositeId and not just one instance.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    public void validate() throws ValidateException {
    }
    
    /** 
     * Dump the content of this bean into the given buffer.
     * @param str A StringBuffer used as the target of the dump.
     * @param indent A String used as a prefix to each line (used for recursive calls).
     */
    @Override
    public void dump(StringBuffer str, String indent){
        // Sections print in a fixed order (Meta, KeyProperty, KeyManyToOne). Each has a "[count]"
        // header and then one "#i:" entry per element, so an empty list shows only "Name[0]".
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("Meta["+this.sizeMeta()+"]");
        for(int i=0; i<this.sizeMeta(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            o = this.getMeta(i);
            // Meta entries are plain strings. Null prints as "null", and any other value is
            // trimmed inside angle brackets.
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(META, i, str, indent);
        }
        str.append(indent);
        str.append("KeyProperty["+this.sizeKeyProperty()+"]");
        for(int i=0; i<this.sizeKeyProperty(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean)this.getKeyProperty(i);
            // Child beans recurse with one more tab of indent. A null slot prints "null" instead
            // of being dereferenced.
            if (n!=null) n.dump(str, indent+"\t");
            else str.append(indent+"\tnull");
            // Attributes are dumped with the outer indent, not the child's.
            this.dumpAttributes(KEY_PROPERTY, i, str, indent);
        }
        str.append(indent);
        str.append("KeyManyToOne["+this.sizeKeyManyToOne()+"]");
        for(int i=0; i<this.sizeKeyManyToOne(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean)this.getKeyManyToOne(i);
            if (n!=null) n.dump(str, indent+"\t");
            else str.append(indent+"\tnull");
            this.dumpAttributes(KEY_MANY_TO_ONE, i, str, indent);
        }
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("CompositeId\n");
        // The indent starts with a newline, so each section begins on its own line. With "\n  ", a
        // child entry is prefixed by "\n  \t".
        this.dump(str, "\n  ");
        return str.toString();
    }


}
