/*
 * Holds one map-key-class entry with a single Class2 attribute stored through BaseBean. No child
 * properties are registered and initialize ignores its options. validate only requires Class2 to
 * be set, and since dump writes nothing, dumpBeanNode returns just the heading.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKeyClass extends BaseBean {

	/**
	 * Static and shared by every MapKeyClass; addComparator and removeComparator change it for all
	 * instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
		public static final String CLASS2 = "Class2";	// NOI18N
	
	public MapKeyClass() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MapKeyClass(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		initialize(options);
	}

	void initialize(int options)
	{
	}

    /**
     * The property is named Class2, and validate reports a missing value under "class2".
     */
    public void setClass2(String value) {
        this.setAttributeValue("Class2", value);
    }
	/**
	 * Get attribute
	 *
	 */
    public String getClass2() {
        return this.getAttributeValue("Class2");
    }
	
	
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    
    /**
     * The only rule is that Class2 is not null; any non-null text, including an empty string,
     * passes.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property class
	if (getClass2() == null) {
	    throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE,
                                            "class2", this);	// NOI18N
	}
    }


	// Output properties in this bean
	@Override
	public void dump(StringBuffer str, String indent){
	}
	/**
	 * dump appends nothing, so the result is just "MapKeyClass" and a newline.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MapKeyClass\n");		// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
