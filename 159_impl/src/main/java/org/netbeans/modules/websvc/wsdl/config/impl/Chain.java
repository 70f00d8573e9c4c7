/*
 * Holds one handler chain as a schema2beans bean: two string attributes and an indexed list of
 * Handler child beans. The constructor registers the handler property and its two attributes with
 * BaseBean, and each accessor then reaches the list through BaseBean by the HANDLER key. validate
 * requires RunAt and then validates each non-null handler in turn. dump and dumpBeanNode write the
 * list as indented text.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

/**
 * RunAt and Roles are attributes. Any number of "handler" child elements, each with a className
 * and a headers attribute, form the Handler list.
 */
public class Chain extends org.netbeans.modules.schema2beans.BaseBean
            implements org.netbeans.modules.websvc.wsdl.config.api.Chain
{
	/**
	 * Static, so every Chain passes this same list to BaseBean, and addComparator or
	 * removeComparator change it for all instances at once.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String RUNAT = "RunAt";	// NOI18N
	public static final String ROLES = "Roles";	// NOI18N
	/**
	 * The key under which createProperty registers the handler list; every handler accessor,
	 * validate and dump look the list up by it.
	 */
	public static final String HANDLER = "Handler";	// NOI18N

	public Chain() {
		// Delegates with the library's default-values option.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Chain(int options) {
		super(comparators, runtimeVersion);
		// Sizes the tables for one property, the handler list registered below.
		this.initPropertyTables(1);
		// Maps each XML "handler" element to a Handler bean; the flag value is passed to BaseBean
		// unchanged.
		this.createProperty("handler", 	// NOI18N
			HANDLER,
			66096, 
			Handler.class);
		// className and headers become attributes of each handler element, set apart only by their
		// flag values.
		this.createAttribute(HANDLER, "className", "ClassName",	// NOI18N
							257, null, null);
		this.createAttribute(HANDLER, "headers", "Headers",	// NOI18N
							513, null, null);
		// Runs last, once the property table is complete; the body is empty, so options have no
		// effect here.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setRunAt(String value) {
        // Stored as an attribute of this chain; validate rejects the chain while this value is
        // null.
        setAttributeValue(RUNAT, value);
	}

	public String getRunAt() {
        return getAttributeValue(RUNAT);
	}

	public void setRoles(String value) {
        // validate never checks Roles, so it may stay null.
        setAttributeValue(ROLES, value);
	}

	public String getRoles() {
        return getAttributeValue(ROLES);
	}

	public org.netbeans.modules.websvc.wsdl.config.api.Handler getHandler(int index) {
		return (Handler)this.getValue(HANDLER, index);
	}

	public void setHandler(int index, org.netbeans.modules.websvc.wsdl.config.api.Handler value) {
		// The cast accepts only the impl Handler; any other implementation of the api Handler
		// throws ClassCastException.
		this.setValue(HANDLER, index, (Handler) value);
	}

	public org.netbeans.modules.websvc.wsdl.config.api.Handler[] getHandler() {
		// All handlers in list order, cast to the impl Handler array type.
		return (Handler[]) this.getValues(HANDLER);
	}

	public void setHandler(org.netbeans.modules.websvc.wsdl.config.api.Handler[] value) {
		this.setValue(HANDLER, value);
	}

	public int addHandler(org.netbeans.modules.websvc.wsdl.config.api.Handler value) {
		// Appends the handler and returns the int that BaseBean.addValue gives back.
		return this.addValue(HANDLER, (Handler) value);
	}

	public int removeHandler(org.netbeans.modules.websvc.wsdl.config.api.Handler value) {
		return this.removeValue(HANDLER, (Handler) value);
	}

	public int sizeHandler() {
		// validate and dump loop up to this count.
		return this.size(HANDLER);
	}

	public org.netbeans.modules.websvc.wsdl.config.api.Handler newHandler() {
		// The new Handler is detached; it joins this chain only through addHandler or setHandler.
		return new Handler();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only RunAt is required; Roles is not checked. The handlers are validated in order.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		// Validating property RunAt
		if (this.getRunAt() == null) {
			// A missing RunAt fails first, before any handler is looked at.
			throw new org.netbeans.modules.schema2beans.ValidateException("getRunAt() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "runAt", this);
		}
		for (int _index = 0; _index < this.sizeHandler(); _index++) {
			Handler _temp = (Handler) this.getHandler(_index);
			// Null slots are skipped and are not failures.
			if (_temp != null) {
				// The first invalid handler's exception propagates and ends the loop.
				_temp.validate();
			}
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n0;
		str.append(indent);
		// Header line, e.g. "Handler[2]" for two handlers, followed by a "#0:" and a "#1:" block.
		str.append("Handler[" + this.sizeHandler()+"]");	// NOI18N
		for(int i=0; i<this.sizeHandler(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n0 = (org.netbeans.modules.schema2beans.BaseBean) this.getHandler(i);
			if (n0 != null) {
				// The nested bean dumps itself one tab deeper; an empty slot prints "null"
				// instead.
				n0.dump(str, indent + "\t");	// NOI18N
			}
			else		str.append(indent+"\tnull");	// NOI18N
			// Attributes follow the nested dump, at the outer indent.
			this.dumpAttributes(HANDLER, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Chain\n");	// NOI18N
		// The indent begins with a newline, so each appended piece starts a new line and each
		// nested level adds a tab.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
