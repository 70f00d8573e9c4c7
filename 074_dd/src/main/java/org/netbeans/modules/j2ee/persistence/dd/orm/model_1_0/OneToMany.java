/*
 * Models the one-to-many relationship element of an object-relational mapping document as a
 * schema2beans bean. Name, target entity, fetch and mapped-by are plain attribute values read and
 * written through setAttributeValue/getAttributeValue. The constructor registers the child
 * properties (order-by, map-key, join-table, a repeating join-column and cascade) that the typed
 * getters and setters then reach through setValue/getValue. The join-table and join-column setters
 * clear each other. validate checks required values, the fetch enumeration, nested beans and that
 * exactly one of join table or join columns is present. dump and dumpBeanNode render the children
 * as an indented text tree.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.metadata.ProxyBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/*
 * This generated bean class ProxyBean matches the schema element 'one-to-many'.
 */
public class OneToMany extends ProxyBean {
    
    /**
     * Shared by every instance, because it is handed to the superclass constructor, and changed
     * only through addComparator/removeComparator, so registering a comparator affects all
     * OneToMany beans at once.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
    public static final String TARGETENTITY = "TargetEntity";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String MAPPEDBY = "MappedBy";	// NOI18N
    public static final String ORDER_BY = "OrderBy";	// NOI18N
    public static final String MAP_KEY = "MapKey";	// NOI18N
    public static final String JOIN_TABLE = "JoinTable";	// NOI18N
    public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
    public static final String CASCADE = "Cascade";	// NOI18N

    /**
     * Passes 1, so bit 1 is set and initialize gives the new bean the default fetch value LAZY.
     */
    public OneToMany() {
        this(1);
    }

    /**
     * Registers each child with its XML element name, bean-side name and Java class, then attaches
     * XML attributes to the complex children; initialize runs last so defaults apply to a fully
     * built bean.
     */
    public OneToMany(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(5);
        this.createProperty("order-by", 	// NOI18N
            "OrderBy", 	// NOI18N
            65808,
            String.class);
        this.createProperty("map-key", 	// NOI18N
            "MapKey", 	// NOI18N
            66064,
            MapKey.class);
        // Attributes are keyed by the bean-side property name, so each createAttribute call must
        // follow the createProperty that registered that name.
        this.createAttribute("MapKey", "name", "Name", 	// NOI18N
            513, 
            null, null);
        this.createProperty("join-table", 	// NOI18N
            "JoinTable", 	// NOI18N
            66066,
            JoinTable.class);
        this.createAttribute("JoinTable", "name", "Name", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinTable", "catalog", "Catalog", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinTable", "schema", "Schema", 	// NOI18N
            513, 
            null, null);
        // The only repeating child: its accessors take an index, and add/remove/size exist only
        // for it.
        this.createProperty("join-column", 	// NOI18N
            "JoinColumn", 	// NOI18N
            66098,
            JoinColumn.class);
        this.createAttribute("JoinColumn", "name", "Name", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinColumn", "unique", "Unique", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinColumn", "nullable", "Nullable", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinColumn", "insertable", "Insertable", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinColumn", "updatable", "Updatable", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition", 	// NOI18N
            513, 
            null, null);
        this.createAttribute("JoinColumn", "table", "Table", 	// NOI18N
            513, 
            null, null);
        this.createProperty("cascade", 	// NOI18N
            "Cascade", 	// NOI18N
            66064,
            CascadeType.class);

        this.initialize(options);
    }

    /**
     * With options 0 no default is applied and fetch stays null, which validate later rejects with
     * NULL_VALUE.
     */
    void initialize(int options) {
        
        // bit 1 of options selects applying default values
        if ((options & 1) == 1) {
            setFetch("LAZY");	// NOI18N
        }
    }


    // This attribute is mandatory
    public void setName(String value) {
    setAttributeValue(NAME, value);
    }

    public String getName() {
	return getAttributeValue(NAME);
    }


    // This attribute is optional
    public void setTargetEntity(String value) {
    setAttributeValue(TARGETENTITY, value);
    }

    public String getTargetEntity() {
	return getAttributeValue(TARGETENTITY);
    }


    // This attribute is an enumerated type: LAZY or EAGER
    public void setFetch(String value) {
    // Any string is stored as given; only validate enforces LAZY or EAGER.
    setAttributeValue(FETCH, value);
    }

    public String getFetch() {
	return getAttributeValue(FETCH);
    }


    // This attribute is optional
    public void setMappedBy(String value) {
    setAttributeValue(MAPPEDBY, value);
    }

    public String getMappedBy() {
	return getAttributeValue(MAPPEDBY);
    }


    // This attribute is optional
    /**
     * Setter for orderBy
     */
    public void setOrderBy(String value) {
        this.setValue(ORDER_BY, value);
    }

    /**
     * Getter for orderBy
     */
    public String getOrderBy() {
        return (String)this.getValue(ORDER_BY);
    }


    // This attribute is optional
    public void setMapKey(MapKey value) {
        this.setValue(MAP_KEY, value);
    }

    public MapKey getMapKey() {
        return (MapKey)this.getValue(MAP_KEY);
    }


    // This attribute is optional
    public void setJoinTable(JoinTable value) {
        // A non-null join table discards every join column, while null leaves existing columns
        // untouched; because of that null check, clearing from setJoinColumn cannot recurse back
        // here.
        this.setValue(JOIN_TABLE, value);
        if (value != null) {
        this.setJoinColumn(null);
        }
    }

