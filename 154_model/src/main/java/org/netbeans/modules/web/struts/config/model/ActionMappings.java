package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the action-mappings element: a list of Action beans, each carrying the attributes
 * registered below.
 */
public class ActionMappings extends BaseBean {

	/**
	 * Shared by all instances, because every constructor passes this same Vector to BaseBean.
	 * Adding or removing a comparator affects every ActionMappings bean.
	 */
	static Vector comparators = new Vector();
        private static final Version runtimeVersion = new Version(5, 0, 0);

	/* This attribute is an array, possibly empty */
	public static final String ACTION = "Action";	// NOI18N

	static public void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public ActionMappings() {
		// Options 1 only reaches initialize, which does nothing here.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ActionMappings(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(1);
		// This is the single property counted by initPropertyTables(1). Keep both in step.
		this.createProperty("action", 	// NOI18N
			ACTION, 
			66096,
			Action.class);
		this.createAttribute(ACTION, "id", "Id",
						516,
						null, null);
		this.createAttribute(ACTION, "attribute", "Attribute",
						513,
						null, null);
		this.createAttribute(ACTION, "className", "ClassName",
						513,
						null, null);
		this.createAttribute(ACTION, "forward", "Forward",
						513,
						null, null);
		this.createAttribute(ACTION, "include", "Include",
						513,
						null, null);
		this.createAttribute(ACTION, "input", "Input",
						513,
						null, null);
		this.createAttribute(ACTION, "name", "Name",
						513,
						null, null);
		this.createAttribute(ACTION, "parameter", "Parameter",
						513,
						null, null);
		this.createAttribute(ACTION, "path", "Path",
						257,
						null, null);
		this.createAttribute(ACTION, "prefix", "Prefix",
						513,
						null, null);
		this.createAttribute(ACTION, "roles", "Roles",
						513,
						null, null);
		// scope accepts only request or session. The unknown and validate attributes below take
		// the true/false/yes/no list.
		this.createAttribute(ACTION, "scope", "Scope",
						514,
						new java.lang.String[] {"request","session"}, null);
		this.createAttribute(ACTION, "suffix", "Suffix",
						513,
						null, null);
		this.createAttribute(ACTION, "type", "Type",
						513,
						null, null);
		this.createAttribute(ACTION, "unknown", "Unknown",
						514,
						new java.lang.String[] {"true","false","yes","no"}, null);
		this.createAttribute(ACTION, "validate", "Validate",
						514,
						new java.lang.String[] {"true","false","yes","no"}, null);
		// Called last, once the property and all its attributes exist. It is empty, so options has
		// no effect.
		initialize(options);
	}

	// Setting the action property
	//
	// This attribute is an array, possibly empty
	public void setAction(int index, Action value) {
		this.setValue(ACTION, index, value);
	}

	public Action getAction(int index) {
		return (Action)this.getValue(ACTION, index);
	}

	// Return the number of properties
	public int sizeAction() {
		return this.size(ACTION);
	}

	// This attribute is an array, possibly empty
	public void setAction(Action[] value) {
		this.setValue(ACTION, value);
	}

	public Action[] getAction() {
		return (Action[]) this.getValues(ACTION);
	}

	// Add a new element returning its index in the list
	public int addAction(Action value) {
		int positionOfNewItem = this.addValue(ACTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAction(Action value) {
		return this.removeValue(ACTION, value);
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public Action newAction() {
		return new Action();
	}

	/**
	 * Performs no checks and never throws.
	 */
	public void validate() throws ValidateException {
	}

	public void dump(StringBuffer str, String indent){
		BaseBean n;

		str.append(indent);
		str.append(ACTION+"["+this.sizeAction()+"]");	// NOI18N
		// The size is read again on each pass. A null entry prints "null" instead of recursing.
		for(int i=0; i<this.sizeAction(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) getAction(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");	// NOI18N
			}
			dumpAttributes(ACTION, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ActionMappings\n");	// NOI18N
		// The leading "\n  " makes each indent start a new line, and nested beans add a tab per
		// level.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	void initialize(int options) {
	}

}
