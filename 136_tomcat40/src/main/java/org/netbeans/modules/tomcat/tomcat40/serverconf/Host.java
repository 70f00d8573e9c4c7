/*
 * Models a host element of a server configuration as a schema2beans BaseBean tree, and is itself
 * one of the child beans an Engine holds. The constructor registers repeated Boolean Valve
 * entries, a single Boolean Logger, repeated Context child beans and a single DefaultContext child
 * bean, together with each one's attribute names. Typed accessors forward to the inherited
 * name-keyed value calls, so the constants must stay equal to the createProperty names. dump
 * prints this bean's sections and recurses into the Context and DefaultContext beans, and the
 * static comparator list and cached Class objects are shared by all instances.
 */
package org.netbeans.modules.tomcat.tomcat40.serverconf;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Host extends BaseBean {
    /**
     * Every Host passes this one Vector to its BaseBean constructor; addComparator and
     * removeComparator edit it in place.
     */
    static Vector comparators = new Vector();
    public static final String VALVE = "Valve";	// NOI18N
    public static final String LOGGER = "Logger";	// NOI18N
    public static final String CONTEXT = "Context";	// NOI18N
    public static final String DEFAULTCONTEXT = "DefaultContext";	// NOI18N
    /**
     * Resolved once through classForName on the first construction and reused afterwards; the two
     * bean classes are looked up by their qualified names.
     */
    static Class booleanClass;
    static Class contextClass;
    static Class defaultContextClass;

    public Host() {
	this(Common.USE_DEFAULT_VALUES);
    }

    public Host(int options)
    {
	// Registration has to sit between super(...) and initialize so that the accessors below find
	// properties under these names.
	super(comparators, new Version(1, 2, 0));
	createProperty("Valve", 	// NOI18N
		VALVE, 
		66352,
		booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
	// The first argument ties each attribute to the Valve property registered just above; the same
	// nine Valve attribute names are used as in Engine.
	createAttribute("Valve", "className", "ClassName",
						257,
						null, null);
	createAttribute("Valve", "directory", "Directory",
						513,
						null, null);
	createAttribute("Valve", "prefix", "Prefix",
						513,
						null, null);
	createAttribute("Valve", "suffix", "Suffix",
						513,
						null, null);
	createAttribute("Valve", "pattern", "Pattern",
						513,
						null, null);
	createAttribute("Valve", "resolveHosts", "ResolveHosts",
						513,
						null, null);
	createAttribute("Valve", "allow", "Allow",
						513,
						null, null);
	createAttribute("Valve", "deny", "Deny",
						513,
						null, null);
	createAttribute("Valve", "debug", "Debug",
						513,
						null, null);
	createProperty("Logger", 	// NOI18N
		LOGGER, 
		66320,
		booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);
	createAttribute("Logger", "className", "ClassName",
						257,
						null, null);
	createAttribute("Logger", "verbosity", "Verbosity",
						513,
						null, null);
	createAttribute("Logger", "directory", "Directory",
						513,
						null, null);
	createAttribute("Logger", "prefix", "Prefix",
						513,
						null, null);
	createAttribute("Logger", "suffix", "Suffix",
						513,
						null, null);
	createAttribute("Logger", "timestamp", "Timestamp",
						513,
						null, null);
	createAttribute("Logger", "loaderClass", "LoaderClass",
						513,
						null, null);
	createAttribute("Logger", "workDir", "WorkDir",
						513,
						null, null);
	createAttribute("Logger", "debug", "Debug",
						513,
						null, null);
	// Context entries are child beans, so its attributes belong to each Context element, not to
	// this Host.
	createProperty("Context", 	// NOI18N
		CONTEXT, 
		66096,
		contextClass == null ? (contextClass = classForName("org.netbeans.modules.tomcat.tomcat40.serverconf.Context")) : contextClass);
	createAttribute("Context", "path", "Path",
						257,
						null, null);
	createAttribute("Context", "docBase", "DocBase",
						257,
						null, null);
	createAttribute("Context", "className", "ClassName",
						513,
						null, null);
	createAttribute("Context", "cookies", "Cookies",
						513,
						null, null);
	createAttribute("Context", "crossContext", "CrossContext",
						513,
						null, null);
	createAttribute("Context", "reloadable", "Reloadable",
						513,
						null, null);
	createAttribute("Context", "useNaming", "UseNaming",
						513,
						null, null);
	createAttribute("Context", "wrapperClass", "WrapperClass",
						513,
						null, null);
	createAttribute("Context", "override", "Override",
						513,
						null, null);
	createAttribute("Context", "privileged", "Privileged",
						513,
						null, null);
	createAttribute("Context", "workDir", "WorkDir",
						513,
						null, null);
	createAttribute("Context", "debug", "Debug",
						513,
						null, null);
	// DefaultContext is also a child bean but single-valued, so it is read and written without an
	// index.
	createProperty("DefaultContext", 	// NOI18N
		DEFAULTCONTEXT, 
		66064,
		defaultContextClass == null ? (defaultContextClass = classForName("org.netbeans.modules.tomcat.tomcat40.serverconf.DefaultContext")) : defaultContextClass);
	createAttribute("DefaultContext", "cookies", "Cookies",
						513,
						null, null);
	createAttribute("DefaultContext", "crossContext", "CrossContext",
						513,
						null, null);
	createAttribute("DefaultContext", "reloadable", "Reloadable",
						513,
						null, null);
	createAttribute("DefaultContext", "useNaming", "UseNaming",
						513,
						null, null);
	createAttribute("DefaultContext", "wrapperClass", "WrapperClass",
						513,
						null, null);
	// Runs once all properties exist; because initialize is empty here, the options value changes
	// nothing.
	this.initialize(options);
    }

    // This attribute is an array
    public void setValve(int index, boolean value) {
	setValue(VALVE, index, value?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isValve(int index) {
	// Falls back to the schema2beans boolean default when the stored entry is null, so an unset
	// index does not fail on unboxing.
	Boolean ret = (Boolean) getValue(VALVE, index);
	if (ret == null)
	    ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
	return ret.booleanValue();
    }

    public void setValve(boolean[] value) {
	// Copies into a Boolean array, or passes null through; the cast selects the array overload, so
	// {false} leaves exactly one Valve entry.
	Boolean[] values = null;
	if (value != null) {
	    values = new Boolean[value.length];
	    for (int ix = 0; ix < value.length; ix++) {
		values[ix] = new Boolean(value[ix]);
	    }
	}
	setValue(VALVE, (Object[]) values);
    }

    public boolean[] getValve() {
	boolean[] ret = null;
	// Null from getValues gives a null result, not an empty array; otherwise the elements are
	// unboxed in order.
	Boolean[] values = (Boolean[]) getValues(VALVE);
	if (values != null) {
	    ret = new boolean[values.length];
	    for (int ix = 0; ix < values.length; ix++) {
		ret[ix] = values[ix].booleanValue();
	    }
	}
	return ret;
    }

    // Return the number of properties
    public int sizeValve() {
	return size(VALVE);
    }

    // Add a new element returning its index in the list
    public int addValve(boolean value) {
	int positionOfNewItem = addValue(VALVE, value?Boolean.TRUE:Boolean.FALSE);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeValve(boolean value) {
	// Removal is by value, so among equal entries BaseBean decides which one is removed; the
	// returned number is its index before removal.
	return removeValue(VALVE, value?Boolean.TRUE:Boolean.FALSE);
    }

    // Remove an element using its index
    public void removeValve(int index) {
	removeValue(VALVE, index);
    }

    // This attribute is optional
    public void setLogger(boolean value) {
	setValue(LOGGER, value?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isLogger() {
	// Same null-to-default fallback as isValve, for the single Logger value.
	Boolean ret = (Boolean) getValue(LOGGER);
	if (ret == null)
	    ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
	return ret.booleanValue();
    }

    // This attribute is an array
    public void setContext(int index, Context value) {
	setValue(CONTEXT, index, value);
    }

    public Context getContext(int index) {
	return (Context) getValue(CONTEXT, index);
    }

    public void setContext(Context[] value) {
	// Replaces every Context entry at once with the contents of the given array.
	setValue(CONTEXT, value);
    }

    public Context[] getContext() {
	return (Context[]) getValues(CONTEXT);
    }

    // Return the number of properties
    public int sizeContext() {
	return size(CONTEXT);
    }

    // Add a new element returning its index in the list
    public int addContext(Context value) {
	int positionOfNewItem = addValue(CONTEXT, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeContext(Context value) {
	return removeValue(CONTEXT, value);
    }

    // This attribute is optional
    public void setDefaultContext(DefaultContext value) {
	setValue(DEFAULTCONTEXT, value);
    }

    public DefaultContext getDefaultContext() {
	// Can return null when no DefaultContext has been set; dump checks for this case.
	return (DefaultContext) getValue(DEFAULTCONTEXT);
    }

    void initialize(int options) {
    }

    public static void addComparator(BeanComparator c) {
	// Edits the static Vector that all Host instances share.
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }

    /**
     * Validation method; this bean performs no checks.
     */
    public void validate() throws ValidateException {
    }

    /**
     * Dump the content of this bean tree through the StringBuffer.
     * 
     * @param str buffer where to dump the bean tree.
     * @param indent indentation prefix for each line
     */
    public void dump(StringBuffer str, String indent){
	BaseBean n;
	// Each section begins with the indent, whose leading newline from dumpBeanNode puts every
	// header on its own line.
	str.append(indent);
	str.append("Valve["+this.sizeValve()+"]");	// NOI18N
	for(int i=0; i<this.sizeValve(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");
	    str.append(indent+"\t");
	    str.append(this.isValve(i)?"true":"false");
	    // Uses the loop index so each Valve prints its own attribute values.
	    this.dumpAttributes(VALVE, i, str, indent);
	}
	str.append(indent);
	str.append("Logger");	// NOI18N
	str.append(indent+"\t");
	str.append(this.isLogger()?"true":"false");
	// Logger holds a single value, so its attributes are read at index 0.
	this.dumpAttributes(LOGGER, 0, str, indent);
	str.append(indent);
	str.append("Context["+this.sizeContext()+"]");	// NOI18N
	for(int i=0; i<this.sizeContext(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");
	    // Each present Context dumps its subtree one tab deeper, and a null slot prints null.
	    n = (BaseBean) this.getContext(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(CONTEXT, i, str, indent);
	}
	str.append(indent);
	str.append("DefaultContext");	// NOI18N
	// Recurses into the single DefaultContext the same way, printing null when none is set, then
	// dumps its attributes at index 0.
	n = (BaseBean) this.getDefaultContext();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
	this.dumpAttributes(DEFAULTCONTEXT, 0, str, indent);
    }
    
    /**
     * Dumps the whole bean tree as a string.
     */
    public String dumpBeanNode(){
	// Example: a Host with no entries gives "Host", then lines for Valve[0], Logger, Context[0]
	// and DefaultContext with null, each after a newline and two spaces.
	StringBuffer str = new StringBuffer();
	str.append("Host\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }

    static Class classForName(String className) {
	try {
	    // A missing class surfaces as NoClassDefFoundError, which the constructor does not catch,
	    // so the object cannot be built without it.
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
