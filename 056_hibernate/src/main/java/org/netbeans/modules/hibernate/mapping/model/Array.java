/*
 * Models one Hibernate array mapping as a schema2beans tree node. The constructor registers
 * eighteen named properties with BaseBean, each with its Java class and its attributes, and every
 * accessor below reads or writes through BaseBean's generic setValue, getValue, addValue and
 * removeValue, keyed by those same names. Booleans are boxed on the way in and unboxed on the way
 * out, and a library default stands in for an absent value. Index and ListIndex exclude each
 * other, and Element, OneToMany, ManyToMany, CompositeElement and ManyToAny form a second group
 * where setting one clears the rest. Comparators live in a static list shared by every instance,
 * and dump renders the whole tree as indented text.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for the array element of a Hibernate mapping.
 */
public class Array extends BaseBean {
    /**
     * Static, so every Array shares this one list: the constructor hands it to BaseBean, and
     * addComparator and removeComparator change it for all instances at once.
     */
    static Vector comparators = new Vector();
    /**
     * Handed to the BaseBean constructor together with the comparator list on every construction.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /** Constructor. */
    public Array() {
        // Delegates with Common.USE_DEFAULT_VALUES, so both constructors end up building the same
        // property tables.
        this(Common.USE_DEFAULT_VALUES);
    }
    
