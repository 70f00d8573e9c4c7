/*
 * Schema2beans leaf bean for one field-map element: two optional strings, the field's name and the
 * type of the elements in its collection, with getters and a text dump.
 */
package com.sun.forte4j.webdesigner.taglib.dd.tagcompiler;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * A collection-typed field and the type of its elements.
 */
public class FieldMap extends BaseBean {

	/**
	 * Shared by every FieldMap and handed to BaseBean together with the runtime version on
	 * construction.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String FIELDNAME = "FieldName";	// NOI18N
	static public final String TYPEINCOLLECTION = "TypeInCollection";	// NOI18N

	public FieldMap() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public FieldMap(int options) {
		super(comparators, runtimeVersion);
		// Two table entries for the two createProperty calls below; a third property would need
		// this count raised.
		initPropertyTables(2);
		this.createProperty("field-name",	// NOI18N
			FIELDNAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("type-in-collection",	// NOI18N
			TYPEINCOLLECTION,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	public String getFieldName() {
		return (String) this.getValue(FIELDNAME);
	}

	public String getTypeInCollection() {
		return (String) this.getValue(TYPEINCOLLECTION);
	}

	/**
	 * No property here is a bean, so each value prints as indent plus a line such as "FieldName:
	 * items" or "TypeInCollection: java.lang.String" and nothing recurses.
	 */
	public void dump(StringBuffer str, String indent) {
		String[] names = {FIELDNAME, TYPEINCOLLECTION};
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
