/*
 * Holds a WSDL port as a schema2beans bean with two string properties, namespace URI and local
 * part. The constructor registers both with SunBaseBean under the public name constants, which the
 * getters and setters then use as keys. validate requires both values, and dump renders them as
 * indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class WsdlPort extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.WsdlPort {

	/**
	 * Comparator list shared by every instance; each constructor passes it to the superclass, and
	 * addComparator and removeComparator change it for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAMESPACEURI = "NamespaceURI";	// NOI18N
	public static final String LOCALPART = "Localpart";	// NOI18N

	static Class class$java$lang$String;

	public WsdlPort() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public WsdlPort(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the two createProperty calls that follow.
		initPropertyTables(2);
		createProperty("namespaceURI", 
			NAMESPACEURI, 
			65824, 
			(class$java$lang$String == null?(class$java$lang$String = WsdlPort.class$("java.lang.String")):class$java$lang$String));
		createProperty("localpart", 
			LOCALPART, 
			65824, 
			(class$java$lang$String == null?(class$java$lang$String = WsdlPort.class$("java.lang.String")):class$java$lang$String));
		// Called after both properties are registered; its body is empty, so options changes
		// nothing here.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setNamespaceURI(String value) {
		setValue(NAMESPACEURI, value);
	}

	public String getNamespaceURI() {
		return (String)getValue(NAMESPACEURI);
	}

	public void setLocalpart(String value) {
		setValue(LOCALPART, value);
	}

	public String getLocalpart() {
		return (String)getValue(LOCALPART);
	}

	/**
	 * Adds a comparator shared by all beans of this class.
	 * @param c The comparator being added
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	/**
	 * Removes a comparator shared by all beans of this class.
	 * @param c The comparator being removed
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}



	/**
	 * Checks the namespace URI first, so a bean missing both values reports only namespaceURI.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (this.getNamespaceURI() == null) {
			throw new ValidateException("getNamespaceURI() == null", ValidateException.FailureType.NULL_VALUE, "namespaceURI", this);
		}
		if (this.getLocalpart() == null) {
			throw new ValidateException("getLocalpart() == null", ValidateException.FailureType.NULL_VALUE, "localpart", this);
		}
	}

	/**
	 * Writes each value trimmed inside angle brackets, or the text null when it is unset, followed
	 * by its attributes at index 0.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("NamespaceURI");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getNamespaceURI();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("NamespaceURI", 0, str, indent);
		str.append(indent);
		str.append("Localpart");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getLocalpart();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("Localpart", 0, str, indent);
	}

   // Returns the bean's name followed by a dump of its properties.
   public String dumpBeanNode(){
      StringBuffer str = new StringBuffer();
      str.append("WsdlPort\n");
      // The leading newline in the indent puts each property name on its own line.
      this.dump(str, "\n  ");
      return str.toString();
   }

/**
 * Resolves a class by name; a ClassNotFoundException becomes a NoClassDefFoundError with the
 * original exception kept as its cause.
 */
static Class class$(String class_) {
	Class c;
   try {
         c = Class.forName(class_);
      }
   catch (ClassNotFoundException e){
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   return c;
}
}
