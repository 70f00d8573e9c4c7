/*
 * Holds four separate ordered lists of child beans (Property, ManyToOne, Component and
 * DynamicComponent), kept in schema2beans BaseBean storage under the bean-name constants below.
 * The constructor sizes the property tables, registers each child element with its XML name and
 * class, and then registers that element's XML attributes. Every accessor afterwards reaches the
 * storage through the same constant, so the constant, the registration and the accessors have to
 * stay in step. The static comparator Vector is handed to BaseBean and shared by every instance.
 * dump and dumpBeanNode render the four lists in registration order as indented text.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Properties extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Each constructor passes this one Vector to BaseBean, so it is shared by every Properties
	 * instance; addComparator and removeComparator edit it in place.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version 5.0.0, passed to BaseBean together with the comparators at construction.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * These are the keys the storage uses, and they differ from the XML element names given in the
	 * constructor: element "property" is stored under "Property2", and "many-to-one" under
	 * "ManyToOne".
	 */
	public static final String PROPERTY2 = "Property2";	
	public static final String MANY_TO_ONE = "ManyToOne";	
	public static final String COMPONENT = "Component";	
	public static final String DYNAMIC_COMPONENT = "DynamicComponent";	

	/**
	 * Delegates with Common.USE_DEFAULT_VALUES; the options value is used only by the final
	 * initialize call.
	 */
	public Properties() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Properties(int options)
	{
		super(comparators, runtimeVersion);

		// The count of four matches the four createProperty calls that follow.
		this.initPropertyTables(4);
		// Registers the XML element "property" under PROPERTY2 as Property beans; the
		// createAttribute calls after it refer to PROPERTY2, so they follow this registration.
		this.createProperty("property", 
			PROPERTY2, 
			66098,
			Property.class);
		// Each createAttribute maps an XML attribute name to a bean attribute name on the given
		// element; the last two arguments are the allowed values and the default, and both are
		// null here.
		this.createAttribute(PROPERTY2, "name",
						"Name",
						257, 
						null, null); 

		this.createAttribute(PROPERTY2, "node",
						"Node",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "access",
						"Access",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "type",
						"Type",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "column",
						"Column",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "length",
						"Length",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "precision",
						"Precision",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "scale",
						"Scale",
						513, 
						null, null); 

		// not-null takes "true" or "false" but has no default, unlike unique just below, which
		// defaults to "false".
		this.createAttribute(PROPERTY2, "not-null",
						"NotNull",
						514, 
						new String[] { "true","false" }, 
						null); 

		this.createAttribute(PROPERTY2, "unique",
						"Unique",
						2, 
						new String[] { "true","false" }, 
						"false"); 

		this.createAttribute(PROPERTY2, "unique-key",
						"UniqueKey",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "index",
						"Index",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "update",
						"Update",
						514, 
						new String[] { "true","false" }, 
						null); 

		this.createAttribute(PROPERTY2, "insert",
						"Insert",
						514, 
						new String[] { "true","false" }, 
						null); 

		this.createAttribute(PROPERTY2, "optimistic-lock",
						"OptimisticLock",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(PROPERTY2, "formula",
						"Formula",
						513, 
						null, null); 

		this.createAttribute(PROPERTY2, "lazy",
						"Lazy",
						2, 
						new String[] { "true","false" }, 
						"false"); 

		// generated is the only PROPERTY2 attribute whose values are not a true/false pair; it
		// defaults to "never".
		this.createAttribute(PROPERTY2, "generated",
						"Generated",
						2, 
						new String[] { "never","insert","always" }, 
						"never"); 

		// Uses the same registration pattern for "many-to-one". The attributes overlap
		// PROPERTY2's, but the defaults differ: update and insert default to "true" here, while
		// PROPERTY2 gives them none.
		this.createProperty("many-to-one", 
			MANY_TO_ONE, 
			66098,
			ManyToOne.class);
		this.createAttribute(MANY_TO_ONE, "name",
						"Name",
						257, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "access",
						"Access",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "class",
						"Class",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "entity-name",
						"EntityName",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "column",
						"Column",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "not-null",
						"NotNull",
						514, 
						new String[] { "true","false" }, 
						null); 

		this.createAttribute(MANY_TO_ONE, "unique",
						"Unique",
						2, 
						new String[] { "true","false" }, 
						"false"); 

		this.createAttribute(MANY_TO_ONE, "unique-key",
						"UniqueKey",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "index",
						"Index",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "cascade",
						"Cascade",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "outer-join",
						"OuterJoin",
						514, 
						new String[] { "true","false","auto" }, 
						null); 

		this.createAttribute(MANY_TO_ONE, "fetch",
						"Fetch",
						514, 
						new String[] { "join","select" }, 
						null); 

		this.createAttribute(MANY_TO_ONE, "update",
						"Update",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(MANY_TO_ONE, "insert",
						"Insert",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(MANY_TO_ONE, "optimistic-lock",
						"OptimisticLock",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(MANY_TO_ONE, "foreign-key",
						"ForeignKey",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "property-ref",
						"PropertyRef",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "formula",
						"Formula",
						513, 
						null, null); 

                // lazy here takes "false", "proxy" or "no-proxy" with no default, whereas the
                // PROPERTY2 and COMPONENT lazy attributes are true/false and default to "false".
                this.createAttribute(MANY_TO_ONE, "lazy",
						"Lazy",
						514, 
						new String[] { "false","proxy","no-proxy" }, 
						null); 

		// not-found defaults to "exception"; its other allowed value is "ignore".
		this.createAttribute(MANY_TO_ONE, "not-found",
						"NotFound",
						2, 
						new String[] { "exception","ignore" }, 
						"exception"); 

		this.createAttribute(MANY_TO_ONE, "node",
						"Node",
						513, 
						null, null); 

		this.createAttribute(MANY_TO_ONE, "embed-xml",
						"EmbedXml",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		// "component" gets nine attributes; unique and lazy default to "false", and update, insert
		// and optimistic-lock default to "true".
		this.createProperty("component", 
			COMPONENT, 
			66098,
			Component.class);
		this.createAttribute(COMPONENT, "class",
						"Class",
						513, 
						null, null); 

		this.createAttribute(COMPONENT, "name",
						"Name",
						257, 
						null, null); 

		this.createAttribute(COMPONENT, "access",
						"Access",
						513, 
						null, null); 

		this.createAttribute(COMPONENT, "unique",
						"Unique",
						2, 
						new String[] { "true","false" }, 
						"false"); 

		this.createAttribute(COMPONENT, "update",
						"Update",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(COMPONENT, "insert",
						"Insert",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(COMPONENT, "lazy",
						"Lazy",
						2, 
						new String[] { "true","false" }, 
						"false"); 

		this.createAttribute(COMPONENT, "optimistic-lock",
						"OptimisticLock",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(COMPONENT, "node",
						"Node",
						513, 
						null, null); 

		// "dynamic-component" carries COMPONENT's attributes, with the same defaults, except class
		// and lazy.
		this.createProperty("dynamic-component", 
			DYNAMIC_COMPONENT, 
			66098,
			DynamicComponent.class);
		this.createAttribute(DYNAMIC_COMPONENT, "name",
						"Name",
						257, 
						null, null); 

		this.createAttribute(DYNAMIC_COMPONENT, "access",
						"Access",
						513, 
						null, null); 

		this.createAttribute(DYNAMIC_COMPONENT, "unique",
						"Unique",
						2, 
						new String[] { "true","false" }, 
						"false"); 

		this.createAttribute(DYNAMIC_COMPONENT, "update",
						"Update",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(DYNAMIC_COMPONENT, "insert",
						"Insert",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(DYNAMIC_COMPONENT, "optimistic-lock",
						"OptimisticLock",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		this.createAttribute(DYNAMIC_COMPONENT, "node",
						"Node",
						513, 
						null, null); 

		// Runs only after every property and attribute is registered; options has no other use in
		// this constructor.
		this.initialize(options);
	}

	/**
	 * Does nothing, so the options passed to the constructor have no effect on the bean.
	 */
	void initialize(int options) {
	}

	/**
	 * The index addresses the same PROPERTY2 list that getProperty2(int), sizeProperty2 and the
	 * position returned by addProperty2 refer to.
	 */
	public void setProperty2(int index, Property value) {
		this.setValue(PROPERTY2, index, value);
	}

	public Property getProperty2(int index) {
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	public void setProperty2(Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	/**
	 * The cast to Property[] relies on BaseBean building the array with the class registered for
	 * PROPERTY2 in the constructor.
	 */
	public Property[] getProperty2() {
		return (Property[]) this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(org.netbeans.modules.hibernate.mapping.model.Property value) {
		// The returned position can be passed straight to getProperty2(int) or setProperty2(int,
		// Property).
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeProperty2(org.netbeans.modules.hibernate.mapping.model.Property value) {
		return this.removeValue(PROPERTY2, value);
	}

	/**
	 * ManyToOne uses the same indexed, array, add and remove pattern as PROPERTY2, keyed by
	 * MANY_TO_ONE.
	 */
	public void setManyToOne(int index, ManyToOne value) {
		this.setValue(MANY_TO_ONE, index, value);
	}

	public ManyToOne getManyToOne(int index) {
		return (ManyToOne)this.getValue(MANY_TO_ONE, index);
	}

	// Return the number of properties
	public int sizeManyToOne() {
		return this.size(MANY_TO_ONE);
	}

	public void setManyToOne(ManyToOne[] value) {
		this.setValue(MANY_TO_ONE, value);
	}

	public ManyToOne[] getManyToOne() {
		return (ManyToOne[]) this.getValues(MANY_TO_ONE);
	}

	// Add a new element returning its index in the list
	public int addManyToOne(ManyToOne value) {
		int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeManyToOne(ManyToOne value) {
		return this.removeValue(MANY_TO_ONE, value);
	}

	/**
	 * Same pattern again, keyed by COMPONENT and typed to Component.
	 */
	public void setComponent(int index, Component value) {
		this.setValue(COMPONENT, index, value);
	}

	public Component getComponent(int index) {
		return (Component)this.getValue(COMPONENT, index);
	}

	// Return the number of properties
	public int sizeComponent() {
		return this.size(COMPONENT);
	}

	public void setComponent(Component[] value) {
		this.setValue(COMPONENT, value);
	}

	public Component[] getComponent() {
		return (Component[]) this.getValues(COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addComponent(org.netbeans.modules.hibernate.mapping.model.Component value) {
		int positionOfNewItem = this.addValue(COMPONENT, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeComponent(org.netbeans.modules.hibernate.mapping.model.Component value) {
		return this.removeValue(COMPONENT, value);
	}

	/**
	 * Same pattern again, keyed by DYNAMIC_COMPONENT and typed to DynamicComponent.
	 */
	public void setDynamicComponent(int index, DynamicComponent value) {
		this.setValue(DYNAMIC_COMPONENT, index, value);
	}

	public DynamicComponent getDynamicComponent(int index) {
		return (DynamicComponent)this.getValue(DYNAMIC_COMPONENT, index);
	}

	// Return the number of properties
	public int sizeDynamicComponent() {
		return this.size(DYNAMIC_COMPONENT);
	}

	public void setDynamicComponent(DynamicComponent[] value) {
		this.setValue(DYNAMIC_COMPONENT, value);
	}

	public DynamicComponent[] getDynamicComponent() {
		return (DynamicComponent[]) this.getValues(DYNAMIC_COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addDynamicComponent(org.netbeans.modules.hibernate.mapping.model.DynamicComponent value) {
		int positionOfNewItem = this.addValue(DYNAMIC_COMPONENT, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeDynamicComponent(org.netbeans.modules.hibernate.mapping.model.DynamicComponent value) {
		return this.removeValue(DYNAMIC_COMPONENT, value);
	}

	/**
	 * Returns a new bean that belongs to no list; it joins this bean only through addProperty2 or
	 * a setter.
	 */
	public Property newProperty() {
		return new Property();
	}

	/**
	 * Like newProperty, the result is detached until passed to addManyToOne or setManyToOne.
	 */
	public ManyToOne newManyToOne() {
		return new ManyToOne();
	}

	public Component newComponent() {
		return new Component();
	}

	public DynamicComponent newDynamicComponent() {
		return new DynamicComponent();
	}

	/**
	 * Adds to the Vector shared by all Properties instances, not just this one.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	/**
	 * Vector.remove(Object) drops the first equal element, and does nothing if c is absent.
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Performs no checks and never throws.
	 */
	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
	    // Each of the four lists is written as indent plus NAME[count]. Each element then gets
	    // indent plus tab and "#i:", followed by its own dump one tab deeper, or the text null.
	    BaseBean n;
	    str.append(indent);
	    str.append(PROPERTY2+"["+this.sizeProperty2()+"]");	
	    for(int i=0; i<this.sizeProperty2(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (BaseBean) this.getProperty2(i);
	        if (n!=null)
	        {
		    n.dump(str, indent+"\t");
	        }else
	            str.append(indent+"\tnull");
		// Attributes are dumped at this bean's indent, not at the deeper indent of the element.
		this.dumpAttributes(PROPERTY2, i, str, indent);
	    }
	    str.append(indent);
	    str.append(MANY_TO_ONE+"["+this.sizeManyToOne()+"]");	
	    for(int i=0; i<this.sizeManyToOne(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (BaseBean) this.getManyToOne(i);
	        if (n!=null)
	        {
		    n.dump(str, indent+"\t");
	        }else
	            str.append(indent+"\tnull");
		this.dumpAttributes(MANY_TO_ONE, i, str, indent);
	    }
	    str.append(indent);
	    str.append(COMPONENT+"["+this.sizeComponent()+"]");	
	    for(int i=0; i<this.sizeComponent(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (BaseBean) this.getComponent(i);
	        if (n!=null)
	        {
		    n.dump(str, indent+"\t");
	        }else
	            str.append(indent+"\tnull");
		this.dumpAttributes(COMPONENT, i, str, indent);
	    }
	    str.append(indent);
	    str.append(DYNAMIC_COMPONENT+"["+this.sizeDynamicComponent()+"]");	
	    for(int i=0; i<this.sizeDynamicComponent(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (BaseBean) this.getDynamicComponent(i);
	        if (n!=null)
	        {
		    n.dump(str, indent+"\t");
	        }else
	            str.append(indent+"\tnull");
		this.dumpAttributes(DYNAMIC_COMPONENT, i, str, indent);
	    }
	}

	public String dumpBeanNode(){
	    StringBuffer str = new StringBuffer();
	    str.append("Properties\n");
	    // The indent starts with a newline, so each heading begins a new line. With one Property
	    // and nothing else, the text starts "Properties\n\n  Property2[1]\n  \t#0:" followed by
	    // that Property's own dump.
	    this.dump(str, "\n  ");
	    return str.toString();
	}

}
