package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NamedQuery extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery {
	/**
	 * Shared by every NamedQuery. Each constructor hands this same Vector to BaseBean, so
	 * addComparator and removeComparator affect all instances, not one.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/**
	 * This attribute is required
	 */
	public static final String NAME = "Name";	// NOI18N
	
	/**
	 * This property is optional.
	 */
	public static final String DESCRIPTION = "Description";	// NOI18N
		
	/**
	 * This property is required.
	 */
	public static final String QUERY = "Query";	// NOI18N
	
	/**
	 * LockModeType
	 */
	public static final String LOCK_MODE = "LockMode";	// NOI18N
	
	public static final String HINT = "Hint";	// NOI18N


    public NamedQuery() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NamedQuery(int options) {
	super(comparators, runtimeVersion);
	// The table size matches the four createProperty calls below. Keep the two in step when a
	// property is added.
	initPropertyTables(4);
        this.createProperty("description", DESCRIPTION, 65808, String.class);
        this.createProperty("query", QUERY, 65824, String.class);
        this.createProperty("lock-mode", LOCK_MODE, 65808, String.class);
		// The name and value attributes declared next belong to this hint property, so they must
		// stay after it.
		this.createProperty("hint", HINT, 66096, QueryHint.class);
        this.createAttribute(HINT, "name", "Name", 0x00000101, null, null);
        this.createAttribute(HINT, "value", "Value", 0x00000101, null, null);
		initialize(options);
    }

    void initialize(int options) {
    }

	@Override
	public void setName(java.lang.String value) {
		setAttributeValue(NAME, value);
	}
	@Override
	public java.lang.String getName() {
		return getAttributeValue(NAME);
	}

    /**
     * Setter for the Description property
     * @value String
     */
	public void setDescription(String value) {
		setValue( DESCRIPTION, value);
	}

     /**
     Returns the String from the Description property
     * @return String
     */
	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}
	
    /**
     * Setter for the Query property
     * @value String
     */
	@Override
	public void setQuery(String value) {
		setValue( QUERY, value);
    }

     /**
     Returns the String from the Query property
     * @return String
     */
	@Override
	public String getQuery() {
		return (String)getValue(QUERY);
	}
	
    /**
     * Setter for the LockMode property
     * @value String
     */
	public void setLockMode(String value) {
		setValue( LOCK_MODE, value);
	}

     /**
     Returns the String from the LockMode property
     * @return String
     */
	public String getLockMode() {
		return (String)getValue(LOCK_MODE);
	}
	
	//
	// This repeating attribute is optional
	//

    /**
     *  (Key) - set the value of the Hint property.
     *  This is a repeating attribute.
     * @param index the position in the list of repeated properties to modify
     * @param value the QueryHint to add to the list of values for the Hint property.
     */
	public void setHint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		// The cast throws ClassCastException for any other implementation of the api QueryHint
		// interface. A null value passes the cast unchanged.
		QueryHint value = (QueryHint) valueInterface;
		setValue(HINT, index, value);
	}

     /**
     *  Return the value of the Hint property.
     * This is a repeating attribute.
     * @param index the position in the list of repeated properties to fetch
     * @return QueryHint
     */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint getHint(int index) {
		return (QueryHint) getValue(HINT, index);
	}

     /**
     *  Get the number of Hint property
     * This is a repeating attribute.
     * @return int
     */
	public int sizeHint() {
		return size(HINT);
	}

     /**
     * (Key) 
     * Sets the list of Hint property.
     * This is a repeating attribute.
     * @param value QueryHint[]
     */
	public void setHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] value) {
		setValue(HINT, value);
	}

     /**
     *  Returns the list of Hint property.
     * This is a repeating attribute.
     * @return QueryHint[]
     */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] getHint() {
		return (QueryHint[]) getValues(HINT);
	}


     /**
     *   (Key)
     * This is a repeating attribute.
     * @param value the QueryHint to add to the list of values of the Hint property.
     * @return int to indicate the position of this entry in the list of Hint property..
     */
	public int addHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
		// Only this package's QueryHint can be added. Other implementations of the interface fail
		// the cast before the list changes.
		QueryHint value = (QueryHint) valueInterface;
		int positionOfNewItem = addValue(HINT, value);
		return positionOfNewItem;
	}

     /**
     *   (Key)
     * This is a repeating attribute.
     * @param value the QueryHint to remove to the list of values of the Hint property..
     * @return int to indicate the position of this entry in the list of Hint property..
     */
	public int removeHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint valueInterface) {
                // Other implementations of the interface fail this cast before any lookup in the
                // hint list.
                QueryHint value = (QueryHint) valueInterface;
		return removeValue(HINT, value);
	}

     /**
     * Creates a new QueryHint bean.
     * @return QueryHint
     */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint newQueryHint() {
		return new QueryHint();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

    /**
     * Semantic check for the Java bean, calls each and every children beans.
     */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}

		// Validating property query
		if (getQuery() == null) {
			throw new ValidateException("getQuery() == null", ValidateException.FailureType.NULL_VALUE, "query", this);	// NOI18N
		}
		
		// Validating property lockMode
		if (getLockMode() != null) {	// NOT mandatory
			// Matching is exact and case-sensitive through equals, so "read" or " READ" fails. A
			// null lock mode skips this check entirely.
			String[] enumRestrictionLockMode = new String[] {
																															"READ", 
																															"WRITE", 
																															"OPTIMISTIC", 
																															"OPTIMISTIC_FORCE_INCREMENT",
																															"PESSIMISTIC_READ", 
																															"PESSIMISTIC_WRITE", 
																															"PESSIMISTIC_FORCE_INCREMENT",
																															"NONE"
																													};
			restrictionFailure = true;
			for(int _index2 = 0; _index2 < enumRestrictionLockMode.length; ++_index2) {
				if (enumRestrictionLockMode[_index2].equals(getLockMode())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure)
				throw new ValidateException("getLockMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "lockMode", this);	// NOI18N
		}
		
		// Validating property hint
		for (int _index = 0; _index < sizeHint(); ++_index) {
			QueryHint element = (QueryHint) getHint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("Query");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getQuery();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(QUERY, 0, str, indent);
		
		str.append(indent);
		str.append("LockMode");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getLockMode();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LOCK_MODE, 0, str, indent);

		str.append(indent);
		str.append("Hint["+this.sizeHint()+"]");	// NOI18N
		// A null hint is written as "null", so the #i numbering still matches sizeHint.
		for(int i=0; i<this.sizeHint(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			BaseBean n = (BaseBean) getHint(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(HINT, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NamedQuery\n");	// NOI18N
		// Because the indent begins with a newline, each entry starts on its own line. Nested
		// hints get one extra tab.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
