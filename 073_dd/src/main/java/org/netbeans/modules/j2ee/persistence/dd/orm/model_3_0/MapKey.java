/*
 * Holds a map-key entry of an ORM descriptor as a schema2beans bean with a single Name attribute
 * and no child elements. validate checks nothing and dump appends nothing, so dumpBeanNode yields
 * only the "MapKey" header line.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKey extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey {

	/**
	 * Static, so comparators added through addComparator apply to every MapKey instance.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
		public static final String NAME = "Name";	// NOI18N
	
	public MapKey() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MapKey(int options)
	{
		super(comparators, runtimeVersion);
		// Zero child properties are registered; the bean carries only attributes.
		initPropertyTables(0);
		initialize(options);
	}

	/**
	 * No defaults exist, so the options value has no effect and Name starts unset.
	 */
	void initialize(int options)
	{
	}

    public void setName(String value) {
        this.setAttributeValue("Name", value);
    }
	/**
	 * Get attribute
	 *
	 */
    public String getName() {
        return this.getAttributeValue("Name");
    }
	
	
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    
    /**
     * Accepts any state, including an unset Name, without throwing.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
    }


	// Output properties in this bean
	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MapKey\n");		// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
