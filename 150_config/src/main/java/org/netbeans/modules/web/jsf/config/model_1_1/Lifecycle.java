/*
 * Holds an ordered list of phase-listener strings, each with an optional Id attribute, plus an Id
 * attribute on the bean itself. The constructor registers one indexed property. It is reached
 * through index-based, whole-array, add and remove accessors, all keyed on the name
 * "PhaseListener". dump walks the list by index to build a readable text form.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Lifecycle extends BaseBean
{

	/**
	 * Every Lifecycle instance shares this list through the base constructor, so the static add
	 * and remove methods affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	/** Phase-listener element */
	public static final String PHASE_LISTENER = "PhaseListener";	// NOI18N
	public static final String PHASELISTENERID = "PhaseListenerId";

	public Lifecycle() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Lifecycle(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(1);
		// "PhaseListener" is the key every accessor uses. sizePhaseListener and
		// sizePhaseListenerId both report the length of this one list.
		this.createProperty("phase-listener", "PhaseListener", 
			65840, 
			String.class);
		this.createAttribute("PhaseListener", "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// ID is an attribute to this element
	public void setId(String value) {
		this.setAttributeValue("Id", value);
	}

	public String getId()
	{
		return getAttributeValue("Id");
	}

	//
	// Phase-listener element
	// 

	public void setPhaseListener(int index, String value) {
		this.setValue("PhaseListener", index, value);
	}

	public String getPhaseListener(int index) {
		return (String) this.getValue("PhaseListener", index);
	}

	// Return the number of properties
	public int sizePhaseListener() {
		return this.size("PhaseListener");
	}

	public void setPhaseListener(String[] value) {
		this.setValue("PhaseListener", value);
	}

	public String[] getPhaseListener() {
		return (String[]) this.getValues("PhaseListener");
	}

	// Add a new element returning its index in the list
	public int addPhaseListener(String value) {
		int positionOfNewItem = this.addValue("PhaseListener", value);
		return positionOfNewItem;
	}

	public int removePhaseListener(String value) {
		return this.removeValue("PhaseListener", value);
	}

	// Id is an attribute to this element
	public void setPhaseListenerId(int index, String value) {
		// If the list is empty, one empty entry is added so that index 0 exists to carry the
		// attribute. Only the empty case creates an entry here, so any other index must already be
		// present.
		if (size("PhaseListener") == 0)
			this.addValue("PhaseListener", "");
		this.setAttributeValue("PhaseListener", index, "Id", value);
	}

	public String getPhaseListenerId(int index)
	{
		// An empty list yields null for any index instead of calling the attribute lookup.
		if (size("PhaseListener") == 0)
			return null;
		else
			return getAttributeValue("PhaseListener", index, "Id");
	}

	// Return the number of properties
	public int sizePhaseListenerId() {
		return this.size("PhaseListener");
	}


	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws ValidateException
	{
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("PhaseListener["+sizePhaseListener()+"]");
		// Example: listeners "a" and "b" with indent "\n  " produce "\n  PhaseListener[2]", then
		// "\n  \t#0:\n  \t<a>\n" and the same for #1, each followed by that entry's attributes.
		for(int i=0; i<sizePhaseListener(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getPhaseListener(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes("PhaseListener", i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Lifecycle\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
