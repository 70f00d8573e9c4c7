package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

/**
 * Generated type - SqlResultSetMapping
 */
@SuppressWarnings("unchecked")
public class SqlResultSetMapping extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping {

    /**
     * Shared by every SqlResultSetMapping instance and passed to BaseBean in each constructor, so
     * addComparator and removeComparator affect all mappings at once. Vector's methods are
     * synchronized, so concurrent add and remove calls keep the list intact.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    static public final String NAME = "Name";	// NOI18N
    static public final String DESCRIPTION = "Description";	// NOI18N
    static public final String ENTITY_RESULT = "EntityResult";	// NOI18N
    static public final String CONSTRUCTOR_RESULT = "ConstructorResult";	// NOI18N
    static public final String COLUMN_RESULT = "ColumnResult";	// NOI18N

    public SqlResultSetMapping() {
        // 1 requests the default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SqlResultSetMapping(int options) {
        super(comparators, runtimeVersion);
        // The table size 4 matches the four createProperty calls below. The Name attribute is read
        // and written through setAttributeValue and is not one of these properties.
        this.initPropertyTables(4);
        // numeric arguments are schema2beans property and attribute type flags
        this.createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
        this.createProperty("entity-result", ENTITY_RESULT, 66096, EntityResult.class);	// NOI18N
        // Each createAttribute names the property it belongs to as its first argument, so it comes
        // after that property's createProperty call.
        this.createAttribute(ENTITY_RESULT, "entity-class", "EntityClass", 257, null, null);	// NOI18N
        this.createAttribute(ENTITY_RESULT, "discriminator-column", "DiscriminatorColumn", 513, null, null);	// NOI18N
        this.createProperty("constructor-result", CONSTRUCTOR_RESULT, 66096, ConstructorResult.class);	// NOI18N
        this.createAttribute(CONSTRUCTOR_RESULT, "target-class", "TargetClass", 257, null, null);	// NOI18N
        this.createProperty("column-result", COLUMN_RESULT, 66096, ColumnResult.class);	// NOI18N
        this.createAttribute(COLUMN_RESULT, "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute(COLUMN_RESULT, "class", "Class2", 513, null, null);	// NOI18N
        // Runs after every property is registered. initialize does nothing in this class, so the
        // options value has no effect and 0 and 1 build the same empty mapping.
        this.initialize(options);
    }

    /**
     * Hook for additional initialization; nothing to do here.
     */
    void initialize(int options) {
    }

    /**
     * This attribute is an alternate name for an SQL result set
     * mapping.
     */
    public void setName(String value) {
        // A null name is accepted here, but validate then throws NULL_VALUE for "name".
        this.setAttributeValue(NAME, value);
    }

    /**
     * This attribute is an alternate name for an SQL result set
     * mapping.
     */
    public String getName() {
        return (java.lang.String)getAttributeValue(NAME);
    }

    /**
     * Setter for description property.
     */
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    /**
     * Getter for description property.
     */
    public String getDescription() {
        return (java.lang.String)this.getValue(DESCRIPTION);
    }

    /**
     * Indexed accessor method for property EntityResult.
     */
    public void setEntityResult(int index,org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
        // The API interface is accepted, but the value must be this package's EntityResult. Any
        // other implementation fails the cast with ClassCastException before the list is touched.
        // A null passes the cast.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityResult value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityResult) valueInterface;
        this.setValue(ENTITY_RESULT, index, value);
    }

