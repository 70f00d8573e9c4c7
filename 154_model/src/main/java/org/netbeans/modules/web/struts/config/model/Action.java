package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for one action element. It holds an optional icon, display name and description, plus lists
 * of set-property flags, exceptions and forwards, all read and written through the property names
 * declared below.
 */
public class Action extends BaseBean {

	/**
	 * There is one Vector per class, and every constructor hands this same object to BaseBean. So
	 * addComparator and removeComparator act on all Action beans at once. Vector's methods are
	 * synchronized.
	 */
	static Vector comparators = new Vector();
        private static final Version runtimeVersion = new Version(5, 0, 0);

	/* This attribute is optional */
	public static final String ICON = "Icon";	// NOI18N

	/* This attribute is optional */
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N

	/* This attribute is optional */
	public static final String DESCRIPTION = "Description";	// NOI18N

	/* This attribute is an array containing possibly null values, possibly empty */
	public static final String SET_PROPERTY = "SetProperty";	// NOI18N

	/* This attribute is an array, possibly empty */
	public static final String EXCEPTION = "StrutsException";	// NOI18N

	/* This attribute is an array, possibly empty */
	public static final String FORWARD = "Forward";	// NOI18N

	static public void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Delegates with options 1. That value only reaches initialize, which ignores it in this
	 * class.
	 */
	public Action() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Action(int options)
	{
		// Java requires this call first, so the base bean exists before any property is
		// registered.
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(6);
		// Six properties follow, matching the count passed to initPropertyTables. Keep that count
		// in step when adding or removing a createProperty call.
		this.createProperty("icon", 	// NOI18N
			ICON, 
			66064, 
			Icon.class);
		// Each createAttribute names its owning property by constant, so it comes after that
		// property's createProperty call.
		this.createAttribute(ICON, "id", "Id",
						516,
						null, null);
		this.createProperty("display-name", 	// NOI18N
			DISPLAY_NAME, 
			65808,
			String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						516,
						null, null);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808,
			String.class);
		this.createAttribute(DESCRIPTION, "id", "Id",
						516,
						null, null);
		this.createProperty("set-property", 	// NOI18N
			SET_PROPERTY, 
			66352,
			Boolean.class);
		this.createAttribute(SET_PROPERTY, "id", "Id",
						516,
						null, null);
		this.createAttribute(SET_PROPERTY, "property", "Property",
						257,
						null, null);
		this.createAttribute(SET_PROPERTY, "value", "Value",
						257,
						null, null);
		this.createProperty("exception", 	// NOI18N
			EXCEPTION, 
			66096,
			StrutsException.class);
		this.createAttribute(EXCEPTION, "id", "Id",
						516,
						null, null);
		this.createAttribute(EXCEPTION, "bundle", "Bundle",
						513,
						null, null);
		this.createAttribute(EXCEPTION, "className", "ClassName",
						513,
						null, null);
		this.createAttribute(EXCEPTION, "handler", "Handler",
						513,
						null, null);
		this.createAttribute(EXCEPTION, "key", "Key",
						257,
						null, null);
		this.createAttribute(EXCEPTION, "path", "Path",
						513,
						null, null);
		this.createAttribute(EXCEPTION, "scope", "Scope",
						513,
						null, null);
		this.createAttribute(EXCEPTION, "type", "Type",
						257,
						null, null);
		this.createProperty("forward", 	// NOI18N
			FORWARD, 
			66096,
			Forward.class);
		this.createAttribute(FORWARD, "id", "Id",
						516,
						null, null);
		this.createAttribute(FORWARD, "className", "ClassName",
						513,
						null, null);
		// Only these four strings are listed as allowed values for contextRelative. The redirect
		// attribute below uses the same list.
		this.createAttribute(FORWARD, "contextRelative", "ContextRelative",
						514,
						new java.lang.String[] {"true","false","yes","no"}, null);
		this.createAttribute(FORWARD, "module", "Module",
						513,
						null, null);
		this.createAttribute(FORWARD, "name", "Name",
						257,
						null, null);
		this.createAttribute(FORWARD, "path", "Path",
						257,
						null, null);
		this.createAttribute(FORWARD, "redirect", "Redirect",
						514,
						new java.lang.String[] {"true","false","yes","no"}, null);
		// Runs after every property and attribute is registered. It is empty in this class, so
		// options has no effect beyond this call.
		initialize(options);
	}

	// This attribute is optional
	public void setIcon(Icon value) {
		this.setValue(ICON, value);
	}

	public Icon getIcon() {
		return (Icon)this.getValue(ICON);
	}

	// Setting the display-name property
	public void setDisplayName(String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String)this.getValue(DISPLAY_NAME);
	}

	// Setting the description property
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// Setting the set-property property
	//
	// This attribute is an array, possibly empty
	public void setSetProperty(int index, boolean value) {
		// Boxes to the shared Boolean.TRUE or Boolean.FALSE constants rather than allocating new
		// objects.
		this.setValue(SET_PROPERTY, index, (value?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isSetProperty(int index) {
		// Missing value, return the default value
		Boolean ret = (Boolean)this.getValue(SET_PROPERTY, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSetProperty() {
		return this.size(SET_PROPERTY);
	}

	// This attribute is an array, possibly empty
	public void setSetProperty(boolean[] value) {
		// A null array is passed on as null rather than turned into an empty one. Otherwise each
		// flag is boxed in the same order and length.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				values[i] = (value[i]?Boolean.TRUE:Boolean.FALSE);
			}
		}
		this.setValue(SET_PROPERTY, values);
	}

	public boolean[] getSetProperty() {
		// Returns null when getValues does. Otherwise it returns a new primitive array of the same
		// length and order, so changing it leaves the bean untouched.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])this.getValues(SET_PROPERTY);

		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSetProperty(boolean value) {
		Boolean _value;
		_value = (value?Boolean.TRUE:Boolean.FALSE);
		int positionOfNewItem = this.addValue(SET_PROPERTY, _value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSetProperty(boolean value) {
		Boolean _value;
		// The argument is boxed the same way as when adding, so true looks for an element holding
		// Boolean.TRUE. Equal flags cannot be told apart by value, so use removeSetProperty(int)
		// to pick a specific one.
		_value = (value?Boolean.TRUE:Boolean.FALSE);
		return this.removeValue(SET_PROPERTY, _value);
	}

	// Remove an element using its index
	public void removeSetProperty(int index) {
		this.removeValue(SET_PROPERTY, index);
	}

	// Setting the exception property
	//
	// This attribute is an array, possibly empty
	public void setStrutsException(int index, StrutsException value) {
		this.setValue(EXCEPTION, index, value);
	}

	public StrutsException getStrutsException(int index) {
		return (StrutsException)this.getValue(EXCEPTION, index);
	}

	// Return the number of properties
	public int sizeStrutsException() {
		return this.size(EXCEPTION);
	}

	// This attribute is an array, possibly empty
	public void setStrutsException(StrutsException[] value) {
		this.setValue(EXCEPTION, value);
	}

	public StrutsException[] getStrutsException() {
		return (StrutsException[]) this.getValues(EXCEPTION);
	}

	// Add a new element returning its index in the list
	public int addStrutsException(StrutsException value) {
		int positionOfNewItem = this.addValue(EXCEPTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeStrutsException(StrutsException value) {
		return this.removeValue(EXCEPTION, value);
	}

	// Setting the forward property
	//
	// This attribute is an array, possibly empty
	public void setForward(int index, Forward value) {
		this.setValue(FORWARD, index, value);
	}

	public Forward getForward(int index) {
		return (Forward)this.getValue(FORWARD, index);
	}

	// Return the number of properties
	public int sizeForward() {
		return this.size(FORWARD);
	}

	// This attribute is an array, possibly empty
	public void setForward(Forward[] value) {
		this.setValue(FORWARD, value);
	}

	public Forward[] getForward() {
		return (Forward[]) this.getValues(FORWARD);
	}

	// Add a new element returning its index in the list
	public int addForward(Forward value) {
		int positionOfNewItem = this.addValue(FORWARD, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeForward(Forward value) {
		return this.removeValue(FORWARD, value);
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public Icon newIcon() {
		return new Icon();
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public StrutsException newStrutsException() {
		return new StrutsException();
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public Forward newForward() {
		return new Forward();
	}

	/**
	 * No checks run here, so this never throws ValidateException.
	 */
	public void validate() throws ValidateException {
	}

	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;

		str.append(indent);
		str.append("Icon");	// NOI18N
		// A missing icon prints "null" in its place instead of recursing, so an absent child does
		// not stop the dump.
		n = (BaseBean) getIcon();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		// Index 0 because this property holds a single value. The list properties below pass their
		// loop index instead.
		dumpAttributes(ICON, 0, str, indent);

		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");
		o = getDisplayName();
		// Text is trimmed before printing, so whitespace around the stored value does not show in
		// the dump.
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		dumpAttributes(DISPLAY_NAME, 0, str, indent);

		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");
		o = getDescription();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		// Writes a header such as SetProperty[3], followed by one "#i:" entry per element.
		str.append(SET_PROPERTY+"["+this.sizeSetProperty()+"]");	// NOI18N
		// The size is read again on every pass, so the loop follows the list length at that
		// moment.
		for(int i=0; i<this.sizeSetProperty(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append((this.isSetProperty(i)?"true":"false"));	// NOI18N
			dumpAttributes(SET_PROPERTY, i, str, indent);
		}

		str.append(indent);
		str.append(EXCEPTION+"["+this.sizeStrutsException()+"]");	// NOI18N
		for(int i=0; i<this.sizeStrutsException(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) getStrutsException(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");	// NOI18N
			}
			dumpAttributes(EXCEPTION, i, str, indent);
		}

		str.append(indent);
		str.append(FORWARD+"["+this.sizeForward()+"]");	// NOI18N
		for(int i=0; i<this.sizeForward(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) getForward(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");	// NOI18N
			}
			dumpAttributes(FORWARD, i, str, indent);
		}
	}
	/**
	 * The indent starts with "\n  ", so every appended indent also begins a new line. Each nested
	 * level adds a tab.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Action\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	void initialize(int options) {
	}

}
