/*
 * Schema2beans bean for one class-map element: an optional class-name string and any number of
 * nested field-map beans, read back through typed getters and written out as indented text by
 * dump.
 */
package com.sun.forte4j.webdesigner.taglib.dd.tagcompiler;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The collection-typed fields of one class.
 */
public class ClassMap extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String CLASSNAME = "ClassName";	// NOI18N
	static public final String FIELDMAP = "FieldMap";	// NOI18N

	public ClassMap() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ClassMap(int options) {
		super(comparators, runtimeVersion);
		// Sized for exactly the two createProperty calls that follow; adding a property means
		// raising this count.
		initPropertyTables(2);
		this.createProperty("class-name",	// NOI18N
			CLASSNAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("field-map",	// NOI18N
			FIELDMAP,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			FieldMap.class);
	}

	public String getClassName() {
		return (String) this.getValue(CLASSNAME);
	}

	public FieldMap[] getFieldMap() {
		return (FieldMap[]) this.getValues(FIELDMAP);
	}

	/**
	 * Appends indent and name for each stored value, then ": value" for a string or a nested dump
	 * one tab deeper for a bean, e.g. ClassName: a.B, then FieldMap.
	 */
	public void dump(StringBuffer str, String indent) {
		String[] names = {CLASSNAME, FIELDMAP};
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
