/*
 * Wraps a field result as a schema2beans bean that has no child element properties and two string
 * attributes, "Name" and "Column", read and written by key through the base bean. Both are
 * mandatory: validate throws if either is null. A dump of the bean holds only its class name.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class FieldResult extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult {

    /**
     * Static, so one list is passed to the base constructor of every FieldResult, and
     * addComparator or removeComparator changes it for all instances.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N

    /**
     * The default-values option reaches initialize, which sets nothing here, so both attributes
     * start out null.
     */
    public FieldResult() {
         this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public FieldResult(int options)
    {
              super(comparators, runtimeVersion);
              // Zero property tables, because the only values this bean holds are attributes.
              initPropertyTables(0);
              this.initialize(options);
    }

    /**
     * This method is to be overridden by subclasses.
     */
    void initialize(int options) {
    }
    // This attribute is mandatory
    @Override
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
       return (String)this.getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setColumn(String value) {
        this.setAttributeValue(COLUMN, value);
    }

    public String getColumn() {
       return (String)this.getAttributeValue(COLUMN);
    }


public static void addComparator(BeanComparator c) {
     comparators.add(c);
}
public static void removeComparator(BeanComparator c) {
    comparators.remove(c);
}
/**
 * Name is checked before column, so a bean with both null fails with property "name" and
 * NULL_VALUE.
 */
public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
	}
	// Validating property column
	if (getColumn() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getColumn() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "column", this);	// NOI18N
	}
}


// This bean has no child properties to dump
@Override
public void dump(StringBuffer str, String indent){
	String s;
	Object o;
	BaseBean n;
}
/**
 * dump appends nothing for this bean, so the result is just "FieldResult\n".
 */
public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("FieldResult\n");
	this.dump(str, "\n  ");
	return str.toString();
}

}
