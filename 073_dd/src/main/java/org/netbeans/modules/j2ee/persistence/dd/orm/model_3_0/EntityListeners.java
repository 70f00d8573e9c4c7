package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

/**
 * Holds only a list of entity-listener children and has no attributes of its own, so validate
 * checks nothing but those children.
 */
public class EntityListeners extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners {

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	
	public static final String ENTITY_LISTENER = "EntityListener";	// NOI18N
	
	/**
	 * The option value has no effect here, because initialize sets no defaults for this bean.
	 */
	public EntityListeners() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public EntityListeners(int options) {
		super(comparators, runtimeVersion);
		// Sized for the one entity-listener property created below.
		initPropertyTables(1);
		// Property and attribute types are schema2beans bit masks
		this.createProperty("entity-listener", 
			ENTITY_LISTENER, 
			66096, 
			EntityListener.class);
		// The XML attribute "class" is registered under the bean name "Class2", so lookups by bean
		// name must use "Class2".
		this.createAttribute(ENTITY_LISTENER, "class", "Class2", 
						257, 
						null, null);
		this.initialize(options);
	}
	
	// Initialize transient state and properties, if any
	void initialize(int options) {
	}
	
	
	// Setting the value of the element property
	public void setEntityListener(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
		// Throws ClassCastException for API implementations other than this package's
		// EntityListener.
		EntityListener value = (EntityListener)valueInterface;
		this.setValue(ENTITY_LISTENER, index, value);
	}
	// Getting the value of the element property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener getEntityListener(int index) {
		return (EntityListener)this.getValue(ENTITY_LISTENER, index);
	}
	// Return the number of properties
	public int sizeEntityListener() {
		return this.size(ENTITY_LISTENER);
	}
	// Setting the value of the element property
	public void setEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener[] value) {
		this.setValue(ENTITY_LISTENER, value);
	}
	// Getting the value list of the element property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener[] getEntityListener() {
		return (EntityListener[])this.getValues(ENTITY_LISTENER);
	}
	// Add a new element returning its index in the list
	public int addEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
		EntityListener value = (EntityListener)valueInterface;
		int positionOfNewItem = this.addValue(ENTITY_LISTENER, value);
		return positionOfNewItem;
	}
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
		EntityListener value = (EntityListener)valueInterface;
		return this.removeValue(ENTITY_LISTENER, value);
	}
	
	
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener newEntityListener() {
		return new EntityListener();
	}
	
	
	/**
	 * Changes the comparator Vector shared by every EntityListeners instance.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property entity-listener
		for (int _index = 0; _index < sizeEntityListener(); ++_index) {
			EntityListener element = (EntityListener)getEntityListener(_index);
			// Null list entries are skipped, so an empty slot never fails validation.
			if (element != null) {
				element.validate();
			}
		}
	}
	
	// Dump the content of this bean into the given buffer
	
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("EntityListener["+this.sizeEntityListener()+"]");	// NOI18N
		for(int i=0; i<this.sizeEntityListener(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
		org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) getEntityListener(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			dumpAttributes(ENTITY_LISTENER, i, str, indent);
		}
		
	}
	
	/**
	 * The dump indent starts with a newline, which puts each child entry on its own line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EntityListeners\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
