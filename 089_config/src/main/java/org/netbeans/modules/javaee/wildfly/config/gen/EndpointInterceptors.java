/*
 * Keeps an ordered list of string interceptor entries in the BaseBean property store, each entry
 * carrying transaction, metricsEnabled and call-by-value attributes. The constructor declares the
 * list property and then attaches the three attributes to it by the INTERCEPTOR name. All
 * accessors delegate to BaseBean with that name. Attribute writes on an empty list first insert an
 * entry with empty text, and attribute reads on an empty list give null. validate and dump both
 * work from the interceptor count.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/** Generated  Bean configuration class. */
public class EndpointInterceptors extends BaseBean {
    /**
     * One static list serves all instances. addComparator and removeComparator edit it, which
     * affects every bean built from this class, including existing ones.
     */
    static Vector comparators = new Vector();
    
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    /** This attribute is an array, possibly empty but never null */
    public static final String INTERCEPTOR = "Interceptor";	// NOI18N

    
    public static final String INTERCEPTORTRANSACTION = "InterceptorTransaction";	// NOI18N

    
    public static final String INTERCEPTORMETRICSENABLED = "InterceptorMetricsEnabled";	// NOI18N

    
    public static final String INTERCEPTORCALLBYVALUE = "InterceptorCallByValue";	// NOI18N

    
    public EndpointInterceptors() {
    	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    /** @param options bit array, The flag bits defined for <code>options</code>
		in {@link org.netbeans.modules.schema2beans.BaseBean}
		can be used here. */
    public EndpointInterceptors(int options)
    {
		// BaseBean receives the comparators and version before any property is declared.
		super(comparators, runtimeVersion);
		// Numeric arguments are schema2beans property and attribute type flags
		initPropertyTables(1);
		// A single property slot is reserved. The attributes that follow refer to this property by
		// name, so it has to exist first.
		this.createProperty("interceptor", 
						INTERCEPTOR, 
						65856,
						String.class);
		// Accepts Bean, Container or Both, defaulting to Both. The accessors below use the name
		// "Transaction".
		this.createAttribute(INTERCEPTOR, "transaction", "Transaction",
							2, 
							new String[] { "Bean", "Container", "Both" }
							, "Both");
		this.createAttribute(INTERCEPTOR, "metricsEnabled", "MetricsEnabled",
							2, 
							new String[] { "true", "false" }
							, "false");
		// No default is passed for this attribute, unlike transaction and metricsEnabled.
		this.createAttribute(INTERCEPTOR, "call-by-value", "CallByValue",
							514, 
							new String[] { "true", "false" }
							, null);
		// initialize does nothing in this class.
		this.initialize(options);
    }
    
    void initialize(int options)
    {
    }
    
	// This attribute is an array, possibly empty
	public void setInterceptor(int index, String value) {
		// The index counts entries in the list reported by sizeInterceptor.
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
	 * The given array becomes the entire list, replacing any earlier entries.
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
		// An empty list gets an entry with empty text before the attribute is written, so a call
		// with index 0 has an entry to write to. A higher index on what was an empty list still
		// points past the single entry.
		if(this.size(INTERCEPTOR) == 0) {
			this.addValue(INTERCEPTOR, "");
		}
		this.setAttributeValue(INTERCEPTOR, index, "Transaction", value);
	}

	public String getInterceptorTransaction(int index) {
		// With no entries there is nothing to read an attribute from, so null is returned
		// directly.
		if(this.size(INTERCEPTOR) == 0)
			return null;
		return this.getAttributeValue(INTERCEPTOR, index, "Transaction");
	}

	// Return the number of properties
	public int sizeInterceptorTransaction() {
		// Counts interceptor entries, because every attribute belongs to one.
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
			// All three size methods checked here return the interceptor count, so an empty list
			// is rejected by this first check.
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
		// Prints the label with the entry count, such as "Interceptor[3]". Each entry follows with
		// "#i:", its trimmed text in angle brackets or "<null>", and then its attributes.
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
		str.append("EndpointInterceptors\n");
		// The indent of a newline and two spaces starts every dumped line on its own line below
		// the class name.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
