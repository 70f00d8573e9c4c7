/*
 * Holds the persistence-unit-wide defaults of an ORM descriptor as a schema2beans bean. Schema,
 * catalog and access are string child properties, and cascade-persist and entity-listeners are
 * nested beans; all are single-valued and registered in the constructor. No property has a
 * default, so both constructors build an empty bean. validate() checks only that access, when
 * present, is one of two names, then validates the nested beans; dump() and dumpBeanNode() give an
 * indented text view.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

public class PersistenceUnitDefaults extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults
    {

       /**
        * One Vector shared by all instances and passed to BaseBean; the static add and remove
        * methods change this shared list.
        */
       static Vector comparators = new Vector();
       private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
            public static final String SCHEMA = "Schema";	// NOI18N
            public static final String CATALOG = "Catalog";	// NOI18N
            public static final String ACCESS = "Access";	// NOI18N
            public static final String CASCADE_PERSIST = "CascadePersist";	// NOI18N
            public static final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N
    
    public PersistenceUnitDefaults() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PersistenceUnitDefaults(int options) {
	super(comparators, runtimeVersion);
	// Properties
	this.initPropertyTables(5);
	// Unlike the scalar settings in OneToOne, these strings are child element properties read with
	// getValue, not attribute values.
	this.createProperty("schema", 
			SCHEMA, 
		65808,
		String.class);
        this.createProperty("catalog", 
		CATALOG,
		65808,
		String.class);
        this.createProperty("access", 
		ACCESS,
		65808,
		String.class);
        // cascade-persist and entity-listeners hold nested beans, which newEmptyType and
        // newEntityListeners create empty and detached.
        this.createProperty("cascade-persist", 
		CASCADE_PERSIST, 
		66064,
		org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType.class);
        this.createProperty("entity-listeners", 
		ENTITY_LISTENERS, 
		66064,
		org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityListeners.class);

	this.initialize(options);
    }

    /**
     * Nothing has a fixed default, so the options value changes nothing and all properties start
     * null.
     */
    void initialize(int options) {
        
    }

        public void setSchema(String value) {
            this.setValue(SCHEMA, value);
        }

        public String getSchema() {
            return (String) this.getValue(SCHEMA);
        }

        public void setCatalog(String value) {
            this.setValue(CATALOG, value);
        }

        public String getCatalog() {
            return (String) this.getValue(CATALOG);
        }

        /**
         * Accepts any string; the PROPERTY or FIELD limit is enforced only by validate().
         */
        public void setAccess(String value) {
            this.setValue(ACCESS, value);
        }

        public String getAccess() {
            return (String) this.getValue(ACCESS);
        }

        /**
         * The cast needs this package's EmptyType; another implementation of the API interface
         * throws ClassCastException.
         */
        public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
            this.setValue(CASCADE_PERSIST, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType)value);
        }

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
            return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType)this.getValue(CASCADE_PERSIST);
        }

        public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners value) {
            this.setValue(ENTITY_LISTENERS, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityListeners)value);
        }

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
            return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityListeners)this.getValue(ENTITY_LISTENERS);
        }
        

    // Create an empty org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
            return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType) new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType();
        }

    // Create an empty org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityListeners
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
            return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners) new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityListeners();
        }

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	    comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	    comparators.remove(c);
	}


	/**
	 * Each check applies only when its value is present, so an empty bean validates.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	    boolean restrictionFailure = false;
	    boolean restrictionPassed = false;
		// Validating property access
            if (getAccess() != null) {
                // has enumeration restriction
                restrictionPassed = false;
                if (!restrictionPassed) {
                    String[] enums = new String[] {
                        "PROPERTY",	// NOI18N
                        "FIELD"	// NOI18N
                    };
                    // Example: "FIELD" passes, while "field" fails because equals is
                    // case-sensitive; a null access skips this test entirely.
                    for (int _i = 0; _i < enums.length; _i++) {
                        if (enums[_i].equals(getAccess())) {
                            restrictionPassed = true;
                            break;
                        }
                    }
                    if (!restrictionPassed) {
                        restrictionFailure = true;
		    }
                }
                // Fails with ENUM_RESTRICTION naming access, before either nested bean is
                // examined.
                if (restrictionFailure) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
	    }
            }
		// Validating property cascadePersist
            if (getCascadePersist() != null) {
                ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType)getCascadePersist()).validate();
	    }
		// Validating property entityListeners
            if (getEntityListeners() != null) {
                ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityListeners)getEntityListeners()).validate();
            }
	}

        @Override
	public void dump(StringBuffer str, String indent){
            Object o;

            // Dump property schema
            str.append(indent);
            str.append("Schema");	// NOI18N
            o = this.getSchema();
            str.append(indent+"\t");
            str.append("<");
            // Example: a schema of " APP " prints as <APP>.
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(SCHEMA, 0, str, indent);

            // Dump property catalog
            str.append(indent);
            str.append("Catalog");	// NOI18N
            o = this.getCatalog();
            str.append(indent+"\t");
            str.append("<");
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(CATALOG, 0, str, indent);

            // Dump property access
            str.append(indent);
            str.append("Access");	// NOI18N
            o = this.getAccess();
            str.append(indent+"\t");
            str.append("<");
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(ACCESS, 0, str, indent);

            // Dump property cascadePersist
            str.append(indent);
            str.append("CascadePersist");	// NOI18N
            o = this.getCascadePersist();
            if (o != null) {
                ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType)o).dump(str, indent+"\t");
	    }
	    else
		    str.append(indent+"\tnull");
                    // Runs whether or not the nested bean is present, because the else covers only
                    // the line above.
                    this.dumpAttributes(CASCADE_PERSIST, 0, str, indent);

            // Dump property entityListeners
            str.append(indent);
            str.append("EntityListeners");	// NOI18N
            o = this.getEntityListeners();
            if (o != null) {
                ((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EntityListeners)o).dump(str, indent+"\t");
            }
            else
                str.append(indent+"\tnull");
                // As above, this runs for entity-listeners whether or not the nested bean is set.
                this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);
	}
	public String dumpBeanNode(){
	    StringBuffer str = new StringBuffer();
	    str.append("PersistenceUnitDefaults\n");	// NOI18N
	    // The indent begins with a newline, so each heading written by dump starts its own line.
	    this.dump(str, "\n  ");	// NOI18N
	    return str.toString();
	}

    }
