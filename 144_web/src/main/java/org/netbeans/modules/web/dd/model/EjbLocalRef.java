/*
 * Six string properties describe a local enterprise bean reference: a description, the reference
 * name and type, the local home and local interface names, and an optional link. The constructor
 * registers all six on the schema2beans base class under the name constants. Each getter and
 * setter pair then goes through the base class's getValue and setValue for one constant. dump
 * renders them in registration order.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an ejb-local-ref element: a reference to an enterprise bean's local home.
 */
public class EjbLocalRef extends BaseBean {

	/**
	 * Shared by all EjbLocalRef instances; it is passed to the base constructor and never touched
	 * here.
	 */
	static Vector comparators = new Vector();
	/**
	 * These constants are the property keys; the XML element names are given only in the
	 * constructor.
	 */
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String EJB_REF_NAME = "EjbRefName";	// NOI18N
	public static final String EJB_REF_TYPE = "EjbRefType";	// NOI18N
	public static final String LOCAL_HOME = "LocalHome";	// NOI18N
	public static final String LOCAL = "Local";	// NOI18N
	public static final String EJB_LINK = "EjbLink";	// NOI18N

	public EjbLocalRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public EjbLocalRef(int options) {
		super(comparators, new Version(1, 2, 0));
		// Description and ejb-link share one flag value and the other four properties share
		// another. The values are passed through as given.
		this.createProperty("description",	// NOI18N
			DESCRIPTION, 
			65808, 
			String.class);
		// Adds the id attribute to the property named by the constant, so it must name a property
		// created above it.
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-ref-name",	// NOI18N
			EJB_REF_NAME, 
			65824, 
			String.class);
		this.createAttribute(EJB_REF_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-ref-type",	// NOI18N
			EJB_REF_TYPE, 
			65824, 
			String.class);
		this.createAttribute(EJB_REF_TYPE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("local-home",	// NOI18N
			LOCAL_HOME, 
			65824, 
			String.class);
		this.createAttribute(LOCAL_HOME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("local",	// NOI18N
			LOCAL, 
			65824, 
			String.class);
		this.createAttribute(LOCAL, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-link",	// NOI18N
			EJB_LINK, 
			65808, 
			String.class);
		this.createAttribute(EJB_LINK, "id", "Id", 516, null, null);	// NOI18N
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	/**
	 * Stores the reference name through the base class under EJB_REF_NAME.
	 */
	public void setEjbRefName(String value) {
		this.setValue(EJB_REF_NAME, value);
	}

	public String getEjbRefName() {
		return (String)this.getValue(EJB_REF_NAME);
	}

	public void setEjbRefType(String value) {
		this.setValue(EJB_REF_TYPE, value);
	}

	public String getEjbRefType() {
		return (String)this.getValue(EJB_REF_TYPE);
	}

	/**
	 * Same pattern for local-home: one String in and one String out, with no checking here.
	 */
	public void setLocalHome(String value) {
		this.setValue(LOCAL_HOME, value);
	}

	public String getLocalHome() {
		return (String)this.getValue(LOCAL_HOME);
	}

	public void setLocal(String value) {
		this.setValue(LOCAL, value);
	}

	public String getLocal() {
		return (String)this.getValue(LOCAL);
	}

	/**
	 * ejb-link is registered last, so dump prints it last.
	 */
	public void setEjbLink(String value) {
		this.setValue(EJB_LINK, value);
	}

	public String getEjbLink() {
		return (String)this.getValue(EJB_LINK);
	}

	/**
	 * Values are emitted property by property in constructor order. For a reference name ejb/Cart,
	 * the text is indent EjbRefName, indent, a tab, <ejb/Cart>, then its attributes, and no
	 * newline is added between entries. A property that holds nothing is skipped because its size
	 * is zero.
	 */
	public void dump(StringBuffer str, String indent) {
		for (int i = 0; i < this.size(DESCRIPTION); i++) {
			Object o = this.getValue(DESCRIPTION, i);
			str.append(indent).append("Description");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		for (int i = 0; i < this.size(EJB_REF_NAME); i++) {
			Object o = this.getValue(EJB_REF_NAME, i);
			str.append(indent).append("EjbRefName");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(EJB_REF_NAME, i, str, indent);
		}
		for (int i = 0; i < this.size(EJB_REF_TYPE); i++) {
			Object o = this.getValue(EJB_REF_TYPE, i);
			str.append(indent).append("EjbRefType");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(EJB_REF_TYPE, i, str, indent);
		}
		for (int i = 0; i < this.size(LOCAL_HOME); i++) {
			Object o = this.getValue(LOCAL_HOME, i);
			str.append(indent).append("LocalHome");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(LOCAL_HOME, i, str, indent);
		}
		for (int i = 0; i < this.size(LOCAL); i++) {
			Object o = this.getValue(LOCAL, i);
			str.append(indent).append("Local");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(LOCAL, i, str, indent);
		}
		for (int i = 0; i < this.size(EJB_LINK); i++) {
			Object o = this.getValue(EJB_LINK, i);
			str.append(indent).append("EjbLink");
			str.append(indent + "\t").append("<").append(o).append(">");
			this.dumpAttributes(EJB_LINK, i, str, indent);
		}
	}
}
