/*
 * Represents a transient element of the ORM mapping model as a schema2beans bean that registers no
 * child properties and carries only a Name attribute. validate fails with a NULL_VALUE
 * ValidateException when the name is unset.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Transient extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient{

	/**
	 * Shared by every instance and passed to BaseBean, so addComparator/removeComparator affect
	 * the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
	public Transient() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Transient(int options) {
		super(comparators, runtimeVersion);
		// 0 because no createProperty calls follow; the name is stored as an attribute, not a
		// property.
		initPropertyTables(0);
		this.initialize(options);
	}

    @Override
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }
    
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Validating property name
	public void validate() throws ValidateException {
		int inx = 0;
		int propIndex = 0;
        // The name is the only check, since there are no children to recurse into.
        if (getName() == null)
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
	}

	// This bean has no child elements to dump
	@Override
	public void dump(StringBuffer str, String indent){
	}

	// Dump the content of this bean returning it as a String
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Transient\n");
		// dump appends nothing, so the result is exactly "Transient\n".
		this.dump(str, "\n  ");
		return str.toString();
	}
	void initialize(int options) {

	}

}
