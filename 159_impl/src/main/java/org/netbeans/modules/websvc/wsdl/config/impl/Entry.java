/*
 * Represents one entry whose four string values (schema type, Java type, serializer factory and
 * deserializer factory) are read and written as attributes through the base bean, with no child
 * element properties. Callers fill the values through the setters; validate then demands all four
 * be set. Dumping yields only a header, since dump appends nothing.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

public class Entry extends org.netbeans.modules.schema2beans.BaseBean
            implements org.netbeans.modules.websvc.wsdl.config.api.Entry
{
	/**
	 * The one list handed to every Entry's base constructor, and the same list that addComparator
	 * and removeComparator edit.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String SCHEMATYPE = "SchemaType";	// NOI18N
	public static final String JAVATYPE = "JavaType";	// NOI18N
	public static final String SERIALIZERFACTORY = "SerializerFactory";	// NOI18N
	public static final String DESERIALIZERFACTORY = "DeserializerFactory";	// NOI18N

	public Entry() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Entry(int options) {
		super(comparators, runtimeVersion);
		// Zero property tables because Entry declares no child elements; all of its state lives in
		// the four attributes.
		this.initPropertyTables(0);
		this.initialize(options);
	}

	/**
	 * Empty, so the options argument has no effect on an Entry.
	 */
	void initialize(int options) {
	}

	//
	// Setting the value of a class property
	//

	public void setSchemaType(String value) {
        setAttributeValue(SCHEMATYPE, value);
	}

	public String getSchemaType() {
        return getAttributeValue(SCHEMATYPE);
	}

	public void setJavaType(String value) {
        setAttributeValue(JAVATYPE, value);
	}

	public String getJavaType() {
        return getAttributeValue(JAVATYPE);
	}

	public void setSerializerFactory(String value) {
        setAttributeValue(SERIALIZERFACTORY, value);
	}

	public String getSerializerFactory() {
        return getAttributeValue(SERIALIZERFACTORY);
	}

	public void setDeserializerFactory(String value) {
        setAttributeValue(DESERIALIZERFACTORY, value);
	}

	public String getDeserializerFactory() {
        return getAttributeValue(DESERIALIZERFACTORY);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Checks run in a fixed order and the first missing value throws; an Entry lacking both
		// javaType and serializerFactory reports only javaType.
		if (this.getSchemaType() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getSchemaType() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "schemaType", this);
		}
		if (this.getJavaType() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getJavaType() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "javaType", this);
		}
		if (this.getSerializerFactory() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getSerializerFactory() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "serializerFactory", this);
		}
		if (this.getDeserializerFactory() == null) {
			// Reaching the end without throwing means all four attributes are non-null; empty
			// strings still pass.
			throw new org.netbeans.modules.schema2beans.ValidateException("getDeserializerFactory() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "deserializerFactory", this);
		}
	}

	/**
	 * Dump the content of this bean into a StringBuffer; this bean has no child properties.
	 * @param str The buffer to dump to.
	 * @param indent The indentation prefix.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
	}
	
	/**
	 * Dump this bean as a String.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Entry\n");	// NOI18N
		// Because dump appends nothing, the returned string is always just the "Entry" header
		// line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}


}
