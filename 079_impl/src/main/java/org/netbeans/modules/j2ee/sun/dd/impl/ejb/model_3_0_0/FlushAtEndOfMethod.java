/*
 * Holds the method children of a flush-at-end-of-method element as one repeated bean property in
 * the schema2beans tree. The constructor registers that property under the name METHOD, backed by
 * this package's Method class, which is loaded once and cached in a static field. Every accessor
 * then forwards to the inherited indexed or array storage keyed by METHOD, and API-typed arguments
 * are cast to the package's Method class first. dump and dumpBeanNode render the list as indented
 * text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * This class matches the DTD elementful schema2beans data graph class to
 * manage the contents of the following DTD element :
 * <p>
 * <code><!ELEMENT flush-at-end-of-method (method)+></code>
 * <p>
 */
public class FlushAtEndOfMethod extends SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.FlushAtEndOfMethod
{
	/**
	 * Shared by every instance of this class and handed to each one's super constructor;
	 * addComparator and removeComparator change this single vector, and Vector synchronizes those
	 * calls.
	 */
	static Vector comparators = new Vector();
	
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String METHOD = "Method";	// NOI18N

	/**
	 * Cache for the loaded Method class, filled by the first constructor call so later
	 * constructions skip Class.forName.
	 */
	static Class methodClass;
	
	public FlushAtEndOfMethod() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public FlushAtEndOfMethod(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for exactly one property, matching the single createProperty call that follows.
		initPropertyTables(1);
		// Registers the XML name method under the bean name METHOD; the flags are combined with
		// bitwise OR, and TYPE_1_N matches the one-or-more repetition of the element.
		this.createProperty("method", 
						METHOD, 
						Common.TYPE_1_N | Common.TYPE_BEAN | Common.TYPE_KEY,
						methodClass == null ? (methodClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.Method"))
											: methodClass);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setMethod(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.Method value)
	{
            // The cast requires this package's Method; any other implementation of the API
            // interface throws ClassCastException here, while null passes the cast.
            this.setValue(METHOD, index, (Method) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Method getMethod(int index) {
		return (Method) this.getValue(METHOD, index);
	}

	// Return the number of properties
	public int sizeMethod() {
		return this.size(METHOD);
	}

	public void setMethod(org.netbeans.modules.j2ee.sun.dd.api.ejb.Method[] value) {
	        this.setValue(METHOD, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Method[] getMethod() {
		return (Method[]) this.getValues(METHOD);
	}

	public int addMethod(org.netbeans.modules.j2ee.sun.dd.api.ejb.Method value) {
		int positionOfNewItem = this.addValue(METHOD, (Method) value);
		return positionOfNewItem;
	}

	public int removeMethod(org.netbeans.modules.j2ee.sun.dd.api.ejb.Method value) {
		return this.removeValue(METHOD, (Method) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Method newMethod() {
		return new Method();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
    @Override
	public void validate() throws ValidateException
	{
	}
	
	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		// For two methods this appends the indent, then Method[2], followed by entries #0: and
		// #1:, each dumped one tab deeper or shown as null.
		str.append("Method["+this.sizeMethod()+"]");	// NOI18N
		for(int i=0; i<this.sizeMethod(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getMethod(i);
			if (n != null)
			   n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(METHOD, i, str, indent);
		}
		
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("FlushAtEndOfMethod\n");	// NOI18N
		// The indent begins with a newline, so each entry that dump writes starts on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	// Loads a property class by name
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Wraps the checked exception in an unchecked error that keeps it as the cause, so the
			// constructors need not declare it.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
