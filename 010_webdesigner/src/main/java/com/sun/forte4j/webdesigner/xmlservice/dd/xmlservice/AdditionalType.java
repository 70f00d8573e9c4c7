/*
 * A schema2beans bean that holds any number of class names, read from and written to class-name
 * elements inside the service's additional-type element.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Classes the service's type mapping takes in besides those of its methods.
 */
public class AdditionalType extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String CLASSNAME = "ClassName";	// NOI18N

	public AdditionalType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public AdditionalType(int options) {
		super(comparators, runtimeVersion);
		// One table slot for the one property created below; the count has to match the
		// createProperty calls.
		initPropertyTables(1);
		this.createProperty("class-name",	// NOI18N
			CLASSNAME,
			Common.TYPE_0_N | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	public String[] getClassName() {
		// Every class name the bean holds, in the order it holds them.
		return (String[]) this.getValues(CLASSNAME);
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {CLASSNAME};
		for (int i = 0; i < names.length; i++) {
			// Each name adds one entry: with Foo and Bar, indent ClassName: Foo is followed by
			// indent ClassName: Bar.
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
