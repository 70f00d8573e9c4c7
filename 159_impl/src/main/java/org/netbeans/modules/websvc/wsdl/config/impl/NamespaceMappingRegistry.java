package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a list of NamespaceMapping elements. Each element carries namespace and packageName
 * attributes.
 */
public class NamespaceMappingRegistry extends BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.NamespaceMappingRegistry {
    /**
     * This static list is handed to the base constructor of every instance.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public final static String NAMESPACEMAPPING = "NamespaceMapping";	// NOI18N

    public NamespaceMappingRegistry() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NamespaceMappingRegistry(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see setXXX/getXXX methods for user information)

	// Properties
	this.initPropertyTables(1);
	this.createProperty("namespaceMapping", 	// NOI18N
		NAMESPACEMAPPING, 
		66096, 
		NamespaceMapping.class);
	// Attributes are declared on NAMESPACEMAPPING and must come after its createProperty call.
	this.createAttribute(NAMESPACEMAPPING, "namespace", "Namespace", 
						257, 
						null, null);
	this.createAttribute(NAMESPACEMAPPING, "packageName", "PackageName", 
						257, 
						null, null);
	this.initialize(options);
    }

    void initialize(int options) {
    }

	// This attribute is an array, possibly empty
    public void setNamespaceMapping(int index, org.netbeans.modules.websvc.wsdl.config.api.NamespaceMapping valueInterface) {
	// Accepts only this package's NamespaceMapping class; other implementations throw
	// ClassCastException.
	NamespaceMapping value = (NamespaceMapping) valueInterface;
	setValue(NAMESPACEMAPPING, index, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.NamespaceMapping getNamespaceMapping(int index) {
	return (NamespaceMapping)getValue(NAMESPACEMAPPING, index);
    }

    // Return the number of properties
    public int sizeNamespaceMapping() {
	return size(NAMESPACEMAPPING);
    }

	// This attribute is an array, possibly empty
    public void setNamespaceMapping(org.netbeans.modules.websvc.wsdl.config.api.NamespaceMapping[] value) {
	
	
	setValue(NAMESPACEMAPPING, value);
	
    }

    public org.netbeans.modules.websvc.wsdl.config.api.NamespaceMapping[] getNamespaceMapping() {
	// The cast holds only if the returned array's component type is NamespaceMapping.
	return (NamespaceMapping[]) getValues(NAMESPACEMAPPING);
    }

    // Add a new element returning its index in the list
    public int addNamespaceMapping(org.netbeans.modules.websvc.wsdl.config.api.NamespaceMapping valueInterface) {
	NamespaceMapping value = (NamespaceMapping) valueInterface;
	// Returns the index the base class assigned to the added element.
	int positionOfNewItem = addValue(NAMESPACEMAPPING, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeNamespaceMapping(org.netbeans.modules.websvc.wsdl.config.api.NamespaceMapping valueInterface) {
	NamespaceMapping value = (NamespaceMapping) valueInterface;
	// Returns the index the element had, as reported by removeValue.
	return removeValue(NAMESPACEMAPPING, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.NamespaceMapping newNamespaceMapping() {
	return new NamespaceMapping();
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

    // Validating property namespaceMapping
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Stops at the first invalid mapping. Earlier entries are already checked and later ones are
	// not. An empty registry passes.
	for (int _index = 0; _index < this.sizeNamespaceMapping(); ++_index) {
	    NamespaceMapping element = (NamespaceMapping) this.getNamespaceMapping(_index);
	    // Null slots are skipped, not reported as errors.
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
	// Three mappings give "NamespaceMapping[3]", then blocks "#0:" to "#2:", each followed by its
	// attributes.
	str.append(NAMESPACEMAPPING+"["+this.sizeNamespaceMapping()+"]");	// NOI18N
	for(int i=0; i<this.sizeNamespaceMapping(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamespaceMapping(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(NAMESPACEMAPPING, i, str, indent);	// NOI18N
	}
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("NamespaceMappingRegistry\n");
	this.dump(str, "\n  ");
	return str.toString();
    }

}
