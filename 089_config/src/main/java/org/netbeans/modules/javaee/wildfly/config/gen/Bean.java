/*
 * Holds a repeated interceptor string element as a schema2beans bean. Each entry carries three
 * attributes: Transaction (Bean, Container or Both, default Both), MetricsEnabled (true or false,
 * default false) and CallByValue (true or false, no default). The indexed and whole-array
 * accessors work on the interceptor list, and the attribute accessors pick an entry by index in
 * that same list. When the list is empty, an attribute setter first adds an empty interceptor so
 * the attribute has an element to attach to, and an attribute getter returns null. validate
 * requires at least one entry.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;

/**
 * Class Bean
 *
 */
public class Bean extends BaseBean
{
    /**
     * Static, so every Bean shares this list with addComparator and removeComparator; it is handed
     * to the base constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * INTERCEPTOR is the element key; the other three constants name its attributes, although the
     * accessors pass the attribute names as literals.
     */
    public static final String INTERCEPTOR = "Interceptor";	// NOI18N
    public static final String INTERCEPTORTRANSACTION = "InterceptorTransaction";	// NOI18N
    public static final String INTERCEPTORMETRICSENABLED = "InterceptorMetricsEnabled";	// NOI18N
    public static final String INTERCEPTORCALLBYVALUE = "InterceptorCallByValue";	// NOI18N
    
    public Bean() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Bean(int options)
    {
        super(comparators, runtimeVersion);
        // Only one property, the interceptor list, is registered; the attributes hang off it
        // rather than counting as properties.
        initPropertyTables(1);
        this.createProperty("interceptor", INTERCEPTOR, 
            65856, 
            String.class);
        // Declares an attribute on the interceptor element with its XML name, bean name, allowed
        // values and a default of Both.
        this.createAttribute(INTERCEPTOR, "transaction", "Transaction",
                        2, new String[] {
                                "Bean",
"Container",
"Both",
}, "Both");
        this.createAttribute(INTERCEPTOR, "metricsEnabled", "MetricsEnabled",
                        2, new String[] {
                                "true",
"false",
}, "false");
        // Unlike the two attributes above, this one has no default, so it stays null until it is
        // set.
        this.createAttribute(INTERCEPTOR, "call-by-value", "CallByValue",
                        514, new String[] {
                                "true",
"false",
}, null);
        this.initialize(options);
    }

    void initialize(int options)
    {
    }
    
    // Setting the value of the element identified by the qualified path
    public void setInterceptor(int index, String value)
    {
        // Replaces the entry at index; addInterceptor is the method that grows the list.
        this.setValue(INTERCEPTOR, index, value);
    }

    // Returning the value of the element identified by the qualified path
    public String getInterceptor(int index)
    {
        return (String)this.getValue(INTERCEPTOR, index);
    }
    
    public int sizeInterceptor()
    {
        return this.size(INTERCEPTOR);
    }

    public void setInterceptor(String[] value)
    {
        this.setValue(INTERCEPTOR, value);
    }

    public String[] getInterceptor()
    {
        // Returns every entry as an array, cast to String[].
        return (String[])this.getValues(INTERCEPTOR);
    }
    
    // Add a new element returning its index in the list
    public int addInterceptor(String value)
    {
        // The returned position lets the caller address the new entry's attributes straight away.
        int positionOfNewItem = this.addValue(INTERCEPTOR, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeInterceptor(String value)
    {
        // Returns the index the removed value had in the list.
        return this.removeValue(INTERCEPTOR, value);
    }
    
    // Setting the "Transaction" attribute
    public void setInterceptorTransaction(int index, String value)
    {
        // On an empty list an empty-string placeholder is added first so the attribute has an
        // element to sit on; only one placeholder is added, whatever the index.
        if (this.size(INTERCEPTOR) == 0)
            this.addValue(INTERCEPTOR, "");
        this.setAttributeValue(INTERCEPTOR, index, "Transaction", value);
    }

    // Returning the value of the "Transaction" attribute
    public String getInterceptorTransaction(int index)
    {
        // Returns null on an empty list instead of indexing into it.
        if (this.size(INTERCEPTOR) == 0) return null;
        return (String) this.getAttributeValue(INTERCEPTOR, index, "Transaction");
    }
    
    public int sizeInterceptorTransaction()
    {
        // Attributes live on interceptor entries, so their count is the interceptor count; the
        // same holds for the other two size methods.
        return this.size(INTERCEPTOR);
    }

    // Setting the "MetricsEnabled" attribute
    public void setInterceptorMetricsEnabled(int index, String value)
    {
        if (this.size(INTERCEPTOR) == 0)
            this.addValue(INTERCEPTOR, "");
        this.setAttributeValue(INTERCEPTOR, index, "MetricsEnabled", value);
    }

    // Returning the value of the "MetricsEnabled" attribute
    public String getInterceptorMetricsEnabled(int index)
    {
        if (this.size(INTERCEPTOR) == 0) return null;
        return (String) this.getAttributeValue(INTERCEPTOR, index, "MetricsEnabled");
    }
    
    public int sizeInterceptorMetricsEnabled()
    {
        return this.size(INTERCEPTOR);
    }

    // Setting the "CallByValue" attribute
    public void setInterceptorCallByValue(int index, String value)
    {
        if (this.size(INTERCEPTOR) == 0)
            this.addValue(INTERCEPTOR, "");
        this.setAttributeValue(INTERCEPTOR, index, "CallByValue", value);
    }

    // Returning the value of the "CallByValue" attribute
    public String getInterceptorCallByValue(int index)
    {
        if (this.size(INTERCEPTOR) == 0) return null;
        return (String) this.getAttributeValue(INTERCEPTOR, index, "CallByValue");
    }
    
    public int sizeInterceptorCallByValue()
    {
        return this.size(INTERCEPTOR);
    }
    
    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property interceptor
        if (sizeInterceptor() == 0) {
            // An empty interceptor list fails here with NULL_VALUE.
            throw new org.netbeans.modules.schema2beans.ValidateException("sizeInterceptor() == 0", 
                org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, 
                "interceptor", this);	// NOI18N
        }
        // Validating property interceptorAttrTransaction
        if (sizeInterceptorTransaction() == 0) {
            // This check and the next count the same list as the first check, so they pass
            // whenever it passes.
            throw new org.netbeans.modules.schema2beans.ValidateException("sizeInterceptorTransaction() == 0", 
                org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, 
                "interceptorTransaction", this);	// NOI18N
        }
        // Validating property interceptorAttrMetricsEnabled
        if (sizeInterceptorMetricsEnabled() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("sizeInterceptorMetricsEnabled() == 0", 
                org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, 
                "interceptorMetricsEnabled", this);	// NOI18N
        }
    }
    
    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        // The header shows the entry count, for example Interceptor[2], and each entry then
        // follows as #0:, #1: with its trimmed value.
        str.append("Interceptor[" + this.sizeInterceptor() + "]");	// NOI18N
        for(int i=0; i<this.sizeInterceptor(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getInterceptor(i);
            str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
            str.append(">\n");	// NOI18N
            // Attributes are dumped per entry, using the loop index.
            this.dumpAttributes(INTERCEPTOR, i, str, indent);

        }

    }
    
    /**
     * Dump the content of this bean into a String
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Bean\n");	// NOI18N
        // The indent starts with a newline, so every indent appended in dump opens a new line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
