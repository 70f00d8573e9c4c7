/*
 * Holds a repeatable list of web property entries, each a WebProperty bean with name and value
 * attributes. The constructor registers the single indexed property and declares its two
 * attributes on it. Indexed and whole-array accessors, add/remove and size then all work on the
 * inherited base-bean list stored under the WebProperty name. dump prints the count and then each
 * entry with its index, recursing into the entry bean.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SessionProperties extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties {
	/**
	 * Static and shared across all SessionProperties; every constructor passes this one Vector to
	 * the base class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String PROPERTY = "WebProperty";	// NOI18N
	static Class webPropertyClass;

	public SessionProperties() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SessionProperties(int options) {
            super(comparators, runtimeVersion);
            // One table for the single list property; it has to exist before createProperty and
            // the two createAttribute calls that refer to it.
            initPropertyTables(1);
            this.createProperty("property", 
                PROPERTY, 
                66096, 
                (webPropertyClass == null) ? (webPropertyClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.WebProperty")) : webPropertyClass); // NOI18N
            // Attached to the list property by name, so these must follow createProperty. The
            // attribute names Name and Value are the same ones WebProperty reads and writes.
            this.createAttribute(PROPERTY, "name", "Name", 257, null, null);
            this.createAttribute(PROPERTY, "value", "Value", 257, null, null);
            this.initialize(options);
	}

	void initialize(int options) {
	}

	
	/**
	 * Replaces the entry at index. The cast requires this package's WebProperty, so a different
	 * API implementation throws ClassCastException.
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
	 * Replaces the whole list with the given array and, unlike the single-entry methods, does no
	 * cast to this package's WebProperty.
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
	 * Builds a detached entry that joins the list only through addWebProperty or a setter.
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
		// Prints the count first, then one #i: block per entry. With two entries the output reads
		// WebProperty[2], then #0: and #1:, each followed by that bean's dump one tab deeper and
		// its attributes at index i.
		str.append(PROPERTY+"["+this.sizeWebProperty()+"]");
		// The loop bound calls sizeWebProperty on every pass rather than reusing the count printed
		// above.
		for(int i=0; i<this.sizeWebProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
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
		str.append("SessionProperties\n");	// NOI18N
		// The leading newline in the indent starts each dumped line fresh under the
		// SessionProperties header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
                                                                                                             
        /**
         * Wraps ClassNotFoundException in NoClassDefFoundError with the original as cause, keeping
         * the constructor free of checked exceptions.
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
