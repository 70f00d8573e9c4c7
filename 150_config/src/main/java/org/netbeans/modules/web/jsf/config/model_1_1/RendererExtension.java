/*
 * Models a renderer-extension element as a schema2beans bean holding one String property, Any,
 * registered under the XML name ANY, plus an Id attribute on the element itself. Accessors reach
 * BaseBean storage by name, and all instances share one static comparator list.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * This class represents the element renderer-extension
 */
public class RendererExtension extends BaseBean
{
	/**
	 * Shared by every RendererExtension and passed to each BaseBean constructor; the static add
	 * and remove methods edit it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String ID = "Id";	// NOI18N
	static public final String ANY = "Any";	// NOI18N

	public RendererExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public RendererExtension(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(1);
		// The only property, hence table size 1; the accessors look it up by the name Any.
		this.createProperty("ANY", 
			ANY, 
			65824,
			String.class);
		initialize(options);
	}

	// Hook for setting default values of the properties; there are none
	void initialize(int options) {

	}

	// This attribute is optional
	public void setId(String value) {
		this.setAttributeValue("Id", value);
	}

	public String getId() {
		return this.getAttributeValue("Id");
	}

	public void setAny(String value) {
		this.setValue("Any", value);
	}

	public String getAny() {
		return (String)this.getValue("Any");
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Prints Any with its trimmed value or null, then its attributes at index 0.
		str.append(indent);
		str.append("Any");
		str.append(indent+"\t");
		str.append("<");
		Object o = this.getAny();
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(ANY, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("RendererExtension\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
