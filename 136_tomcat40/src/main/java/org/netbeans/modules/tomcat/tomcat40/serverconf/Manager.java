/*
 * Models a configuration element whose content is a repeated boolean Store property, each entry
 * carrying a set of attributes, on top of the schema2beans BaseBean. The constructor registers the
 * property and its attributes with the base class. Every accessor then reads or writes through the
 * base class, keyed by the STORE name. The comparators Vector is static, so one list is handed to
 * every instance, and dump and dumpBeanNode render the entries as indented text.
 */
package org.netbeans.modules.tomcat.tomcat40.serverconf;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/** Class for Manager.
 */
public class Manager extends BaseBean {

	/**
	 * Static, so addComparator and removeComparator change the one list passed to the base
	 * constructor of every Manager.
	 */
	static Vector comparators = new Vector();
	public static final String STORE = "Store";	// NOI18N

	static Class booleanClass;

	public Manager() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Manager(int options)
	{
		super(comparators, new org.netbeans.modules.schema2beans.Version(1, 2, 0));
		// The Boolean class is looked up only on the first construction and is cached in
		// booleanClass for later ones.
		this.createProperty("Store", 	// NOI18N
				STORE, 
				66352,
				booleanClass==null?(booleanClass=classForName("java.lang.Boolean")):booleanClass);		// NOI18N
		this.createAttribute(STORE, "className", "ClassName",
						257, null, null);
		this.createAttribute(STORE, "checkInterval", "CheckInterval",
						513, null, null);
		this.createAttribute(STORE, "directory", "Directory",
						513, null, null);
		this.createAttribute(STORE, "checkInterval", "CheckInterval",
						513, null, null);
		this.createAttribute(STORE, "connectionURL", "ConnectionURL",
						513, null, null);
		this.createAttribute(STORE, "driverName", "DriverName",
						513, null, null);
		this.createAttribute(STORE, "sessionDataCol", "SessionDataCol",
						513, null, null);
		this.createAttribute(STORE, "sessionIdCol", "SessionIdCol",
						513, null, null);
		this.createAttribute(STORE, "sessionLastAccessedCol", "SessionLastAccessedCol",
						513, null, null);
		this.createAttribute(STORE, "sessionMaxInactiveCol", "SessionMaxInactiveCol",
						513, null, null);
		this.createAttribute(STORE, "sessionTable", "SessionTable",
						513, null, null);
		this.createAttribute(STORE, "sessionValidCol", "SessionValidCol",
						513, null, null);
		this.createAttribute(STORE, "debug", "Debug",
						513, null, null);
		// Runs last, once the property and all attributes are registered.
		this.initialize(options);
	}

	void initialize(int options) {
	}

    
// Setting the Store element
	public void setStore(int index, boolean value) {
		this.setValue(STORE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isStore(int index) {
		Boolean ret =(Boolean)this.getValue(STORE, index);
		if (ret == null) {
			// An unset entry yields the library's default boolean scalar rather than a null to
			// unbox.
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret;
	}
    
// Setting the entire Store element array
	public void setStore(boolean[] value) {
		Boolean[] values = null;
		// A null input array stays null and is passed on as is; otherwise each flag is boxed in
		// order.
		if (value != null) {
			values = new Boolean[value.length];
			for(int i = 0; i < value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		this.setValue(STORE, values);
	}

	public boolean[] getStore() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(STORE);
		if (values != null) {
			ret = new boolean[values.length];
			for(int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	public int sizeStore() {
		return this.size(STORE);
	}

// Add a new element returning its index in the list
	public int addStore(boolean value) {
		return this.addValue(STORE, (value ? Boolean.TRUE : Boolean.FALSE));
	}

// Remove an element using its reference
// Returns the index the element had in the list
//
	public int removeStore(boolean value) {
		return this.removeValue(STORE, (value ? Boolean.TRUE : Boolean.FALSE));
	}

// Remove an element using its index in the list
	public void removeStore(int index) {
		this.removeValue(STORE, index);
	}

// This method is used to add a new comparators to all the 
// beans
//
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

//
// remove a comparators
// 
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}


	// Dump the content of this bean into the given buffer
	//
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		// With indent "\n  " and entries true, false this writes "\n  Store[2]", then "\n  \t#0:\n
		// \ttrue" and the same for #1, each followed by that entry's attributes.
		str.append(STORE+"["+this.sizeStore()+"]");	// NOI18N
		for(int i=0; i<this.sizeStore(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append((this.isStore(i)?"true":"false"));	// NOI18N
			this.dumpAttributes(STORE, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Manager\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked lookup failure into an error, so the lookup can sit inside
			// constructor argument expressions without a throws clause.
			throw new NoClassDefFoundError (e.getMessage());
		}
	}
}
