package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ManyToMany extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToMany {
	
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String NAME = "Name";	// NOI18N
	static public final String TARGETENTITY = "TargetEntity";	// NOI18N
	static public final String FETCH = "Fetch";	// NOI18N
	static public final String MAPPEDBY = "MappedBy";	// NOI18N
	static public final String ORDER_BY = "OrderBy";	// NOI18N
	static public final String MAP_KEY = "MapKey";	// NOI18N
	static public final String JOIN_TABLE = "JoinTable";	// NOI18N
	static public final String CASCADE = "Cascade";	// NOI18N
	
	public ManyToMany() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ManyToMany(int options) {
		// The comparator list is static, so one list is handed to the constructor of every
		// ManyToMany.
		super(comparators, runtimeVersion);
		
		// Properties (see BaseBean.createProperty method for param descr.) 
		this.initPropertyTables(4);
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
		JoinTable value = (JoinTable) valueInterface;
		this.setValue(JOIN_TABLE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable) this.getValue(JOIN_TABLE);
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
	 * Create a new bean of the correct type for the property "Cascade".
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType(){
		return new CascadeType();
	}

    public static void addComparator(BeanComparator c) {
		// Comparators are shared by all ManyToMany beans, not set per instance.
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
		// Validating property cascade
		if (this.getCascade() != null) {
			((CascadeType)this.getCascade()).validate();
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
		str.append("ManyToMany\n");	// NOI18N
		// The indent starts with a newline, so every entry that appends the indent begins on a new
		// line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