    /**
     * The Constructor.
     * @param options Specifies the options used to create this bean.
     */
    public Array(int options) {
        // The static comparator list and version go to BaseBean before anything else, because the
        // property and attribute registration below runs against the base bean.
        super(Array.comparators, Array.runtimeVersion);
        // The 18 here matches the eighteen createProperty calls that follow and the eighteen name
        // constants at the end, so adding or removing a property means revisiting this count.
        initPropertyTables(18);
        // The second argument, "Meta", is the key that every Meta accessor passes to setValue and
        // getValue, so the two spellings must stay identical.
        this.createProperty("meta", "Meta", // NOI18N
            65840, 
            String.class);
        // An attribute attaches to the property named by its first argument, which must already be
        // registered above. A null value list with a null default leaves the value as free text
        // with no fallback.
        this.createAttribute("Meta", "attribute", "Attribute",  // NOI18N
            257, null, null);
        // Restricted to the listed strings, with "true" as the default when the attribute is
        // absent.
        this.createAttribute("Meta", "inherit", "Inherit",  // NOI18N
        		2, new String[] {"true","false"}, "true");		// NOI18N
        this.createProperty("subselect", "Subselect", // NOI18N
            65808, 
            String.class);
        // Cache is stored as a Boolean, yet the usage, region and include attributes hang off it,
        // so the settings live in attributes rather than in the property value itself.
        this.createProperty("cache", "Cache", // NOI18N
            66320, 
            Boolean.class);
        // Usage may only be one of the four listed strings and has no default.
        this.createAttribute("Cache", "usage", "Usage",  // NOI18N
        		258, new String[] {"read-only","read-write","nonstrict-read-write","transactional"}, null);		// NOI18N
        this.createAttribute("Cache", "region", "Region",  // NOI18N
            513, null, null);
        this.createAttribute("Cache", "include", "Include",  // NOI18N
        		2, new String[] {"all","non-lazy"}, "all");		// NOI18N
        this.createProperty("synchronize", "Synchronize", // NOI18N
            66352, 
            Boolean.class);
        this.createAttribute("Synchronize", "table", "Table",  // NOI18N
            257, null, null);
        this.createProperty("comment", "Comment", // NOI18N
            65808, 
            String.class);
        // Key holds a nested Key bean rather than a scalar. Its column, foreign-key and on-delete
        // settings are registered as attributes of that property here.
        this.createProperty("key", "Key", // NOI18N
            66080, 
            Key.class);
        this.createAttribute("Key", "column", "Column",  // NOI18N
            513, null, null);
        this.createAttribute("Key", "property-ref", "PropertyRef",  // NOI18N
            513, null, null);
        this.createAttribute("Key", "foreign-key", "ForeignKey",  // NOI18N
            513, null, null);
        this.createAttribute("Key", "on-delete", "OnDelete",  // NOI18N
        		2, new String[] {"cascade","noaction"}, "noaction");		// NOI18N
        this.createAttribute("Key", "not-null", "NotNull",  // NOI18N
        		514, new String[] {"true","false"}, null);					// NOI18N
        this.createAttribute("Key", "update", "Update",  // NOI18N
        		514, new String[] {"true","false"}, null);					// NOI18N
        this.createAttribute("Key", "unique", "Unique",  // NOI18N
        		514, new String[] {"true","false"}, null);					// NOI18N
        // Index and list-index are registered independently; the rule that only one of them is set
        // is kept by their setters, not by this table.
        this.createProperty("index", "Index", // NOI18N
            66082, 
            Index.class);
        this.createAttribute("Index", "column", "Column",  // NOI18N
            513, null, null);
        this.createAttribute("Index", "type", "Type",  // NOI18N
            513, null, null);
        this.createAttribute("Index", "length", "Length",  // NOI18N
            513, null, null);
        this.createProperty("list-index", "ListIndex", // NOI18N
            66082, 
            ListIndex.class);
        this.createAttribute("ListIndex", "column", "Column",  // NOI18N
            513, null, null);
        // Base is the only attribute here with a default ("0") but no list of allowed values.
        this.createAttribute("ListIndex", "base", "Base",  // NOI18N
            1, null, "0");	
        this.createProperty("element", "Element", // NOI18N
            66082, 
            Element.class);
        this.createAttribute("Element", "column", "Column",  // NOI18N
            513, null, null);
        this.createAttribute("Element", "node", "Node",  // NOI18N
            513, null, null);
        this.createAttribute("Element", "formula", "Formula",  // NOI18N
            513, null, null);
        this.createAttribute("Element", "type", "Type",  // NOI18N
            513, null, null);
        this.createAttribute("Element", "length", "Length",  // NOI18N
            513, null, null);
        this.createAttribute("Element", "precision", "Precision",  // NOI18N
            513, null, null);
        this.createAttribute("Element", "scale", "Scale",  // NOI18N
            513, null, null);
        this.createAttribute("Element", "not-null", "NotNull",  // NOI18N
        		2, new String[] {"true","false"}, "false");					// NOI18N
        this.createAttribute("Element", "unique", "Unique",  // NOI18N
        		2, new String[] {"true","false"}, "false");					// NOI18N
        // OneToMany is a Boolean property that still carries class, node and entity-name
        // attributes, like Cache and Loader.
        this.createProperty("one-to-many", "OneToMany", // NOI18N
            66322, 
            Boolean.class);
        this.createAttribute("OneToMany", "class", "Class",  // NOI18N
            513, null, null);
        this.createAttribute("OneToMany", "not-found", "NotFound",  // NOI18N
        		2, new String[] {"exception","ignore"}, "exception");							// NOI18N
        this.createAttribute("OneToMany", "node", "Node",  // NOI18N
            513, null, null);
        this.createAttribute("OneToMany", "embed-xml", "EmbedXml",  // NOI18N
        		2, new String[] {"true","false"}, "true");						// NOI18N
        this.createAttribute("OneToMany", "entity-name", "EntityName",  // NOI18N
            513, null, null);
        this.createProperty("many-to-many", "ManyToMany", // NOI18N
            66082, 
            ManyToMany.class);
        this.createAttribute("ManyToMany", "class", "Class",  // NOI18N
            513, null, null);
        this.createAttribute("ManyToMany", "node", "Node",  // NOI18N
            513, null, null);
        this.createAttribute("ManyToMany", "embed-xml", "EmbedXml",  // NOI18N
        		2, new String[] {"true","false"}, "true");						// NOI18N
        this.createAttribute("ManyToMany", "entity-name", "EntityName",  // NOI18N
            513, null, null);
        this.createAttribute("ManyToMany", "column", "Column",  // NOI18N
            513, null, null);
        this.createAttribute("ManyToMany", "formula", "Formula",  // NOI18N
            513, null, null);
        this.createAttribute("ManyToMany", "not-found", "NotFound",  // NOI18N
        	2, new String[] {"exception","ignore"}, "exception");							// NOI18N
        this.createAttribute("ManyToMany", "outer-join", "OuterJoin",  // NOI18N
        		514, new String[] {"true","false","auto"}, null);							// NOI18N
        this.createAttribute("ManyToMany", "fetch", "Fetch",  // NOI18N
        		514, new String[] {"join","select"}, null);										// NOI18N
        this.createAttribute("ManyToMany", "lazy", "Lazy",  // NOI18N
        		514, new String[] {"false","proxy"}, null);										// NOI18N
        this.createAttribute("ManyToMany", "foreign-key", "ForeignKey",  // NOI18N
            513, null, null);
        this.createAttribute("ManyToMany", "unique", "Unique",  // NOI18N
        		2, new String[] {"true","false"}, "false");					// NOI18N
        this.createAttribute("ManyToMany", "where", "Where",  // NOI18N
            513, null, null);
        this.createAttribute("ManyToMany", "order-by", "OrderBy",  // NOI18N
            513, null, null);
        this.createAttribute("ManyToMany", "property-ref", "PropertyRef",  // NOI18N
            513, null, null);
        // CompositeElement, ManyToAny, ManyToMany, Element and OneToMany are registered as
        // separate properties; their mutual exclusion lives in the setters further down.
        this.createProperty("composite-element", "CompositeElement", // NOI18N
            66082, 
            CompositeElement.class);
        this.createAttribute("CompositeElement", "class", "Class",  // NOI18N
            257, null, null);
        this.createAttribute("CompositeElement", "node", "Node",  // NOI18N
            513, null, null);
        this.createProperty("many-to-any", "ManyToAny", // NOI18N
            66082, 
            ManyToAny.class);
        this.createAttribute("ManyToAny", "id-type", "IdType",  // NOI18N
            257, null, null);
        this.createAttribute("ManyToAny", "meta-type", "MetaType",  // NOI18N
            513, null, null);
        this.createProperty("loader", "Loader", // NOI18N
            66320, 
            Boolean.class);
        this.createAttribute("Loader", "query-ref", "QueryRef",  // NOI18N
            257, null, null);
        // SqlInsert, SqlUpdate, SqlDelete and SqlDeleteAll share the same callable and check
        // attribute pair, with callable defaulting to "false" and check having no default.
        this.createProperty("sql-insert", "SqlInsert", // NOI18N
            65808, 
            String.class);
        this.createAttribute("SqlInsert", "callable", "Callable",  // NOI18N
        		2, new String[] {"true","false"}, "false");						// NOI18N
        this.createAttribute("SqlInsert", "check", "Check",  // NOI18N
        		514, new String[] {"none","rowcount","param"}, null);									// NOI18N
        this.createProperty("sql-update", "SqlUpdate", // NOI18N
            65808, 
            String.class);
        this.createAttribute("SqlUpdate", "callable", "Callable",  // NOI18N
        		2, new String[] {"true","false"}, "false");						// NOI18N
        this.createAttribute("SqlUpdate", "check", "Check",  // NOI18N
        		514, new String[] {"none","rowcount","param"}, null);									// NOI18N
        this.createProperty("sql-delete", "SqlDelete", // NOI18N
            65808, 
            String.class);
        this.createAttribute("SqlDelete", "callable", "Callable",  // NOI18N
        		2, new String[] {"true","false"}, "false");						// NOI18N
        this.createAttribute("SqlDelete", "check", "Check",  // NOI18N
        		514, new String[] {"none","rowcount","param"}, null);									// NOI18N
        this.createProperty("sql-delete-all", "SqlDeleteAll", // NOI18N
            65808, 
            String.class);
        this.createAttribute("SqlDeleteAll", "callable", "Callable",  // NOI18N
        		2, new String[] {"true","false"}, "false");						// NOI18N
        this.createAttribute("SqlDeleteAll", "check", "Check",  // NOI18N
        		514, new String[] {"none","rowcount","param"}, null);									// NOI18N
        // Runs after every property and attribute exists, so initialize can rely on the full
        // table.
        this.initialize(options);
    }
    
