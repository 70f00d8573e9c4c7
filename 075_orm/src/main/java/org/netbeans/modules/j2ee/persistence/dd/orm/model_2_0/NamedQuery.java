/*
 * Holds one named query of an ORM mapping document as a schema2beans bean: a required name
 * attribute, an optional description, a required query string, an optional lock mode and a list of
 * query hints. The constructor registers the four child properties with BaseBean, plus the two
 * attributes carried by each hint. Every getter and setter then reads or writes through BaseBean
 * using the key constants. validate checks the required values and the lock-mode names before
 * validating each hint, while dump and dumpBeanNode render the content as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class NamedQuery extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery
{
    /**
     * Shared by every NamedQuery instance; each constructor passes this same list to BaseBean
     * together with runtimeVersion.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// attribute: use setName(), getName()
    public static final String DESCRIPTION = "Description";	// element of type String.class
    public static final String QUERY = "Query";	// element of type String.class
    public static final String LOCK_MODE = "LockMode";	// element of type String.class
    public static final String HINT = "Hint";	// one-to-many element of type QueryHint.class
	/**
	 * Has an empty body, so the options value given to either constructor changes nothing for this
	 * type.
	 */
	void initialize(int options) {
	}
	
	public NamedQuery() {
		// Delegates with options 1, which initialize ignores here.
		this(1);
	}

	public NamedQuery(int options)
	{
		super(comparators, runtimeVersion);

		// The 4 matches the four createProperty calls below, so the count must change with them.
		initPropertyTables(4);
		this.createProperty("description", 
			DESCRIPTION, 
			65808, 
			String.class);
		this.createProperty("query", 
			QUERY, 
			65824, 
			String.class);
		this.createProperty("lock-mode", 
			LOCK_MODE, 
			65808, 
			String.class);
		this.createProperty("hint", 
			HINT, 
			66096, 
			QueryHint.class);
		// Hint is the only repeating property; the name and value attributes registered here
		// belong to each hint element, not to the query itself.
		this.createAttribute(HINT, "name", "Name", 
			257, 
			null, null);
		this.createAttribute(HINT, "value", "Value", 
			257, 
			null, null);
		// Runs last so that any defaults it set would land on properties that already exist.
		this.initialize(options);
	}

    // This attribute is mandatory
    @Override
    public void setName(String value) {
        // Name is stored as an attribute of the named-query element, not as a child element, and
        // validate rejects the bean while it is null.
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }

        public void setDescription(String value) {
                this.setValue(DESCRIPTION, value);
        }

	public String getDescription() {
		return (String) this.getValue(DESCRIPTION);
	}

        @Override
        public void setQuery(String value) {
                this.setValue(QUERY, value);
        }
        @Override
        public String getQuery() {
                return (String) this.getValue(QUERY);
        }

        public void setLockMode(String value) {
                this.setValue(LOCK_MODE, value);
        }

	public String getLockMode() {
		return (String) this.getValue(LOCK_MODE);
	}

	public void setHint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint value) {
		// The cast accepts only this package's QueryHint; any other implementation of the API
		// interface throws ClassCastException.
		this.setValue(HINT, index, (QueryHint) value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint getHint(int index) {
		return (QueryHint) this.getValue(HINT, index);
	}

	// Return the number of properties
	public int sizeHint() {
		return this.size(HINT);
	}

	public void setHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] value) {
		this.setValue(HINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint[] getHint() {
		return (QueryHint[]) this.getValues(HINT);
	}

	public int addHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint value) {
		// Same cast rule as setHint; the returned int comes straight from BaseBean.addValue.
		return this.addValue(HINT, (QueryHint) value);
	}

	public int removeHint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint value) {
		return this.removeValue(HINT, (QueryHint) value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint newQueryHint() {
		// The new hint is not part of this query until it is passed to addHint or setHint.
		return new QueryHint();
	}

    /** 
     * Register a BeanComparator which define additional rules for this beans.
     * This method is static: it will apply for all beans of this type.
     * @param c sub class of BeanComparator class which defines a public int compare(Object, Object); method
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /** 
     * Release a BeanComparator
     * This method is static: it will apply for all beans of this type.
     * @param c sub class of BeanComparator class which defines a public int compare(Object, Object); method
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    

	public void validate()
		throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            // Name and then query are required, and the first missing one throws at once, so later
            // checks never run.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
		// Validating property query
		if (getQuery() == null) {
			throw new ValidateException("getQuery() == null", ValidateException.FailureType.NULL_VALUE, "query", this);	// NOI18N
		}
		
		// Validating property lockMode
		if (getLockMode() != null) {
			// Lock mode is optional: null skips this check, but a set value must match one of
			// these eight names exactly, case included, so "read" fails while "READ" passes.
			String[] vals = {
					"READ",
					"WRITE",
					"OPTIMISTIC",
					"OPTIMISTIC_FORCE_INCREMENT",
					"PESSIMISTIC_READ",
					"PESSIMISTIC_WRITE",
					"PESSIMISTIC_FORCE_INCREMENT",
					"NONE"
				};
			// Starts as failed and is cleared only by an exact match inside the loop.
			restrictionFailure = true;
			for (String v : vals) {
				if (v.equals(getLockMode())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getLockMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "lockMode", this);
			}
		}
		// Validating property hint
		for (int _index = 0; _index < sizeHint(); ++_index) {
			QueryHint element = (QueryHint) getHint(_index);
			if (element != null) {
				element.validate();
			}
		}
		
	}

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
		String s;
		Object o;
		BaseBean n;

    // Each single-valued property is written as its key, then indent plus a tab and the trimmed
    // value in angle brackets, or <null>; a description of "  all orders " appears as <all
    // orders>.
    str.append(indent);
		str.append(DESCRIPTION);
		
	str.append(indent+"\t");
		o = this.getDescription();
		str.append("<");
		if (o == null) {
			str.append("null");
		} else {
			s = o.toString().trim();
			str.append(s);
		}
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		
    str.append(indent);
		str.append(QUERY);
		
	str.append(indent+"\t");
		o = this.getQuery();
		str.append("<");
		if (o == null) {
			str.append("null");
		} else {
			s = o.toString().trim();
			str.append(s);
		}
		str.append(">\n");
		this.dumpAttributes(QUERY, 0, str, indent);
		
    str.append(indent);
		str.append(LOCK_MODE);
		
	str.append(indent+"\t");
		o = this.getLockMode();
		str.append("<");
		if (o == null) {
			str.append("null");
		} else {
			s = o.toString().trim();
			str.append(s);
		}
		str.append(">\n");
		this.dumpAttributes(LOCK_MODE, 0, str, indent);
		
	str.append(indent);
	// The hint list is written as Hint[n] followed by one #i: entry per element, each dumped one
	// tab deeper; two hints give Hint[2], #0: and #1:.
	int sizeHint = this.sizeHint();
	str.append(HINT+"["+sizeHint+"]");	// NOI18N
	for(int i = 0; i<sizeHint; i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");	// NOI18N
		n = (BaseBean) this.getHint(i);
		if (n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent+"\tnull");
		}
		this.dumpAttributes(HINT, i, str, indent);
	}
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("NamedQuery\n");
	// The indent begins with a newline, so each property written by dump starts on its own line,
	// indented by two spaces.
	this.dump(str, "\n  ");
	return str.toString();
    }
}
