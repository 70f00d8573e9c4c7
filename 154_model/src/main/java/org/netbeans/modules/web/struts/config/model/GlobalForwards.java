package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Holds the global-forwards list. Each entry is a Forward bean, and its name, path, redirect and
 * other attributes are registered here.
 */
public class GlobalForwards extends BaseBean 
{
	/**
	 * Static, so addComparator and removeComparator edit the one list that every constructor of
	 * this class passes to BaseBean.
	 */
	static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String FORWARD = "Forward";	// NOI18N

	public GlobalForwards() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

    public GlobalForwards(int options)
    {
    	super(comparators, runtimeVersion);
    	// The count matches the single createProperty call below. Keep the two in step.
    	initPropertyTables(1);
		this.createProperty("forward", FORWARD, 
						66096, 
						forwardClass == null ? (forwardClass = GlobalForwards.classForName("org.netbeans.modules.web.struts.config.model.Forward"))  : forwardClass);	// NOI18N
		this.createAttribute(FORWARD, "id", "Id", 
						516, 
						null, null);	// NOI18N
		this.createAttribute(FORWARD, "className", "ClassName", 
						513, 
						null, null);	// NOI18N
		// contextRelative accepts only the four listed strings. redirect below uses the same list.
		this.createAttribute(FORWARD, "contextRelative", "ContextRelative", 
						514, 
						new String[] { "true", "false", "yes", "no" }, null);	// NOI18N
		this.createAttribute(FORWARD, "module", "Module", 
						513, 
						null, null);	// NOI18N
		this.createAttribute(FORWARD, "name", "Name", 
						257, 
						null, null);	// NOI18N
		this.createAttribute(FORWARD, "path", "Path", 
						257, 
						null, null);	// NOI18N
		this.createAttribute(FORWARD, "redirect", "Redirect", 
						514, 
						new String[] { "true", "false", "yes", "no" }, null);	// NOI18N
		this.initialize(options);
    }

	void initialize(int options) {
	}

	// Sets the forward element at position index.
	public void setForward(int index, Forward value) {
		this.setValue(FORWARD, index, value);
	}

	public Forward getForward(int index) {
		return (Forward)this.getValue(FORWARD, index);
	}

	// Returns the number of forward[]
	public int sizeForward() {
		return this.size(FORWARD);
	}

	// Setting the forward array attribute will replace the
	// array with the array passed.
	public void setForward(Forward[] value) {
		this.setValue(FORWARD, value);
	}

	// Returns all the forward[]; the array returned is always sized
	// to the array present in the bean.
	public Forward[] getForward() {
		// The cast holds because the property was registered with the Forward class.
		return (Forward[])this.getValues(FORWARD);
	}

	// Returns the newly added item index.
	public int addForward(Forward value) {
		int positionOfNewItem = this.addValue(FORWARD, value);
		return positionOfNewItem;
	}

	// Returns the position of the item removed in the array.
	public int removeForward(Forward value) {
		return this.removeValue(FORWARD, value);
	}

	public Forward newForward() {
		// Returns a new Forward that is not yet in the list. Call addForward or setForward to
		// place it.
		return new Forward();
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
		str.append("Forward["+this.sizeForward()+"]");	// NOI18N
		// With two forwards the dump starts "Forward[2]" and numbers them #0 and #1.
		for (int i = 0; i < this.sizeForward(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean)getForward(i);
			if (n != null) 
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(FORWARD, i, str, indent);
		}
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("GlobalForwards\n");	// NOI18N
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

	static Class forwardClass;
}
