/*
 * Holds one resource-env-ref element as a schema2beans bean with three string properties
 * (description, resource-env-ref-name and resource-env-ref-type), each with an id attribute. The
 * constructor registers the properties with BaseBean, and the typed getters and setters then reach
 * them through BaseBean's generic getValue and setValue, keyed by the public name constants. dump
 * and dumpBeanNode render the stored values as an indented text listing.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ResourceEnvRef extends BaseBean {
	/**
	 * One list shared by every ResourceEnvRef. Each constructor passes it to BaseBean, and
	 * addComparator and removeComparator edit this same list in place.
	 */
	static Vector comparators = new Vector();
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String RESOURCE_ENV_REF_NAME = "ResourceEnvRefName";	// NOI18N
	public static final String RESOURCE_ENV_REF_TYPE = "ResourceEnvRefType";	// NOI18N
	/**
	 * Cached String class. It is filled by the first createProperty argument that finds it null,
	 * and later registrations in any instance reuse it.
	 */
	static Class stringClass;

	public ResourceEnvRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ResourceEnvRef(int options) {
		super(comparators, new Version(1, 2, 0));
		// Properties (see setValue, getValue methods)
		this.createProperty("description", 	// NOI18N
				DESCRIPTION, 
				65808,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		// Gives the property an XML attribute named id, known to BaseBean as Id. Each
		// createProperty in this constructor is followed by one such call.
		this.createAttribute(DESCRIPTION, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("resource-env-ref-name", 	// NOI18N
				RESOURCE_ENV_REF_NAME, 
				65824,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(RESOURCE_ENV_REF_NAME, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("resource-env-ref-type", 	// NOI18N
				RESOURCE_ENV_REF_TYPE, 
				65824,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(RESOURCE_ENV_REF_TYPE, "id", "Id", 516,// NOI18N
				null, null);
		// Runs only after every property and attribute is registered, so any work placed here can
		// already use them.
		this.initialize(options);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setResourceEnvRefName(String value) {
		this.setValue(RESOURCE_ENV_REF_NAME, value);
	}

	public String getResourceEnvRefName() {
		return (String)this.getValue(RESOURCE_ENV_REF_NAME);
	}

	// This attribute is mandatory
	public void setResourceEnvRefType(String value) {
		this.setValue(RESOURCE_ENV_REF_TYPE, value);
	}

	public String getResourceEnvRefType() {
		return (String)this.getValue(RESOURCE_ENV_REF_TYPE);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	public void dump(StringBuffer str, String indent){
		Object o;
		// Description
		o = this.getDescription();
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		// A null value prints as the word null. Other values are trimmed in the output only, so "
		// x " shows as <x> while the stored string keeps its spaces.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		// ResourceEnvRefName
		o = this.getResourceEnvRefName();
		str.append(indent);
		str.append("ResourceEnvRefName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RESOURCE_ENV_REF_NAME, 0, str, indent);

		// ResourceEnvRefType
		o = this.getResourceEnvRefType();
		str.append(indent);
		str.append("ResourceEnvRefType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RESOURCE_ENV_REF_TYPE, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ResourceEnvRef\n");	// NOI18N
		// With this indent the output reads "ResourceEnvRef\n" then "\n  Description\n
		// \t<value>\n" and so on. The leading newline inside the indent is what puts each label on
		// its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	void initialize(int options) {
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an Error, so the constructors need no
			// throws clause. A missing class then surfaces as NoClassDefFoundError carrying the
			// original message.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
