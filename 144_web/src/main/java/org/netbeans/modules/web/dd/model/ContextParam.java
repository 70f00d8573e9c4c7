/*
 * A context-param is mapped to three string properties held by the schema2beans base class:
 * param-name, param-value and description. Typed getters and setters address each property by its
 * constant. dump walks the properties in a fixed order, name, value, then description, and renders
 * them as text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a context-param element: a servlet-context initialization parameter.
 */
public class ContextParam extends BaseBean {

	/**
	 * Shared by every instance and handed to the base constructor.
	 */
	static Vector comparators = new Vector();
	public static final String PARAM_NAME = "ParamName";	// NOI18N
	public static final String PARAM_VALUE = "ParamValue";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public ContextParam() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ContextParam(int options) {
		super(comparators, new Version(1, 2, 0));
		// The order of the createProperty calls matches the order dump later walks, and each
		// createAttribute refers back by name to the property created just before it.
		this.createProperty("param-name",	// NOI18N
			PARAM_NAME, 
			65824, 
			String.class);
		this.createAttribute(PARAM_NAME, "id", "Id", 516, null, null);	// NOI18N
		// Registered with the same flag value as param-name; description below uses a different
		// one, and these values pass to the base class unchanged.
		this.createProperty("param-value",	// NOI18N
			PARAM_VALUE, 
			65824, 
			String.class);
		this.createAttribute(PARAM_VALUE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("description",	// NOI18N
			DESCRIPTION, 
			65808, 
			String.class);
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setParamName(String value) {
		this.setValue(PARAM_NAME, value);
	}

	public String getParamName() {
		return (String)this.getValue(PARAM_NAME);
	}

	public void setParamValue(String value) {
		this.setValue(PARAM_VALUE, value);
	}

	/**
	 * Casts the base class's stored Object to String.
	 */
	public String getParamValue() {
		return (String)this.getValue(PARAM_VALUE);
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	/**
	 * For a parameter named debug with value true, this appends indent ParamName, indent, a tab
	 * and <debug>, and then the same pattern with ParamValue and <true>. Each value's id attribute
	 * follows it, and an absent property adds nothing because its size is zero.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(PARAM_NAME); i++) {
			Object o = this.getValue(PARAM_NAME, i);
			str.append(indent).append("ParamName");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(PARAM_NAME, i, str, indent);
		}
		for (int i = 0; i < this.size(PARAM_VALUE); i++) {
			Object o = this.getValue(PARAM_VALUE, i);
			str.append(indent).append("ParamValue");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(PARAM_VALUE, i, str, indent);
		}
		for (int i = 0; i < this.size(DESCRIPTION); i++) {
			Object o = this.getValue(DESCRIPTION, i);
			str.append(indent).append("Description");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
	}
}
