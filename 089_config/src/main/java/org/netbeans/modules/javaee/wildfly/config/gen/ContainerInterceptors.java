/*
 * Models an element that holds a repeated list of string interceptor entries on top of the
 * schema2beans BaseBean property store, with transaction, metricsEnabled and call-by-value
 * attributes on each entry. The constructor registers the one list property and then its three
 * attributes, and every accessor reads or writes through BaseBean by the INTERCEPTOR name. The
 * attribute setters first make sure the list has an entry to carry the attribute. The attribute
 * getters return null for an empty list. The size, validate and dump methods all count or walk
 * that same list.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/** Generated  Bean configuration class. */
public class ContainerInterceptors extends BaseBean {
    /**
     * Static, so one list is shared by every instance. It is handed to the BaseBean constructor,
     * and addComparator or removeComparator change it for all instances at once.
     */
    static Vector comparators = new Vector();
    
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    /** This attribute is an array, possibly empty but never null */
    public static final String INTERCEPTOR = "Interceptor";	// NOI18N

    
    public static final String INTERCEPTORTRANSACTION = "InterceptorTransaction";	// NOI18N

    
    public static final String INTERCEPTORMETRICSENABLED = "InterceptorMetricsEnabled";	// NOI18N

    
    public static final String INTERCEPTORCALLBYVALUE = "InterceptorCallByValue";	// NOI18N

    
    public ContainerInterceptors() {
    	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    /** @param options bit array, The flag bits defined for <code>options</code>
		in {@link org.netbeans.modules.schema2beans.BaseBean}
		can be used here. */
    public ContainerInterceptors(int options)
    {
		// The comparator list and version reach BaseBean before any property tables are built.
		super(comparators, runtimeVersion);
		// Numeric arguments are schema2beans property and attribute type flags
		initPropertyTables(1);
		// The table is sized for this single property, and the three attributes below are attached
		// to it by the INTERCEPTOR name, so it is created first.
		this.createProperty("interceptor", 
						INTERCEPTOR, 
						65856,
						String.class);
		// Allowed values are Bean, Container and Both, with Both as the default. "Transaction" is
		// the attribute name that the accessors below pass to BaseBean.
		this.createAttribute(INTERCEPTOR, "transaction", "Transaction",
							2, 
							new String[] { "Bean", "Container", "Both" }
							, "Both");
		this.createAttribute(INTERCEPTOR, "metricsEnabled", "MetricsEnabled",
							2, 
							new String[] { "true", "false" }
							, "false");
		// Unlike the two attributes above, this one passes null instead of a default value.
		this.createAttribute(INTERCEPTOR, "call-by-value", "CallByValue",
							514, 
							new String[] { "true", "false" }
							, null);
		// initialize has an empty body in this class.
		this.initialize(options);
    }
    
    void initialize(int options)
    {
    }
    
	// This attribute is an array, possibly empty
	public void setInterceptor(int index, String value) {
		// The index is a position in the list that sizeInterceptor counts.
		this.setValue(INTERCEPTOR, index, value);
	}

	public String getInterceptor(int index) {
		return (String)this.getValue(INTERCEPTOR, index);
	}

	// Return the number of properties
	public int sizeInterceptor() {
		return this.size(INTERCEPTOR);
	}

	/**
	 * Replaces the whole list with the given array's elements.
	 */
	public void setInterceptor(String[] value) {
		this.setValue(INTERCEPTOR, value);
	}

	public String[] getInterceptor() {
		return (String[])this.getValues(INTERCEPTOR);
	}

	// Add a new element returning its index in the list
	public int addInterceptor(String value) {
		int positionOfNewItem = this.addValue(INTERCEPTOR, value);
		return positionOfNewItem;
	}

	public int removeInterceptor(String value) {
		return this.removeValue(INTERCEPTOR, value);
	}

	public void setInterceptorTransaction(int index, String value) {
		// On an empty list, an entry with empty text is added first so that index 0 has an element
		// to carry the attribute. After that one add the list size is 1, so only index 0 refers to
		// an entry.
		if(this.size(INTERCEPTOR) == 0) {
			this.addValue(INTERCEPTOR, "");
		}
		this.setAttributeValue(INTERCEPTOR, index, "Transaction", value);
	}

	public String getInterceptorTransaction(int index) {
		// An empty list yields null here, before any attribute lookup on an entry that does not
		// exist.
		if(this.size(INTERCEPTOR) == 0)
			return null;
		return this.getAttributeValue(INTERCEPTOR, index, "Transaction");
	}

	// Return the number of properties
	public int sizeInterceptorTransaction() {
		// Attributes live on interceptor entries, so this count is the interceptor count.
		return this.size(INTERCEPTOR);
	}

	public void setInterceptorMetricsEnabled(int index, String value) {
		if(this.size(INTERCEPTOR) == 0) {
			this.addValue(INTERCEPTOR, "");
		}
		this.setAttributeValue(INTERCEPTOR, index, "MetricsEnabled", value);
	}

	public String getInterceptorMetricsEnabled(int index) {
		if(this.size(INTERCEPTOR) == 0)
			return null;
		return this.getAttributeValue(INTERCEPTOR, index, "MetricsEnabled");
	}

	// Return the number of properties
	public int sizeInterceptorMetricsEnabled() {
		return this.size(INTERCEPTOR);
	}

	public void setInterceptorCallByValue(int index, String value) {
		if(this.size(INTERCEPTOR) == 0) {
			this.addValue(INTERCEPTOR, "");
		}
		this.setAttributeValue(INTERCEPTOR, index, "CallByValue", value);
	}

	public String getInterceptorCallByValue(int index) {
		if(this.size(INTERCEPTOR) == 0)
			return null;
		return this.getAttributeValue(INTERCEPTOR, index, "CallByValue");
	}

	// Return the number of properties
	public int sizeInterceptorCallByValue() {
		return this.size(INTERCEPTOR);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	// Validating property interceptor
	public void validate()
		throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (this.sizeInterceptor()==0) {
			// Each size method checked here returns the interceptor count, so an empty list fails
			// at this first check.
			throw new ValidateException("sizeInterceptor() == 0", ValidateException.FailureType.NULL_VALUE, "interceptor", this);
		}
		if (this.sizeInterceptorTransaction()==0) {
			throw new ValidateException("sizeInterceptorTransaction() == 0", ValidateException.FailureType.NULL_VALUE, "interceptorTransaction", this);
		}
		if (this.sizeInterceptorMetricsEnabled()==0) {
			throw new ValidateException("sizeInterceptorMetricsEnabled() == 0", ValidateException.FailureType.NULL_VALUE, "interceptorMetricsEnabled", this);
		}
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		// Writes the label with the count, such as "Interceptor[2]". For each entry it then writes
		// the position, the trimmed text in angle brackets ("<null>" when unset) and the entry's
		// attributes.
		str.append(INTERCEPTOR+"["+this.sizeInterceptor()+"]");
		for(int i=0; i<this.sizeInterceptor(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"+((s = getInterceptor(i)) == null?"null":s.trim())+">\n");
			this.dumpAttributes(INTERCEPTOR, i, str, indent);
		}
		
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ContainerInterceptors\n");
		// A newline plus two spaces as the indent puts every dumped line on its own line under the
		// class name.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