    // This attribute is optional
    public void setMeta(int index, String value) {
        // Writes the entry at that position of the indexed Meta list; BaseBean decides what
        // happens when the index is out of range.
        this.setValue("Meta", index, value); // NOI18N
    }
    
    public String getMeta(int index) {
        // The cast is safe only because Meta was registered with String.class.
        return (String)this.getValue("Meta", index); // NOI18N
    }
    
    // Return the number of properties
    public int sizeMeta() {
        return this.size("Meta");
    }
    
    /**
     * Replaces the whole Meta list in one call rather than entry by entry.
     */
    public void setMeta(String[] value) {
        this.setValue("Meta", value);
    }
    
    public String[] getMeta() {
        // BaseBean returns an Object that is cast to String[], which holds because of the
        // String.class registration.
        return (String[])this.getValues("Meta");
    }
    
    // Add a new element returning its index in the list
    public int addMeta(java.lang.String value) {
        // Appends to the end of the list; the returned position is the value to pass to
        // getMeta(int) later.
        int positionOfNewItem = this.addValue("Meta", value); 
        return positionOfNewItem;
    }
    
    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeMeta(java.lang.String value) {
        // Removes by value rather than by position and reports where the removed entry sat.
        return this.removeValue("Meta", value); 
    }
    
    // This attribute is optional
    public void setSubselect(String value) {
        this.setValue("Subselect", value); // NOI18N
    }
    
