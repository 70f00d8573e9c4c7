package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Holds the global-exceptions list: zero or more exception entries, each a StrutsException bean
 * with attributes such as key, type, handler and path.
 */
public class GlobalExceptions extends BaseBean 
{
	/**
	 * Static, so addComparator and removeComparator edit the one list that every constructor of
	 * this class passes to BaseBean.
	 */
	static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/**
	 * The property is registered as "StrutsException", while the XML element is "exception". The
	 * accessors follow the property name.
	 */
	public static final String EXCEPTION = "StrutsException";	// NOI18N

	public GlobalExceptions() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

    public GlobalExceptions(int options)
    {
    	super(comparators, runtimeVersion);
    	// The count matches the single createProperty call below. Keep the two in step.
    	initPropertyTables(1);
		this.createProperty("exception", EXCEPTION, 
						66096, 
						strutsExceptionClass == null ? (strutsExceptionClass = GlobalExceptions.classForName("org.netbeans.modules.web.struts.config.model.StrutsException"))  : strutsExceptionClass);	// NOI18N
		this.createAttribute(EXCEPTION, "id", "Id", 
						516, 
						null, null);	// NOI18N
		this.createAttribute(EXCEPTION, "bundle", "Bundle", 
						513, 
						null, null);	// NOI18N
		this.createAttribute(EXCEPTION, "className", "ClassName", 
						513, 
						null, null);	// NOI18N
		this.createAttribute(EXCEPTION, "handler", "Handler", 
						513, 
						null, null);	// NOI18N
		this.createAttribute(EXCEPTION, "key", "Key", 
						257, 
						null, null);	// NOI18N
		this.createAttribute(EXCEPTION, "path", "Path", 
						513, 
						null, null);	// NOI18N
		this.createAttribute(EXCEPTION, "scope", "Scope", 
						513, 
						null, null);	// NOI18N
		this.createAttribute(EXCEPTION, "type", "Type", 
						257, 
						null, null);	// NOI18N
		this.initialize(options);
    }

	void initialize(int options) {
	}

	// Sets the strutsException element at position index.
	public void setStrutsException(int index, StrutsException value) {
		this.setValue(EXCEPTION, index, value);
	}

	public StrutsException getStrutsException(int index) {
		return (StrutsException)this.getValue(EXCEPTION, index);
	}

	// Returns the number of strutsException[]
	public int sizeStrutsException() {
		return this.size(EXCEPTION);
	}

	// Setting the strutsException array attribute will replace the
	// array with the array passed.
	public void setStrutsException(StrutsException[] value) {
		this.setValue(EXCEPTION, value);
	}

	// Returns all the strutsException[]; the array returned is always sized
	// to the array present in the bean.
	public StrutsException[] getStrutsException() {
		// The cast holds because the property was registered with the StrutsException class.
		return (StrutsException[])this.getValues(EXCEPTION);
	}

	// Returns the newly added item index.
	public int addStrutsException(StrutsException value) {
		int positionOfNewItem = this.addValue(EXCEPTION, value);
		return positionOfNewItem;
	}

	// Returns the position of the item removed in the array.
	public int removeStrutsException(StrutsException value) {
		// Removes by value rather than by index. The result is the position the entry held.
		return this.removeValue(EXCEPTION, value);
	}

	public StrutsException newStrutsException() {
		return new StrutsException();
	}

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }

    public void validate() throws ValidateException 
    {
    }
    
    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent)
    {
    	BaseBean n;
		str.append(indent);
		str.append("StrutsException["+this.sizeStrutsException()+"]");	// NOI18N
		// The size is read on each pass, so the loop follows the list as it stands.
		for (int i = 0; i < this.sizeStrutsException(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean)getStrutsException(i);
			// A null entry prints "null" instead of being dumped.
			if (n != null) 
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(EXCEPTION, i, str, indent);
		}
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("GlobalExceptions\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	// Loads a class by name; a missing class fails as NoClassDefFoundError.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// initCause returns Throwable, hence the cast. The error is unchecked, so the
			// constructor needs no throws clause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static Class strutsExceptionClass;
}
