package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Holds one forward element: an optional icon, display name and description, plus a repeated
 * set-property list whose entries are stored as Boolean values.
 */
public class Forward extends BaseBean 
{
	/**
	 * Static, so addComparator and removeComparator edit the one list that every constructor of
	 * this class passes to BaseBean.
	 */
	static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String ICON = "Icon";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String SET_PROPERTY = "SetProperty";	// NOI18N

	public Forward() {
		// The options value 1 is only handed on to initialize, which does nothing with it.
		this(Common.USE_DEFAULT_VALUES);
	}

    public Forward(int options)
    {
    	super(comparators, runtimeVersion);
    	// The count matches the four createProperty calls below. Keep the two in step when a
    	// property is added or removed.
    	initPropertyTables(4);
		// The Class is looked up once and cached in the static field, and later instances reuse
		// it.
		this.createProperty("icon", ICON, 
						66064, 
						iconClass == null ? (iconClass = Forward.classForName("org.netbeans.modules.web.struts.config.model.Icon"))  : iconClass);	// NOI18N
		this.createAttribute(ICON, "id", "Id", 
						516, 
						null, null);	// NOI18N
		// display-name and description share stringClass, so only the first of them loads it.
		this.createProperty("display-name", DISPLAY_NAME, 
						65808, 
						stringClass == null ? (stringClass = Forward.classForName("java.lang.String"))  : stringClass);	// NOI18N
		this.createAttribute(DISPLAY_NAME, "id", "Id", 
						516, 
						null, null);	// NOI18N
		this.createProperty("description", DESCRIPTION, 
						65808, 
						stringClass == null ? (stringClass = Forward.classForName("java.lang.String"))  : stringClass);	// NOI18N
		this.createAttribute(DESCRIPTION, "id", "Id", 
						516, 
						null, null);	// NOI18N
		this.createProperty("set-property", SET_PROPERTY, 
						66352, 
						booleanClass == null ? (booleanClass = Forward.classForName("java.lang.Boolean"))  : booleanClass);	// NOI18N
		// The first argument of each createAttribute names the property it belongs to.
		// set-property carries id, property and value.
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

	// This attribute is optional
	public void setIcon(Icon value) {
		this.setValue(ICON, value);
	}

	public Icon getIcon() {
		return (Icon)this.getValue(ICON);
	}

	// This attribute is optional
	public void setDisplayName(String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String)this.getValue(DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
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
		return this.removeValue(SET_PROPERTY, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Removes the element at position index.
	public void removeSetProperty(int index) {
		this.removeValue(SET_PROPERTY, index);
	}

	public Icon newIcon() {
		return new Icon();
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
    	String s;
    	BaseBean n;
		str.append(indent);
		str.append("Icon");	// NOI18N
		// The icon dumps itself one tab deeper. An absent icon prints "null".
		n = (BaseBean)getIcon();
		if (n != null) 
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(ICON, 0, str, indent);

		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = (String)this.getDisplayName();
		// The value is trimmed, so an absent value and the stored string "null" print alike.
		str.append((s == null) ? "null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = (String)this.getDescription();
		str.append((s == null) ? "null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("SetProperty["+this.sizeSetProperty()+"]");	// NOI18N
		// With indent "\n  " from dumpBeanNode, entry 0 holding true prints as "\n  \t#0:\n
		// \ttrue".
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
		str.append("Forward\n");	// NOI18N
		// Because the indent starts with a newline, every appended field starts on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	// Loads a class by name; a missing class fails as NoClassDefFoundError.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// initCause returns Throwable, hence the cast. The error is unchecked, so constructors
			// can call this without declaring ClassNotFoundException.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static Class iconClass;
	static Class stringClass;
	static Class booleanClass;
}
