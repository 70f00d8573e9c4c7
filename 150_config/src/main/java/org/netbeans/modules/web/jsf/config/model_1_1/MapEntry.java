package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Schema2beans bean for one map entry. The null-value flag and the value are mutually exclusive:
 * setting the value or setting the flag to true clears the other.
 */
public class MapEntry extends BaseBean {

	/**
	 * Shared by all MapEntry instances, since the same Vector reaches every constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String	ID	= "Id";	// NOI18N
	public static final String	KEY	= "Key";	// NOI18N
	public static final String	KEYID	= "KeyId";	// NOI18N
	public static final String	NULL_VALUE	= "NullValue";	// NOI18N
	public static final String	NULLVALUEID	= "NullValueId";	// NOI18N
	public static final String	VALUE	= "Value";	// NOI18N
	public static final String	VALUEID	= "ValueId";	// NOI18N

	public MapEntry() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MapEntry(int options)
	{
		super(comparators, runtimeVersion);
		// Property and attribute descriptors; the int arguments are schema2beans type flags
		this.initPropertyTables(3);
		this.createProperty("key", "Key", 65824, String.class);
		this.createAttribute("Key", "id", "Id", 516, null, null);
		this.createProperty("null-value", "NullValue", 66322, Boolean.class);
		this.createAttribute("NullValue", "id", "Id", 516, null, null);
		this.createProperty("value", "Value", 65826, String.class);
		this.createAttribute("Value", "id", "Id", 516, null, null);

		this.initialize(options);
	}

	void initialize(int options) {
	}

	/** Sets the id attribute of this element.
	 */
	public void setId(java.lang.String value) {
		this.setAttributeValue("Id", value);
	}

	/** Returns the id attribute of this element.
	 */
	public java.lang.String getId() {
		return (java.lang.String)this.getAttributeValue("Id");
	}

	/** Sets the key of this map entry.
	 */
	public void setKey(java.lang.String value) {
		this.setValue("Key", value);
	}

	/** Returns the key of this map entry.
	 */
	public java.lang.String getKey() {
		return (java.lang.String) this.getValue("Key");
	}

	/** Sets the id attribute of the key,
			creating an empty key first if there is none.
	 */
	public void setKeyId(java.lang.String value) {
		if (this.size("Key") == 0) {
			this.setValue("Key", "");
		}
		this.setAttributeValue("Key", "Id", value);
	}

	/** Returns the id attribute of the key,
			or null if there is no key.
	 */
	public java.lang.String getKeyId() {
		if (this.size("Key") == 0) {
			return null;
		}
		return this.getAttributeValue("Key", "Id");
	}

	/** Sets the null-value flag. Setting it to true clears the value.
	 */
	public void setNullValue(boolean value) {
		this.setValue("NullValue", value ? Boolean.TRUE: Boolean.FALSE);
		// Only true clears the value. It clears through setValue(null), which does not touch the
		// flag again, so the two setters never recurse.
		if (value) {
			this.setValue(null);
		}
	}

	/** Returns the null-value flag, or the default boolean value if unset.
	 */
	public boolean isNullValue() {
		Boolean ret = (Boolean) this.getValue("NullValue");
		if (ret == null) {
			// An unset flag reads as the library default instead of failing on null.
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	/** Sets the id attribute of the null value,
			setting the null value to true first if it is absent.
	 */
	public void setNullValueId(java.lang.String value) {
		// Writes TRUE directly rather than through setNullValue(true), so an existing value is
		// kept.
		if (this.size("NullValue") == 0) {
			this.setValue("NullValue", Boolean.TRUE);
		}
		this.setAttributeValue("NullValue", "Id", value);
	}

	/** Returns the id attribute of the null value,
			or null if there is no null value.
	 */
	public java.lang.String getNullValueId() {
		if (this.size("NullValue") == 0) {
			return null;
		}
		return this.getAttributeValue("NullValue", "Id");
	}

	/** Sets the value of this map entry. A non-null value clears the null value.
	 */
	public void setValue(java.lang.String value) {
		this.setValue("Value", value);
		// Null removes the value but leaves the flag. A non-null value resets the flag with false,
		// which clears nothing further.
		if (value != null) {
			this.setNullValue(false);
		}
	}

	/** Returns the value of this map entry.
	 */
	public java.lang.String getValue() {
		return (java.lang.String) this.getValue("Value");
	}

	/** Sets the id attribute of the value,
			creating an empty value first if there is none.
	 */
	public void setValueId(java.lang.String value) {
		if (this.size("Value") == 0) {
			// The raw setter is used, so the empty carrier value does not reset the null-value
			// flag.
			this.setValue("Value", "");
		}
		this.setAttributeValue("Value", "Id", value);
	}

	/** Returns the id attribute of the value,
			or null if there is no value.
	 */
	public java.lang.String getValueId() {
		if (this.size("Value") == 0) {
			return null;
		}
		return this.getAttributeValue("Value", "Id");
	}

	/** This method registers BeanComparator objects to be called when setting a new property of this bean.
	@param c BeanComparator instance to be called.
	 */
	public static void addComparator(BeanComparator c){
		comparators.add(c);
	}

	/** This method unregisters a BeanComparator object, previously registered. Once removed, the comparator will not be called again when setting a new property of this bean.
	@param c BeanComparator instance to be removed.
	 */
	public static void removeComparator(BeanComparator c){
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		str.append("Key");	// NOI18N
		str.append(indent+"\t");
		str.append("<"+
			((s = this.getKey()) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			this.dumpAttributes("Key",0, str, indent);
		str.append(indent);
		str.append("NullValue");	// NOI18N
		str.append(indent+"\t");
		// An unset flag prints as the default, as isNullValue reports it.
		str.append(this.isNullValue()?"true":"false");	// NOI18N
			this.dumpAttributes("NullValue",0, str, indent);
		str.append(indent);
		str.append("Value");	// NOI18N
		str.append(indent+"\t");
		str.append("<"+
			((s = this.getValue()) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			this.dumpAttributes("Value",0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MapEntry\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
