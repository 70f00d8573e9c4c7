package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a list of Schema elements. Each element carries namespace and location attributes.
 */
public class Import extends BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.Import {
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public final static String SCHEMA = "Schema";	// NOI18N

    public Import() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Import(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see setXXX/getXXX methods for user information)

	// Properties
	this.initPropertyTables(1);
	this.createProperty("schema", 	// NOI18N
		SCHEMA, 
		66096, 
		Schema.class);
	// Attributes are declared on SCHEMA and must follow its createProperty call.
	this.createAttribute(SCHEMA, "namespace", "Namespace", 
						257, 
						null, null);
	this.createAttribute(SCHEMA, "location", "Location", 
						257, 
						null, null);
	this.initialize(options);
    }

    void initialize(int options) {
    }

	// This attribute is an array, possibly empty
    public void setSchema(int index, org.netbeans.modules.websvc.wsdl.config.api.Schema valueInterface) {
	// Throws ClassCastException for a Schema implementation from outside this package.
	Schema value = (Schema) valueInterface;
	setValue(SCHEMA, index, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Schema getSchema(int index) {
	return (Schema)getValue(SCHEMA, index);
    }

    // Return the number of properties
    public int sizeSchema() {
	return size(SCHEMA);
    }

	// This attribute is an array, possibly empty
    public void setSchema(org.netbeans.modules.websvc.wsdl.config.api.Schema[] value) {
	
	
	setValue(SCHEMA, value);
	
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Schema[] getSchema() {
	// The cast requires the returned array to have Schema as its component type.
	return (Schema[]) getValues(SCHEMA);
    }

    // Add a new element returning its index in the list
    public int addSchema(org.netbeans.modules.websvc.wsdl.config.api.Schema valueInterface) {
	Schema value = (Schema) valueInterface;
	int positionOfNewItem = addValue(SCHEMA, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeSchema(org.netbeans.modules.websvc.wsdl.config.api.Schema valueInterface) {
	Schema value = (Schema) valueInterface;
	return removeValue(SCHEMA, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Schema newSchema() {
	return new Schema();
    }

    /**
     * Add an comparator to the bean
     */
    static public void addComparator(BeanComparator c) {
	comparators.add(c);
    }

    /**
     * Remove an comparator from the bean
     */
    static public void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }

    // Validating property schema
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// An empty list passes. Null entries are skipped, and each non-null Schema must pass its own
	// validate.
	for (int _index = 0; _index < this.sizeSchema(); ++_index) {
	    Schema element = (Schema) this.getSchema(_index);
	    if (element != null) {
		element.validate();
	    }
	}
    }

    // Dump the content of this bean returning it as a String
    @Override
    public void dump(StringBuffer str, String indent){
	org.netbeans.modules.schema2beans.BaseBean n;
	str.append(indent);
	// One "Schema[n]" header, then one "#i:" block per element, nested one tab deeper.
	str.append(SCHEMA+"["+this.sizeSchema()+"]");	// NOI18N
	for(int i=0; i<this.sizeSchema(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (org.netbeans.modules.schema2beans.BaseBean) this.getSchema(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(SCHEMA, i, str, indent);	// NOI18N
	}
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("Import\n");
	// The leading newline in the indent puts each dumped part on its own line.
	this.dump(str, "\n  ");
	return str.toString();
    }

}
