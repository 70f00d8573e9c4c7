/*
 * Schema2beans bean for the collection-map element: a list of class-map beans that getClassMap
 * returns as an array and dump prints recursively.
 */
package com.sun.forte4j.webdesigner.taglib.dd.tagcompiler;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The collection-typed fields, by class.
 */
public class CollectionMap extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String CLASSMAP = "ClassMap";	// NOI18N

	public CollectionMap() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public CollectionMap(int options) {
		super(comparators, runtimeVersion);
		// One table entry, matching the single createProperty below.
		initPropertyTables(1);
		this.createProperty("class-map",	// NOI18N
			CLASSMAP,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			ClassMap.class);
	}

	/**
	 * Each returned ClassMap leads through getFieldMap to the field entries of that class.
	 */
	public ClassMap[] getClassMap() {
		return (ClassMap[]) this.getValues(CLASSMAP);
	}

	/**
	 * With class-map as the only property, the output is a ClassMap line for each entry followed
	 * by that bean's own dump one tab deeper.
	 */
	public void dump(StringBuffer str, String indent) {
		String[] names = {CLASSMAP};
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
