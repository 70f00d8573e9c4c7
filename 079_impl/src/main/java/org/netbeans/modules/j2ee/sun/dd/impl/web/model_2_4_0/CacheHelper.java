/*
 * Holds one cache-helper element as a schema2beans bean, with Name and ClassName attributes and a
 * list of property children. The constructor registers the property child and its name and value
 * attributes, then calls initialize, which sets nothing. Accessors go through the inherited value
 * calls keyed by PROPERTY, and dump walks that list to build the text returned by dumpBeanNode.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class CacheHelper extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper {
	/**
	 * Shared by all CacheHelper instances and separate from the Vector in Cache, so comparators
	 * added there do not reach this class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String CLASSNAME = "ClassName";	// NOI18N
	public static final String PROPERTY = "WebProperty";	// NOI18N

	/**
	 * Resolved through loadClass on the first construction and reused afterwards.
	 */
	static Class webPropertyClass;

	public CacheHelper() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CacheHelper(int options) {
		super(comparators, runtimeVersion);
		// One table entry for the single property child registered next.
		this.initPropertyTables(1);
		this.createProperty("property", PROPERTY, 66096, webPropertyClass==null?(webPropertyClass=loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.WebProperty")):webPropertyClass);
		this.createAttribute(PROPERTY, "name", "Name", 257, null, null);
		this.createAttribute(PROPERTY, "value", "Value", 257, null, null);

		this.initialize(options);
	}

	/**
	 * Accepts options but sets nothing, so both constructors leave Name and ClassName unset.
	 */
	void initialize(int options) {
	}

	/**
	 * Name and ClassName are stored as raw strings on this bean itself, not on its property
	 * children.
	 */
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return this.getAttributeValue(NAME);
	}

	public void setClassName(String value) {
		this.setAttributeValue(CLASSNAME, value);
	}

	public String getClassName() {
		return this.getAttributeValue(CLASSNAME);
	}

	/**
	 * The cast requires this package's WebProperty; any other implementation of the interface
	 * fails with ClassCastException.
	 */
	public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		this.setValue(PROPERTY, index, (WebProperty) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
		return (WebProperty) this.getValue(PROPERTY, index);
	}

	public int sizeWebProperty() {
		return this.size(PROPERTY);
	}

	public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
		this.setValue(PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
		return (WebProperty[]) this.getValues(PROPERTY);
	}

	public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return this.addValue(PROPERTY, (WebProperty) value);
	}

	public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return this.removeValue(PROPERTY, (WebProperty) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
		return new WebProperty();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No check runs here, so every state passes validation.
	 */
	public void validate() throws ValidateException {
	}

	//
	// Dump the contents of this type
	//
	public void dump(StringBuffer ret, String indent) {
		// Prints the property count, then each entry labelled #index:, followed by its nested dump
		// one tab deeper or a null marker, and then that entry's attributes through
		// dumpAttributes.
		BaseBean n;

		ret.append(indent);
		ret.append("WebProperty[" + this.sizeWebProperty() + "]");	// NOI18N
		for (int i = 0; i < this.sizeWebProperty(); i++) {
			ret.append(indent + "\t");
			ret.append("#" + i + ":");
			n = (BaseBean) this.getWebProperty(i);
			if (n != null)
				n.dump(ret, indent + "\t");
			else
				ret.append(indent + "\tnull");
			this.dumpAttributes(PROPERTY, i, ret, indent);
		}
	}

	/**
	 * Output starts with "CacheHelper" and a newline, and the "\n  " indent puts each following
	 * item on its own line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CacheHelper\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	/**
	 * Turns a missing class into a NoClassDefFoundError that keeps the ClassNotFoundException as
	 * its cause.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
