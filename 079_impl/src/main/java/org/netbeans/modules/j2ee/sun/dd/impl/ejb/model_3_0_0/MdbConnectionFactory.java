/*
 * Holds an mdb-connection-factory element: a required jndi-name string and an optional
 * default-resource-principal bean. The constructor registers both properties. The principal's
 * implementation class comes from the common model_2_1_0 package, not from this package, and it is
 * cached after its first load. The setter and factory for the principal work with that class, and
 * getters return the stored values. dump prints the name as text and recurses into the principal
 * when one is present.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * This class matches the DTD elementful schema2beans data graph class to
 * manage the contents of the following DTD element :
 * <p>
 * <code><!ELEMENT mdb-connection-factory (jndi-name, default-resource-principal?)></code>
 * <p>
 */
public class MdbConnectionFactory extends SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbConnectionFactory
{

	/**
	 * One vector shared by every instance via the super constructor and modified in place by the
	 * static add and remove methods.
	 */
	static Vector comparators = new Vector();

	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N
	/**
	 * Both caches are filled on the first construction and reused by later ones.
	 */
	static Class stringClass;
	static Class defaultResourcePrincipalClass;

	public MdbConnectionFactory() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MdbConnectionFactory(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(2);
		// TYPE_1 marks jndi-name as exactly one occurrence, unlike the optional principal
		// registered after it.
		this.createProperty("jndi-name", 
						JNDI_NAME, 
						Common.TYPE_1 | Common.TYPE_STRING | Common.TYPE_KEY,
						stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass);
		// Loads the principal class from the common model_2_1_0 package, which is the same class
		// the setter casts to and newDefaultResourcePrincipal creates.
		this.createProperty("default-resource-principal", 
						DEFAULT_RESOURCE_PRINCIPAL, 
						Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
						defaultResourcePrincipalClass == null ? (defaultResourcePrincipalClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal"))
											: defaultResourcePrincipalClass);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setJndiName(String value) {
            this.setValue(JNDI_NAME, value);
	}

	public String getJndiName() {
		return (String) this.getValue(JNDI_NAME);
	}

	public void setDefaultResourcePrincipal(DefaultResourcePrincipal value)
	{
            // Throws ClassCastException for any DefaultResourcePrincipal implementation other than
            // the model_2_1_0 class; null passes the cast.
            this.setValue(DEFAULT_RESOURCE_PRINCIPAL, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal) value);
	}

	public DefaultResourcePrincipal getDefaultResourcePrincipal() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal) this.getValue(DEFAULT_RESOURCE_PRINCIPAL);
	}

	/**
	 * Returns a detached principal, which is attached only when it is passed to
	 * setDefaultResourcePrincipal.
	 */
	public DefaultResourcePrincipal newDefaultResourcePrincipal() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.DefaultResourcePrincipal();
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
		String s;
		org.netbeans.modules.schema2beans.BaseBean n;
		s = this.getJndiName();
		str.append(indent);
		str.append("JndiName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		// Prints the trimmed name in angle brackets; for example, " jms/Cf " becomes <jms/Cf>, and
		// a missing name prints <null>.
		str.append((s == null) ? "null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JNDI_NAME, 0, str, indent);

		// The principal is dumped one tab deeper when present; when absent, a null line is printed
		// at that indent.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getDefaultResourcePrincipal();
		str.append(indent);
		str.append("DefaultResourcePrincipal");	// NOI18N
		if (n != null)
		   n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(DEFAULT_RESOURCE_PRINCIPAL, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MdbConnectionFactory\n");	// NOI18N
		// Starts the indent with a newline, so JndiName and DefaultResourcePrincipal each appear
		// on their own line under the heading.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	// Loads a property class by name
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Wraps the lookup failure in an unchecked error that keeps the cause, so it
			// propagates out of the constructor without being declared.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
