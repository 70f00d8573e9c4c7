/*
 * Holds one one-to-one relationship element of an ORM mapping as a schema2beans bean. Plain values
 * such as name, fetch, access and the boolean flags are kept as attribute values. Nested join
 * elements are kept as child properties: primary-key join columns, join columns, two foreign keys,
 * a join table and cascade. The constructor registers those six properties before initialize
 * optionally applies the fetch and access defaults, and every property accessor relies on that
 * registration. setJoinTable enforces part of the join-table exclusivity when the value is set,
 * and validate checks it again along with the required attributes, each child's own validate and
 * the rule that some join property must exist.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Setters declared with the api interface types cast their argument to this package's concrete
 * classes, so passing any other implementation throws ClassCastException before anything is
 * stored.
 */
public class OneToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne {

	/**
	 * Static, so one Vector is handed to the superclass by every constructor call and shared by
	 * all instances; addComparator and removeComparator change it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	
	/** Attribute ID: name
	 */
	public static final String NAME = "Name";	// NOI18N
	/** Attribute ID: targetEntity
	 */
	public static final String TARGETENTITY = "TargetEntity";	// NOI18N
	/** Attribute ID: fetch
	 */
	public static final String FETCH = "Fetch";	// NOI18N
	/** Attribute ID: optional
	 */
	public static final String OPTIONAL = "Optional";	// NOI18N
	/** Attribute ID: access
	 */
	public static final String ACCESS = "Access";	// NOI18N
	/** Attribute ID: mappedBy
	 */
	public static final String MAPPEDBY = "MappedBy";	// NOI18N
	/** Attribute ID: orphanRemoval
	 */
	public static final String ORPHANREMOVAL = "OrphanRemoval";	// NOI18N
	/** Attribute ID: mapsId
	 */
	public static final String MAPSID = "MapsId";	// NOI18N
	/** Attribute ID: id
	 */
	public static final String ID = "Id";	// NOI18N
	/**
	 * These property keys must match the second argument of the createProperty calls in the
	 * constructor, because every setValue, getValue, size and dumpAttributes call looks the
	 * property up by this string.
	 */
	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
	public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
	public static final String JOIN_TABLE = "JoinTable";	// NOI18N
	public static final String CASCADE = "Cascade";	// NOI18N

