/*
 * A schema2beans bean for one property-info element inside a message handler: an optional key
 * string and an optional value string.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * A configuration property of a message handler.
 */
public class PropertyInfo extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String PROPERTYKEY = "PropertyKey";	// NOI18N
	static public final String PROPERTYVALUE = "PropertyValue";	// NOI18N

	public PropertyInfo() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public PropertyInfo(int options) {
		super(comparators, runtimeVersion);
		// Two slots, the key and then the value.
		initPropertyTables(2);
		this.createProperty("property-key",	// NOI18N
			PROPERTYKEY,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("property-value",	// NOI18N
			PROPERTYVALUE,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	public String getPropertyKey() {
		// Null when the element has no property-key; key and value are not checked against each
		// other, so either one can be present alone.
		return (String) this.getValue(PROPERTYKEY);
	}

	public String getPropertyValue() {
		// Null when property-value is missing.
		return (String) this.getValue(PROPERTYVALUE);
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {PROPERTYKEY, PROPERTYVALUE};
		// The key prints before the value: key k and value v give indent PropertyKey: k followed
		// by indent PropertyValue: v.
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < this.size(names[i]); j++) {
				Object v = this.getValue(names[i], j);
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
