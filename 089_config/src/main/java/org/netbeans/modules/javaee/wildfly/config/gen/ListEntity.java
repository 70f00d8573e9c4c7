package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type ListEntity.
 * 
 * @generated
 */
public class ListEntity extends BaseBean {

    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    // This attribute is "required" (min occurs is 1)
    public static final String INTERCEPTOR = "Interceptor";	// NOI18N

    // Attribute 'transaction' of 'Interceptor'
    public static final String INTERCEPTORTRANSACTION = "InterceptorTransaction";	// NOI18N

    // Attribute 'metricsEnabled' of 'Interceptor'
    public static final String INTERCEPTORMETRICSENABLED = "InterceptorMetricsEnabled";	// NOI18N

    // Attribute 'call-by-value' of 'Interceptor'
    public static final String INTERCEPTORCALLBYVALUE = "InterceptorCallByValue";	// NOI18N


    public ListEntity() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public ListEntity(int options)
    {
        super(comparators, runtimeVersion);
        this.initPropertyTables(1);

        // interceptor
	this.createProperty("interceptor", 	// NOI18N
		INTERCEPTOR, 
		65856, 
		String.class);
	this.createAttribute(INTERCEPTOR, "transaction", "Transaction",
                2, 
			    new String[] { "Bean", "Container", "Both" },	// enumeration
			    "Both");	// default
	this.createAttribute(INTERCEPTOR, "metricsEnabled", "MetricsEnabled",
                2, 
			    new String[] { "true", "false" },	// enumeration
			    "false");	// default
	this.createAttribute(INTERCEPTOR, "call-by-value", "CallByValue",
                514,
			    new String[] { "true", "false" },	// enumeration
			    null);	// default
        this.initialize(options);
    }

    void initialize(int options) {

    }

    // This attribute is an array containing at least one element
    public void setInterceptor(int index, String value) {
        this.setValue(INTERCEPTOR, index, value);
    }

    public String getInterceptor(int index) {
        return (String)this.getValue(INTERCEPTOR, index);
    }

    // Return the number of properties
    public int sizeInterceptor() {
        return this.size(INTERCEPTOR);
    }

    public void setInterceptor(String[] value) {
        this.setValue(INTERCEPTOR, value);
    }

    public String[] getInterceptor() {
        return (String[]) this.getValues(INTERCEPTOR);
    }

    // Add a new element returning its index in the list
    public int addInterceptor(java.lang.String value) {
        int positionOfNewItem = this.addValue(INTERCEPTOR, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeInterceptor(java.lang.String value) {
        return this.removeValue(INTERCEPTOR, value);
    }

    // This attribute is an array containing at least one element
    // Set the attribute value for the given property element.
    public void setInterceptorTransaction(int index, java.lang.String value) {
        if (this.size(INTERCEPTOR) == 0) {
            this.addValue(INTERCEPTOR, "");
        }
        this.setAttributeValue(INTERCEPTOR, index, "Transaction", value);
    }

    // Returns the attribute value for the given property element.
    public java.lang.String getInterceptorTransaction(int index) {
        if (this.size(INTERCEPTOR) == 0) {
            return null;
        }
        return this.getAttributeValue(INTERCEPTOR, index, "Transaction");
    }

    // Return the number of property elements for the given property.
    public int sizeInterceptorTransaction() {
        return this.size(INTERCEPTOR);
    }

    // This attribute is an array containing at least one element
    // Set the attribute value for the given property element.
    public void setInterceptorMetricsEnabled(int index, java.lang.String value) {
        if (this.size(INTERCEPTOR) == 0) {
            this.addValue(INTERCEPTOR, "");
        }
        this.setAttributeValue(INTERCEPTOR, index, "MetricsEnabled", value);
    }

    // Returns the attribute value for the given property element.
    public java.lang.String getInterceptorMetricsEnabled(int index) {
        if (this.size(INTERCEPTOR) == 0) {
            return null;
        }
        return this.getAttributeValue(INTERCEPTOR, index, "MetricsEnabled");
    }

    // Return the number of property elements for the given property.
    public int sizeInterceptorMetricsEnabled() {
        return this.size(INTERCEPTOR);
    }

    // This attribute is an array containing at least one element
    // Set the attribute value for the given property element.
    public void setInterceptorCallByValue(int index, java.lang.String value) {
        if (this.size(INTERCEPTOR) == 0) {
            this.addValue(INTERCEPTOR, "");
        }
        this.setAttributeValue(INTERCEPTOR, index, "CallByValue", value);
    }

    // Returns the attribute value for the given property element.
    public java.lang.String getInterceptorCallByValue(int index) {
        if (this.size(INTERCEPTOR) == 0) {
            return null;
        }
        return this.getAttributeValue(INTERCEPTOR, index, "CallByValue");
    }

    // Return the number of property elements for the given property.
    public int sizeInterceptorCallByValue() {
        return this.size(INTERCEPTOR);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property interceptor
	if (sizeInterceptor() == 0) {
	    throw new ValidateException("sizeInterceptor() == 0", ValidateException.FailureType.NULL_VALUE, "interceptor", this);
	}
	// Validating property interceptorTransaction
	if (sizeInterceptorTransaction() == 0) {
	    throw new ValidateException("sizeInterceptorTransaction() == 0", ValidateException.FailureType.NULL_VALUE, "interceptorTransaction", this);
	}
	// Validating property interceptorMetricsEnabled
	if (sizeInterceptorMetricsEnabled() == 0) {
	    throw new ValidateException("sizeInterceptorMetricsEnabled() == 0", ValidateException.FailureType.NULL_VALUE, "interceptorMetricsEnabled", this);
	}
    }

	@Override
	public void dump(StringBuffer str, String indent){
		String nullStr = "null";	//NOI18N
		str.append(indent);
		str.append(INTERCEPTOR+"["+this.sizeInterceptor()+"]");
		for(int i = 0 ; i < this.sizeInterceptor(); i++){
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			Object o = this.getInterceptor(i);
			str.append((o==null?nullStr:o.toString().trim()));
			str.append(">\n");
		this.dumpAttributes(INTERCEPTOR, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ListEntity\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
