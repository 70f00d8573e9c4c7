package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for the attributes element of an entity or mapped superclass: the lists of its
 * persistent fields and properties by mapping kind. The attributes of each list element
 * are declared here, on the property that holds it.
 */

public class Attributes extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes
{
    /**
     * Shared by every Attributes instance, so comparator changes affect all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String DESCRIPTION = "Description";	// NOI18N

    public static final String ID = "Id";	// NOI18N

    public static final String EMBEDDED_ID = "EmbeddedId";	// NOI18N

    public static final String BASIC = "Basic";	// NOI18N

    public static final String VERSION = "Version";	// NOI18N

    public static final String MANY_TO_ONE = "ManyToOne";	// NOI18N

    public static final String ONE_TO_MANY = "OneToMany";	// NOI18N

    public static final String ONE_TO_ONE = "OneToOne";	// NOI18N

    public static final String MANY_TO_MANY = "ManyToMany";	// NOI18N

    public static final String ELEMENT_COLLECTION = "ElementCollection";	// NOI18N

    public static final String EMBEDDED = "Embedded";	// NOI18N

    public static final String TRANSIENT = "Transient";	// NOI18N

    public Attributes() {
        // option bit 1: set default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Attributes(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(12);
        this.createProperty("description", 	// NOI18N
                        DESCRIPTION, 
                        65808,
                        String.class);
        this.createProperty("id", 	// NOI18N
                        ID, 
                        66096,
                        Id.class);
        this.createAttribute(ID, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(ID, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createProperty("embedded-id", 	// NOI18N
                        EMBEDDED_ID, 
                        66064,
                        EmbeddedId.class);
        this.createAttribute(EMBEDDED_ID, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(EMBEDDED_ID, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createProperty("basic", 	// NOI18N
                        BASIC, 
                        66096,
                        Basic.class);
        this.createAttribute(BASIC, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(BASIC, "fetch", "Fetch", 	// NOI18N
                        513,
                        null, "LAZY");	// NOI18N
        this.createAttribute(BASIC, "optional", "Optional", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(BASIC, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createProperty("version", 	// NOI18N
                        VERSION, 
                        66096,
                        Version.class);
        this.createAttribute(VERSION, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(VERSION, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createProperty("many-to-one", 	// NOI18N
                        MANY_TO_ONE, 
                        66096,
                        ManyToOne.class);
        this.createAttribute(MANY_TO_ONE, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(MANY_TO_ONE, "target-entity", "TargetEntity", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(MANY_TO_ONE, "fetch", "Fetch", 	// NOI18N
                        513,
                        null, "LAZY");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "optional", "Optional", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(MANY_TO_ONE, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "maps-id", "MapsId", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(MANY_TO_ONE, "id", "Id", 	// NOI18N
                        513,
                        null, null);
        this.createProperty("one-to-many", 	// NOI18N
                        ONE_TO_MANY, 
                        66096,
                        OneToMany.class);
        this.createAttribute(ONE_TO_MANY, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(ONE_TO_MANY, "target-entity", "TargetEntity", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(ONE_TO_MANY, "fetch", "Fetch", 	// NOI18N
                        513,
                        null, "LAZY");	// NOI18N
        this.createAttribute(ONE_TO_MANY, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createAttribute(ONE_TO_MANY, "mapped-by", "MappedBy", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(ONE_TO_MANY, "orphan-removal", "OrphanRemoval", 	// NOI18N
                        513,
                        null, null);
        this.createProperty("one-to-one", 	// NOI18N
                        ONE_TO_ONE, 
                        66096,
                        OneToOne.class);
        this.createAttribute(ONE_TO_ONE, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(ONE_TO_ONE, "target-entity", "TargetEntity", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(ONE_TO_ONE, "fetch", "Fetch", 	// NOI18N
                        513,
                        null, "LAZY");	// NOI18N
        this.createAttribute(ONE_TO_ONE, "optional", "Optional", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(ONE_TO_ONE, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createAttribute(ONE_TO_ONE, "mapped-by", "MappedBy", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(ONE_TO_ONE, "orphan-removal", "OrphanRemoval", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(ONE_TO_ONE, "maps-id", "MapsId", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(ONE_TO_ONE, "id", "Id", 	// NOI18N
                        513,
                        null, null);
        this.createProperty("many-to-many", 	// NOI18N
                        MANY_TO_MANY, 
                        66096,
                        ManyToMany.class);
        this.createAttribute(MANY_TO_MANY, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(MANY_TO_MANY, "target-entity", "TargetEntity", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(MANY_TO_MANY, "fetch", "Fetch", 	// NOI18N
                        513,
                        null, "LAZY");	// NOI18N
        this.createAttribute(MANY_TO_MANY, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createAttribute(MANY_TO_MANY, "mapped-by", "MappedBy", 	// NOI18N
                        513,
                        null, null);
        this.createProperty("element-collection", 	// NOI18N
                        ELEMENT_COLLECTION, 
                        66096,
                        ElementCollection.class);
        this.createAttribute(ELEMENT_COLLECTION, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(ELEMENT_COLLECTION, "target-class", "TargetClass", 	// NOI18N
                        513,
                        null, null);
        this.createAttribute(ELEMENT_COLLECTION, "fetch", "Fetch", 	// NOI18N
                        513,
                        null, "LAZY");	// NOI18N
        this.createAttribute(ELEMENT_COLLECTION, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createProperty("embedded", 	// NOI18N
                        EMBEDDED, 
                        66096,
                        Embedded.class);
        this.createAttribute(EMBEDDED, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.createAttribute(EMBEDDED, "access", "Access", 	// NOI18N
                        513,
                        null, "PROPERTY");	// NOI18N
        this.createProperty("transient", 	// NOI18N
                        TRANSIENT, 
                        66096,
                        Transient.class);
        this.createAttribute(TRANSIENT, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.initialize(options);
    }

	/**
	 * There is nothing to default here, so options has no effect.
	 */
	void initialize(int options)
    {
    }

