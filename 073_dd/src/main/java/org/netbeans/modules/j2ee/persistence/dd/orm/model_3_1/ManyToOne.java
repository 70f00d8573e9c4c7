/*
 * Holds one many-to-one mapping entry of an object-relational descriptor on top of BaseBean. Plain
 * values (name, target entity, fetch, optional, access, maps-id, id) are stored as string
 * attributes under fixed property names. Related entries are child beans: a list of join columns,
 * one foreign key, one join table and one cascade, all registered in the constructor. Setters and
 * getters only forward to BaseBean under those names, and setJoinTable also clears whatever a join
 * table excludes. validate checks required and enumerated values, descends into each child, and
 * then enforces which child combinations are allowed.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ManyToOne extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ManyToOne {

	/**
	 * Static, so every ManyToOne shares this one list; it is handed to BaseBean in the
	 * constructor, and addComparator or removeComparator change it for all instances at once.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
		/**
		 * Each constant equals the property name that the matching accessor passes to BaseBean, so
		 * NAME is "Name" as used by setName and getName.
		 */
		public static final String NAME = "Name";	
		public static final String TARGETENTITY = "TargetEntity";	
		public static final String FETCH = "Fetch";	
		public static final String OPTIONAL = "Optional";	
		public static final String ACCESS = "Access";	
		public static final String MAPSID = "MapsId";	
		public static final String ID = "Id";	
		public static final String JOIN_COLUMN = "JoinColumn";	
		public static final String FOREIGN_KEY = "ForeignKey";	
		public static final String JOIN_TABLE = "JoinTable";	
		public static final String CASCADE = "Cascade";	
	
	public ManyToOne() {
		// Option bit 1 is set here, so a bean created with no arguments starts with fetch EAGER and
		// access PROPERTY.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ManyToOne(int options)
	{
		// The base constructor must run before any property is registered, since createProperty
		// and createAttribute fill tables owned by BaseBean.
		super(comparators, runtimeVersion);
		initPropertyTables(4);
		// The second argument of each createProperty call is the name that setValue, getValue,
		// size and addValue use later; changing one side without the other breaks those lookups.
		this.createProperty("join-column", "JoinColumn",		
						66096,	
						JoinColumn.class);
		// The attributes that follow are declared on the JoinColumn child property, not on
		// ManyToOne itself, so they describe each join-column entry.
		this.createAttribute("JoinColumn", "name", "Name", 
						513,
						null, null);
		this.createAttribute("JoinColumn", "referenced-column-name", "ReferencedColumnName", 
						513,
						null, null);
		this.createAttribute("JoinColumn", "unique", "Unique", 
						513,
						null, null);
		this.createAttribute("JoinColumn", "nullable", "Nullable", 
						513,
						null, null);
		this.createAttribute("JoinColumn", "insertable", "Insertable", 
						513,
						null, null);
		this.createAttribute("JoinColumn", "updatable", "Updatable", 
						513,
						null, null);
		this.createAttribute("JoinColumn", "column-definition", "ColumnDefinition", 
						513,
						null, null);
		this.createAttribute("JoinColumn", "table", "Table", 
						513,
						null, null);
		this.createProperty("foreign-key", "ForeignKey",		
						66064,	
						ForeignKey.class);
		this.createAttribute("ForeignKey", "name", "Name", 
						513,
						null, null);
		// Unlike the other attributes here, constraint-mode is given a non-null last argument,
		// "CONSTRAINT".
		this.createAttribute("ForeignKey", "constraint-mode", "ConstraintMode", 
						513,
						null, "CONSTRAINT");
		this.createAttribute("ForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 
						513,
						null, null);
		this.createProperty("join-table", "JoinTable",		
						66066,	
						JoinTable.class);
		this.createAttribute("JoinTable", "name", "Name", 
						513,
						null, null);
		this.createAttribute("JoinTable", "catalog", "Catalog", 
						513,
						null, null);
		this.createAttribute("JoinTable", "schema", "Schema", 
						513,
						null, null);
		this.createProperty("cascade", "Cascade",		
						66064,	
						CascadeType.class);
		// initialize comes last so that setFetch and setAccess act on a bean whose property tables
		// are already set up.
		initialize(options);
	}

	/**
	 * Any options value whose lowest bit is clear, such as 0, leaves fetch and access null, and
	 * validate then throws NULL_VALUE for fetch until one is set.
	 */
	void initialize(int options)
	{
		// Bit 1 requests the default attribute values
		if ((options & 1) == 1)
		{
			this.setFetch("EAGER");
			this.setAccess("PROPERTY");
		}
	}

    public void setName(String value) {
        this.setAttributeValue("Name", value);
    }

    @Override
    public String getName() {
        return this.getAttributeValue("Name");
    }


    public void setTargetEntity(String value) {
        this.setAttributeValue("TargetEntity", value);
    }

    @Override
    public String getTargetEntity() {
        return this.getAttributeValue("TargetEntity");
    }


    public void setFetch(String value) {
        this.setAttributeValue("Fetch", value);
    }

    public String getFetch() {
        return this.getAttributeValue("Fetch");
    }


    /**
     * The boolean is stored as the text "true" or "false", which isOptional reads back.
     */
    public void setOptional(boolean value) {
        this.setAttributeValue("Optional", ""+value);
    }

    /**
     * A missing attribute reads as false; "TRUE" and "1" read as true, while "0", "yes" or any
     * other text read as false.
     */
    public boolean isOptional() {
		return (this.getAttributeValue("Optional")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Optional")) ||
				"1".equals(this.getAttributeValue("Optional"));
    }

    public void setAccess(String value) {
        this.setAttributeValue("Access", value);
    }

    public String getAccess() {
        return this.getAttributeValue("Access");
    }


    public void setMapsId(String value) {
        this.setAttributeValue("MapsId", value);
    }

    public String getMapsId() {
        return this.getAttributeValue("MapsId");
    }


    /**
     * Stored as the text "true" or "false", read back by isId.
     */
    public void setId(boolean value) {
        this.setAttributeValue("Id", ""+value);
    }

    /**
     * Same rules as isOptional: null gives false, only a case-insensitive "true" or exactly "1"
     * gives true.
     */
    public boolean isId() {
		return (this.getAttributeValue("Id")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Id")) ||
				"1".equals(this.getAttributeValue("Id"));
    }

    /**
     * The cast means the argument must be this package's JoinColumn; another implementation of the
     * interface throws ClassCastException.
     */
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn)valueInterface;
        this.setValue("JoinColumn", index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn)this.getValue("JoinColumn", index);
    }

    // Return the number of properties
    public int sizeJoinColumn() {
        return this.size("JoinColumn");
    }
    
    
    /**
     * Replaces the whole join-column list at once; setJoinTable passes null here to empty it.
     */
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        this.setValue("JoinColumn", value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[]) this.getValues("JoinColumn");
    }


    /**
     * Returns the position addValue reports for the new entry, so callers can use it with
     * getJoinColumn(index).
     */
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn)valueInterface;
        int positionOfNewItem = this.addValue("JoinColumn", value);
        return positionOfNewItem;
    }

    /**
     * The cast has the same ClassCastException rule as setJoinColumn; the return value is whatever
     * removeValue reports.
     */
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
        JoinColumn value = (JoinColumn)valueInterface;
        return this.removeValue("JoinColumn", value);
    }

    /**
     * Takes this package's ForeignKey directly rather than an interface type.
     */
    public void setForeignKey(ForeignKey value) {
        this.setValue("ForeignKey", value);
    }

    public ForeignKey getForeignKey() {
        return (ForeignKey)this.getValue("ForeignKey");
    }


    /**
     * Setting a non-null join table removes all join columns and the foreign key, so the
     * mutual-exclusion checks in validate pass. Passing null removes only the table and leaves the
     * others as they are, which can make the required-property check in validate fail.
     */
    public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable valueInterface) {
        JoinTable value = (JoinTable)valueInterface;
        this.setValue("JoinTable", value);
        if (value != null) {
            setJoinColumn(null);
            setForeignKey(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
        return (JoinTable)this.getValue("JoinTable");
    }


    public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType valueInterface) {
        CascadeType value = (CascadeType)valueInterface;
        this.setValue("Cascade", value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
        return (CascadeType)this.getValue("Cascade");
    }


    /**
     * Each factory returns a new bean that is not yet attached; it joins this entry only after
     * addJoinColumn or the matching setter.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }

	
    public ForeignKey newForeignKey() {
        return new ForeignKey();
    }

	
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
        return new JoinTable();
    }

	
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
        return new CascadeType();
    }


	
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    
    /**
     * Checks run in a fixed order (name, fetch, access, join columns, foreign key, join table,
     * exclusion rules, cascade, required children) and the first failure throws, so later checks
     * do not run.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE,
                                            "name", this);
	}
	// Validating property fetch
	if (getFetch() == null) {
	    throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE,
                                            "fetch", this);
	}
	// Validating property fetch
	{
	// Enumeration test for fetch
	    String[] enumRestrictionFetch = new String[] {
		    "LAZY",
		    "EAGER",
		    };
	    // The flag starts true and is cleared only on an exact, case-sensitive match, so "EAGER"
	    // passes while "eager" throws ENUM_RESTRICTION.
	    restrictionFailure = true;
	    for (int i = 0; i < enumRestrictionFetch.length; i++) {
		if (enumRestrictionFetch[i].equals(getFetch())) {
		    restrictionFailure = false;
		    break;
	        }
	    }
	    if (restrictionFailure)
		throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                                                "fetch", this);
	}
	// Validating property access
	if (getAccess() == null) {
	    throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE,
                                            "access", this);
	}
	// Validating property access
	{
	// Enumeration test for access
	    String[] enumRestrictionAccess = new String[] {
		    "PROPERTY",
		    "FIELD",
		    };
	    // Same exact-match test as fetch: "FIELD" passes, "field" throws.
	    restrictionFailure = true;
	    for (int i = 0; i < enumRestrictionAccess.length; i++) {
		if (enumRestrictionAccess[i].equals(getAccess())) {
		    restrictionFailure = false;
		    break;
	        }
	    }
	    if (restrictionFailure)
		throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                                                "access", this);
	}
	
	JoinColumn element;
	// Branch on property joinColumn
	// This property is an array, checking each element of the array
	for (int _index = 0; _index < this.sizeJoinColumn(); ++_index) {
	    // Null entries in the list are skipped rather than reported.
	    element = (JoinColumn)getJoinColumn(_index);
	    // Validating property joinColumn
	    if (element != null) {
		element.validate();
	    }
	}
	// Branch on property foreignKey
	// Validating property foreignKey
	if (this.getForeignKey() != null) {
	    this.getForeignKey().validate();
	}
	// Branch on property joinTable
	// Validating property joinTable
	if (this.getJoinTable() != null) {
	    ((JoinTable)this.getJoinTable()).validate();
	}
	// Validating constraint mutually_exclusive
	if ((this.getJoinTable() != null) && (this.sizeJoinColumn() > 0)) {
	    // Reached when a join table and at least one join column are both present; because of the
	    // else-if, a join table with both join columns and a foreign key reports only the
	    // JoinColumn conflict.
	    throw new ValidateException("mutually exclusive properties: JoinTable and JoinColumn", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
        							"JoinColumn", this);
	} else if ((this.getJoinTable() != null) && (this.getForeignKey() != null)) {
	    throw new ValidateException("mutually exclusive properties: JoinTable and ForeignKey", ValidateException.FailureType.MUTUALLY_EXCLUSIVE,
        							"ForeignKey", this);
	}
	// Branch on property cascade
	// Validating property cascade
	if (this.getCascade() != null) {
	    ((CascadeType)this.getCascade()).validate();
	}
	// Validating required property
	if (this.getForeignKey()==null && this.getJoinTable()==null && this.sizeJoinColumn()==0) {
	    // Reached when no foreign key, no join table and no join column exist; the exception names
	    // the JoinTable property.
	    throw new ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0", 
                                        ValidateException.FailureType.NULL_VALUE, "JoinTable", this);
	}
    }


	// Output properties in this bean
	@Override
	public void dump(StringBuffer str, String indent){
		// With two join columns this writes "JoinColumn[2]" and then one "#0:" and "#1:" line per
		// entry, each with its child dump or "null".
		str.append(indent);str.append("JoinColumn["+this.sizeJoinColumn()+"]");
		for (int i = 0; i < this.sizeJoinColumn(); i++) {
			str.append(indent+"\t");str.append("#"+i+":"); BaseBean n = (BaseBean)getJoinColumn(i); if (n != null) n.dump(str, indent+"\t"); else str.append(indent+"\tnull"); dumpAttributes("JoinColumn", i, str, indent);
		}
		// The variable n declared here is reused for the join table and cascade lines below.
		str.append(indent);str.append("ForeignKey"); BaseBean n = (BaseBean)getForeignKey(); if (n != null) n.dump(str, indent+"\t"); else str.append(indent+"\tnull"); dumpAttributes("ForeignKey", 0, str, indent);
		str.append(indent);str.append("JoinTable"); n = (BaseBean)getJoinTable(); if (n != null) n.dump(str, indent+"\t"); else str.append(indent+"\tnull"); dumpAttributes("JoinTable", 0, str, indent);
		str.append(indent);str.append("Cascade"); n = (BaseBean)getCascade(); if (n != null) n.dump(str, indent+"\t"); else str.append(indent+"\tnull"); dumpAttributes("Cascade", 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManyToOne\n");
		// The indent begins with a newline, so every line that dump writes starts on its own line
		// below the "ManyToOne" heading.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
