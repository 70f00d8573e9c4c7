/*
 * Holds one res-ref-name element group as a schema2beans bean with five string properties:
 * description, res-ref-name, res-type, res-auth and res-sharing-scope. Each property has an id
 * attribute. The constructor registers them with BaseBean in that order, and each typed getter and
 * setter maps to BaseBean's getValue or setValue through its public name constant. The class also
 * takes the StandardData.ResourceRef interface type. dump walks the five properties in the same
 * order to build a text listing, and dumpBeanNode wraps that listing under a header.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Declared as implementing StandardData.ResourceRef, so instances can be handed to code that
 * expects that interface type.
 */
public class ResourceRef extends BaseBean implements org.netbeans.modules.j2ee.server.datamodel.StandardData.ResourceRef {
	/**
	 * Shared by every ResourceRef instance. It is given to BaseBean in each constructor, and
	 * addComparator and removeComparator change this one list for the whole class.
	 */
	static Vector comparators = new Vector();
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String RES_REF_NAME = "ResRefName";	// NOI18N
	public static final String RES_TYPE = "ResType";	// NOI18N
	public static final String RES_AUTH = "ResAuth";	// NOI18N
	public static final String RES_SHARING_SCOPE = "ResSharingScope";	// NOI18N
	/**
	 * Looked up lazily and shared across instances. The conditional assignment in the first
	 * createProperty call stores it, and the four later calls take the cached value.
	 */
	static Class stringClass;

	public ResourceRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ResourceRef(int options) {
		super(comparators, new Version(1, 2, 0));
		// Properties (see setValue, getValue methods)
		this.createProperty("description", 	// NOI18N
				DESCRIPTION, 
				65808,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		// Attaches an XML attribute id, under the BaseBean name Id, to the property just created.
		// All five properties repeat this pair of calls.
		this.createAttribute(DESCRIPTION, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("res-ref-name", 	// NOI18N
				RES_REF_NAME, 
				65824,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(RES_REF_NAME, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("res-type", 	// NOI18N
				RES_TYPE, 
				65824,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(RES_TYPE, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("res-auth", 	// NOI18N
				RES_AUTH, 
				65824,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(RES_AUTH, "id", "Id", 516,// NOI18N
				null, null);
		this.createProperty("res-sharing-scope", 	// NOI18N
				RES_SHARING_SCOPE, 
				65808,
				stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
		this.createAttribute(RES_SHARING_SCOPE, "id", "Id", 516,// NOI18N
				null, null);
		// Called last, after all five properties exist.
		this.initialize(options);
	}

	// This attribute is optional
	public void setDescription(String value) {
		// The key must match a name passed to createProperty in the constructor. The getters and
		// setters all depend on the constants staying equal to those registered names.
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setResRefName(String value) {
		this.setValue(RES_REF_NAME, value);
	}

	public String getResRefName() {
		return (String)this.getValue(RES_REF_NAME);
	}

	// This attribute is mandatory
	public void setResType(String value) {
		this.setValue(RES_TYPE, value);
	}

	public String getResType() {
		return (String)this.getValue(RES_TYPE);
	}

	// This attribute is mandatory
	public void setResAuth(String value) {
		this.setValue(RES_AUTH, value);
	}

	public String getResAuth() {
		return (String)this.getValue(RES_AUTH);
	}

	// This attribute is optional
	public void setResSharingScope(String value) {
		this.setValue(RES_SHARING_SCOPE, value);
	}

	public String getResSharingScope() {
		return (String)this.getValue(RES_SHARING_SCOPE);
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
		// Null values print as null. Non-null values are trimmed in the output only, so the bean's
		// stored text is not altered by dumping.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		// ResRefName
		o = this.getResRefName();
		str.append(indent);
		str.append("ResRefName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RES_REF_NAME, 0, str, indent);

		// ResType
		o = this.getResType();
		str.append(indent);
		str.append("ResType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RES_TYPE, 0, str, indent);

		// ResAuth
		o = this.getResAuth();
		str.append(indent);
		str.append("ResAuth");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RES_AUTH, 0, str, indent);

		// ResSharingScope
		o = this.getResSharingScope();
		str.append(indent);
		str.append("ResSharingScope");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		// Index 0 is used because every property here holds a single value.
		this.dumpAttributes(RES_SHARING_SCOPE, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ResourceRef\n");	// NOI18N
		// The indent begins with a newline, so each of the five labels starts a fresh line. For
		// example: "ResourceRef\n", then "\n  ResRefName\n  \t<name>\n".
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	void initialize(int options) {
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Converts the checked lookup failure into an unchecked Error, keeping the constructor
			// free of a throws clause. The message of the ClassNotFoundException is kept.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