    public String getSubselect() {
        return (String)this.getValue("Subselect"); // NOI18N
    }
    
    // This attribute is optional
    public void setCache(boolean value) {
        // The primitive is boxed to the shared Boolean constants, since the property was
        // registered as Boolean.class.
        this.setValue("Cache", value?Boolean.TRUE:Boolean.FALSE); // NOI18N
    }
    
    public boolean isCache() {
        Boolean ret = (Boolean)this.getValue("Cache"); // NOI18N
        // An unset Cache yields null from getValue, so the library's boolean default is used
        // instead, and the method never hands a null to the unboxing on return.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
            // Auto-unboxing turns the Boolean into the primitive result.
            return ret;
    }
    
    // This attribute is optional
    public void setSynchronize(int index, boolean value) {
        // Indexed form of the boolean write; each position holds its own boxed flag.
        this.setValue("Synchronize", index, value?Boolean.TRUE:Boolean.FALSE); // NOI18N
    }
    
    public boolean isSynchronize(int index) {
        Boolean ret = (Boolean)this.getValue("Synchronize", index); // NOI18N
        // Same null fallback as isCache, applied per index, so a position holding no value reads
        // as the library default.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
            return ret;
    }
    
    // Return the number of properties
    public int sizeSynchronize() {
        return this.size("Synchronize");
    }
    
    /**
     * Converts the primitive array into Boolean[] for BaseBean; a null argument stays null and is
     * passed on as such.
     */
    public void setSynchronize(boolean[] value) {
        Boolean[] values = null;
        if (value != null) {
            values = new Boolean[value.length];
            // For example, {true, false} becomes {Boolean.TRUE, Boolean.FALSE}, with positions
            // kept in order.
            for (int i = 0; i < value.length; ++i)
                values[i] = value[i]?Boolean.TRUE:Boolean.FALSE;
        }
        this.setValue("Synchronize", values);
    }
    