    public JoinTable getJoinTable() {
        return (JoinTable)this.getValue(JOIN_TABLE);
    }


    // This attribute is an array, possibly empty
    public void setJoinColumn(int index, JoinColumn value) {
        this.setValue(JOIN_COLUMN, index, value);
    }

    public JoinColumn getJoinColumn(int index) {
        return (JoinColumn)this.getValue(JOIN_COLUMN, index);
    }

    public int sizeJoinColumn() {
        return this.size(JOIN_COLUMN);
    }

    /**
     * Example: setting an array of two columns clears the join table, but an empty array or null
     * keeps it.
     */
    public void setJoinColumn(JoinColumn[] value) {
        this.setValue(JOIN_COLUMN, value);
        if (value != null && value.length > 0) {
        this.setJoinTable(null);
        }
    }

    public JoinColumn[] getJoinColumn() {
        return (JoinColumn[])this.getValues(JOIN_COLUMN);
    }

    /**
     * A result of 0 is taken to mean the first column was just added, so the join table is cleared
     * only when the list goes from empty to one entry.
     */
    public int addJoinColumn(JoinColumn value) {
        int ret = this.addValue(JOIN_COLUMN, value);
        if (ret == 0) {
            this.setJoinTable(null);
        }
        return ret;
    }

    /**
     * Removing the last column restores nothing, so the bean may end up with neither join table
     * nor columns, which validate rejects.
     */
    public int removeJoinColumn(JoinColumn value) {
        return this.removeValue(JOIN_COLUMN, value);
    }


    // This attribute is optional
    public void setCascade(CascadeType value) {
        this.setValue(CASCADE, value);
    }

    public CascadeType getCascade() {
        return (CascadeType)this.getValue(CASCADE);
    }

    public MapKey newMapKey() {
        return	new MapKey();
    }

    public JoinTable newJoinTable() {
        return	new JoinTable();
    }

    public JoinColumn newJoinColumn() {
        return	new JoinColumn();
    }

    public CascadeType newCascadeType() {
        return	new CascadeType();
    }

    /**
     * Static, so the change reaches the shared list used by every instance.
     */
    public static void addComparator(BeanComparator c) {
    comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
    comparators.remove(c);
    }

//
// Validation
//
    public void validate() throws ValidateException {
	  int tmp = 0;
	  int tmp1 = 0;
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
	}
	// Validating property fetch
	if (getFetch() == null) {
	    throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);
	}
          // The flag starts true and is cleared on the first match; equals is case-sensitive, so
          // "EAGER" passes while "lazy" matches neither entry and raises ENUM_RESTRICTION.
          restrictionFailure = false;
          restrictionPassed = false;
          if (!restrictionPassed) {
              String[] inValues = new String[] {
                  "LAZY",// NOI18N
                  "EAGER" };
              restrictionFailure = true;
              for (int _i = 0; _i < inValues.length; ++_i) {
                  if (inValues[_i].equals(getFetch())) {
                      restrictionFailure = false;
                      break;
                  }
              }
              restrictionPassed = !restrictionFailure;
          }
        if (restrictionFailure) {
            throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);
        }
	// Validating property mapKey
	if (getMapKey() != null) {
	    getMapKey().validate();
	}
	// Validating property joinTable
	if (getJoinTable() != null) {
	    getJoinTable().validate();
	}
	// Validating merged mutually exclusive properties joinTable and joinColumn
        if (getJoinTable() != null && sizeJoinColumn() > 0) {
            throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);
        }
        // Null slots in the column list are skipped rather than reported.
        for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
            JoinColumn element = getJoinColumn(_index);
            if (element != null) {
                element.validate();
            }
        }
        if (sizeJoinColumn() > 0 && getJoinTable() != null) {
            throw new ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);
        }
	// Validating property cascade
	if (getCascade() != null) {
	    getCascade().validate();
	}
	// required property: joinTable | joinColumn
        if (getJoinTable() == null && sizeJoinColumn() == 0) {
            throw new ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinColumn", this);
        }
    }


//
// Dump the content of this bean returning it as a String
//
    @Override
    public void dump(StringBuffer str, String indent){
	Object o;
	BaseBean n;
	str.append(indent);
	str.append("OrderBy");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getOrderBy();
	// The order-by text is trimmed, so surrounding whitespace in the stored value does not show in
	// the dump.
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");
        this.dumpAttributes(ORDER_BY, 0, str, indent);

	str.append(indent);
	str.append("MapKey");	// NOI18N
	n = (BaseBean)this.getMapKey();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(MAP_KEY, 0, str, indent);

	str.append(indent);
	str.append("JoinTable");	// NOI18N
	n = (BaseBean)this.getJoinTable();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(JOIN_TABLE, 0, str, indent);

	str.append(indent);
	// The header carries the count, e.g. JoinColumn[2] followed by entries #0: and #1:, each
	// dumped at the same extra indent.
	str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
	for(int i=0; i<this.sizeJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
	    n = (BaseBean)this.getJoinColumn(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(JOIN_COLUMN, i, str, indent);
        }

	str.append(indent);
	str.append("Cascade");	// NOI18N
	n = (BaseBean)this.getCascade();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(CASCADE, 0, str, indent);

    }
    /**
     * The indent begins with a newline, so every section that dump writes starts on its own line
     * beneath the OneToMany heading.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("OneToMany\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
