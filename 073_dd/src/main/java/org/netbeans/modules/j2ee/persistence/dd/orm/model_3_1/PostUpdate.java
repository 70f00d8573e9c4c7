/*
 * Represents one post-update callback entry. Its method name is an XML attribute set through
 * setAttributeValue, and its description is an optional child registered as the only property. The
 * accessors for the two take different inherited paths, attribute and property. validate checks
 * only for a null method name, and dump emits only the description.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PostUpdate extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate {

	/**
	 * Static list shared across all PostUpdate instances, changed through addComparator and
	 * removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	static public final String METHODNAME = "MethodName";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N

	public PostUpdate() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PostUpdate(int options) {
		super(comparators, runtimeVersion);
		// A single slot, because the method name is an attribute and not a createProperty entry.
		initPropertyTables(1);
		// Properties (the option flags encode cardinality and value type)
		this.createProperty("description", DESCRIPTION, 
			65808, 
			String.class);
		this.initialize(options);
	}

	// This attribute is mandatory
	public void setMethodName(String value) {
		setAttributeValue(METHODNAME, value);
	}

	public String getMethodName() {
		return getAttributeValue(METHODNAME);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}

	void initialize(int options) {
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Fails with NULL_VALUE when the method name was never set; nothing else is checked.
		if (getMethodName() == null) {
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		// Only the description is printed here, trimmed inside angle brackets, or "<null>" when
		// absent.
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
	}
	
	/**
	 * Writes "PostUpdate" as a header, then the description on an indented new line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PostUpdate\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