	/**
	 * Delegates with the default-values option so fetch and access get their defaults.
	 */
	public OneToOne() {
		// Option 1 makes initialize set the defaults, so a bean from this constructor starts with
		// fetch EAGER and access PROPERTY and passes those two validate checks.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Any options value without the lowest bit set, such as 0, leaves fetch and access null, so
	 * validate on a fresh bean then throws for name and, once name is set, for fetch.
	 */
	public OneToOne(int options)
	{
		super(comparators, runtimeVersion);
		
		// Sized for the six createProperty calls below: primary-key-join-column,
		// primary-key-foreign-key, join-column, foreign-key, join-table and cascade.
		initPropertyTables(6);
		// Each createProperty binds an XML element name to a property key and bean class, and the
		// createAttribute calls after it attach XML attributes to the property named in their
		// first argument.
		this.createProperty("primary-key-join-column", "PrimaryKeyJoinColumn", 66096, PrimaryKeyJoinColumn.class);
		this.createAttribute("PrimaryKeyJoinColumn", "name", "Name", 513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
		// The primary-key foreign key and the plain foreign key are separate properties that share
		// the ForeignKey class, so each one is stored, validated and dumped on its own.
		this.createProperty("primary-key-foreign-key", "PrimaryKeyForeignKey", 66064, ForeignKey.class);
		this.createAttribute("PrimaryKeyForeignKey", "name", "Name", 513, null, null);
		this.createAttribute("PrimaryKeyForeignKey", "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
		this.createAttribute("PrimaryKeyForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
		this.createProperty("join-column", "JoinColumn", 66096, JoinColumn.class);
		this.createAttribute("JoinColumn", "name", "Name", 513, null, null);
		this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute("JoinColumn", "unique", "Unique", 513, null, null);
		this.createAttribute("JoinColumn", "nullable", "Nullable", 513, null, null);
		this.createAttribute("JoinColumn", "insertable", "Insertable", 513, null, null);
		this.createAttribute("JoinColumn", "updatable", "Updatable", 513, null, null);
		this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute("JoinColumn", "table", "Table", 513, null, null);
		this.createProperty("foreign-key", "ForeignKey", 66064, ForeignKey.class);
		this.createAttribute("ForeignKey", "name", "Name", 513, null, null);
		this.createAttribute("ForeignKey", "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
		this.createAttribute("ForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
		this.createProperty("join-table", "JoinTable", 66066, JoinTable.class);
		this.createAttribute("JoinTable", "name", "Name", 513, null, null);
		this.createAttribute("JoinTable", "catalog", "Catalog", 513, null, null);
		this.createAttribute("JoinTable", "schema", "Schema", 513, null, null);
		this.createProperty("cascade", "Cascade", 66064, CascadeType.class);
		// Runs last so that the defaults are applied only after the property tables have been
		// built.
		this.initialize(options);
	}

	// Applies the default fetch and access values when requested by the options
	void	initialize(int options)
	{
		// Only the lowest bit is tested, so options 1 and 3 both apply the defaults, while 0 and 2
		// do not.
		if ((options & 1) == 1)
		{
			this.setFetch("EAGER");
			this.setAccess("PROPERTY");
		}
	}

	// Setting the attribute name
	
	
	// This attribute is mandatory
	public void setName(String value) {
		// Mandatory only in the sense that validate rejects null; the setter itself accepts any
		// value, including null.
		this.setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}

	// Setting the attribute targetEntity
	
	
	// This attribute is optional
	public void setTargetEntity(String value) {
		this.setAttributeValue(TARGETENTITY, value);
	}

	@Override
	public String getTargetEntity() {
		return (String)this.getAttributeValue(TARGETENTITY);
	}

	// Setting the attribute fetch
	
	
	// This attribute is mandatory
	public void setFetch(String value) {
		// Any string is stored; validate later accepts only the exact, case-sensitive values LAZY
		// and EAGER.
		this.setAttributeValue(FETCH, value);
	}

	public String getFetch() {
		return (String)this.getAttributeValue(FETCH);
	}

	// Setting the attribute optional
	
	
	// This attribute is optional
	public void setOptional(boolean value) {
		// Stores the text "true" or "false", which is the form the matching is-method parses back.
		this.setAttributeValue(OPTIONAL, ""+value);
	}

	public boolean isOptional() {
		// Unset reads as false; otherwise only "true" in any letter case or exactly "1" reads as
		// true, so "TRUE" gives true while "yes" or "0" gives false.
		return getAttributeValue(OPTIONAL)==null?false:"true".equalsIgnoreCase((String)getAttributeValue(OPTIONAL))||"1".equals((String)getAttributeValue(OPTIONAL));
	}

	// Setting the attribute access
	
	
	// This attribute is mandatory
	public void setAccess(String value) {
		// validate accepts only PROPERTY or FIELD here, in exact case.
		this.setAttributeValue(ACCESS, value);
	}

	public String getAccess() {
		return (String)this.getAttributeValue(ACCESS);
	}

	// Setting the attribute mappedBy
	
	
	// This attribute is optional
	public void setMappedBy(String value) {
		this.setAttributeValue(MAPPEDBY, value);
	}

	public String getMappedBy() {
		return (String)this.getAttributeValue(MAPPEDBY);
	}

	// Setting the attribute orphanRemoval
	
	// This attribute is optional
	public void setOrphanRemoval(boolean value) {
		this.setAttributeValue(ORPHANREMOVAL, ""+value);
	}

	public boolean isOrphanRemoval() {
		// Same parsing rule as isOptional: null is false, "true" in any case or "1" is true.
		return getAttributeValue(ORPHANREMOVAL)==null?false:"true".equalsIgnoreCase((String)getAttributeValue(ORPHANREMOVAL))||"1".equals((String)getAttributeValue(ORPHANREMOVAL));
	}

	// Setting the attribute mapsId
	
	
	// This attribute is optional
	public void setMapsId(String value) {
		this.setAttributeValue(MAPSID, value);
	}

	public String getMapsId() {
		return (String)this.getAttributeValue(MAPSID);
	}

	// Setting the attribute id
	
	
	// This attribute is optional
	public void setId(boolean value) {
		this.setAttributeValue(ID, ""+value);
	}

	public boolean isId() {
		// Same parsing rule as isOptional, applied to the id flag.
		return getAttributeValue(ID)==null?false:"true".equalsIgnoreCase((String)getAttributeValue(ID))||"1".equals((String)getAttributeValue(ID));
	}

	// Setting the 0..n property PrimaryKeyJoinColumn
	
	
	// This property is an array, ordered, 0..n items
	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
                PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		// Replaces the element at an existing position of the ordered list rather than inserting a
		// new one.
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn)this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizePrimaryKeyJoinColumn() {
		// validate and dump both re-read this count on every loop pass instead of caching it.
		return this.size(PRIMARY_KEY_JOIN_COLUMN);
	}

	/**
	 * Replaces the whole list in one call; setJoinTable passes null here when a join table is
	 * being set.
	 */
	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[]) this.getValues(PRIMARY_KEY_JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
                PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		// Appends to the end of the ordered list and hands back the position that addValue reports
		// for it.
		int positionOfNewItem = this.addValue(PRIMARY_KEY_JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
                PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		// Passes through whatever removeValue reports for the removed element.
		return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	// Setting the bean property PrimaryKeyForeignKey
	
	
	// This property is optional
	public void setPrimaryKeyForeignKey(ForeignKey value) {
		// Takes the concrete ForeignKey type, unlike the list setters, so no cast happens here.
		this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
	}

	public ForeignKey getPrimaryKeyForeignKey() {
		return (ForeignKey)this.getValue(PRIMARY_KEY_FOREIGN_KEY);
	}

	// Setting the 0..n property JoinColumn
	
	
	// This property is an array, ordered, 0..n items
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
                JoinColumn value = (JoinColumn) valueInterface;
		this.setValue(JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[]) this.getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
                JoinColumn value = (JoinColumn) valueInterface;
		int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
                JoinColumn value = (JoinColumn) valueInterface;
		return this.removeValue(JOIN_COLUMN, value);
	}

	// Setting the bean property ForeignKey
	
	
	// This property is optional
	public void setForeignKey(ForeignKey value) {
		this.setValue(FOREIGN_KEY, value);
	}

	public ForeignKey getForeignKey() {
		return (ForeignKey)this.getValue(FOREIGN_KEY);
	}

	// Setting the bean property JoinTable
	
	

	// This property is optional; setting it clears the mutually exclusive join properties
	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
                JoinTable value = (JoinTable) valueInterface;
		// The join table is stored before the other join properties are cleared, and the clearing
		// only happens for a non-null value.
		this.setValue(OneToOne.JOIN_TABLE, value);
		
		// Passing null removes the join table but leaves the other join properties as they were;
		// if none of them are set, validate then fails the rule that at least one join property
		// must exist.
		if (value != null) {
			// Clearing these four is what lets a later validate pass the exclusivity checks. If a
			// join column is added after this call, validate throws again, because only
			// setJoinTable clears the other properties.
			this.setPrimaryKeyJoinColumn(null);
			this.setPrimaryKeyForeignKey(null);
			this.setJoinColumn(null);
			this.setForeignKey(null);
		}
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
		return (JoinTable)this.getValue(JOIN_TABLE);
	}

	// Setting the bean property Cascade
	
	
	// This property is optional
	public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
                // A CascadeType from another api implementation fails this cast.
                CascadeType value = (CascadeType) valueInterface;
		this.setValue(CASCADE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
		return (CascadeType)this.getValue(CASCADE);
	}

	/**
	 * These factory methods return detached instances; a caller must still pass them to the
	 * matching set or add method before they become part of this bean.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		return new PrimaryKeyJoinColumn();
	}

	public ForeignKey newForeignKey() {
		return new ForeignKey();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new JoinColumn();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
		return new JoinTable();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
		return new CascadeType();
	}

	public static void addComparator(BeanComparator c) {
		// Because the Vector is static, a comparator added here applies to every OneToOne instance
		// and not only to one.
		OneToOne.comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		OneToOne.comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// restrictionFailure is reused by both enumeration checks and is reset to true before each
		// loop.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// Checks run in a fixed order and the first failure throws. A bean missing both name
			// and fetch therefore reports only name.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property fetch
		if (getFetch() == null) {
			throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}
		// Validating enumerated property fetch
		String[]	enumRestrictionFetch = { "LAZY", "EAGER" };
		// The value counts as failing until a list entry matches it with equals, which is
		// case-sensitive, so "eager" is rejected.
		restrictionFailure = true;
		for (int enumIndex = 0; enumIndex < enumRestrictionFetch.length; enumIndex++) {
			if (enumRestrictionFetch[enumIndex].equals(getFetch())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// Validating enumerated property access
		String[]	enumRestrictionAccess = { "PROPERTY", "FIELD" };
		restrictionFailure = true;
		for (int enumIndex = 0; enumIndex < enumRestrictionAccess.length; enumIndex++) {
			if (enumRestrictionAccess[enumIndex].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Validating list property PrimaryKeyJoinColumn
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			// Null entries in the list are skipped instead of being validated.
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) getPrimaryKeyJoinColumn(_index);
			if (element != null)
				element.validate();
		}
		//  Validating property PrimaryKeyForeignKey
		if (getPrimaryKeyForeignKey() != null) {
			getPrimaryKeyForeignKey().validate();
		}
		// Validating list property JoinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			if (element != null)
				element.validate();
		}
		//  Validating property ForeignKey
		if (getForeignKey() != null) {
			getForeignKey().validate();
		}
		//  Validating property JoinTable
		if (getJoinTable() != null) {
			((JoinTable)getJoinTable()).validate();
		}
		// JoinTable excludes all other join properties
		if (getJoinTable() != null) {
			// These checks throw when a join table coexists with another join property, which can
			// happen if properties are added after setJoinTable or arrive by a route other than
			// setJoinTable.
			if (sizePrimaryKeyJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyJoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);
			}
		}
		if (getJoinTable() != null) {
			if (getPrimaryKeyForeignKey() != null) {
				throw new ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyForeignKey", this);
			}
		}
		if (getJoinTable() != null) {
			if (sizeJoinColumn() > 0) {
				throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);
			}
		}
		if (getJoinTable() != null) {
			if (getForeignKey() != null) {
				throw new ValidateException("mutually exclusive properties: JoinTable and ForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ForeignKey", this);
			}
		}
		//  Validating property Cascade
		if (getCascade() != null) {
			((CascadeType)getCascade()).validate();
		}
		// At least one join property is required
		if (getForeignKey() == null && getJoinTable() == null && getPrimaryKeyForeignKey() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0) {
			// Thrown when none of the five join properties is set; it is reported as NULL_VALUE
			// against JoinTable whichever one was missing. A bean with only cascade set fails
			// here.
			throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && getPrimaryKeyForeignKey() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0", ValidateException.FailureType.NULL_VALUE, "JoinTable", this);
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){                
		// Each property gets a header at the given indent, its child dump one tab deeper or a null
		// marker, and then its attributes at the original indent.
		str.append(indent); 
		// List headers carry the element count, so two join columns print as "JoinColumn[2]"
		// followed by entries "#0:" and "#1:".
		str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean n = (BaseBean) this.getPrimaryKeyJoinColumn(i);
			if (n!=null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Attributes of a list element are looked up by the element's own position i.
			this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
		}
		str.append(indent); 
		str.append("PrimaryKeyForeignKey");	// NOI18N
		BaseBean n = (BaseBean) this.getPrimaryKeyForeignKey();
		if (n!=null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// Single-valued properties use position 0 for their attributes.
		this.dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);
		str.append(indent); 
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// n is reused from the primary-key foreign-key block for every later property.
			n = (BaseBean) this.getJoinColumn(i);
			if (n!=null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}
		str.append(indent); 
		str.append("ForeignKey");	// NOI18N
		n = (BaseBean) this.getForeignKey();
		if (n!=null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(FOREIGN_KEY, 0, str, indent);
		str.append(indent); 
		str.append("JoinTable");	// NOI18N
		n = (BaseBean) this.getJoinTable();
		if (n!=null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(JOIN_TABLE, 0, str, indent);
		str.append(indent); 
		str.append("Cascade");	// NOI18N
		n = (BaseBean) this.getCascade();
		if (n!=null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(CASCADE, 0, str, indent);
	}
	public String dumpBeanNode(){
		// The indent "\n  " makes each top-level entry start on a new line with two spaces, and
		// nested levels add a tab to that.
		StringBuffer str = new StringBuffer();
		str.append("OneToOne\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