    // This attribute is optional
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }

    // This attribute is an array, possibly empty
    public void setId(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id value) {
        this.setValue(ID, index, (Id)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id getId(int index) {
        return (Id)this.getValue(ID, index);
    }

    // Return the number of properties
    public int sizeId() {
        return this.size(ID);
    }

    // This attribute is an array, possibly empty
    public void setId(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id[] value) {
        this.setValue(ID, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id[] getId() {
        return (Id[])this.getValues(ID);
    }

    // Add a new element returning its index in the list
    public int addId(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id value) {
        return this.addValue(ID, (Id)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeId(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id value) {
        return this.removeValue(ID, (Id)value);
    }

    // This attribute is optional
    public void setEmbeddedId(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddedId value) {
        this.setValue(EMBEDDED_ID, (EmbeddedId)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddedId getEmbeddedId() {
        return (EmbeddedId)this.getValue(EMBEDDED_ID);
    }

    // This attribute is an array, possibly empty
    public void setBasic(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        this.setValue(BASIC, index, (Basic)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic getBasic(int index) {
        return (Basic)this.getValue(BASIC, index);
    }

    // Return the number of properties
    public int sizeBasic() {
        return this.size(BASIC);
    }

    // This attribute is an array, possibly empty
    public void setBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic[] value) {
        this.setValue(BASIC, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic[] getBasic() {
        return (Basic[])this.getValues(BASIC);
    }

    // Add a new element returning its index in the list
    public int addBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        return this.addValue(BASIC, (Basic)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        return this.removeValue(BASIC, (Basic)value);
    }

    // This attribute is an array, possibly empty
    public void setVersion(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version value) {
        this.setValue(VERSION, index, (Version)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version getVersion(int index) {
        return (Version)this.getValue(VERSION, index);
    }

    // Return the number of properties
    public int sizeVersion() {
        return this.size(VERSION);
    }

    // This attribute is an array, possibly empty
    public void setVersion(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version[] value) {
        this.setValue(VERSION, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version[] getVersion() {
        return (Version[])this.getValues(VERSION);
    }

    // Add a new element returning its index in the list
    public int addVersion(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version value) {
        return this.addValue(VERSION, (Version)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeVersion(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version value) {
        return this.removeValue(VERSION, (Version)value);
    }

    // This attribute is an array, possibly empty
    public void setManyToOne(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne value) {
        this.setValue(MANY_TO_ONE, index, (ManyToOne)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne getManyToOne(int index) {
        return (ManyToOne)this.getValue(MANY_TO_ONE, index);
    }

    // Return the number of properties
    public int sizeManyToOne() {
        return this.size(MANY_TO_ONE);
    }

    // This attribute is an array, possibly empty
    public void setManyToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne[] value) {
        this.setValue(MANY_TO_ONE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne[] getManyToOne() {
        return (ManyToOne[])this.getValues(MANY_TO_ONE);
    }

    // Add a new element returning its index in the list
    public int addManyToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne value) {
        return this.addValue(MANY_TO_ONE, (ManyToOne)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeManyToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne value) {
        return this.removeValue(MANY_TO_ONE, (ManyToOne)value);
    }

    // This attribute is an array, possibly empty
    public void setOneToMany(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany value) {
        this.setValue(ONE_TO_MANY, index, (OneToMany)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany getOneToMany(int index) {
        return (OneToMany)this.getValue(ONE_TO_MANY, index);
    }

    // Return the number of properties
    public int sizeOneToMany() {
        return this.size(ONE_TO_MANY);
    }

    // This attribute is an array, possibly empty
    public void setOneToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany[] value) {
        this.setValue(ONE_TO_MANY, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany[] getOneToMany() {
        return (OneToMany[])this.getValues(ONE_TO_MANY);
    }

    // Add a new element returning its index in the list
    public int addOneToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany value) {
        return this.addValue(ONE_TO_MANY, (OneToMany)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeOneToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany value) {
        return this.removeValue(ONE_TO_MANY, (OneToMany)value);
    }

    // This attribute is an array, possibly empty
    public void setOneToOne(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne value) {
        this.setValue(ONE_TO_ONE, index, (OneToOne)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne getOneToOne(int index) {
        return (OneToOne)this.getValue(ONE_TO_ONE, index);
    }

    // Return the number of properties
    public int sizeOneToOne() {
        return this.size(ONE_TO_ONE);
    }

    // This attribute is an array, possibly empty
    public void setOneToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne[] value) {
        this.setValue(ONE_TO_ONE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne[] getOneToOne() {
        return (OneToOne[])this.getValues(ONE_TO_ONE);
    }

    // Add a new element returning its index in the list
    public int addOneToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne value) {
        return this.addValue(ONE_TO_ONE, (OneToOne)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeOneToOne(org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne value) {
        return this.removeValue(ONE_TO_ONE, (OneToOne)value);
    }

    // This attribute is an array, possibly empty
    public void setManyToMany(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany value) {
        this.setValue(MANY_TO_MANY, index, (ManyToMany)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany getManyToMany(int index) {
        return (ManyToMany)this.getValue(MANY_TO_MANY, index);
    }

    // Return the number of properties
    public int sizeManyToMany() {
        return this.size(MANY_TO_MANY);
    }

    // This attribute is an array, possibly empty
    public void setManyToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany[] value) {
        this.setValue(MANY_TO_MANY, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany[] getManyToMany() {
        return (ManyToMany[])this.getValues(MANY_TO_MANY);
    }

    // Add a new element returning its index in the list
    public int addManyToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany value) {
        return this.addValue(MANY_TO_MANY, (ManyToMany)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeManyToMany(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany value) {
        return this.removeValue(MANY_TO_MANY, (ManyToMany)value);
    }

    // This attribute is an array, possibly empty
    public void setElementCollection(int index, ElementCollection value) {
        this.setValue(ELEMENT_COLLECTION, index, (ElementCollection)value);
    }

    public ElementCollection getElementCollection(int index) {
        return (ElementCollection)this.getValue(ELEMENT_COLLECTION, index);
    }

    // Return the number of properties
    public int sizeElementCollection() {
        return this.size(ELEMENT_COLLECTION);
    }

    // This attribute is an array, possibly empty
    public void setElementCollection(ElementCollection[] value) {
        this.setValue(ELEMENT_COLLECTION, value);
    }

    public ElementCollection[] getElementCollection() {
        return (ElementCollection[])this.getValues(ELEMENT_COLLECTION);
    }

    // Add a new element returning its index in the list
    public int addElementCollection(ElementCollection value) {
        return this.addValue(ELEMENT_COLLECTION, (ElementCollection)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeElementCollection(ElementCollection value) {
        return this.removeValue(ELEMENT_COLLECTION, (ElementCollection)value);
    }

    // This attribute is an array, possibly empty
    public void setEmbedded(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded value) {
        this.setValue(EMBEDDED, index, (Embedded)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded getEmbedded(int index) {
        return (Embedded)this.getValue(EMBEDDED, index);
    }

    // Return the number of properties
    public int sizeEmbedded() {
        return this.size(EMBEDDED);
    }

    // This attribute is an array, possibly empty
    public void setEmbedded(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded[] value) {
        this.setValue(EMBEDDED, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded[] getEmbedded() {
        return (Embedded[])this.getValues(EMBEDDED);
    }

    // Add a new element returning its index in the list
    public int addEmbedded(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded value) {
        return this.addValue(EMBEDDED, (Embedded)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeEmbedded(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded value) {
        return this.removeValue(EMBEDDED, (Embedded)value);
    }

    // This attribute is an array, possibly empty
    public void setTransient(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        this.setValue(TRANSIENT, index, (Transient)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient getTransient(int index) {
        return (Transient)this.getValue(TRANSIENT, index);
    }

    // Return the number of properties
    public int sizeTransient() {
        return this.size(TRANSIENT);
    }

    // This attribute is an array, possibly empty
    public void setTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient[] value) {
        this.setValue(TRANSIENT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient[] getTransient() {
        return (Transient[])this.getValues(TRANSIENT);
    }

    // Add a new element returning its index in the list
    public int addTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        return this.addValue(TRANSIENT, (Transient)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        return this.removeValue(TRANSIENT, (Transient)value);
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id newId()
    {
        return (new Id());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddedId newEmbeddedId()
    {
        return (new EmbeddedId());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic newBasic()
    {
        return (new Basic());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version newVersion()
    {
        return (new Version());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne newManyToOne()
    {
        return (new ManyToOne());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany newOneToMany()
    {
        return (new OneToMany());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne newOneToOne()
    {
        return (new OneToOne());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany newManyToMany()
    {
        return (new ManyToMany());
    }

    // Return a new empty bean for this property
    public ElementCollection newElementCollection()
    {
        return (new ElementCollection());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded newEmbedded()
    {
        return (new Embedded());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient newTransient()
    {
        return (new Transient());
    }

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }
    /**
     * Checks run in declaration order and the first failure throws. Null list slots are skipped.
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property description
        // Validating property id
        for (int _index = 0; _index < sizeId(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id element = getId(_index);
            if (element != null) {
                ((Id)element).validate();
            }
        }
        // Validating property embeddedId
        if (this.getEmbeddedId() != null) {
            ((EmbeddedId)this.getEmbeddedId()).validate();
        }
        // Validating property basic
        for (int _index = 0; _index < sizeBasic(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic element = getBasic(_index);
            if (element != null) {
                ((Basic)element).validate();
            }
        }
        // Validating property version
        for (int _index = 0; _index < sizeVersion(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version element = getVersion(_index);
            if (element != null) {
                ((Version)element).validate();
            }
        }
        // Validating property manyToOne
        for (int _index = 0; _index < sizeManyToOne(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne element = getManyToOne(_index);
            if (element != null) {
                ((ManyToOne)element).validate();
            }
        }
        // Validating property oneToMany
        for (int _index = 0; _index < sizeOneToMany(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany element = getOneToMany(_index);
            if (element != null) {
                ((OneToMany)element).validate();
            }
        }
        // Validating property oneToOne
        for (int _index = 0; _index < sizeOneToOne(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne element = getOneToOne(_index);
            if (element != null) {
                ((OneToOne)element).validate();
            }
        }
        // Validating property manyToMany
        for (int _index = 0; _index < sizeManyToMany(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany element = getManyToMany(_index);
            if (element != null) {
                ((ManyToMany)element).validate();
            }
        }
        // Validating property elementCollection
        for (int _index = 0; _index < sizeElementCollection(); ++_index) {
            ElementCollection element = getElementCollection(_index);
            if (element != null) {
                ((ElementCollection)element).validate();
            }
        }
        // Validating property embedded
        for (int _index = 0; _index < sizeEmbedded(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded element = getEmbedded(_index);
            if (element != null) {
                ((Embedded)element).validate();
            }
        }
        // Validating property transient
        for (int _index = 0; _index < sizeTransient(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient element = getTransient(_index);
            if (element != null) {
                ((Transient)element).validate();
            }
        }
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        o = this.getDescription();
        str.append("Description"+indent+"\t");	// NOI18N
        str.append("<"+(o==null?"null":o.toString().trim())+">\n");	// NOI18N
        dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        str.append("Id["+this.sizeId()+"]");	// NOI18N
        for(int i=0; i<this.sizeId(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getId(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(ID, i, str, indent);
        }
        str.append(indent);
        n = (BaseBean)this.getEmbeddedId();
        str.append("EmbeddedId");	// NOI18N
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(EMBEDDED_ID, 0, str, indent);
        str.append(indent);
        str.append("Basic["+this.sizeBasic()+"]");	// NOI18N
        for(int i=0; i<this.sizeBasic(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getBasic(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(BASIC, i, str, indent);
        }
        str.append(indent);
        str.append("Version["+this.sizeVersion()+"]");	// NOI18N
        for(int i=0; i<this.sizeVersion(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getVersion(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(VERSION, i, str, indent);
        }
        str.append(indent);
        str.append("ManyToOne["+this.sizeManyToOne()+"]");	// NOI18N
        for(int i=0; i<this.sizeManyToOne(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getManyToOne(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(MANY_TO_ONE, i, str, indent);
        }
        str.append(indent);
        str.append("OneToMany["+this.sizeOneToMany()+"]");	// NOI18N
        for(int i=0; i<this.sizeOneToMany(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getOneToMany(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(ONE_TO_MANY, i, str, indent);
        }
        str.append(indent);
        str.append("OneToOne["+this.sizeOneToOne()+"]");	// NOI18N
        for(int i=0; i<this.sizeOneToOne(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getOneToOne(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(ONE_TO_ONE, i, str, indent);
        }
        str.append(indent);
        str.append("ManyToMany["+this.sizeManyToMany()+"]");	// NOI18N
        for(int i=0; i<this.sizeManyToMany(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getManyToMany(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(MANY_TO_MANY, i, str, indent);
        }
        str.append(indent);
        str.append("ElementCollection["+this.sizeElementCollection()+"]");	// NOI18N
        for(int i=0; i<this.sizeElementCollection(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getElementCollection(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(ELEMENT_COLLECTION, i, str, indent);
        }
        str.append(indent);
        str.append("Embedded["+this.sizeEmbedded()+"]");	// NOI18N
        for(int i=0; i<this.sizeEmbedded(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getEmbedded(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(EMBEDDED, i, str, indent);
        }
        str.append(indent);
        str.append("Transient["+this.sizeTransient()+"]");	// NOI18N
        for(int i=0; i<this.sizeTransient(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getTransient(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes(TRANSIENT, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Attributes\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
