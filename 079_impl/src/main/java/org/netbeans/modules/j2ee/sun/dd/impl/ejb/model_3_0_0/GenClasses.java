/*
 * Holds the four optional string children of a gen-classes element: remote-impl, local-impl,
 * remote-home-impl and local-home-impl. The constructor registers each one as a single-valued
 * string property, and all four share one String class reference that is loaded on first use. Each
 * getter and setter pair reads or writes its property through the inherited storage, keyed by the
 * matching name constant. dump prints the four values in a fixed order, and dumpBeanNode wraps
 * that output under a GenClasses heading.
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
 * <code><!ELEMENT gen-classes (remote-impl?, local-impl?, remote-home-impl?, local-home-impl?)></code>
 * <p>
 */
public class GenClasses extends SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.GenClasses
{

	/**
	 * One vector shared by all instances and passed to each super constructor; the static add and
	 * remove methods below modify it in place.
	 */
	static Vector comparators = new Vector();

	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String REMOTE_IMPL = "RemoteImpl";	// NOI18N
	public static final String LOCAL_IMPL = "LocalImpl";	// NOI18N
	public static final String REMOTE_HOME_IMPL = "RemoteHomeImpl";	// NOI18N
	public static final String LOCAL_HOME_IMPL = "LocalHomeImpl";	// NOI18N
	/**
	 * Shared by all four properties: the first createProperty call of the first construction loads
	 * java.lang.String, and the other three calls reuse it.
	 */
	static Class stringClass;

	public GenClasses() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public GenClasses(int options)
	{
		super(comparators, runtimeVersion);
		// Four slots, one per createProperty call below; adding a child element means raising this
		// count as well.
		initPropertyTables(4);
		// TYPE_0_1 marks the child as optional and single-valued, in line with the ? in the
		// element declaration.
		this.createProperty("remote-impl", 
						REMOTE_IMPL, 
						Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
						stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass);
		this.createProperty("local-impl", 
						LOCAL_IMPL, 
						Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
						stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass);
		this.createProperty("remote-home-impl", 
						REMOTE_HOME_IMPL, 
						Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
						stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass);
		this.createProperty("local-home-impl", 
						LOCAL_HOME_IMPL, 
						Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
						stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Stores the string as given; any trimming happens only when dump prints it.
	 */
	public void setRemoteImpl(String value) {
            this.setValue(REMOTE_IMPL, value);
	}

	public String getRemoteImpl() {
		return (String) this.getValue(REMOTE_IMPL);
	}

	public void setLocalImpl(String value) {
            this.setValue(LOCAL_IMPL, value);
	}

	public String getLocalImpl() {
		return (String) this.getValue(LOCAL_IMPL);
	}

	public void setRemoteHomeImpl(String value) {
            this.setValue(REMOTE_HOME_IMPL, value);
	}

	public String getRemoteHomeImpl() {
		return (String) this.getValue(REMOTE_HOME_IMPL);
	}

	public void setLocalHomeImpl(String value) {
            this.setValue(LOCAL_HOME_IMPL, value);
	}

	public String getLocalHomeImpl() {
		return (String) this.getValue(LOCAL_HOME_IMPL);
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
		// Each block prints the name, then the value between angle brackets; for example, a value
		// of " Foo " prints as <Foo> because of trim, and an absent value prints as <null>.
		s = this.getRemoteImpl();
		str.append(indent);
		str.append("RemoteImpl");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((s == null) ? "null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		// Index 0 is the only position, because each of these properties holds at most one value.
		this.dumpAttributes(REMOTE_IMPL, 0, str, indent);

		s = this.getLocalImpl();
		str.append(indent);
		str.append("LocalImpl");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((s == null) ? "null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LOCAL_IMPL, 0, str, indent);

		s = this.getRemoteHomeImpl();
		str.append(indent);
		str.append("RemoteHomeImpl");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((s == null) ? "null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(REMOTE_HOME_IMPL, 0, str, indent);

		s = this.getLocalHomeImpl();
		str.append(indent);
		str.append("LocalHomeImpl");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((s == null) ? "null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LOCAL_HOME_IMPL, 0, str, indent);

	}
	/**
	 * Passes an indent that starts with a newline, so each property name printed by dump begins a
	 * new line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("GenClasses\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	// Loads a property class by name
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrows as NoClassDefFoundError with the original exception as cause, so a missing
			// class surfaces as an unchecked error at construction.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
