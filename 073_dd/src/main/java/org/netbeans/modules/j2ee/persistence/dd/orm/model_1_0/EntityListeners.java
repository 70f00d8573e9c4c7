/*
 * Holds an ordered list of entity-listener child beans on top of the schema2beans BaseBean store,
 * and exposes that list through the persistence metadata interface. The constructor registers the
 * one list property and attaches its class attribute to it. After that, the accessors read and
 * write the list by the ENTITY_LISTENER key, validate walks each child, and dump renders the
 * entries as indented text. The static comparator list is shared by every instance and is handed
 * to the base class at construction.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class EntityListeners extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners {
	/**
	 * Static, so it is shared by every EntityListeners instance; addComparator and
	 * removeComparator change this one Vector, and the constructor passes it to BaseBean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String ENTITY_LISTENER = "EntityListener";	// Vector 
	
	public EntityListeners() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public EntityListeners(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the single createProperty call that follows. The attribute is attached to
		// ENTITY_LISTENER by name, so it has to be registered after that property.
		initPropertyTables(1);
		this.createProperty("entity-listener", 
						ENTITY_LISTENER, 
						66096, 
						EntityListener.class);
		this.createAttribute(ENTITY_LISTENER, "class", "Class2", 
						257, 
						null, null);
		this.initialize(options);
	}

	void initialize(int options) {

	}

    // Properties accessors
	public void setEntityListener(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
		// The cast accepts only this package's EntityListener; any other implementation of the
		// interface fails with ClassCastException before anything is stored.
		EntityListener value = (EntityListener) valueInterface;
		this.setValue(ENTITY_LISTENER, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener getEntityListener(int index) {
		return (EntityListener)this.getValue(ENTITY_LISTENER, index);
	}

	// Return the number of properties
	public int sizeEntityListener() {
		return this.size(ENTITY_LISTENER);
	}

	public void setEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener[] value) {
		this.setValue(ENTITY_LISTENER, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener[] getEntityListener() {
		// The array cast needs getValues to return an EntityListener[] at runtime; a plain
		// Object[] would throw ClassCastException here.
		return (EntityListener[]) this.getValues(ENTITY_LISTENER);
	}

	// Add a new element returning its index in the list
	public int addEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
		EntityListener value = (EntityListener) valueInterface;
		int positionOfNewItem = this.addValue(ENTITY_LISTENER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
		EntityListener value = (EntityListener) valueInterface;
		return this.removeValue(ENTITY_LISTENER, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener newEntityListener() {
		// Returns a detached bean, which joins the list only when it is passed to
		// addEntityListener or a setter.
		return new EntityListener();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
// Validating properties
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property entityListener
		for (int _index = 0; _index < sizeEntityListener(); ++_index) {
			// Null slots are skipped. The first child whose validate throws ends the loop, so
			// later listeners go unchecked.
			EntityListener element = (EntityListener) getEntityListener(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

    // Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		// With two listeners and indent "\n  ", the output starts "\n  EntityListener[2]" and then
		// "\n  \t#0:". The child's own dump follows one tab deeper, then its attributes.
		str.append("EntityListener["+this.sizeEntityListener()+"]");	// NOI18N
		for(int i=0; i<this.sizeEntityListener(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getEntityListener(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ENTITY_LISTENER, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EntityListeners\n");
		// The "\n  " indent makes every appended entry start on a new line under the header.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
