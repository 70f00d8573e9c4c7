/*
 * Models an ORM element that holds nothing but an ordered, repeatable list of entity listener
 * child beans, with no attributes of its own. The constructor registers that one child property
 * and the class attribute each listener carries, exposed under the key Class2. All list accessors
 * route through BaseBean's keyed value calls with ENTITY_LISTENER, validate only descends into
 * each listener, and dump and dumpBeanNode render the list as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class EntityListeners extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners {

    /**
     * Static, so one Vector is passed to the superclass of every instance and is changed
     * class-wide by addComparator and removeComparator.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String ENTITY_LISTENER = "EntityListener";	// NOI18N

    public EntityListeners() {
        // Passes Common.USE_DEFAULT_VALUES, though initialize here reads no option bits, so both
        // constructors end with the same empty list.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EntityListeners(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        // The createAttribute call after this registration exposes each listener's class XML
        // attribute under the key Class2, not Class.
        this.createProperty("entity-listener", "EntityListener", // NOI18N
                66096, EntityListener.class);
        this.createAttribute("EntityListener", "class", "Class2", // NOI18N
                257, null, null);
        this.initialize(options);
    }

    /**
     * Empty because this bean has no attribute that needs a default; the options argument is
     * accepted and ignored.
     */
    void initialize(int options) {
    }

    public void setEntityListener(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
        // The cast admits only this package's EntityListener; another implementation of the
        // interface throws ClassCastException, while null passes through.
        EntityListener value = (EntityListener) valueInterface;
        setValue(ENTITY_LISTENER, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener getEntityListener(int index) {
        return (EntityListener) getValue(ENTITY_LISTENER, index);
    }

    // Return the number of properties
    public int sizeEntityListener() {
        return size(ENTITY_LISTENER);
    }

    public void setEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener[] value) {
        setValue(ENTITY_LISTENER, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener[] getEntityListener() {
        return (EntityListener[]) getValues(ENTITY_LISTENER);
    }

    // Add a new element returning its index in the list
    public int addEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
        EntityListener value = (EntityListener) valueInterface;
        int positionOfNewItem = addValue(ENTITY_LISTENER, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeEntityListener(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener valueInterface) {
        EntityListener value = (EntityListener) valueInterface;
        return removeValue(ENTITY_LISTENER, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListener newEntityListener() {
        // Returns a detached listener of the concrete type the setters need; it enters the list
        // only when added or set.
        return new EntityListener();
    }

    /**
     * Add a comparator for this object in the vector of comparators
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove a comparator for this object in the vector of comparators
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Validate this object recursively
     * @throws org.netbeans.modules.schema2beans.ValidateException
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property EntityListener
        for (int _index = 0; _index < sizeEntityListener(); ++_index) {
            EntityListener element = (EntityListener) getEntityListener(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        BaseBean n;
        str.append(indent);
        // Header shows the list size, then each listener is written under its #index at one more
        // tab, or as null for an empty slot, followed by its attributes at the outer indent.
        str.append("EntityListener[" + this.sizeEntityListener() + "]");	// NOI18N
        for (int i = 0; i < this.sizeEntityListener(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getEntityListener(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N

            } else {
                str.append(indent + "\tnull");	// NOI18N
            }

            this.dumpAttributes(ENTITY_LISTENER, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("EntityListeners\n");	// NOI18N
        // The indent starts with a newline, so each dumped line lands on its own line, two spaces
        // in, under the EntityListeners header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
