/*
 * Holds one one-to-one mapping entry of an ORM descriptor as a schema2beans bean. The scalar
 * settings (name, target entity, fetch, optional, mapped-by) are attribute values on this bean's
 * own element. Primary-key join columns, join columns, a join table and a cascade are child bean
 * properties registered in the constructor. The bulk setters and adders for the three join kinds
 * clear the other two, so these calls leave only one join style in place. validate() checks the
 * required name and fetch, the fetch enumeration, each child bean, that join styles do not mix,
 * and that at least one is set; dump() and dumpBeanNode() render the tree as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

public class OneToOne extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.OneToOne
    {

       /**
        * One Vector shared by every instance and handed to the BaseBean constructor; addComparator
        * and removeComparator change this single shared list.
        */
       static Vector comparators = new Vector();
       private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
            /**
             * Keys for the bean's values: the first five name attribute values of this element,
             * and the last four are the child properties created in the constructor.
             */
            public static final String NAME = "Name";	// NOI18N
            public static final String TARGETENTITY = "TargetEntity";	// NOI18N
            public static final String FETCH = "Fetch";	// NOI18N
            public static final String OPTIONAL = "Optional";	// NOI18N
            public static final String MAPPEDBY = "MappedBy";	// NOI18N
            public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
            public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
            public static final String JOIN_TABLE = "JoinTable";	// NOI18N
            public static final String CASCADE = "Cascade";	// NOI18N
    
    /**
     * Passes option bit 1, so a bean built this way starts with fetch set to EAGER. A bean built
     * with options 0 has no fetch and fails validate() until one is set.
     */
    public OneToOne() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Every child property and its per-element attributes are registered before initialize runs,
     * because initialize calls a setter and needs the bean fully set up.
     */
    public OneToOne(int options) {
	super(comparators, runtimeVersion);
	// Properties
	this.initPropertyTables(4);
		this.createProperty("primary-key-join-column", 	// NOI18N
			PRIMARY_KEY_JOIN_COLUMN, 
			66098,
			org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn.class);
		// Each primary-key-join-column element may carry these three attributes, registered under
		// that property's key, so they belong to each list element and not to this bean.
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name",
						513,
						null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",
						513,
						null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition",
						513,
						null, null);
		this.createProperty("join-column", 	// NOI18N
			JOIN_COLUMN, 
			66098,
			org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn.class);
		// A join-column element may carry eight attributes, from name through table, each
		// registered the same way as those above.
		this.createAttribute(JOIN_COLUMN, "name", "Name",
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "unique", "Unique",
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "nullable", "Nullable",
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "insertable", "Insertable",
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "updatable", "Updatable",
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition",
						513,
						null, null);
		this.createAttribute(JOIN_COLUMN, "table", "Table",
						513,
						null, null);
		// Unlike the two column lists, join-table and cascade hold a single value: their accessors
		// use getValue and setValue without an index.
		this.createProperty("join-table", 	// NOI18N
			JOIN_TABLE, 
			66066,
			org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinTable.class);
		this.createAttribute(JOIN_TABLE, "name", "Name",
						513,
						null, null);
		this.createAttribute(JOIN_TABLE, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(JOIN_TABLE, "schema", "Schema",
						513,
						null, null);
		this.createProperty("cascade", 
			CASCADE, 
			66064,
			org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.CascadeType.class);
	this.initialize(options);
    }

    void initialize(int options) {
	// If this property has a fixed default value, initialize it.
	// If this property defaults to null, don't do anything;
	// null is the default (you don't need to initialize to null).
	if ((options & 1) == 1) {
            setFetch("EAGER"); // NOI18N
            
	}
    }

        @Override
        public void setName(String value) {
            // The scalar settings from here to getMappedBy are attribute values on this bean's own
            // element, read back with a cast to String.
            this.setAttributeValue("Name", value);
        }

        @Override
        public String getName() {
            return (String) this.getAttributeValue("Name");
        }

        public void setTargetEntity(String value) {
            this.setAttributeValue("TargetEntity", value);
        }

        public String getTargetEntity() {
            return (String) this.getAttributeValue("TargetEntity");
        }

        /**
         * Accepts any text; only validate() limits it to LAZY or EAGER.
         */
        public void setFetch(String value) {
            this.setAttributeValue("Fetch", value);
        }

        public String getFetch() {
            return (String) this.getAttributeValue("Fetch");
        }

        public void setOptional(boolean value) {
            // Stored as the text "true" or "false", which isOptional reads back.
            this.setAttributeValue("Optional", ""+value);
        }

        public boolean isOptional() {
            // Unset reads as false; otherwise "true" in any letter case or "1" reads as true, and
            // any other text, such as "yes", reads as false.
            return (this.getAttributeValue("Optional") == null) ? false : "true".equalsIgnoreCase(this.getAttributeValue("Optional")) || "1".equals(this.getAttributeValue("Optional")); // NOI18N
        }

        public void setMappedBy(String value) {
            this.setAttributeValue("MappedBy", value);
        }

        public String getMappedBy() {
            return (String) this.getAttributeValue("MappedBy");
        }

        /**
         * Replaces one existing element and, unlike the array setter and the adder, clears no
         * other join style, so mixed states made here are caught only by validate(). The cast
         * needs this package's implementation; another implementation of the API interface throws
         * ClassCastException.
         */
        public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
            this.setValue("PrimaryKeyJoinColumn", index, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn)value);
        }

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
            return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn)this.getValue("PrimaryKeyJoinColumn", index);
        }

        // Return the number of properties
        public int sizePrimaryKeyJoinColumn() {
            return this.size("PrimaryKeyJoinColumn");
        }

        /**
         * Stores the array first, then treats a non-empty array as choosing primary-key join
         * columns and clears join columns and the join table; null or an empty array clears
         * nothing else.
         */
        public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
            this.setValue("PrimaryKeyJoinColumn", value);
            if (value != null && value.length > 0) {
                setJoinColumn(null);
                setJoinTable(null);
            }
        }

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
            return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn[])this.getValues("PrimaryKeyJoinColumn");
        }

        // Add a new property, returns the index assigned
        public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
            // The element receives index 0 only when the list was empty, so the first add switches
            // to primary-key join columns and drops the other two styles; later adds, at index 1
            // and up, skip the clearing.
            int ret = this.addValue("PrimaryKeyJoinColumn", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn)value);
            if (ret == 0) {
                setJoinColumn(null);
                setJoinTable(null);
            }
            return ret;
        }

        // Remove a property by value (equals)
        public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
            // Removing the last element brings back no other join style; validate() then fails
            // unless another one is set.
            return this.removeValue("PrimaryKeyJoinColumn", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn)value);
        }

        /**
         * Like the indexed primary-key setter, this clears no other join style.
         */
        public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
            this.setValue("JoinColumn", index, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn)value);
        }

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
            return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn)this.getValue("JoinColumn", index);
        }

        // Return the number of properties
        public int sizeJoinColumn() {
            return this.size("JoinColumn");
        }

        /**
         * A non-empty array chooses join columns and clears primary-key join columns and the join
         * table; null or empty clears nothing else.
         */
        public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
            this.setValue("JoinColumn", value);
            if (value != null && value.length > 0) {
                setPrimaryKeyJoinColumn(null);
                setJoinTable(null);
            }
        }

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
            return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn[])this.getValues("JoinColumn");
        }

        // Add a new property, returns the index assigned
        public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
            // As with primary-key join columns, only the first add, at index 0, clears the other
            // two styles.
            int ret = this.addValue("JoinColumn", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn)value);
            if (ret == 0) {
                setPrimaryKeyJoinColumn(null);
                setJoinTable(null);
            }
            return ret;
        }

        // Remove a property by value (equals)
        public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
            return this.removeValue("JoinColumn", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn)value);
        }

        /**
         * The unqualified JoinTable here is this package's class, so a value of another
         * implementation fails the cast. A non-null table clears both column lists; null only
         * removes the join table.
         */
        public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable value) {
            JoinTable jt = (JoinTable)value;
            this.setValue("JoinTable", jt);
            if (jt != null) {
                setPrimaryKeyJoinColumn(null);
                setJoinColumn(null);
            }
        }

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
            // JOIN_TABLE is "JoinTable", the same key the setter uses.
            return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinTable)this.getValue(JOIN_TABLE);
        }

        public void setCascade(org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType value) {
            this.setValue("Cascade", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.CascadeType)value);
        }

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType getCascade() {
            return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.CascadeType)this.getValue("Cascade");
        }
        

    // Create an empty org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
            // Builds a detached element; it becomes part of this bean only when passed to an adder
            // or setter.
            return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn) new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn();
        }

    // Create an empty org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
            return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn) new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn();
        }

    // Create an empty org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinTable
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable() {
            return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable) new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinTable();
        }

    // Create an empty org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.CascadeType
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType newCascadeType() {
            return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType) new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.CascadeType();
        }

	/**
	 * Changes the shared comparator list used by every instance of this class.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	    comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	    comparators.remove(c);
	}


	/**
	 * Checks run in a fixed order and the first failure throws, so a bean with several problems
	 * reports only the earliest: name, fetch, each child list with its exclusivity, join table,
	 * cascade, and last the rule that some join style exists.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	    boolean restrictionFailure = false;
	    boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property fetch
            if (getFetch() == null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
            }
            // The fetch enumeration test is case-sensitive, since it uses equals: "lazy" in lower
            // case fails with ENUM_RESTRICTION.
            restrictionFailure = false;
            // has enumeration restriction
            restrictionPassed = false;
            if (!restrictionPassed) {
                String[] enums = new String[] {
                    "LAZY",	// NOI18N
                    "EAGER"	// NOI18N
                };
                for (int _i = 0; _i < enums.length; _i++) {
                    if (enums[_i].equals(getFetch())) {
                        restrictionPassed = true;
                        break;
                    }
                }
                if (!restrictionPassed) {
                    restrictionFailure = true;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
	    }
		// Validating property primaryKeyJoinColumn[]
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			// Validating property primaryKeyJoinColumn[_index]
			org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn _primaryKeyJoinColumn = (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn)getPrimaryKeyJoinColumn(_index);
			// Null slots in the list are skipped rather than failing validation.
			if (_primaryKeyJoinColumn != null) {
				_primaryKeyJoinColumn.validate();
			}
		}
            // Example: two primary-key join columns plus a join table throws at the join-table
            // check below, reporting JoinTable as the failing property.
            if (sizePrimaryKeyJoinColumn() > 0) {
                if (sizeJoinColumn() > 0) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: PrimaryKeyJoinColumn and JoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
                } 
                if (getJoinTable() != null) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: PrimaryKeyJoinColumn and JoinTable", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
                }
            }

		// Validating property joinColumn[]
            for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
                // Validating property joinColumn[_index]
                org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn _joinColumn = (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn)getJoinColumn(_index);
                if (_joinColumn != null) {
                    _joinColumn.validate();
                }
            }
            if (sizeJoinColumn() > 0) {
                if (sizePrimaryKeyJoinColumn() > 0) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinColumn and PrimaryKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);	// NOI18N
                } 
                // Example: one join column plus a join table, with no primary-key join columns,
                // passes the block above and throws here.
                if (getJoinTable() != null) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinColumn and JoinTable", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinTable", this);	// NOI18N
                }
            }

		// Validating property joinTable
            if (getJoinTable() != null) {
                ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinTable)getJoinTable()).validate();
            }
            if (getJoinTable() != null) {
                if (sizePrimaryKeyJoinColumn() > 0) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and PrimaryKeyJoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "PrimaryKeyJoinColumn", this);	// NOI18N
                } 
                if (sizeJoinColumn() > 0) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and JoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this);	// NOI18N
                }
            }

		// Validating property cascade
            if (getCascade() != null) {
                ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.CascadeType)getCascade()).validate();
            }
            // A join style is required: with no join table and both lists empty the bean fails,
            // reported against JoinTable, so a new bean with only name and fetch set fails here.
            if ((getJoinTable() == null) && (sizeJoinColumn() == 0) && (sizePrimaryKeyJoinColumn() == 0)) {
                throw new org.netbeans.modules.schema2beans.ValidateException(
                            "required properties: getJoinTable() == null && sizeJoinColumn() == 0 && sizePrimaryKeyJoinColumn() == 0", // NOI18N
                            org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE,
                            "JoinTable", // NOI18N
                            this);
            }
	}

        @Override
	public void dump(StringBuffer str, String indent){
            int _index;
            Object o;

            // Dump property primaryKeyJoinColumn
            str.append(indent);
            // Example: with two elements this writes PrimaryKeyJoinColumn[2], then entries
            // labelled #0: and #1:.
            str.append(PRIMARY_KEY_JOIN_COLUMN+"["+this.sizePrimaryKeyJoinColumn()+"]");
            for (_index = 0; _index < this.sizePrimaryKeyJoinColumn(); ++_index) {
                str.append(indent+"\t");
                str.append("#"+_index+":");
                org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.PrimaryKeyJoinColumn)this.getPrimaryKeyJoinColumn(_index);
                if (element != null) {
                    element.dump(str, indent+"\t");
                }
                else
                    str.append(indent+"\tnull");
                    // Runs for every element, present or null, because the else covers only the
                    // line above.
                    this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, _index, str, indent);
            }

            // Dump property joinColumn
            str.append(indent);
            str.append(JOIN_COLUMN+"["+this.sizeJoinColumn()+"]");
            for (_index = 0; _index < this.sizeJoinColumn(); ++_index) {
                str.append(indent+"\t");
                str.append("#"+_index+":");
                org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinColumn)this.getJoinColumn(_index);
                if (element != null) {
                    element.dump(str, indent+"\t");
                }
                else
                    str.append(indent+"\tnull");
                    // As above, this runs for each join column whether or not the element is null.
                    this.dumpAttributes(JOIN_COLUMN, _index, str, indent);
            }

            // Dump property joinTable
            str.append(indent);
            // No count is shown because the join table holds at most one value, and its attributes
            // are dumped at index 0.
            str.append(JOIN_TABLE);
            o = this.getJoinTable();
            if (o != null) {
                ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.JoinTable)o).dump(str, indent+"\t");
            }
            else
                str.append(indent+"\tnull");
                this.dumpAttributes(JOIN_TABLE, 0, str, indent);

            // Dump property cascade
            str.append(indent);
            str.append(CASCADE);
            o = this.getCascade();
            if (o != null) {
                ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.CascadeType)o).dump(str, indent+"\t");
            }
            else
                str.append(indent+"\tnull");
                // Cascade is single-valued too, so its attributes are dumped at index 0.
                this.dumpAttributes(CASCADE, 0, str, indent);
	}
	public String dumpBeanNode(){
	    StringBuffer str = new StringBuffer();
	    str.append("OneToOne\n");	// NOI18N
	    // The indent begins with a newline, so each heading from dump opens a new line indented
	    // two spaces.
	    this.dump(str, "\n  ");	// NOI18N
	    return str.toString();
	}

    }
