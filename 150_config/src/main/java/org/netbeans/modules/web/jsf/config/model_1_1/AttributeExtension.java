/*
 * A schema2beans bean holding one string property, Any, plus an Id attribute on the bean itself.
 * The constructor hands the shared comparator list and runtime version to BaseBean, registers the
 * property, then calls initialize. The accessors read and write through BaseBean's setValue,
 * getValue and attribute calls, and dump or dumpBeanNode render the value and its attributes as
 * text.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class AttributeExtension extends BaseBean {
	/**
	 * Static, so every instance's constructor passes this same Vector to BaseBean, and
	 * addComparator or removeComparator affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N

	public static final String ANY = "Any";	// NOI18N

	public AttributeExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public AttributeExtension(int options)
	{
		super(comparators, runtimeVersion);
		// Single property with its schema2beans type flags
		initPropertyTables(1);
		this.createProperty("ANY", 	// NOI18N
			ANY, 
			65824,
			String.class);
		this.initialize(options);
	}

	/**
	 * An empty hook that the constructor calls last, with the options it was given.
	 */
	void initialize(int options)
	{
	}

	// Setting the id attribute
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	// Setting the value of this element
	public void setAny(String value) {
		this.setValue(ANY, value);
	}

	// Return the value of the field
	public String getAny() {
		return (String) this.getValue(ANY);
	}

	public static void addComparator(BeanComparator bc) {
		comparators.add(bc);
	}

	public static void removeComparator(BeanComparator bc) {
		comparators.remove(bc);
	}
	public void validate() throws ValidateException
	{
	}

	// Dumps the contents of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Any");
		str.append(indent+"\t");
		str.append("<");
		o = this.getAny();
		// A missing value prints as "null"; a set value is trimmed, so "  x " shows as <x>.
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(ANY, 0, str, indent);
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AttributeExtension\n");
		// The indent starts with a newline, so each dumped field begins on its own line, indented
		// two spaces.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
