/*
 * Holds an ordered list of entity-listener child beans as a schema2beans node and offers indexed,
 * bulk, add and remove access to it through the persistence metadata interface. The constructor
 * registers the one list property and its class attribute on the BaseBean tables before any
 * accessor runs. validate walks the list and hands each listener to its own validate, and dump and
 * dumpBeanNode render the list as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class EntityListeners extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners {

    /**
     * Static, so one list is shared by every instance of this class; it is handed to the BaseBean
     * constructor of each new bean, and addComparator and removeComparator edit it.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String ENTITY_LISTENER = "EntityListener";	// NOI18N

    public EntityListeners() {
         this(1);
    }

    public EntityListeners(int options)
    {
          super(comparators, runtimeVersion);
          // Sized for the one createProperty call that follows.
          initPropertyTables(1);
          // entity-listener - List 0..2147483647 EntityListener
          createProperty("entity-listener", // NOI18N
                ENTITY_LISTENER,
                66096,
                EntityListener.class);
          // The first argument is the property name: the literal EntityListener equals
          // ENTITY_LISTENER, so the class attribute attaches to the entity-listener property
          // registered just above.
          createAttribute("EntityListener", "class", "Class2",
                        257, null, null);
        // Called last, after the property and attribute exist; the version here ignores options,
        // so new EntityListeners() and new EntityListeners(0) end up alike.
        this.initialize(options);
    }

    /**
     * This method is to be overridden by subclasses.
     */
    void initialize(int options) {
       // nothing to do
    }
    // This attribute is an array, possibly empty
    public void setEntityListener(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener value) {
        // The cast accepts only this package's EntityListener; any other implementation of the API
        // interface throws ClassCastException here, and addEntityListener and removeEntityListener
        // cast the same way.
        this.setValue(ENTITY_LISTENER, index, (EntityListener)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener getEntityListener(int index) {
        return (EntityListener)this.getValue(ENTITY_LISTENER, index);
    }

    // Return the number of properties
    public int sizeEntityListener() {
        return this.size(ENTITY_LISTENER);
    }

    // This attribute is an array, possibly empty
    public void setEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener[] value) {
        this.setValue(ENTITY_LISTENER, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener[] getEntityListener() {
        return (EntityListener[]) this.getValues(ENTITY_LISTENER);
    }

    // Add a new element returning its index in the list
    public int addEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener value) {
        return this.addValue(ENTITY_LISTENER, (EntityListener)value);
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener value) {
        return this.removeValue(ENTITY_LISTENER, (EntityListener)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener newEntityListener() {
        // Returns a new bean that is not yet in the list; pass it to addEntityListener or
        // setEntityListener to attach it.
        return new EntityListener();
    }

public static void addComparator(BeanComparator c) {
     comparators.add(c);
}
public static void removeComparator(BeanComparator c) {
    comparators.remove(c);
}
public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property entityListener
	for (int _index = 0; _index < this.sizeEntityListener(); ++_index) {
		EntityListener element = (EntityListener) this.getEntityListener(_index);
		// Null slots are skipped; the first child whose validate throws ends the loop, and its
		// ValidateException passes straight out of this method.
		if (element != null) {
			element.validate();
		}
	}
}


// Dump the content of this bean into the buffer
@Override
public void dump(StringBuffer str, String indent){
	String s;
	Object o;
	BaseBean n;
	str.append(indent);
	// The header shows the count, e.g. EntityListener[2] for two listeners, then one #i: block per
	// entry with the child dumped one tab deeper, or null for an empty slot.
	str.append(ENTITY_LISTENER + "[" + this.sizeEntityListener() + "]");
	for(int i=0; i<this.sizeEntityListener(); i++)
	{
		str.append(indent+"\t");
		str.append("#" + i + ":");
		n = (BaseBean)this.getEntityListener(i);
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");

		// The attributes of entry i, such as its class, follow that entry's block.
		this.dumpAttributes(ENTITY_LISTENER, i, str, indent);
	}
}
public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("EntityListeners\n");
	// The indent starts with a newline, so every appended section begins on its own line under the
	// EntityListeners title.
	this.dump(str, "\n  ");
	return str.toString();
}

}
