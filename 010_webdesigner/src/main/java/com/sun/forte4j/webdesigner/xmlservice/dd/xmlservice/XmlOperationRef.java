/*
 * A schema2beans bean for one operation reference that holds two optional string properties: the
 * operation's name and its class name. The constructor binds each property to an XML element name
 * ("name", "class-name"). The getters and setters read and write the values under the NAME and
 * CLASSNAME keys, and dump appends each stored value after the indent and its property name.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * An operation of the service: the method it calls, by name and class.
 */
public class XmlOperationRef extends BaseBean {

	/**
	 * Shared by every instance and handed to the BaseBean constructor; nothing in this class adds
	 * to it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String NAME = "Name";	// NOI18N
	static public final String CLASSNAME = "ClassName";	// NOI18N

	public XmlOperationRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public XmlOperationRef(int options) {
		super(comparators, runtimeVersion);
		// Room for the two properties created below.
		initPropertyTables(2);
		// TYPE_0_1 allows zero or one occurrence, and TYPE_KEY marks the property as a key of the
		// bean.
		this.createProperty("name",	// NOI18N
			NAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("class-name",	// NOI18N
			CLASSNAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	// This attribute is optional
	public void setName(String value) {
		this.setValue(NAME, value);
	}

	public String getName() {
		return (String) this.getValue(NAME);
	}

	// This attribute is optional
	public void setClassName(String value) {
		this.setValue(CLASSNAME, value);
	}

	public String getClassName() {
		return (String) this.getValue(CLASSNAME);
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {NAME, CLASSNAME};
		for (int i = 0; i < names.length; i++) {
			// Runs once per stored value of the property.
			for (int j = 0; j < this.size(names[i]); j++) {
				Object v = this.getValue(names[i], j);
				// A string value is written as indent, name, ": " and the value, so indent "\t"
				// and value "Stock" give "\tName: Stock" with no line break. A nested bean gets
				// only its name here; its own dump then follows with one more tab of indent.
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
