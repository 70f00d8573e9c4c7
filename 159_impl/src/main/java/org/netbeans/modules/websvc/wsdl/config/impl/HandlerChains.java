package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a list of Chain elements. Each element carries the runAt and roles attributes declared
 * in the constructor.
 */
public class HandlerChains extends BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.HandlerChains {
    /**
     * This one static list is shared by every instance. Each constructor passes it to the base
     * class.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public final static String CHAIN = "Chain";	// NOI18N

    public HandlerChains() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public HandlerChains(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see setXXX/getXXX methods for user information)

	// Properties
	this.initPropertyTables(1);
	this.createProperty("chain", 	// NOI18N
		CHAIN, 
		66096, 
		Chain.class);
	// Attributes are attached to the CHAIN property, so they must be declared after createProperty
	// registers it.
	this.createAttribute(CHAIN, "runAt", "RunAt", 
						257, 
						null, "client");
	this.createAttribute(CHAIN, "roles", "Roles", 
						513, 
						null, null);
	this.initialize(options);
    }

    void initialize(int options) {
    }

	// This attribute is an array, possibly empty
    public void setChain(int index, org.netbeans.modules.websvc.wsdl.config.api.Chain valueInterface) {
	// The cast throws ClassCastException for any Chain implementation other than this package's
	// class. A null passes the cast.
	Chain value = (Chain) valueInterface;
	setValue(CHAIN, index, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Chain getChain(int index) {
	return (Chain)getValue(CHAIN, index);
    }

    // Return the number of properties
    public int sizeChain() {
	return size(CHAIN);
    }

	// This attribute is an array, possibly empty
    public void setChain(org.netbeans.modules.websvc.wsdl.config.api.Chain[] value) {
	
	
	setValue(CHAIN, value);
	
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Chain[] getChain() {
	// The cast succeeds only if the returned array's component type is Chain.
	return (Chain[]) getValues(CHAIN);
    }

    // Add a new element returning its index in the list
    public int addChain(org.netbeans.modules.websvc.wsdl.config.api.Chain valueInterface) {
	Chain value = (Chain) valueInterface;
	int positionOfNewItem = addValue(CHAIN, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeChain(org.netbeans.modules.websvc.wsdl.config.api.Chain valueInterface) {
	Chain value = (Chain) valueInterface;
	return removeValue(CHAIN, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Chain newChain() {
	return new Chain();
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

    // Validating property chain
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// The size is read again on each pass. An empty list validates without error, and null entries
	// are skipped.
	for (int _index = 0; _index < this.sizeChain(); ++_index) {
	    Chain element = (Chain) this.getChain(_index);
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
	// Two chains give "Chain[2]", then "#0:" and "#1:" lines, each nested one tab deeper.
	str.append(CHAIN+"["+this.sizeChain()+"]");	// NOI18N
	for(int i=0; i<this.sizeChain(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (org.netbeans.modules.schema2beans.BaseBean) this.getChain(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(CHAIN, i, str, indent);	// NOI18N
	}
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("HandlerChains\n");
	// Every indent starts with a newline, so each appended indent begins a new line.
	this.dump(str, "\n  ");
	return str.toString();
    }
}
