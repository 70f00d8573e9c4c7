/*
 * Holds the attribute mappings of an embeddable class as a schema2beans bean tree with eight
 * ordered lists: basic, many-to-one, one-to-many, one-to-one, many-to-many, element-collection,
 * embedded and transient. The constructor registers each list and its XML attributes with
 * BaseBean. Every accessor then reads or writes through BaseBean's generic setValue, getValue,
 * getValues, size, addValue and removeValue using the same name constant, so a constant and its
 * createProperty call must stay in step. Except for element collections, the public accessors take
 * and return the api.metadata.orm interfaces but cast to this package's concrete classes. validate
 * and dump walk the eight lists in the same fixed order and delegate to each child bean.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EmbeddableAttributes
        extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes {

    /**
     * Shared by every instance, because each constructor hands this one Vector to BaseBean.
     * addComparator and removeComparator therefore change the comparators for all
     * EmbeddableAttributes beans, not for a single one.
     */
    static Vector comparators = new Vector();
    /**
     * Passed to BaseBean together with the shared comparators on every construction.
     */
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * Each constant is the property key used both by the matching createProperty call and by every
     * accessor for that list. The hyphenated string passed beside it in createProperty, such as
     * "basic" for "Basic", is a separate name, and the two must not be swapped.
     */
    static public final String BASIC = "Basic";	// NOI18N
    static public final String MANY_TO_ONE = "ManyToOne";	// NOI18N
    static public final String ONE_TO_MANY = "OneToMany";	// NOI18N
    static public final String ONE_TO_ONE = "OneToOne";	// NOI18N
    static public final String MANY_TO_MANY = "ManyToMany";	// NOI18N
    static public final String ELEMENT_COLLECTION = "ElementCollection";	// NOI18N
    static public final String EMBEDDED = "Embedded";	// NOI18N
    static public final String TRANSIENT = "Transient";	// NOI18N

    public EmbeddableAttributes() {
        // Delegates with schema2beans' USE_DEFAULT_VALUES option, which reaches the initialize
        // hook once all properties are registered.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EmbeddableAttributes(int options) {
        // The static comparator Vector and the version go to BaseBean before any property is
        // registered.
        super(comparators, runtimeVersion);
        // Sized for the eight createProperty calls below; keep this count equal to the number of
        // lists registered.
        this.initPropertyTables(8);
        // Each createProperty call is followed by createAttribute calls naming the same constant,
        // which attach attributes to that list's elements. The final argument carries a default
        // string: "LAZY" for fetch, "PROPERTY" for access, and null where there is none.
        this.createProperty("basic", BASIC, 66096, Basic.class);	// NOI18N
        // The name attribute of every list is registered with a different flag value (257) from
        // the other attributes (513); keep that distinction when copying these lines for a new
        // list.
        this.createAttribute(BASIC, "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute(BASIC, "fetch", "Fetch", 513, null, "LAZY");	// NOI18N
        this.createAttribute(BASIC, "optional", "Optional", 513, null, null);	// NOI18N
        this.createAttribute(BASIC, "access", "Access", 513, null, "PROPERTY");	// NOI18N
        // Many-to-one has the fetch, optional and access attributes that basic has, and adds
        // target-entity, maps-id and id.
        this.createProperty("many-to-one", MANY_TO_ONE, 66096, ManyToOne.class);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "target-entity", "TargetEntity", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "fetch", "Fetch", 513, null, "LAZY");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "optional", "Optional", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "access", "Access", 513, null, "PROPERTY");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "maps-id", "MapsId", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "id", "Id", 513, null, null);	// NOI18N
        // One-to-many has no optional attribute, but it adds mapped-by and orphan-removal.
        this.createProperty("one-to-many", ONE_TO_MANY, 66096, OneToMany.class);	// NOI18N
        this.createAttribute(ONE_TO_MANY, "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute(ONE_TO_MANY, "target-entity", "TargetEntity", 513, null, null);	// NOI18N
        this.createAttribute(ONE_TO_MANY, "fetch", "Fetch", 513, null, "LAZY");	// NOI18N
        this.createAttribute(ONE_TO_MANY, "access", "Access", 513, null, "PROPERTY");	// NOI18N
        this.createAttribute(ONE_TO_MANY, "mapped-by", "MappedBy", 513, null, null);	// NOI18N
        this.createAttribute(ONE_TO_MANY, "orphan-removal", "OrphanRemoval", 513, null, null);	// NOI18N
        // One-to-one has the widest set: every many-to-one attribute plus mapped-by and
        // orphan-removal.
        this.createProperty("one-to-one", ONE_TO_ONE, 66096, OneToOne.class);	// NOI18N
        this.createAttribute(ONE_TO_ONE, "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute(ONE_TO_ONE, "target-entity", "TargetEntity", 513, null, null);	// NOI18N
        this.createAttribute(ONE_TO_ONE, "fetch", "Fetch", 513, null, "LAZY");	// NOI18N
        this.createAttribute(ONE_TO_ONE, "optional", "Optional", 513, null, null);	// NOI18N
        this.createAttribute(ONE_TO_ONE, "access", "Access", 513, null, "PROPERTY");	// NOI18N
        this.createAttribute(ONE_TO_ONE, "mapped-by", "MappedBy", 513, null, null);	// NOI18N
        this.createAttribute(ONE_TO_ONE, "orphan-removal", "OrphanRemoval", 513, null, null);	// NOI18N
        this.createAttribute(ONE_TO_ONE, "maps-id", "MapsId", 513, null, null);	// NOI18N
        this.createAttribute(ONE_TO_ONE, "id", "Id", 513, null, null);	// NOI18N
        // Many-to-many has no optional, orphan-removal, maps-id or id attribute.
        this.createProperty("many-to-many", MANY_TO_MANY, 66096, ManyToMany.class);	// NOI18N
        this.createAttribute(MANY_TO_MANY, "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute(MANY_TO_MANY, "target-entity", "TargetEntity", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_MANY, "fetch", "Fetch", 513, null, "LAZY");	// NOI18N
        this.createAttribute(MANY_TO_MANY, "access", "Access", 513, null, "PROPERTY");	// NOI18N
        this.createAttribute(MANY_TO_MANY, "mapped-by", "MappedBy", 513, null, null);	// NOI18N

        // Element collection names its target with target-class rather than target-entity. Unlike
        // the lists above, its accessors use this package's ElementCollection type directly.
        this.createProperty("element-collection", ELEMENT_COLLECTION, 66096, ElementCollection.class);	// NOI18N
        this.createAttribute(ELEMENT_COLLECTION, "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute(ELEMENT_COLLECTION, "target-class", "TargetClass", 513, null, null);	// NOI18N
        this.createAttribute(ELEMENT_COLLECTION, "fetch", "Fetch", 513, null, "LAZY");	// NOI18N
        this.createAttribute(ELEMENT_COLLECTION, "access", "Access", 513, null, "PROPERTY");	// NOI18N

        // Embedded keeps only name and access, and transient below keeps only name.
        this.createProperty("embedded", EMBEDDED, 66096, Embedded.class);	// NOI18N
        this.createAttribute(EMBEDDED, "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute(EMBEDDED, "access", "Access", 513, null, "PROPERTY");	// NOI18N

        this.createProperty("transient", TRANSIENT, 66096, Transient.class);	// NOI18N
        this.createAttribute(TRANSIENT, "name", "Name", 257, null, null);	// NOI18N
        // Runs after every property and attribute is registered, so anything it did could rely on
        // the full property table.
        this.initialize(options);
    }

    /**
     * Empty hook: the options value passed to the constructor is accepted here and not used.
     */
    void initialize(int options) {
    }

    /** 
     * Setter for basic, at the given index.
     */
    public void setBasic(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        // The cast to this package's Basic throws ClassCastException when value is some other
        // implementation of the api interface. A null value passes the cast unchanged.
        this.setValue(BASIC, index, (Basic) value);
    }

    /**
     * Getter for basic, at the given index.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic getBasic(int index) {
        // Returns the stored element at index, typed as the api interface. What happens for an
        // index outside 0..sizeBasic()-1 is decided by BaseBean's getValue.
        return (Basic) this.getValue(BASIC, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeBasic() {
        // This count is the loop bound that validate and dump use for the basic list.
        return this.size(BASIC);
    }

    public void setBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic[] value) {
        // Replaces the whole basic list with the array's contents. The cast is to the parameter's
        // own type and changes nothing, so unlike the indexed setter it does not narrow to the
        // concrete class here.
        this.setValue(BASIC, (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic[]) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic[] getBasic() {
        // BaseBean's stored elements come back cast to Basic[], so callers receive concrete beans
        // typed as the api interface.
        return (Basic[]) this.getValues(BASIC);
    }

    /**
     * Add a new value to "basic"
     */
    public int addBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        // Appends to the list and returns the int result of BaseBean's addValue. A foreign
        // implementation of the interface fails the cast before anything is stored.
        return this.addValue(BASIC, (Basic) value);
    }

    /**
     * Remove an instance of value from "basic"
     */
    public int removeBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        // Removes value from the basic list and returns BaseBean's int result. The cast rejects
        // foreign implementations before any lookup.
        return this.removeValue(BASIC, (Basic) value);
    }

    /** 
     * Setter for many-to-one, at the given index.
     */
    public void setManyToOne(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne value) {
        // Same narrowing as setBasic, here to ManyToOne under the MANY_TO_ONE key, so only this
        // package's ManyToOne beans, such as those from newManyToOne, can be stored.
        this.setValue(MANY_TO_ONE, index, (ManyToOne) value);
    }

    /**
     * Getter for many-to-one, at the given index.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne getManyToOne(int index) {
        return (ManyToOne) this.getValue(MANY_TO_ONE, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeManyToOne() {
        return this.size(MANY_TO_ONE);
    }

    public void setManyToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne[] value) {
        // Whole-list replacement; as with setBasic, the array cast does not narrow the element
        // type.
        this.setValue(MANY_TO_ONE, (org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne[]) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne[] getManyToOne() {
        return (ManyToOne[]) this.getValues(MANY_TO_ONE);
    }

    /**
     * Add a new value to "many-to-one"
     */
    public int addManyToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne value) {
        // Returns BaseBean's addValue result after the cast to the concrete ManyToOne.
        return this.addValue(MANY_TO_ONE, (ManyToOne) value);
    }

    /**
     * Remove an instance of value from "many-to-one"
     */
    public int removeManyToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne value) {
        return this.removeValue(MANY_TO_ONE, (ManyToOne) value);
    }

    /** 
     * Setter for one-to-many, at the given index.
     */
    public void setOneToMany(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany value) {
        // Narrowing cast to this package's OneToMany; other implementations of the interface throw
        // ClassCastException.
        this.setValue(ONE_TO_MANY, index, (OneToMany) value);
    }

    /**
     * Getter for one-to-many, at the given index.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany getOneToMany(int index) {
        return (OneToMany) this.getValue(ONE_TO_MANY, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeOneToMany() {
        return this.size(ONE_TO_MANY);
    }

    public void setOneToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany[] value) {
        this.setValue(ONE_TO_MANY, (org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany[]) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany[] getOneToMany() {
        // Cast to the concrete array type that BaseBean returns for the ONE_TO_MANY key.
        return (OneToMany[]) this.getValues(ONE_TO_MANY);
    }

    /**
     * Add a new value to "one-to-many"
     */
    public int addOneToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany value) {
        return this.addValue(ONE_TO_MANY, (OneToMany) value);
    }

    /**
     * Remove an instance of value from "one-to-many"
     */
    public int removeOneToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany value) {
        return this.removeValue(ONE_TO_MANY, (OneToMany) value);
    }

    /** 
     * Setter for one-to-one, at the given index.
     */
    public void setOneToOne(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne value) {
        // Narrowing cast to this package's OneToOne, which holds the largest attribute set
        // registered in the constructor.
        this.setValue(ONE_TO_ONE, index, (OneToOne) value);
    }

    /**
     * Getter for one-to-one, at the given index.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne getOneToOne(int index) {
        return (OneToOne) this.getValue(ONE_TO_ONE, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeOneToOne() {
        return this.size(ONE_TO_ONE);
    }

    public void setOneToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne[] value) {
        this.setValue(ONE_TO_ONE, (org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne[]) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne[] getOneToOne() {
        return (OneToOne[]) this.getValues(ONE_TO_ONE);
    }

    /**
     * Add a new value to "one-to-one"
     */
    public int addOneToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne value) {
        return this.addValue(ONE_TO_ONE, (OneToOne) value);
    }

    /**
     * Remove an instance of value from "one-to-one"
     */
    public int removeOneToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne value) {
        // Removal goes through the same ONE_TO_ONE key that addOneToOne used, so the two stay
        // paired.
        return this.removeValue(ONE_TO_ONE, (OneToOne) value);
    }

    /** 
     * Setter for many-to-many, at the given index.
     */
    public void setManyToMany(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany value) {
        // Narrowing cast to this package's ManyToMany under the MANY_TO_MANY key.
        this.setValue(MANY_TO_MANY, index, (ManyToMany) value);
    }

    /**
     * Getter for many-to-many, at the given index.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany getManyToMany(int index) {
        return (ManyToMany) this.getValue(MANY_TO_MANY, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeManyToMany() {
        return this.size(MANY_TO_MANY);
    }

    public void setManyToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany[] value) {
        this.setValue(MANY_TO_MANY, (org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany[]) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany[] getManyToMany() {
        // Elements come back cast to the concrete ManyToMany array, typed as the api array.
        return (ManyToMany[]) this.getValues(MANY_TO_MANY);
    }

    /**
     * Add a new value to "many-to-many"
     */
    public int addManyToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany value) {
        return this.addValue(MANY_TO_MANY, (ManyToMany) value);
    }

    /**
     * Remove an instance of value from "many-to-many"
     */
    public int removeManyToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany value) {
        return this.removeValue(MANY_TO_MANY, (ManyToMany) value);
    }

    /**
     * Element-collection accessors take this package's ElementCollection directly, so no cast is
     * needed on the way in, and the compiler rather than a runtime cast rejects other types.
     */
    public void setElementCollection(int index, ElementCollection value) {
        this.setValue(ELEMENT_COLLECTION, index, value);
    }

    public ElementCollection getElementCollection(int index) {
        // BaseBean returns Object, so the cast to ElementCollection is still needed on the way
        // out.
        return (ElementCollection) this.getValue(ELEMENT_COLLECTION, index);
    }

    public int sizeElementCollection() {
        return this.size(ELEMENT_COLLECTION);
    }

    public void setElementCollection(ElementCollection[] value) {
        // Replaces the whole element-collection list with the given array.
        this.setValue(ELEMENT_COLLECTION, value);
    }

    public ElementCollection[] getElementCollection() {
        return (ElementCollection[]) this.getValues(ELEMENT_COLLECTION);
    }

    public int addElementCollection(ElementCollection value) {
        // Appends without any cast and returns BaseBean's addValue result.
        return this.addValue(ELEMENT_COLLECTION, value);
    }

    public int removeElementCollection(ElementCollection value) {
        return this.removeValue(ELEMENT_COLLECTION, value);
    }

    /** 
     * Setter for embedded, at the given index.
     */
    public void setEmbedded(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded value) {
        // Narrowing cast to this package's Embedded under the EMBEDDED key.
        this.setValue(EMBEDDED, index, (Embedded) value);
    }

    /**
     * Getter for embedded, at the given index.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded getEmbedded(int index) {
        return (Embedded) this.getValue(EMBEDDED, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeEmbedded() {
        return this.size(EMBEDDED);
    }

    public void setEmbedded(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded[] value) {
        this.setValue(EMBEDDED, (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded[]) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded[] getEmbedded() {
        // Elements come back cast to the concrete Embedded array.
        return (Embedded[]) this.getValues(EMBEDDED);
    }

    /**
     * Add a new value to "embedded"
     */
    public int addEmbedded(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded value) {
        return this.addValue(EMBEDDED, (Embedded) value);
    }

    /**
     * Remove an instance of value from "embedded"
     */
    public int removeEmbedded(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded value) {
        return this.removeValue(EMBEDDED, (Embedded) value);
    }

    /** 
     * Setter for transient, at the given index.
     */
    public void setTransient(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        // Narrowing cast to this package's Transient; its elements carry only the name attribute.
        this.setValue(TRANSIENT, index, (Transient) value);
    }

    /**
     * Getter for transient, at the given index.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient getTransient(int index) {
        return (Transient) this.getValue(TRANSIENT, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeTransient() {
        return this.size(TRANSIENT);
    }

    public void setTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient[] value) {
        this.setValue(TRANSIENT, (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient[]) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient[] getTransient() {
        return (Transient[]) this.getValues(TRANSIENT);
    }

    /**
     * Add a new value to "transient"
     */
    public int addTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        return this.addValue(TRANSIENT, (Transient) value);
    }

    /**
     * Remove an instance of value from "transient"
     */
    public int removeTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        // Removes value from the transient list and returns BaseBean's int result.
        return this.removeValue(TRANSIENT, (Transient) value);
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic newBasic() {
        return new Basic();
    }

    /**
     * Creates a detached ManyToOne. It belongs to this bean only after addManyToOne or
     * setManyToOne stores it, and it is the concrete kind those casting setters accept.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne newManyToOne() {
        return new ManyToOne();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany newOneToMany() {
        // Detached OneToMany, suitable for addOneToMany.
        return new OneToMany();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne newOneToOne() {
        // Detached OneToOne, suitable for addOneToOne.
        return new OneToOne();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany newManyToMany() {
        // Detached ManyToMany, suitable for addManyToMany.
        return new ManyToMany();
    }

    public ElementCollection newElementCollection() {
        // Returns the concrete type, matching the element-collection accessors, which do not use
        // the api interface.
        return new ElementCollection();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded newEmbedded() {
        // Detached Embedded, suitable for addEmbedded.
        return new Embedded();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient newTransient() {
        // Detached Transient, suitable for addTransient.
        return new Transient();
    }

    public static void addComparator(BeanComparator bc) {
        // Adds to the static Vector, so the comparator applies to every EmbeddableAttributes bean.
        comparators.add(bc);
    }

    public static void removeComparator(BeanComparator bc) {
        // Removes the comparator from the shared Vector by equals; an absent comparator leaves the
        // Vector unchanged.
        comparators.remove(bc);
    }

    /**
     * Checks the eight lists in registration order, calling validate on each non-null element. The
     * first child that throws ValidateException ends the walk, so later elements and lists go
     * unchecked. Empty lists are skipped, and null slots are passed over rather than reported.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        int i, max;
        // max is read once per list, so the bound is fixed before any child is validated.
        for (i = 0, max = this.sizeBasic(); i < max; ++i) {
            // getBasic returns the api type, and the cast recovers the concrete bean whose
            // validate is called.
            Basic element = (Basic) this.getBasic(i);
            if (element != null) {
                element.validate();
            }
        }
        for (i = 0, max = this.sizeManyToOne(); i < max; ++i) {
            ManyToOne element = (ManyToOne) this.getManyToOne(i);
            if (element != null) {
                element.validate();
            }
        }
        for (i = 0, max = this.sizeOneToMany(); i < max; ++i) {
            OneToMany element = (OneToMany) this.getOneToMany(i);
            if (element != null) {
                element.validate();
            }
        }
        for (i = 0, max = this.sizeOneToOne(); i < max; ++i) {
            OneToOne element = (OneToOne) this.getOneToOne(i);
            if (element != null) {
                element.validate();
            }
        }
        for (i = 0, max = this.sizeManyToMany(); i < max; ++i) {
            ManyToMany element = (ManyToMany) this.getManyToMany(i);
            if (element != null) {
                element.validate();
            }
        }
        for (i = 0, max = this.sizeElementCollection(); i < max; ++i) {
            // No cast here, because getElementCollection already returns the concrete type.
            ElementCollection element = this.getElementCollection(i);
            if (element != null) {
                element.validate();
            }
        }
        for (i = 0, max = this.sizeEmbedded(); i < max; ++i) {
            Embedded element = (Embedded) this.getEmbedded(i);
            if (element != null) {
                element.validate();
            }
        }
        for (i = 0, max = this.sizeTransient(); i < max; ++i) {
            Transient element = (Transient) this.getTransient(i);
            if (element != null) {
                element.validate();
            }
        }
    }

    /**
     * Appends a text tree. For each list it writes indent and Name[count], then for each element
     * indent plus a tab, #index:, and either the child's own dump one tab deeper or null. It then
     * appends the element's attributes. With one Basic and indent "\n  ", the output begins "\n
     * Basic[1]\n  \t#0:", followed by the Basic dumped at indent "\n  \t".
     */
    public void dump(StringBuffer str, String indent) {
        String s1;
        Object o;
        s1 = "Basic[" + this.sizeBasic() + "]"; //NOI18N
        str.append(indent);
        str.append(s1);
        // sizeBasic is re-read on each pass, and nothing in the loop changes the list.
        for (int i2 = 0; i2 < this.sizeBasic(); i2++) {
            str.append(indent + "\t");
            str.append("#" + i2 + ":");
            o = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic) this.getBasic(i2);
            // The child is dumped through BaseBean because o is held as Object.
            if (o != null) {
                ((BaseBean) o).dump(str, indent + "\t");
            } else {
                // A null slot prints the word null on its own line, one tab deeper.
                str.append(indent + "\tnull");
            }
            // Called with the outer indent and the element's index, not the child's deeper indent.
            dumpAttributes(BASIC, i2, str, indent);
        }

        s1 = "ManyToOne[" + this.sizeManyToOne() + "]"; //NOI18N
        str.append(indent);
        str.append(s1);
        // Same layout as the basic block, under the ManyToOne header.
        for (int i2 = 0; i2 < this.sizeManyToOne(); i2++) {
            str.append(indent + "\t");
            str.append("#" + i2 + ":");
            o = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne) this.getManyToOne(i2);
            if (o != null) {
                ((BaseBean) o).dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            dumpAttributes(MANY_TO_ONE, i2, str, indent);
        }

        s1 = "OneToMany[" + this.sizeOneToMany() + "]"; //NOI18N
        str.append(indent);
        str.append(s1);
        // Same layout, under the OneToMany header.
        for (int i2 = 0; i2 < this.sizeOneToMany(); i2++) {
            str.append(indent + "\t");
            str.append("#" + i2 + ":");
            o = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany) this.getOneToMany(i2);
            if (o != null) {
                ((BaseBean) o).dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            dumpAttributes(ONE_TO_MANY, i2, str, indent);
        }

        s1 = "OneToOne[" + this.sizeOneToOne() + "]"; //NOI18N
        str.append(indent);
        str.append(s1);
        // Same layout, under the OneToOne header.
        for (int i2 = 0; i2 < this.sizeOneToOne(); i2++) {
            str.append(indent + "\t");
            str.append("#" + i2 + ":");
            o = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne) this.getOneToOne(i2);
            if (o != null) {
                ((BaseBean) o).dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            dumpAttributes(ONE_TO_ONE, i2, str, indent);
        }

        s1 = "ManyToMany[" + this.sizeManyToMany() + "]"; //NOI18N
        str.append(indent);
        str.append(s1);
        // Same layout, under the ManyToMany header.
        for (int i2 = 0; i2 < this.sizeManyToMany(); i2++) {
            str.append(indent + "\t");
            str.append("#" + i2 + ":");
            o = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany) this.getManyToMany(i2);
            if (o != null) {
                ((BaseBean) o).dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            dumpAttributes(MANY_TO_MANY, i2, str, indent);
        }
        s1 = "ElementCollection[" + this.sizeElementCollection() + "]"; //NOI18N
        str.append(indent);
        str.append(s1);
        // Same layout for element collections; getElementCollection already returns the concrete
        // type.
        for (int i2 = 0; i2 < this.sizeElementCollection(); i2++) {
            str.append(indent + "\t");
            str.append("#" + i2 + ":");
            o = (ElementCollection) this.getElementCollection(i2);
            if (o != null) {
                ((BaseBean) o).dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            dumpAttributes(ELEMENT_COLLECTION, i2, str, indent);
        }
        s1 = "Embedded[" + this.sizeEmbedded() + "]"; //NOI18N
        str.append(indent);
        str.append(s1);
        // Same layout, under the Embedded header.
        for (int i2 = 0; i2 < this.sizeEmbedded(); i2++) {
            str.append(indent + "\t");
            str.append("#" + i2 + ":");
            o = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded) this.getEmbedded(i2);
            if (o != null) {
                ((BaseBean) o).dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            dumpAttributes(EMBEDDED, i2, str, indent);
        }
        s1 = "Transient[" + this.sizeTransient() + "]"; //NOI18N
        str.append(indent);
        str.append(s1);
        // Same layout under the Transient header, the last of the eight lists.
        for (int i2 = 0; i2 < this.sizeTransient(); i2++) {
            str.append(indent + "\t");
            str.append("#" + i2 + ":");
            o = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient) this.getTransient(i2);
            if (o != null) {
                ((BaseBean) o).dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            dumpAttributes(TRANSIENT, i2, str, indent);
        }

    }

    public String dumpBeanNode() {
        // Builds a fresh buffer headed by EmbeddableAttributes and a newline, then dumps with
        // indent "\n  ", so every list header and element starts on its own line two spaces in. An
        // empty bean yields all eight headers, from Basic[0] through Transient[0].
        StringBuffer str = new StringBuffer();
        str.append("EmbeddableAttributes\n");
        this.dump(str, "\n  "); // NOI18N
        return str.toString();
    }

}
