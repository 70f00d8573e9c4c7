/*
 * Represents one post-load callback entry, made of a method name and an optional description. The
 * method name is stored as an XML attribute of the element through setAttributeValue, not as a
 * registered child property. Because of that, the property table holds only the description.
 * validate requires just the method name, and dump prints only the description.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PostLoad extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad {

	/**
	 * Static and shared by all PostLoad instances; each is built with this same list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	static public final String METHODNAME = "MethodName";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N

	public PostLoad() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PostLoad(int options) {
		super(comparators, runtimeVersion);
		// One slot, because only the description goes through createProperty; METHODNAME is never
		// registered as a property.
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
		// A missing method name fails with NULL_VALUE, while a missing description passes.
		if (getMethodName() == null) {
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		// The lines here write only the description, using the name, tab and angle-bracket layout
		// with null shown as "<null>".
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
	 * Header line first, then properties with the indent "\n  ".
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PostLoad\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
