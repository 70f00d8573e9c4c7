package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * An entity result has a mandatory entity class, an optional discriminator column and a possibly
 * empty list of field results.
 */
public class EntityResult extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult {

    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String ENTITYCLASS = "EntityClass";	// NOI18N
    public static final String DISCRIMINATORCOLUMN = "DiscriminatorColumn";	// NOI18N
    public static final String FIELD_RESULT = "FieldResult";	// NOI18N

    public EntityResult() {
         this(1);
    }

    public EntityResult(int options)
    {
          super(comparators, runtimeVersion);
          // One property is registered here. The entity class and discriminator column are read
          // and written as attributes, so they are not counted.
          initPropertyTables(1);
          // field-result - List 0..2147483647 FieldResult
          createProperty("field-result",
                FIELD_RESULT,
                66096,
                FieldResult.class);
          // Both attributes belong to FIELD_RESULT. FieldResult.validate requires name and column
          // on every element.
          createAttribute(FIELD_RESULT, "name", "Name",
                        257, null, null);
          createAttribute(FIELD_RESULT, "column", "Column",
                        257, null, null);
        this.initialize(options);
    }

    /**
     * This method is to be overridden by subclasses.
     */
    void initialize(int options) {
       // nothing to do
    }
    // This attribute is mandatory
    public void setEntityClass(String value) {
        this.setAttributeValue(ENTITYCLASS, value);
    }

    public String getEntityClass() {
       return (String)this.getAttributeValue(ENTITYCLASS);
    }

    // If the attribute is present, it must have a value (a java.lang.String value)
    public void setDiscriminatorColumn(String value) {
        this.setAttributeValue(DISCRIMINATORCOLUMN, value);
    }

    public String getDiscriminatorColumn() {
       return (String)this.getAttributeValue(DISCRIMINATORCOLUMN);
    }

    // This attribute is an array, possibly empty
    public void setFieldResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult value) {
        // The cast rejects FieldResult implementations from other packages with
        // ClassCastException.
        this.setValue(FIELD_RESULT, index, (FieldResult)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult getFieldResult(int index) {
        return (FieldResult)this.getValue(FIELD_RESULT, index);
    }

    // Return the number of properties
    public int sizeFieldResult() {
        return this.size(FIELD_RESULT);
    }

    // This attribute is an array, possibly empty
    public void setFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult[] value) {
        this.setValue(FIELD_RESULT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult[] getFieldResult() {
        // This cast holds only while the stored array's runtime type is FieldResult[].
        return (FieldResult[]) this.getValues(FIELD_RESULT);
    }

    // Add a new element returning its index in the list
    public int addFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult value) {
        return this.addValue(FIELD_RESULT, (FieldResult)value);
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeFieldResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult value) {
        return this.removeValue(FIELD_RESULT, (FieldResult)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.FieldResult newFieldResult() {
        // The returned bean is not attached. Add it with addFieldResult.
        return new FieldResult();
    }

public static void addComparator(BeanComparator c) {
     comparators.add(c);
}
public static void removeComparator(BeanComparator c) {
    comparators.remove(c);
}
public void validate() throws ValidateException {
	// The discriminator column is never checked, so it may stay null.
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property entityClass
	if (getEntityClass() == null) {
		// The entity class is checked before any field result, so a missing class is reported
		// ahead of any field result error.
		throw new org.netbeans.modules.schema2beans.ValidateException("getEntityClass() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "entityClass", this);	// NOI18N
	}
	// Validating property fieldResult
	for (int _index = 0; _index < this.sizeFieldResult(); ++_index) {
		FieldResult element = (FieldResult) this.getFieldResult(_index);
		// Null entries are skipped. Each present entry must carry both name and column, or
		// validate throws.
		if (element != null) {
			element.validate();
		}
	}
}


// Dump the content of this bean into the buffer
@Override
public void dump(StringBuffer str, String indent){
	String s;
	Object o;
	BaseBean n;
	str.append(indent);
	// Two field results give "FieldResult[2]", then "#0:" and "#1:", each followed by its
	// attributes.
	str.append(FIELD_RESULT + "[" + this.sizeFieldResult() + "]");
	for(int i=0; i<this.sizeFieldResult(); i++)
	{
		str.append(indent+"\t");
		str.append("#" + i + ":");
		n = (BaseBean)this.getFieldResult(i);
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");

		this.dumpAttributes(FIELD_RESULT, i, str, indent);
	}
}
public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("EntityResult\n");
	this.dump(str, "\n  ");
	return str.toString();
}

}