    public boolean[] getSynchronize() {
        // Reads the list as Boolean[] and unboxes it entry by entry, keeping the order.
        Boolean[] values = (Boolean[])this.getValues("Synchronize");
        boolean[] ret = null;
        // A null list from BaseBean gives a null result, not an empty array.
        if (values != null) {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; ++i)
                ret[i] = values[i].booleanValue();
        }
        return ret;
    }
    
    // Add a new element returning its index in the list
    public int addSynchronize(boolean value) {
        // Boxes the flag and appends it, returning its new position.
        int positionOfNewItem = this.addValue("Synchronize", value?Boolean.TRUE:Boolean.FALSE); 
        return positionOfNewItem;
    }
    
    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeSynchronize(boolean value) {
        // Removes by value, so with several equal flags the index returned is chosen by BaseBean's
        // removeValue.
        return this.removeValue("Synchronize", value?Boolean.TRUE:Boolean.FALSE); 
    }
    
    // Remove an element using its index
    public void removeSynchronize(int index) {
        // An int argument selects this overload over removeSynchronize(boolean), so removal
        // happens by position here.
        this.removeValue("Synchronize", index); 
    }

    // This attribute is optional
    public void setComment(String value) {
        this.setValue("Comment", value); // NOI18N
    }
    
    public String getComment() {
        return (String)this.getValue("Comment"); // NOI18N
    }
    
    // This attribute is mandatory
    public void setKey(Key value) {
        // Replaces the whole nested Key bean; passing null clears it.
        this.setValue("Key", value); // NOI18N
    }
    
    public Key getKey() {
        return (Key)this.getValue("Key"); // NOI18N
    }
    
    // This attribute is optional
    public void setIndex(Index value) {
        // Stores the Index first and then, only when it is non-null, clears ListIndex, so the two
        // never both stay set through these setters.
        this.setValue("Index", value); // NOI18N
        if (value != null) {
            // Passing null means setListIndex skips its own clearing branch, which ends the mutual
            // recursion after one hop.
            this.setListIndex(null);
        }
    }
    
    public Index getIndex() {
        return (Index)this.getValue("Index"); // NOI18N
    }
    
    // This attribute is optional
    public void setListIndex(ListIndex value) {
        // Mirror of setIndex: a non-null ListIndex clears Index, and null clears nothing else.
        this.setValue("ListIndex", value); // NOI18N
        if (value != null) {
            this.setIndex(null);
        }
    }
    
    public ListIndex getListIndex() {
        return (ListIndex)this.getValue("ListIndex"); // NOI18N
    }
    
    // This attribute is optional
    public void setElement(Element value) {
        // A non-null Element clears the other four element kinds; null only clears Element itself.
        this.setValue("Element", value); // NOI18N
        if (value != null) {
            // Resets OneToMany by storing FALSE, which counts as a value, rather than removing the
            // property.
            this.setOneToMany(false);
            // Each of these calls passes null or false, so none of them re-enters its own clearing
            // branch.
            this.setManyToMany(null);
            this.setCompositeElement(null);
            this.setManyToAny(null);
        }
    }
    
    public Element getElement() {
        return (Element)this.getValue("Element"); // NOI18N
    }
    
    // This attribute is mandatory
    public void setOneToMany(boolean value) {
        // OneToMany is a flag, so only true clears the other element kinds; false is stored and
        // leaves the rest untouched.
        this.setValue("OneToMany", value?Boolean.TRUE:Boolean.FALSE); // NOI18N
        // For example, after setElement(e) a call to setOneToMany(true) calls setElement(null),
        // and getElement() then returns null.
        if (value) {
            this.setElement(null);
            this.setManyToMany(null);
            this.setCompositeElement(null);
            this.setManyToAny(null);
        }
    }
    
    public boolean isOneToMany() {
        Boolean ret = (Boolean)this.getValue("OneToMany"); // NOI18N
        // Unset reads as the library's boolean default, as with isCache.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
            return ret;
    }
    
    // This attribute is optional
    public void setManyToMany(ManyToMany value) {
        // For example, with a CompositeElement set, setManyToMany(m) clears Element, stores FALSE
        // for OneToMany, and clears CompositeElement and ManyToAny, leaving m as the only element
        // kind.
        this.setValue("ManyToMany", value); // NOI18N
        if (value != null) {
            this.setElement(null);
            this.setOneToMany(false);
            this.setCompositeElement(null);
            this.setManyToAny(null);
        }
    }
    
    public ManyToMany getManyToMany() {
        return (ManyToMany)this.getValue("ManyToMany"); // NOI18N
    }
    
    // This attribute is optional
    public void setCompositeElement(CompositeElement value) {
        // A non-null CompositeElement clears Element, ManyToMany and ManyToAny and stores FALSE
        // for OneToMany.
        this.setValue("CompositeElement", value); // NOI18N
        if (value != null) {
            this.setElement(null);
            this.setOneToMany(false);
            this.setManyToMany(null);
            this.setManyToAny(null);
        }
    }
    
    public CompositeElement getCompositeElement() {
        return (CompositeElement)this.getValue("CompositeElement"); // NOI18N
    }
    
    // This attribute is optional
    public void setManyToAny(ManyToAny value) {
        // A non-null ManyToAny clears the other four kinds in the same pattern; null clears only
        // ManyToAny.
        this.setValue("ManyToAny", value); // NOI18N
        if (value != null) {
            this.setElement(null);
            this.setOneToMany(false);
            this.setManyToMany(null);
            this.setCompositeElement(null);
        }
    }
    
    public ManyToAny getManyToAny() {
        return (ManyToAny)this.getValue("ManyToAny"); // NOI18N
    }
    
    // This attribute is optional
    public void setLoader(boolean value) {
        // Boxes to the shared Boolean constants; Loader's query-ref attribute is kept apart from
        // this flag.
        this.setValue("Loader", value?Boolean.TRUE:Boolean.FALSE); // NOI18N
    }
    
    public boolean isLoader() {
        Boolean ret = (Boolean)this.getValue("Loader"); // NOI18N
        // Same fallback as the other boolean readers when Loader was never set.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
            return ret;
    }
    
    // This attribute is optional
    public void setSqlInsert(String value) {
        // A null value leaves SqlInsert unset, and getSqlInsert then returns null.
        this.setValue("SqlInsert", value); // NOI18N
    }
    
    public String getSqlInsert() {
        return (String)this.getValue("SqlInsert"); // NOI18N
    }
    
    // This attribute is optional
    public void setSqlUpdate(String value) {
        this.setValue("SqlUpdate", value); // NOI18N
    }
    
    public String getSqlUpdate() {
        return (String)this.getValue("SqlUpdate"); // NOI18N
    }
    
    // This attribute is optional
    public void setSqlDelete(String value) {
        this.setValue("SqlDelete", value); // NOI18N
    }
    
    public String getSqlDelete() {
        return (String)this.getValue("SqlDelete"); // NOI18N
    }
    
    // This attribute is optional
    public void setSqlDeleteAll(String value) {
        this.setValue("SqlDeleteAll", value); // NOI18N
    }
    
    public String getSqlDeleteAll() {
        return (String)this.getValue("SqlDeleteAll"); // NOI18N
    }
    
    /**
     * Each factory returns a fresh, detached bean; it only enters this tree once passed to the
     * matching setter. There is none for OneToMany because that property is a Boolean.
     */
    public Key newKey() {
        return new Key();
    }
    
    public Index newIndex() {
        return new Index();
    }
    
    public ListIndex newListIndex() {
        return new ListIndex();
    }
    
    public Element newElement() {
        return new Element();
    }
    
    public ManyToMany newManyToMany() {
        return new ManyToMany();
    }
    
    public CompositeElement newCompositeElement() {
        return new CompositeElement();
    }
    
    public ManyToAny newManyToAny() {
        return new ManyToAny();
    }
    
    /**
     * Receives the constructor's options as its final step; in this class the body is empty.
     */
    void initialize(int options) {
        
    }
    
    // Register a BeanComparator
    public static void addComparator(BeanComparator c) {
        // Changes the static list, so the comparator applies to every Array, not only to one
        // instance.
        Array.comparators.add(c);
    }
    
    // Unregister a BeanComparator
    public static void removeComparator(BeanComparator c) {
        // Removal also affects all instances, since they share the list.
        Array.comparators.remove(c);
    }
    
    // No constraints are checked for this bean.
    public void validate() throws ValidateException {
    }
    
    // Dump the content of this bean returning it as a String.
    @Override
    public void dump(StringBuffer str, String indent){
        // Writes each property in registration order. Scalars go inline, strings are trimmed and
        // wrapped in angle brackets with null printed as "null", and nested beans recurse with one
        // extra tab of indent.
        Object o;
        BaseBean n;
        str.append(indent);
        // Indexed properties print their count in brackets, then one "#i:" entry per element.
        str.append("Meta["+this.sizeMeta()+"]");	// NOI18N
        for(int i=0; i<this.sizeMeta(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");	// NOI18N
            o = this.getMeta(i);
            // For example, a Meta value " x " is appended as "<x>" followed by a newline.
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes("Meta", i, str, indent);
        }
        str.append(indent);
        str.append("Subselect");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getSubselect();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        // Non-indexed properties pass index 0 to dumpAttributes.
        this.dumpAttributes("Subselect", 0, str, indent);
        
        str.append(indent);
        str.append("Cache");	// NOI18N
        str.append(indent+"\t");
        // Goes through isCache, so an unset Cache prints the fallback default instead of null.
        str.append(this.isCache()?"true":"false");	// NOI18N
        this.dumpAttributes("Cache", 0, str, indent);
        
        str.append(indent);
        str.append("Synchronize["+this.sizeSynchronize()+"]");	// NOI18N
        for(int i=0; i<this.sizeSynchronize(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append(this.isSynchronize(i)?"true":"false");	// NOI18N
            this.dumpAttributes("Synchronize", i, str, indent);
        }
        str.append(indent);
        str.append("Comment");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getComment();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes("Comment", 0, str, indent);
        
        str.append(indent);
        str.append("Key");	// NOI18N
        // The cast to BaseBean lets each nested bean dump itself; an absent bean prints "null" one
        // tab deeper.
        n = (BaseBean)this.getKey();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes("Key", 0, str, indent);
        
        str.append(indent);
        str.append("Index");	// NOI18N
        n = (BaseBean)this.getIndex();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes("Index", 0, str, indent);
        
        str.append(indent);
        str.append("ListIndex");	// NOI18N
        n = (BaseBean)this.getListIndex();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes("ListIndex", 0, str, indent);
        
        str.append(indent);
        str.append("Element");	// NOI18N
        n = (BaseBean)this.getElement();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes("Element", 0, str, indent);
        
        str.append(indent);
        str.append("OneToMany");	// NOI18N
        str.append(indent+"\t");
        // As with Cache, an unset OneToMany prints the fallback, so it cannot be told apart from
        // one stored as false.
        str.append(this.isOneToMany()?"true":"false");	// NOI18N
        this.dumpAttributes("OneToMany", 0, str, indent);
        
        str.append(indent);
        str.append("ManyToMany");	// NOI18N
        n = (BaseBean)this.getManyToMany();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes("ManyToMany", 0, str, indent);
        
        str.append(indent);
        str.append("CompositeElement");	// NOI18N
        n = (BaseBean)this.getCompositeElement();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes("CompositeElement", 0, str, indent);
        
        str.append(indent);
        str.append("ManyToAny");	// NOI18N
        n = (BaseBean)this.getManyToAny();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes("ManyToAny", 0, str, indent);
        
        str.append(indent);
        str.append("Loader");	// NOI18N
        str.append(indent+"\t");
        str.append(this.isLoader()?"true":"false");	// NOI18N
        this.dumpAttributes("Loader", 0, str, indent);
        
        str.append(indent);
        str.append("SqlInsert");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getSqlInsert();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes("SqlInsert", 0, str, indent);
        
        str.append(indent);
        str.append("SqlUpdate");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getSqlUpdate();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes("SqlUpdate", 0, str, indent);
        
        str.append(indent);
        str.append("SqlDelete");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getSqlDelete();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes("SqlDelete", 0, str, indent);
        
        str.append(indent);
        str.append("SqlDeleteAll");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getSqlDeleteAll();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes("SqlDeleteAll", 0, str, indent);
        
    }
    /**
     * Returns the tree as a string headed by "Array".
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Array\n");	// NOI18N
        // The indent starts with a newline, so each appended indent opens a new line. For example,
        // a Subselect of "abc " renders as a newline, two spaces and "Subselect", then a newline,
        // two spaces and a tab before "<abc>".
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
    /**
     * These constants spell the same keys the accessors pass to BaseBean, so they can name
     * properties from outside this class.
     */
    public static final String META	= "Meta";	// NOI18N
    public static final String SUBSELECT	= "Subselect";	// NOI18N
    public static final String CACHE	= "Cache";	// NOI18N
    public static final String SYNCHRONIZE	= "Synchronize";	// NOI18N
    public static final String COMMENT	= "Comment";	// NOI18N
    public static final String KEY	= "Key";	// NOI18N
    public static final String INDEX	= "Index";	// NOI18N
    public static final String LIST_INDEX	= "ListIndex";	// NOI18N
    public static final String ELEMENT	= "Element";	// NOI18N
    public static final String ONE_TO_MANY	= "OneToMany";	// NOI18N
    public static final String MANY_TO_MANY	= "ManyToMany";	// NOI18N
    public static final String COMPOSITE_ELEMENT	= "CompositeElement";	// NOI18N
    public static final String MANY_TO_ANY	= "ManyToAny";	// NOI18N
    public static final String LOADER	= "Loader";	// NOI18N
    public static final String SQL_INSERT	= "SqlInsert";	// NOI18N
    public static final String SQL_UPDATE	= "SqlUpdate";	// NOI18N
    public static final String SQL_DELETE	= "SqlDelete";	// NOI18N
    public static final String SQL_DELETE_ALL	= "SqlDeleteAll";	// NOI18N
    
}
