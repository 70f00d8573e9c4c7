/*
 * Represents one property entry whose Name and Value are attributes and whose optional Description
 * is a String child element. The constructor registers only the description element, so the two
 * attributes are reached by name through the inherited attribute store. dump prints the trimmed
 * description between angle brackets, and dumpBeanNode adds a header.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WebProperty extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty {
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	/**
	 * Cached String class used as the element type of description, loaded once on first
	 * construction.
	 */
	static Class stringClass;

	public WebProperty() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public WebProperty(int options) {
            super(comparators, runtimeVersion);
            // Only one table: description is the sole child element, while Name and Value live as
            // attributes outside these tables.
            initPropertyTables(1);
            this.createProperty("description", 
                DESCRIPTION, 
                65808, 
                (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass); // NOI18N
            this.initialize(options);
	}

	void initialize(int options) {
	}
	
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}
	
	
	public String getName() {
		return this.getAttributeValue(NAME);
	}
	
	
	/**
	 * This one-argument overload sets the Value attribute. The two-argument setValue called in
	 * setDescription is the inherited element setter, and the two are easy to confuse when
	 * editing.
	 */
	public void setValue(String value) {
		this.setAttributeValue(VALUE, value);
	}
	
	
	/**
	 * Likewise, the no-argument getValue returns the Value attribute, whereas
	 * getValue(DESCRIPTION) reads the element.
	 */
	public String getValue() {
		return this.getAttributeValue(VALUE);
	}
	
	
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, (String)value);
	}
	
	
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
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
		String s;
                str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent+"\t");
		str.append("<");
		s = this.getDescription();
		str.append((s==null?"null":s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
	}
	
        @Override
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("WebProperty\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
                                                                                                             
        /**
         * Converts ClassNotFoundException into NoClassDefFoundError with the original as cause, so
         * the constructor needs no throws clause.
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
