package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a lifecycle element: a repeated list of phase-listener class names and a repeated list
 * of LifecycleExtension child beans.
 */
public class Lifecycle extends BaseBean {

	/**
	 * Every Lifecycle constructor hands this same Vector to BaseBean. So registering or removing a
	 * comparator affects all Lifecycle beans.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/** Name of the id attribute of this element. */
	public static final String ID = "Id";	// NOI18N
	/** Name of the phase-listener property; each entry is a class name formatted as a String. */
	public static final String PHASE_LISTENER = "PhaseListener";	// NOI18N
	/** Name of the lifecycle-extension property; it can be repeated as needed. */
	public static final String LIFECYCLE_EXTENSION = "LifecycleExtension";	// NOI18N

	public Lifecycle() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Lifecycle(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		this.initPropertyTables(2);
		this.createProperty("phase-listener", 	// NOI18N
			PHASE_LISTENER, 
			65840,
			String.class);
		this.createProperty("lifecycle-extension", 	// NOI18N
			LIFECYCLE_EXTENSION, 
			66096,
			LifecycleExtension.class);
		// Declares an "id" attribute on each lifecycle-extension entry. It follows the
		// createProperty call that declares that property, whose name it refers to.
		this.createAttribute(LIFECYCLE_EXTENSION, "id", "Id", 
						513,
						null, null);
		this.initialize(options);
	}

	void initialize(int options) {

	}

	// Setting the "Id" attribute
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	/**
	Setter for phaseListener, properties of type java.lang.String */
	public void setPhaseListener(int index, String value) {
                setValue(PHASE_LISTENER, index, value);
	}

	/**
	Getter for phaseListener, properties of type java.lang.String */
	public String getPhaseListener(int index) {
		return (String)getValue(PHASE_LISTENER, index);
	}

	// Return the number of properties
	public int sizePhaseListener() {
		return size(PHASE_LISTENER);
	}

	// This attribute is an array, possibly empty
	public void setPhaseListener(String[] value) {
                // Replaces the whole phase-listener list with the given array rather than merging
                // into it.
                setValue(PHASE_LISTENER, value);
	}

	// This attribute is an array, possibly empty
	public String[] getPhaseListener() {
		return (String[])getValues(PHASE_LISTENER);
	}

	// Add a new java.lang.String
	public int addPhaseListener(String value) {
		// The returned position is where the new value now sits in the phase-listener list.
		int positionOfNewItem = addValue(PHASE_LISTENER, value);
		return positionOfNewItem;
	}

	// Remove an instance of java.lang.String
	public int removePhaseListener(String value) {
		return removeValue(PHASE_LISTENER, value);
	}

	public void setLifecycleExtension(int index, LifecycleExtension value) {
		this.setValue(LIFECYCLE_EXTENSION, index, value);
	}

	public LifecycleExtension getLifecycleExtension(int index) {
		return (LifecycleExtension)this.getValue(LIFECYCLE_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeLifecycleExtension() {
		return this.size(LIFECYCLE_EXTENSION);
	}

	// This attribute is an array, possibly empty
	public void setLifecycleExtension(LifecycleExtension[] value) {
		this.setValue(LIFECYCLE_EXTENSION, value);
	}

	public LifecycleExtension[] getLifecycleExtension() {
		return (LifecycleExtension[])this.getValues(LIFECYCLE_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addLifecycleExtension(LifecycleExtension value) {
		int positionOfNewItem = this.addValue(LIFECYCLE_EXTENSION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeLifecycleExtension(LifecycleExtension value) {
		return this.removeValue(LIFECYCLE_EXTENSION, value);
	}

	/**
	 * The new bean is not attached to this Lifecycle. Pass it to addLifecycleExtension or
	 * setLifecycleExtension to make it part of the tree.
	 */
	public LifecycleExtension newLifecycleExtension() {
		return new LifecycleExtension();
	}

	/**
	Register a BeanComparator for this bean */
	public static void addComparator(BeanComparator bc) {
		comparators.add(bc);
	}

	/**
	Remove a registered BeanComparator for this bean */
	public static void removeComparator(BeanComparator bc) {
		comparators.remove(bc);
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		// Prints the entry count first, then each entry numbered from 0.
		str.append("PhaseListener["+this.sizePhaseListener()+"]");	// NOI18N
		for(int i=0; i<this.sizePhaseListener(); i++)
                {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getPhaseListener(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(PHASE_LISTENER, i, str, indent);
		}
		str.append(indent);
		str.append("LifecycleExtension["+this.sizeLifecycleExtension()+"]");	// NOI18N
		for(int i=0; i<this.sizeLifecycleExtension(); i++)
                {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			// Child beans dump themselves one tab deeper. A null slot prints "null", so the
			// numbering still matches the list indexes.
			n = (BaseBean) this.getLifecycleExtension(i);
			if (n != null)
                        {
				n.dump(str, indent + "\t");	// NOI18N
			}
                        else
                        {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(LIFECYCLE_EXTENSION, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Lifecycle\n");	// NOI18N
		// The leading newline in the indent puts each field on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
