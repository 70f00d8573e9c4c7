/*
 * Models a container that holds an ordered, repeatable list of DataSource beans, built on the
 * schema2beans BaseBean runtime. The constructor registers a single property, "data-source", and
 * its four attributes. Every accessor afterwards reaches that property through the DATA_SOURCE
 * name, so the string used at registration and in the accessors must stay identical. Comparators
 * live in a class-wide static Vector that is handed to each new instance. dump and dumpBeanNode
 * build a readable text tree by recursing into each contained bean.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class DataSources extends BaseBean {
    /**
     * Class-wide list handed to the BaseBean constructor of every instance; addComparator and
     * removeComparator edit this same Vector.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
        5,
        0,
        0);  // NOI18N
    
    
    public static final String DATA_SOURCE = "DataSource";	// NOI18N
    
    public DataSources() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public DataSources(int options) {
        super(comparators, runtimeVersion);
        // The argument 1 matches the single createProperty call that follows; the attributes after
        // it are attached to that property by its DATA_SOURCE name.
        this.initPropertyTables(1);
        // The element class is resolved lazily: the first construction loads it through
        // classForName and caches it in dataSourceClass, and later constructions reuse the cached
        // value. The numeric flags are passed to the runtime unchanged.
        this.createProperty("data-source",
            DATA_SOURCE,
            66096,
            ((dataSourceClass == null) ? (dataSourceClass = classForName("org.netbeans.modules.web.struts.config.model.DataSource")) : dataSourceClass));    // NOI18N
        this.createAttribute(DATA_SOURCE, "id", "Id",        // NOI18N
                        516,
                        null, null);
        this.createAttribute(DATA_SOURCE, "className", "ClassName",        // NOI18N
                        513,
                        null, null);
        this.createAttribute(DATA_SOURCE, "key", "Key",        // NOI18N
                        513,
                        null, null);
        this.createAttribute(DATA_SOURCE, "type", "Type",        // NOI18N
                        257,
                        null, null);
        // Runs last, after the property and its attributes exist; its body is empty, so options
        // has no further effect here.
        this.initialize(options);
    }
    
    // Setting the default values of the properties
    void initialize(int options) {
        
    }
    
    
    // This attribute is a vector
    public void setDataSource(int index, DataSource value) {
        this.setValue(DATA_SOURCE, index, value);
    }
    
    public DataSource getDataSource(int index) {
        return (DataSource)this.getValue(DATA_SOURCE, index);
    }
    
    /** Return the number of properties
     * @return The number of properties
     */
    // This attribute is a vector
    public int sizeDataSource() {
        return this.size(DATA_SOURCE);
    }
    
    // This attribute is an array, possibly empty
    public void setDataSource(DataSource[] value) {
        this.setValue(DATA_SOURCE, value);
    }
    
    public DataSource[] getDataSource() {
        return (DataSource[])this.getValues(DATA_SOURCE);
    }
    
    // Return the positionof the new property
    // Add a new element returning its index in the list
    public int addDataSource(DataSource value) {
        int positionOfNewItem = this.addValue(DATA_SOURCE, value);
        return positionOfNewItem;
    }
    
    public int removeDataSource(DataSource value) {
        return this.removeValue(DATA_SOURCE, value);
    }
    
    public DataSource newDataSource() {
        return new DataSource();
    }
    
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    
    public void validate() throws ValidateException {
    }
    
    /**
     * Writes a header with the current count, then one entry per index. With two beans the output
     * is "DataSource[2]", then "#0:" followed by the first bean's own dump one tab deeper and its
     * attributes, then the same for "#1:". A null slot prints the text null instead of recursing.
     */
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        str.append(indent);
        str.append("DataSource["+this.sizeDataSource()+"]");  // NOI18N
        for(int i=0; i<this.sizeDataSource(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getDataSource(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(DATA_SOURCE, i, str, indent);
        }
        
    }
    /**
     * Seeds the buffer with the class label and uses an indent of newline plus two spaces, so each
     * line that dump emits starts on a fresh line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("DataSources\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
    // Loads a class by name; a missing class is reported as NoClassDefFoundError
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // initCause keeps the original ClassNotFoundException, and the unchecked error lets
            // the constructors call this without declaring a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Cache for the DataSource class object, filled on first construction and shared by all later
     * ones.
     */
    static Class dataSourceClass;
}
