/*
 * A session-config is held as one optional Integer property on the schema2beans base class, with a
 * getter, a setter and a text dump.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a session-config element: the optional session timeout in minutes.
 */
public class SessionConfig extends BaseBean {

	/**
	 * Shared by every instance and passed to the base constructor.
	 */
	static Vector comparators = new Vector();
	public static final String SESSION_TIMEOUT = "SessionTimeout";	// NOI18N

	public SessionConfig() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SessionConfig(int options) {
		super(comparators, new Version(1, 2, 0));
		// The property type is Integer.class, so values are stored and returned as Integer
		// objects, not as strings.
		this.createProperty("session-timeout",	// NOI18N
			SESSION_TIMEOUT, 
			65808, 
			Integer.class);
		this.createAttribute(SESSION_TIMEOUT, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setSessionTimeout(Integer value) {
		this.setValue(SESSION_TIMEOUT, value);
	}

	/**
	 * Casts the stored Object to Integer; the result may be null.
	 */
	public Integer getSessionTimeout() {
		return (Integer)this.getValue(SESSION_TIMEOUT);
	}

	/**
	 * A timeout of 30 appends indent SessionTimeout, indent, a tab and <30>; nothing is appended
	 * when no value is stored.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(SESSION_TIMEOUT); i++) {
			Object o = this.getValue(SESSION_TIMEOUT, i);
			str.append(indent).append("SessionTimeout");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(SESSION_TIMEOUT, i, str, indent);
		}
	}
}
