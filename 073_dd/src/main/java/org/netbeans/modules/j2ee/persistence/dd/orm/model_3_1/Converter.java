/*
 * Models a converter element as a schema2beans bean, with class2 and autoApply as string
 * attributes and description as its one child element property, registered in the constructor. The
 * accessors go through BaseBean's attribute and value tables. validate requires only class2, and
 * dump and dumpBeanNode render the description for debugging.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Converter extends BaseBean
{
	/**
	 * One static list shared by the class and handed to every instance's BaseBean constructor, so
	 * addComparator and removeComparator act class-wide rather than per bean.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CLASS2 = "Class2";	// NOI18N
	public static final String AUTOAPPLY = "AutoApply";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public Converter() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Converter(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(1);
		this.createProperty("description", DESCRIPTION,    // NOI18N
						65808, String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// Setting the attribute "class2"
	public void setClass2(String value) {
		this.setAttributeValue(CLASS2, value);
	}

	// Getting the attribute "class2"
	public String getClass2() {
		return this.getAttributeValue(CLASS2);
	}

	// Setting the attribute "autoApply"
	public void setAutoApply(boolean value) {
		// Stored as text, so true becomes "true" and false becomes "false".
		this.setAttributeValue(AUTOAPPLY, ""+value);
	}

	// Getting the attribute "autoApply"
	public boolean isAutoApply() {
		// An absent attribute reads as false; otherwise only "true" in any case or exactly "1"
		// counts, so "TRUE" gives true while "yes" or "0" give false.
		return this.getAttributeValue(AUTOAPPLY) == null? false:
			("true".equalsIgnoreCase(this.getAttributeValue(AUTOAPPLY))
			 ||"1".equals(this.getAttributeValue(AUTOAPPLY)));
	}

	public void setDescription(java.lang.String value) {
		this.setValue(DESCRIPTION, value);
	}

	public java.lang.String getDescription() {
		return (java.lang.String)this.getValue(DESCRIPTION);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only class2 is checked; description and autoApply may be missing without failing.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property class2
		if (getClass2() == null) {
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		// A missing description prints as the literal null; otherwise its text is trimmed.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Converter\n");	// NOI18N
		// The indent begins with a newline, so the dumped description starts on a new line under
		// the Converter header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
