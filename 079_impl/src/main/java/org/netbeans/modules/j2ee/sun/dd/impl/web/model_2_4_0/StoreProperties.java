/*
 * Holds a repeatable list of WebProperty entries for the store, each declared with name and value
 * attributes. The constructor registers the one indexed property before attaching its attributes,
 * and every accessor reads or writes the inherited base-bean list under the WebProperty name.
 * Single-entry methods cast to this package's WebProperty, while the array setter passes the array
 * through as given. dump prints the entry count and recurses into each entry by index.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class StoreProperties extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties {
	/**
	 * A single static Vector shared by all StoreProperties instances, handed to the base
	 * constructor and changed in place by the static comparator methods.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String PROPERTY = "WebProperty";	// NOI18N
	static Class webPropertyClass;

	public StoreProperties() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public StoreProperties(int options) {
            super(comparators, runtimeVersion);
            // Allocates the table for the one list property; createProperty and the
            // createAttribute calls depend on it existing first.
            initPropertyTables(1);
            this.createProperty("property", 
                PROPERTY, 
                66096, 
                (webPropertyClass == null) ? (webPropertyClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.WebProperty")) : webPropertyClass); // NOI18N
            // These name the list property, so they run only after createProperty. Their Name and
            // Value attribute names are the ones WebProperty uses for its accessors.
            this.createAttribute(PROPERTY, "name", "Name", 257, null, null);
            this.createAttribute(PROPERTY, "value", "Value", 257, null, null);
            this.initialize(options);
	}

	void initialize(int options) {
	}

	
	/**
	 * Overwrites position index; passing a non-package implementation of the API interface fails
	 * at the cast with ClassCastException.
	 */
	public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		this.setValue(PROPERTY, index, (WebProperty)value);
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
		return (WebProperty)this.getValue(PROPERTY, index);
	}
	
	
	// This attribute is an array, possibly empty
	public int sizeWebProperty() {
		return this.size(PROPERTY);
	}
	
	
	/**
	 * Swaps in the whole array at once, without the per-entry cast the other setters apply.
	 */
	public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
		this.setValue(PROPERTY, value);
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
		return (WebProperty[]) this.getValues(PROPERTY);
	}
	
	
	// Add a new element returning its index in the list
	public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return this.addValue(PROPERTY, (WebProperty)value);
	}
	
	
	// Remove an element using its referece
	// Returns the index the element had in the list
	public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return this.removeValue(PROPERTY, (WebProperty)value);
	}
	
	
	/**
	 * Returns a fresh entry that is not in the list until added or set.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
		return new WebProperty();
	}
	
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	

	public void validate() throws ValidateException {
	}
	
        @Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		// Attribute: PROPERTY
		str.append(indent);
		// Starts with the size in brackets, then one #i: block per entry. Three entries give
		// WebProperty[3], then #0:, #1: and #2:, each with the entry's dump one tab deeper, or
		// null, followed by its attributes at index i.
		str.append(PROPERTY+"["+this.sizeWebProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeWebProperty(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getWebProperty(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY, i, str, indent);
		}
	}
	
        @Override
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("StoreProperties\n");	// NOI18N
		// The indent begins with a newline, so each dumped item lands on its own line beneath the
		// StoreProperties header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
                                                                                                             
        /**
         * Rethrows a missing class as NoClassDefFoundError, keeping the ClassNotFoundException as
         * cause, so callers need not handle a checked exception.
         */
        static private Class loadClass(String name) {
            try {
                return java.lang.Class.forName(name);
            } catch (ClassNotFoundException ex) {
                NoClassDefFoundError e = new NoClassDefFoundError();
                e.initCause(ex);
                throw e;
            }
        }
        
}
