/*
 * Names a WSDL file by package and simple name, two optional string properties held by the
 * schema2beans base; a Source refers to it through its local-wsdl element. Only setters are
 * declared here, so reading the values goes through BaseBean's generic getValue with PACKAGENAME
 * or SIMPLENAME.
 */
package com.sun.forte4j.webdesigner.client.dd.client;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * A WSDL file in the repository, by package and name.
 */
public class LocalWsdl extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String PACKAGENAME = "PackageName";	// NOI18N
	static public final String SIMPLENAME = "SimpleName";	// NOI18N

	public LocalWsdl() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public LocalWsdl(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(2);
		this.createProperty("package-name",	// NOI18N
			PACKAGENAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("simple-name",	// NOI18N
			SIMPLENAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	// This attribute is optional
	public void setPackageName(String value) {
		// Stores the value under the PackageName key; as a single-valued property, a later call
		// replaces it.
		this.setValue(PACKAGENAME, value);
	}

	// This attribute is optional
	public void setSimpleName(String value) {
		this.setValue(SIMPLENAME, value);
	}

	/**
	 * Walks both keys in declaration order, appending each held value after its name.
	 */
	public void dump(StringBuffer str, String indent) {
		String[] names = {PACKAGENAME, SIMPLENAME};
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
