package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class OneToMany extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToMany {
	
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String NAME = "Name";	// NOI18N
	static public final String TARGETENTITY = "TargetEntity";	// NOI18N
	static public final String FETCH = "Fetch";	// NOI18N
	static public final String MAPPEDBY = "MappedBy";	// NOI18N
	static public final String ORDER_BY = "OrderBy";	// NOI18N
	static public final String MAP_KEY = "MapKey";	// NOI18N
	static public final String JOIN_TABLE = "JoinTable";	// NOI18N
	static public final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	static public final String CASCADE = "Cascade";	// NOI18N
	
	public OneToMany() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public OneToMany(int options) {
		// The comparator list is static, so one list is handed to the constructor of every
		// OneToMany.
		super(comparators, runtimeVersion);
		
		// Properties (see BaseBean.createProperty method for param descr.) 
		this.initPropertyTables(5);
		this.createProperty("order-by", ORDER_BY, 65808,	// NOI18N 
					String.class);
		this.createProperty("map-key", MAP_KEY, 66064,
						MapKey.class);
		// The literal "MapKey" equals MAP_KEY, so this attribute belongs to the map-key property.
		this.createAttribute("MapKey", "name", "Name", 
							513,
							null, null);
		this.createProperty("join-table", JOIN_TABLE, 66066,
						JoinTable.class);
		this.createAttribute(JOIN_TABLE, "name", "Name", 513, null, null);
		this.createAttribute(JOIN_TABLE, "catalog", "Catalog", 513, null, null);
		this.createAttribute(JOIN_TABLE, "schema", "Schema", 513, null, null);
		this.createProperty("join-column", JOIN_COLUMN, 66098,
						JoinColumn.class);
		this.createAttribute(JOIN_COLUMN, "name", "Name", 513, null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute(JOIN_COLUMN, "unique", "Unique", 513, null, null);
		this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 513, null, null);
		this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 513, null, null);
		this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 513, null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute(JOIN_COLUMN, "table", "Table", 513, null, null);
		this.createProperty("cascade", CASCADE, 66064, CascadeType.class);

		// The default constructor passes 1, which sets Fetch to "LAZY"; with bit 0 clear, Fetch
		// stays null and validate() rejects it.
		this.initialize(options);
	}

	void initialize(int options) {
		if ((options & 1) == 1) {
			//Default value for Fetch attribute
			this.setFetch("LAZY");
		}
	}
	
	// Attribute "Name"
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

    @Override
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}

	// Attribute "TargetEntity"
	public void setTargetEntity(String value) {
		this.setAttributeValue(TARGETENTITY, value);
	}
	
	public String getTargetEntity() {
		return (String)this.getAttributeValue(TARGETENTITY);
	}

	// Attribute "Fetch"
	public void setFetch(String value) {
		this.setAttributeValue(FETCH, value);
	}
	
	public String getFetch() {
		return (String)this.getAttributeValue(FETCH);
	}
	
	// Attribute "MappedBy"
	public void setMappedBy(String value) {
		this.setAttributeValue(MAPPEDBY, value);
	}
	
	public String getMappedBy() {
		return (String)this.getAttributeValue(MAPPEDBY);
	}

	// This attribute is a string interface type
	public void setOrderBy(String value) {
		this.setValue(ORDER_BY, value);
	}

	public String getOrderBy() {
		return (String)this.getValue(ORDER_BY);
	}

	// This attribute is optional
	public void setMapKey(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey valueInterface) {
		// Any other implementation of the interface throws ClassCastException here; null passes
		// the cast and clears the property.
		MapKey value = (MapKey) valueInterface;
		this.setValue(MAP_KEY, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey getMapKey() {
		return (MapKey) this.getValue(MAP_KEY);
	}

	// This attribute is optional
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
		// Passing null clears the join table without touching the join columns.
		JoinTable value = (JoinTable) valueInterface;
		// Setting a non-null join table empties the join-column list, and setJoinColumn(null) does
		// not call back here, so the two setters cannot recurse into each other.
		this.setValue(JOIN_TABLE, value);        // is MUTUALLY_EXCLUSIVE with JoinColumn
		if (value != null) {
			// join table and join column are mutually exclusive
			this.setJoinColumn(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable) this.getValue(JOIN_TABLE);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn) this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		// Only a non-empty array clears the join table; null or an empty array leaves it, and
		// setJoinTable(null) never calls back into this method.
		this.setValue(JOIN_COLUMN, value);
		if (value != null && value.length > 0) {
			// join table and join column are mutually exclusive
			this.setJoinTable(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		// The cast holds only because the property was created with JoinColumn.class.
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	// Add a property to an array
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		// Only the add that lands at index 0, the first column in an empty list, clears the join
		// table; later adds leave it as it is.
		int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
		if (positionOfNewItem == 0) {
			// join table and join column are mutually exclusive
			this.setJoinTable(null);
		}
		return positionOfNewItem;
	}

	// Remove a property from an array
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
		// Removing a column never restores a join table, so removing the last one leaves the bean
		// failing validate().
		return this.removeValue(JOIN_COLUMN, value);
	}

	// This attribute is optional
	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
		CascadeType value = (CascadeType) valueInterface;
		this.setValue(CASCADE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType) this.getValue(CASCADE);
	}

	/**
	 * Create a new bean of the correct type for the property "MapKey".
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey newMapKey(){
		return new MapKey();
	}
	
	/**
	 * Create a new bean of the correct type for the property "JoinTable".
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable(){
		return new JoinTable();
	}

	/**
	 * Create a new bean of the correct type for the property "JoinColumn".
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn(){
		return new JoinColumn();
	}

	/**
	 * Create a new bean of the correct type for the property "Cascade".
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType(){
		return new CascadeType();
	}

    public static void addComparator(BeanComparator c) {
		// Comparators are shared by all OneToMany beans, not set per instance.
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Check all the properties based on their types.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (this.getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property fetch
		if (this.getFetch() == null) {
			throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}// 'fetch' enumeration conditional
		// The match uses equals, so it is case-sensitive: "lazy" fails.
		String []enumRestrictionFetch = new String[] {
			"LAZY","EAGER"
		};
		restrictionFailure = true;
		for( int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
			if (enumRestrictionFetch[_index2].equals(this.getFetch())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		}
		
		// Validating property mapKey
		if (this.getMapKey() != null) {
			((MapKey)this.getMapKey()).validate();
		}
		// Validating property joinTable
		if (this.getJoinTable() != null) {
			((JoinTable)this.getJoinTable()).validate();
		}
		// Both exclusion checks reject the same state but report a different property, JoinColumn
		// here and JoinTable below.
		if (this.getJoinTable() != null && this.sizeJoinColumn() > 0) {
			throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
		}
		// Validating property joinColumn
		for (int _index = 0; _index < this.sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn) this.getJoinColumn(_index);
			// Null entries in the join-column list are skipped rather than rejected.
			if (element != null) {
				element.validate();
			}
		}
		if (this.sizeJoinColumn() > 0 && this.getJoinTable() != null) {
			throw new ValidateException("mutually exclusive properties: JoinColumn and JoinTable", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
		}
		// Validating property cascade
		if (this.getCascade() != null) {
			((CascadeType)this.getCascade()).validate();
		}
		// At least one of JoinTable or JoinColumn is required, so a bean with neither fails here,
		// including after the last join column is removed.
		if ((this.getJoinTable() == null && this.sizeJoinColumn() == 0)) {
			throw new ValidateException("required properties: getJoinTable() == null && sizeJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinColumn", this);	// NOI18N
		}
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("OrderBy");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getOrderBy();
		// A missing OrderBy prints as "null"; a present value is trimmed, so surrounding
		// whitespace is not shown.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ORDER_BY, 0, str, indent);

		str.append(indent);
		str.append("MapKey");	// NOI18N
		n = (BaseBean) this.getMapKey();
		if (n != null) {
			// Nested beans are dumped one tab deeper than this bean's own entries.
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY, 0, str, indent);

		str.append(indent);
		str.append("JoinTable");	// NOI18N
		n = (BaseBean) this.getJoinTable();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);

		str.append(indent);
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getJoinColumn(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			} else {
				str.append(indent+"\tnull");	// NOI18N
			}
			// Attributes are dumped per element index, so each join column shows its own
			// attributes.
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("Cascade");	// NOI18N
		n = (BaseBean) this.getCascade();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(CASCADE, 0, str, indent);

	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("OneToMany\n");	// NOI18N
		// The indent starts with a newline, so every entry that appends the indent begins on a new
		// line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
