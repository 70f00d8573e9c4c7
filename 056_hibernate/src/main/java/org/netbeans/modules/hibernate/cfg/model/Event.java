package org.netbeans.modules.hibernate.cfg.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Holds a repeated boolean Listener property. Each entry also carries its own type and class
 * attributes.
 */
public class Event extends BaseBean {

	/**
	 * Static, so a comparator added or removed here applies to every Event bean. The constructor
	 * passes this same vector to BaseBean.
	 */
	static Vector comparators = new Vector();
	
	/** This attr name is generated for "Listener" property */
	public static final String LISTENER = "Listener";	// NOI18N

	private static final Version runtimeVersion = new Version(5,0,0);

	/**
	* Create an empty Event bean graph.
	<pre>

	Doc: 

	Properties:
	  - Listener
		type boolean
	</pre>

	*/
	public Event() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	* Create an empty Event bean graph with the given options.
	*/
	public Event(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(1);
		// Properties (see root bean comments for the bean graph)
		createProperty("listener", 		// NOI18N
			LISTENER, 
			66352,
			Boolean.class);
		// The string array lists the names given for the type attribute.
		createAttribute(LISTENER, "type", "Type",
						514,
						new String[] {
							"auto-flush", "merge", "create", "create-onflush", "delete", "dirty-check", "evict",
							"flush", "flush-entity", "load", "load-collection", "lock", "refresh", "replicate",
							"save-update", "save", "update", "pre-load", "pre-update", "pre-insert", "pre-delete",
							"post-load", "post-update", "post-insert", "post-delete", "post-commit-update",
							"post-commit-insert", "post-commit-delete"
						}, null);
		createAttribute(LISTENER, "class", "Class",
						257,
						null, null);
		this.initialize(options);
	}

	// Initialize user defined properties (including getter/setter code)
	void initialize(int options) {
	}

	// This attribute is optional
	public void setListener(int index, boolean value) {
		setValue(LISTENER, index, value?Boolean.TRUE:Boolean.FALSE);
	}

	// This attribute is optional
	public boolean isListener(int index) {
		Boolean retVal = (Boolean)getValue(LISTENER, index);
		// An unset entry reads back as null. It is replaced by the library's default scalar value
		// so it is never unboxed as null.
		if (retVal == null)
			retVal = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return retVal.booleanValue();
	}

	// Return the number of properties
	public int sizeListener() {
		return size(LISTENER);
	}

	// This attribute is an array, possibly empty
	public void setListener(boolean[] value) {
		Boolean[] values;
		// A null array passes null to setValue rather than an empty array.
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = value[i]?Boolean.TRUE:Boolean.FALSE;
			}
		}
		else
			values = null;
		setValue(LISTENER, values);
	}

	// This attribute is an array, possibly empty
	public boolean[] getListener() {
		// Stays null when no values are stored. Otherwise there is one primitive for each stored
		// entry, in the same order.
		boolean[] retVal = null;
		Boolean[] values;
		values = (Boolean[])getValues(LISTENER);
		if (values != null) {
			retVal = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				// Each stored element is unboxed directly, so a null element would throw
				// NullPointerException.
				retVal[i] = values[i].booleanValue();
			}
		}
		return retVal;
	}

	// Add an attribute
	public int addListener(boolean value) {
		return addValue(LISTENER, value?Boolean.TRUE:Boolean.FALSE);
	}

	// Remove an attribute
	public int removeListener(boolean value) {
		return removeValue(LISTENER, value?Boolean.TRUE:Boolean.FALSE);
	}

	// Remove an attribute by index
	public void removeListener(int pos) {
		removeValue(LISTENER, pos);	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	public void validate() throws ValidateException {
	}
	
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Listener["+this.sizeListener()+"]");	// NOI18N
		// The size is read again on every pass.
		for(int i=0; i<this.sizeListener(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isListener(i)?"true":"false");
			// Each entry's attributes are written right after its value.
			dumpAttributes(LISTENER, i, str, indent);
		}
		
	}

	/**
	Dump the content of this bean returning it as a String.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Event\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	

}
