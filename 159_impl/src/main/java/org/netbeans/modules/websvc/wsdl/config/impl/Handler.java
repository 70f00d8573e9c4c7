package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

/**
 * ClassName and Headers are attributes. Any number of "property" child elements, each with a name
 * and a value attribute, form the HandlerProperty list.
 */
public class Handler extends org.netbeans.modules.schema2beans.BaseBean
            implements org.netbeans.modules.websvc.wsdl.config.api.Handler
{
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String CLASSNAME = "ClassName";	// NOI18N
	public static final String HEADERS = "Headers";	// NOI18N
	public static final String HANDLER_PROPERTY = "HandlerProperty";	// NOI18N

	public Handler() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Handler(int options) {
		super(comparators, runtimeVersion);
		// Sized for the single indexed HandlerProperty list registered below. Its name and value
		// attributes attach to it.
		this.initPropertyTables(1);
		this.createProperty("property", 	// NOI18N
			HANDLER_PROPERTY,
			66096, 
			HandlerProperty.class);
		this.createAttribute(HANDLER_PROPERTY, "name", "Name",	// NOI18N
							257, null, null);
		this.createAttribute(HANDLER_PROPERTY, "value", "Value",	// NOI18N
							257, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	//
	// Setting the value of a class property
	//

	public void setClassName(String value) {
        setAttributeValue(CLASSNAME, value);
	}

	public String getClassName() {
        return getAttributeValue(CLASSNAME);
	}

	public void setHeaders(String value) {
        setAttributeValue(HEADERS, value);
	}

	public String getHeaders() {
        return getAttributeValue(HEADERS);
	}

	/**
	 * Return the value of a HandlerProperty property
	 * @param index - index of the property to access
	 * @return HandlerProperty - value of HandlerProperty property
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty getHandlerProperty(int index) {
		return (HandlerProperty)this.getValue(HANDLER_PROPERTY, index);
	}

	/**
	 * Set a value to the indexed property HandlerProperty
	 * @param index - index of the property to set
	 * @param value - new value
	 */
	public void setHandlerProperty(int index, org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty value) {
		// A value from any other implementation of the api interface fails this cast with
		// ClassCastException.
		this.setValue(HANDLER_PROPERTY, index, (HandlerProperty) value);
	}

	/**
	 * Return HandlerProperty - go through the base class HANDLER_PROPERTY property to access the values list
	 * @return array of HandlerProperty
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty[] getHandlerProperty() {
		return (HandlerProperty[]) this.getValues(HANDLER_PROPERTY);
	}

	/**
	 * Set the indexed property HandlerProperty
	 * @param value - array of HandlerProperty to use
	 */
	public void setHandlerProperty(org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty[] value) {
		this.setValue(HANDLER_PROPERTY, value);
	}

	/**
	 * Add a new HandlerProperty
	 * @return new index
	 */
	public int addHandlerProperty(org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty value) {
		return this.addValue(HANDLER_PROPERTY, (HandlerProperty) value);
	}

	/*
	 *  Remove a HandlerProperty from the collection
	 *  @param value the value to remove
	 */
	public int removeHandlerProperty(org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty value) {
		return this.removeValue(HANDLER_PROPERTY, (HandlerProperty) value);
	}

	/**
	 * Return the number of properties
	 * @return The number of HandlerProperty
	 */
	public int sizeHandlerProperty() {
		return this.size(HANDLER_PROPERTY);
	}

	/**
	 * Create a HandlerProperty object
	 * Note: you can instead directly use:
	 * 	<pre>
	 * 		HandlerProperty x = (HandlerProperty)this.makeValue("HandlerProperty");
	 * 	</pre>
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty newHandlerProperty() {
		return new HandlerProperty();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only ClassName is required; Headers is not checked. List entries are validated in order and
	 * null slots are skipped, so the first invalid entry stops validation.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property ClassName
		if (this.getClassName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getClassName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "className", this);
		}
		for (int _index = 0; _index < this.sizeHandlerProperty(); _index++) {
			HandlerProperty _temp = (HandlerProperty) this.getHandlerProperty(_index);
			if (_temp != null) {
				_temp.validate();
			}
		}
	}

	/**
	 * Dump the content of this bean into a StringBuffer.
	 * @param str The buffer to dump to.
	 * @param indent The indentation prefix.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n0;
		
		// Writes a count header followed by one numbered block per entry. With two entries the
		// output is "HandlerProperty[2]", then "#0:" and "#1:".
		str.append(indent);
		str.append("HandlerProperty[" + this.sizeHandlerProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeHandlerProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n0 = (org.netbeans.modules.schema2beans.BaseBean) this.getHandlerProperty(i);
			if (n0 != null) {
				n0.dump(str, indent + "\t");	// NOI18N
			}
			else		str.append(indent+"\tnull");	// NOI18N
			// Attributes are dumped per index, so each entry's name and value appear under its own
			// number.
			this.dumpAttributes(HANDLER_PROPERTY, i, str, indent);
		}

	}
	
	/**
	 * Dump this bean as a String.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Handler\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}


}
