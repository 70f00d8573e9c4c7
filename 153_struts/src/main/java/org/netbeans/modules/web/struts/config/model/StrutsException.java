package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean with an optional icon, display name and description, plus a list of set-property values.
 * The values are stored as Boolean objects and exposed as primitives.
 */
public class StrutsException extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ICON = "Icon";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String SET_PROPERTY = "SetProperty";	// NOI18N

	public StrutsException()
	{
		this(1);
	}
	/**
	 * Unlike StrutsConfig, this creates no graph manager or root element. It only registers the
	 * four properties and their attributes.
	 */
	public StrutsException(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the four createProperty calls below. Keep the count in step when adding or
		// removing a property.
		this.initPropertyTables(4);
		this.createProperty("icon", "Icon", 66064, Icon.class);	// NOI18N
		this.createAttribute(ICON, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("display-name", "DisplayName", 65808, String.class);	// NOI18N
		this.createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("description", "Description", 65808, String.class);	// NOI18N
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		// Each set-property entry is stored as a Boolean, which is why the accessors convert
		// between boolean and Boolean.
		this.createProperty("set-property", "SetProperty", 66352, Boolean.class);	// NOI18N
		this.createAttribute(SET_PROPERTY, "id", "Id", 516, null, null);	// NOI18N
		this.createAttribute(SET_PROPERTY, "property", "Property", 513, null, null);	// NOI18N
		this.createAttribute(SET_PROPERTY, "key", "Key", 513, null, null);	// NOI18N
		this.createAttribute(SET_PROPERTY, "value", "Value", 257, null, null);	// NOI18N

		this.initialize(options);
	}

	/**
	Warning: This method is here to give your code a stable entry point
	that will not change its signature.
	There is no guarantee that this method will remain empty,
	or what it will do if it is not empty.
	**/
	void initialize(int options)
	{
	}

	// This attribute is optional
	public void setIcon(Icon value) {
		this.setValue(ICON, value);
	}

	public Icon getIcon() {
		return (Icon)this.getValue(ICON);
	}

	// This attribute is optional
	public void setDisplayName(java.lang.String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public java.lang.String getDisplayName() {
		return (java.lang.String)this.getValue(DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDescription(java.lang.String value) {
		this.setValue(DESCRIPTION, value);
	}

	public java.lang.String getDescription() {
		return (java.lang.String)this.getValue(DESCRIPTION);
	}

	// Setting the value of a SetProperty element
	public void setSetProperty(int index, boolean value)
	{
		this.setValue(SET_PROPERTY, index, value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isSetProperty(int index)
	{
	Boolean ret;

		ret = (Boolean)this.getValue(SET_PROPERTY, index);
		// An absent element yields the library default for this type, instead of a
		// NullPointerException on unboxing.
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(768);
		return ret.booleanValue();
	}

	// Return the number of elements
	public int sizeSetProperty()
	{
		return this.size(SET_PROPERTY);
	}

	// This attribute is an array, possibly empty
	public void setSetProperty(boolean[] value)
	{
	Boolean[] values = null;

		// A null array is passed on as null, not turned into an empty one.
		if (value != null) {
			values = new Boolean[value.length];
			for (int i=0; i<value.length; i++) {
				values[i] = value[i]?Boolean.TRUE:Boolean.FALSE;
			}
		}
		this.setValue(SET_PROPERTY, values);
	}

	public boolean[] getSetProperty()
	{
	boolean[]	ret = null;
	Boolean[] values = (Boolean[]) this.getValues(SET_PROPERTY);

		// Returns null, not an empty array, when getValues gives null.
		if (values != null) {
			 ret = new boolean[values.length];
			for (int i=0; i<values.length; i++) {
				 ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}
	// Add a new element returning its index in the list
	public int addSetProperty(boolean value)
	{
		int positionOfNewItem = this.addValue(SET_PROPERTY, value?Boolean.TRUE:Boolean.FALSE);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSetProperty(boolean value)
	{
		// Removes by value, so the matching Boolean element is removed. The index it had is
		// returned.
		return this.removeValue(SET_PROPERTY, value?Boolean.TRUE:Boolean.FALSE);
	}

	// Remove an element using its index
	public void removeSetProperty(int index)
	{
		this.removeValue(SET_PROPERTY, index);
	}

	public Icon newIcon() {
		return new Icon();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws ValidateException {
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 * @param str the string buffer to append to
	 * @param indent indentation to use
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Icon");	// NOI18N

		n = (BaseBean) this.getIcon();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ICON, 0, str, indent);
		str.append(indent);
		str.append("DisplayName");	// NOI18N

		s = this.getDisplayName();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((s==null?"null":s.trim()));
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);
		str.append(indent);
		str.append("Description");	// NOI18N

		s = this.getDescription();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((s==null?"null":s.trim()));
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append(SET_PROPERTY+"["+this.sizeSetProperty()+"]");	// NOI18N
		// Entries are printed through isSetProperty, so an absent value shows the default as true
		// or false.
		for(int i=0; i<this.sizeSetProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(isSetProperty(i)?"true":"false");
			this.dumpAttributes(SET_PROPERTY, i, str, indent);
		}
		return;

	}

	/**
	 * Dump the content of this bean returning it as a String.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("StrutsException\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
