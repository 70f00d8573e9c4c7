/*
 * Represents one post-persist callback entry: a required method name, kept as an XML attribute of
 * the element through setAttributeValue, and an optional description child. Only the description
 * is registered with createProperty, which is why the property table has a single slot. validate
 * checks only that the method name is present, and dump prints only the description.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PostPersist extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist {

	/**
	 * Static list shared by every PostPersist instance and passed into each superclass
	 * constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	static public final String METHODNAME = "MethodName";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N

	public PostPersist() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PostPersist(int options) {
		super(comparators, runtimeVersion);
		// Sized for the one createProperty call; the method name lives in attributes, not in this
		// table.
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
		// Throws NULL_VALUE when no method name is set; the description may be absent.
		if (getMethodName() == null) {
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		// Only the description is written here, trimmed and bracketed, or "<null>" when unset.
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
	 * Prefixes the class name, then dumps with the indent "\n  " so the property starts on a new
	 * line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PostPersist\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
