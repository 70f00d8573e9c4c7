/*
 * Carries one optional boolean flag, jsp, stored as a Boolean schema2beans property;
 * WebServiceClient holds at most one PresentationType under presentation-type.
 */
package com.sun.forte4j.webdesigner.client.dd.client;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The kind of test pages generated for a client (JSP pages).
 */
public class PresentationType extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String JSP = "Jsp";	// NOI18N

	public PresentationType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public PresentationType(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(1);
		// Boolean.class with TYPE_BOOLEAN makes the stored value a Boolean object, which is why
		// setJsp boxes its argument.
		this.createProperty("jsp",	// NOI18N
			JSP,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
	}

	// This attribute is optional
	public void setJsp(boolean value) {
		this.setValue(JSP, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	/**
	 * With the flag set to true, appends indent + 'Jsp: true'; set to false, 'Jsp: false'.
	 */
	public void dump(StringBuffer str, String indent) {
		String[] names = {JSP};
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
