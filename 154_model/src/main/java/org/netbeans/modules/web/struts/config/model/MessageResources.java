package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Holds a message-resources element. Only its repeated set-property list is modelled, each entry
 * stored as a Boolean with property and value attributes.
 */
public class MessageResources extends BaseBean 
{
	/**
	 * Static, so addComparator and removeComparator edit the one list that every constructor of
	 * this class passes to BaseBean.
	 */
	static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String SET_PROPERTY = "SetProperty";	// NOI18N

	public MessageResources() {
		this(Common.USE_DEFAULT_VALUES);
	}

    public MessageResources(int options)
    {
    	super(comparators, runtimeVersion);
    	// The count matches the single createProperty call below. Keep the two in step.
    	initPropertyTables(1);
		this.createProperty("set-property", SET_PROPERTY, 
						66352, 
						booleanClass == null ? (booleanClass = MessageResources.classForName("java.lang.Boolean"))  : booleanClass);	// NOI18N
		this.createAttribute(SET_PROPERTY, "id", "Id", 
						516, 
						null, null);	// NOI18N
		this.createAttribute(SET_PROPERTY, "property", "Property", 
						257, 
						null, null);	// NOI18N
		this.createAttribute(SET_PROPERTY, "value", "Value", 
						257, 
						null, null);	// NOI18N
		this.initialize(options);
    }

	void initialize(int options) {
	}

	// Sets the setProperty element at position index.
	public void setSetProperty(int index, boolean value) {
		// Values are stored as the shared Boolean.TRUE and Boolean.FALSE, the same objects
		// removeSetProperty(boolean) passes in.
		this.setValue(SET_PROPERTY, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Falls back to the default boolean value if no element is stored.
	public boolean isSetProperty(int index) {
		Boolean ret = (Boolean)this.getValue(SET_PROPERTY, index);
		if (ret == null) {
			// A missing element takes the default from Common.defaultScalarValue rather than
			// failing on booleanValue below.
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	// Returns the number of setProperty[]
	public int sizeSetProperty() {
		return this.size(SET_PROPERTY);
	}

	// Setting the setProperty array attribute will replace the
	// array with the array passed.
	public void setSetProperty(boolean[] value) {
		Boolean[] values = null;
		// A null array is passed on as null, not as an empty array.
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
			}
		}
		this.setValue(SET_PROPERTY, values);
	}

	// Returns all the setProperty[]; the array returned is always sized
	// to the array present in the bean.
	public boolean[] getSetProperty() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[])this.getValues(SET_PROPERTY);
		// Null from the bean is returned as null, not as an empty array.
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Returns the newly added item index.
	public int addSetProperty(boolean value) {
		int positionOfNewItem = this.addValue(SET_PROPERTY, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	// Returns the position of the item removed in the array.
	public int removeSetProperty(boolean value) {
		// Removes by value rather than by index. The result is the position the entry held.
		return this.removeValue(SET_PROPERTY, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Removes the element at position index.
	public void removeSetProperty(int index) {
		this.removeValue(SET_PROPERTY, index);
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
		str.append(indent);
		str.append("SetProperty["+this.sizeSetProperty()+"]");	// NOI18N
		// With indent "\n  " from dumpBeanNode, entry 0 holding false prints as "\n  \t#0:\n
		// \tfalse".
		for (int i = 0; i < this.sizeSetProperty(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(((this.isSetProperty(i) == true) ? "true":"false"));	// NOI18N
			this.dumpAttributes(SET_PROPERTY, i, str, indent);
		}
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MessageResources\n");	// NOI18N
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

	static Class booleanClass;
}