    /**
     * Indexed accessor method for property EntityResult.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult getEntityResult(int index) {
        return (EntityResult)this.getValue(ENTITY_RESULT, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeEntityResult() {
        return this.size(ENTITY_RESULT);
    }

    public void setEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] value) {
        // Replaces the whole EntityResult list with the array's contents instead of appending to
        // it.
        this.setValue(ENTITY_RESULT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] getEntityResult() {
        // The stored values are this package's EntityResult beans, so the array cast holds and
        // callers see them through the API type.
        return (EntityResult[])this.getValues(ENTITY_RESULT);
    }

    /**
     * Add a new entity result specified by the SQL result set mapping.
     * @return  the index of the new item.
     */
    public int addEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityResult value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityResult) valueInterface;
        int positionOfNewItem = this.addValue(ENTITY_RESULT, value);
        return positionOfNewItem;
    }

    /**
     * Remove an entity result specified by the SQL result set mapping matching the
     * specified value.
     * @return	the index of the removed item, -1 if it wasn't found.
     */
    public int removeEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
        // Removal uses the same cast, so a foreign implementation throws ClassCastException
        // instead of returning -1.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityResult value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.EntityResult) valueInterface;
        return this.removeValue(ENTITY_RESULT, value);
    }

    /**
     * Indexed accessor method for property ConstructorResult.  The
     * number of properties can be retrieved using
     * sizeConstructorResult().
     */
    public void setConstructorResult(int index,ConstructorResult value) {
        // ConstructorResult accessors take this package's class directly, so no cast happens here,
        // unlike the entity and column result accessors.
        this.setValue(CONSTRUCTOR_RESULT, index, value);
    }

    /**
     * Indexed accessor method for property ConstructorResult.  The
     * number of properties can be retrieved using
     * sizeConstructorResult().
     */
    public ConstructorResult getConstructorResult(int index) {
        return (ConstructorResult)this.getValue(CONSTRUCTOR_RESULT, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeConstructorResult() {
        return this.size(CONSTRUCTOR_RESULT);
    }

    /**
     * Accessor method for array property ConstructorResult.
     */
    public void setConstructorResult(ConstructorResult[] value) {
        this.setValue(CONSTRUCTOR_RESULT, value);
    }

    /**
     * Accessor method for array property ConstructorResult.
     */
    public ConstructorResult[] getConstructorResult() {
        return (ConstructorResult[])this.getValues(CONSTRUCTOR_RESULT);
    }

    /**
     * Add a new constructor result specified by the SQL result set mapping.
     * @return  the index of the new item.
     */
    public int addConstructorResult(ConstructorResult value) {
        int positionOfNewItem = this.addValue(CONSTRUCTOR_RESULT, value);
        return positionOfNewItem;
    }

    /**
     * Remove a constructor result specified by the SQL result set mapping matching the
     * specified value.
     * @return	the index of the removed item, -1 if it wasn't found.
     */
    public int removeConstructorResult(ConstructorResult value) {
        return this.removeValue(CONSTRUCTOR_RESULT, value);
    }

    /**
     * Indexed accessor method for property ColumnResult.  The
     * number of properties can be retrieved using
     * sizeColumnResult().
     */
    public void setColumnResult(int index,org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
        // Same cast rule as for entity results: only this package's ColumnResult or null gets past
        // this line.
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ColumnResult value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ColumnResult) valueInterface;
        this.setValue(COLUMN_RESULT, index, value);
    }

    /**
     * Indexed accessor method for property ColumnResult.  The
     * number of properties can be retrieved using
     * sizeColumnResult().
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumnResult(int index) {
        return (ColumnResult)this.getValue(COLUMN_RESULT, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeColumnResult() {
        return this.size(COLUMN_RESULT);
    }

    /**
     * Accessor method for array property ColumnResult.
     */
    public void setColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
        this.setValue(COLUMN_RESULT, value);
    }

    /**
     * Accessor method for array property ColumnResult.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumnResult() {
        return (ColumnResult[])this.getValues(COLUMN_RESULT);
    }

    /**
     * Add a new column result specified by the SQL result set mapping.
     * @return  the index of the new item.
     */
    public int addColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ColumnResult value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ColumnResult) valueInterface;
        int positionOfNewItem = this.addValue(COLUMN_RESULT, value);
        return positionOfNewItem;
    }

    /**
     * Remove a column result specified by the SQL result set mapping matching the
     * specified value.
     * @return	the index of the removed item, -1 if it wasn't found.
     */
    public int removeColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
        org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ColumnResult value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2.ColumnResult) valueInterface;
        return this.removeValue(COLUMN_RESULT, value);
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult newEntityResult() {
        // The returned bean belongs to no mapping; pass it to addEntityResult to make it part of
        // this one.
        return new EntityResult();
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public ConstructorResult newConstructorResult() {
        return new ConstructorResult();
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult newColumnResult() {
        return new ColumnResult();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks that the name is set, then validates each child in list order: entity results, then
     * constructor results, then column results. The first failure throws ValidateException and
     * stops the walk. Null entries are skipped, and the description is never checked.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // The size is read again on each pass, so the loop follows the list as it stands while
        // validation runs.
        for (int _index = 0; _index < sizeEntityResult(); ++_index) {
            EntityResult element = (EntityResult)getEntityResult(_index);
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < sizeConstructorResult(); ++_index) {
            ConstructorResult element = getConstructorResult(_index);
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < sizeColumnResult(); ++_index) {
            ColumnResult element = (ColumnResult)getColumnResult(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        Object o = this.getDescription();
        // An absent description prints as "null". A present one is trimmed, so leading and
        // trailing whitespace never shows in the dump.
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
this.dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        // The header shows the list size, for example EntityResult[2], followed by entries
        // labelled #0: and #1:, each dumped one tab deeper.
        str.append("EntityResult["+this.sizeEntityResult()+"]");	// NOI18N
        for(int i=0; i<this.sizeEntityResult(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            BaseBean n = (BaseBean)this.getEntityResult(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                // A null slot still gets its #i: label, so positions in the dump always match list
                // indices.
                str.append(indent+"\tnull");	// NOI18N
            }
// Attributes are dumped per index because each entry carries its own attribute values.
this.dumpAttributes(ENTITY_RESULT, i, str, indent);
        }
        str.append(indent);
        str.append("ConstructorResult["+this.sizeConstructorResult()+"]");	// NOI18N
        for(int i=0; i<this.sizeConstructorResult(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            BaseBean n = this.getConstructorResult(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
this.dumpAttributes(CONSTRUCTOR_RESULT, i, str, indent);
        }
        str.append(indent);
        str.append("ColumnResult["+this.sizeColumnResult()+"]");	// NOI18N
        for(int i=0; i<this.sizeColumnResult(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            BaseBean n = (BaseBean)this.getColumnResult(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent+"\tnull");	// NOI18N
            }
this.dumpAttributes(COLUMN_RESULT, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SqlResultSetMapping\n");	// NOI18N
        // The indent starts with a newline, so every field below begins on its own line two spaces
        // in, and each nesting level adds a tab.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
