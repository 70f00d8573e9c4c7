/*
 * Holds a cache policy configuration as a schema2beans bean of ten single-valued string
 * properties, covering capacities, periods, bean age and life limits, and a load factor. Every
 * value is stored and returned as text with no parsing, so any numeric meaning and range checks
 * are left to the code that reads them. validate requires min-capacity and max-capacity, and the
 * other eight may stay null. dump prints all ten in declaration order and shows null for unset
 * ones.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;

/**
 * Class CachePolicyConf
 *
 */
public class CachePolicyConf extends BaseBean
{
    /**
     * Static, so every instance shares this list with addComparator and removeComparator; it is
     * handed to the base constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String MIN_CAPACITY = "MinCapacity";	// NOI18N
    public static final String MAX_CAPACITY = "MaxCapacity";	// NOI18N
    public static final String REMOVER_PERIOD = "RemoverPeriod";	// NOI18N
    public static final String MAX_BEAN_LIFE = "MaxBeanLife";	// NOI18N
    public static final String OVERAGER_PERIOD = "OveragerPeriod";	// NOI18N
    public static final String MAX_BEAN_AGE = "MaxBeanAge";	// NOI18N
    public static final String RESIZER_PERIOD = "ResizerPeriod";	// NOI18N
    public static final String MAX_CACHE_MISS_PERIOD = "MaxCacheMissPeriod";	// NOI18N
    public static final String MIN_CACHE_MISS_PERIOD = "MinCacheMissPeriod";	// NOI18N
    public static final String CACHE_LOAD_FACTOR = "CacheLoadFactor";	// NOI18N
    
    
    // Default constructor
    public CachePolicyConf() {
        // Delegates with USE_DEFAULT_VALUES as the options.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public CachePolicyConf(int options)
    {
        super(comparators, runtimeVersion);
        // Sized for the ten properties registered below; keep this count in step with them.
        initPropertyTables(10);
        // The two capacity properties use a flag value different from the eight that follow, and
        // validate treats these two as required.
        this.createProperty("min-capacity", MIN_CAPACITY, 
            65824, 
            String.class);
        this.createProperty("max-capacity", MAX_CAPACITY, 
            65824, 
            String.class);
        // The remaining eight share one flag value, and validate leaves them optional.
        this.createProperty("remover-period", REMOVER_PERIOD, 
            65808, 
            String.class);
        this.createProperty("max-bean-life", MAX_BEAN_LIFE, 
            65808, 
            String.class);
        this.createProperty("overager-period", OVERAGER_PERIOD, 
            65808, 
            String.class);
        this.createProperty("max-bean-age", MAX_BEAN_AGE, 
            65808, 
            String.class);
        this.createProperty("resizer-period", RESIZER_PERIOD, 
            65808, 
            String.class);
        this.createProperty("max-cache-miss-period", MAX_CACHE_MISS_PERIOD, 
            65808, 
            String.class);
        this.createProperty("min-cache-miss-period", MIN_CACHE_MISS_PERIOD, 
            65808, 
            String.class);
        this.createProperty("cache-load-factor", CACHE_LOAD_FACTOR, 
            65808, 
            String.class);
        // Runs after all properties exist; the method does nothing here.
        this.initialize(options);
    }
    
    
    void initialize(int options)
    {
    }


    // This attribute is mandatory
    public void setMinCapacity(String value)
    {
        // No check is made that the text is numeric or that it is below the maximum; the string is
        // stored as given.
        this.setValue(MIN_CAPACITY, value);
    }

    public String getMinCapacity()
    {
        // Stays null until set, and validate fails on that null.
        return (String)this.getValue(MIN_CAPACITY);
    }

    // This attribute is mandatory
    public void setMaxCapacity(String value)
    {
        this.setValue(MAX_CAPACITY, value);
    }

    public String getMaxCapacity()
    {
        return (String)this.getValue(MAX_CAPACITY);
    }

    // This attribute is optional
    public void setRemoverPeriod(String value)
    {
        // The optional periods and limits are stored as given, with no unit or format enforced
        // here.
        this.setValue(REMOVER_PERIOD, value);
    }

    public String getRemoverPeriod()
    {
        // Returns null when unset, as do the other optional getters.
        return (String)this.getValue(REMOVER_PERIOD);
    }

    // This attribute is optional
    public void setMaxBeanLife(String value)
    {
        this.setValue(MAX_BEAN_LIFE, value);
    }

    public String getMaxBeanLife()
    {
        return (String)this.getValue(MAX_BEAN_LIFE);
    }

    // This attribute is optional
    public void setOveragerPeriod(String value)
    {
        this.setValue(OVERAGER_PERIOD, value);
    }

    public String getOveragerPeriod()
    {
        return (String)this.getValue(OVERAGER_PERIOD);
    }

    // This attribute is optional
    public void setMaxBeanAge(String value)
    {
        this.setValue(MAX_BEAN_AGE, value);
    }

    public String getMaxBeanAge()
    {
        return (String)this.getValue(MAX_BEAN_AGE);
    }

    // This attribute is optional
    public void setResizerPeriod(String value)
    {
        this.setValue(RESIZER_PERIOD, value);
    }

    public String getResizerPeriod()
    {
        return (String)this.getValue(RESIZER_PERIOD);
    }

    // This attribute is optional
    public void setMaxCacheMissPeriod(String value)
    {
        this.setValue(MAX_CACHE_MISS_PERIOD, value);
    }

    public String getMaxCacheMissPeriod()
    {
        return (String)this.getValue(MAX_CACHE_MISS_PERIOD);
    }

    // This attribute is optional
    public void setMinCacheMissPeriod(String value)
    {
        this.setValue(MIN_CACHE_MISS_PERIOD, value);
    }

    public String getMinCacheMissPeriod()
    {
        return (String)this.getValue(MIN_CACHE_MISS_PERIOD);
    }

    // This attribute is optional
    public void setCacheLoadFactor(String value)
    {
        // The load factor is kept as a string too, so a value such as 0.75 is stored as the text
        // "0.75" and is never parsed here.
        this.setValue(CACHE_LOAD_FACTOR, value);
    }

    public String getCacheLoadFactor()
    {
        return (String)this.getValue(CACHE_LOAD_FACTOR);
    }

    public static void addComparator(BeanComparator c)
    {
        // Affects every instance, because the list is static.
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c)
    {
        // Vector.remove matches by equals, and a comparator that is not in the list leaves the
        // list unchanged.
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property minCapacity
        if (getMinCapacity() == null) {
            // A missing minimum capacity fails with NULL_VALUE; an empty string is not null and
            // passes.
            throw new org.netbeans.modules.schema2beans.ValidateException("getMinCapacity() == null", 
                org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, 
                "minCapacity", this);	// NOI18N
        }
        // Validating property maxCapacity
        if (getMaxCapacity() == null) {
            // The same check applies to the maximum capacity; the two capacities are never
            // compared with each other.
            throw new org.netbeans.modules.schema2beans.ValidateException("getMaxCapacity() == null", 
                org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, 
                "maxCapacity", this);	// NOI18N
        }
    }
    
    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        Object o;
        // Every property is printed whether it is set or not, and an unset value shows as the text
        // null between angle brackets.
        str.append(indent);
        str.append("MinCapacity");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMinCapacity();
        // Values are trimmed only for display; the stored text keeps its whitespace.
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        // Index 0 is used because every property here is single-valued.
        this.dumpAttributes(MIN_CAPACITY, 0, str, indent);

        str.append(indent);
        str.append("MaxCapacity");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMaxCapacity();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAX_CAPACITY, 0, str, indent);

        str.append(indent);
        str.append("RemoverPeriod");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getRemoverPeriod();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(REMOVER_PERIOD, 0, str, indent);

        str.append(indent);
        str.append("MaxBeanLife");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMaxBeanLife();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAX_BEAN_LIFE, 0, str, indent);

        str.append(indent);
        str.append("OveragerPeriod");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getOveragerPeriod();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(OVERAGER_PERIOD, 0, str, indent);

        str.append(indent);
        str.append("MaxBeanAge");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMaxBeanAge();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAX_BEAN_AGE, 0, str, indent);

        str.append(indent);
        str.append("ResizerPeriod");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getResizerPeriod();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(RESIZER_PERIOD, 0, str, indent);

        str.append(indent);
        str.append("MaxCacheMissPeriod");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMaxCacheMissPeriod();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MAX_CACHE_MISS_PERIOD, 0, str, indent);

        str.append(indent);
        str.append("MinCacheMissPeriod");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getMinCacheMissPeriod();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MIN_CACHE_MISS_PERIOD, 0, str, indent);

        str.append(indent);
        str.append("CacheLoadFactor");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getCacheLoadFactor();
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(CACHE_LOAD_FACTOR, 0, str, indent);

    }
    
    /**
     * Dump the content of this bean into a String
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("CachePolicyConf\n");	// NOI18N
        // The indent starts with a newline, so each property in dump begins on its own line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
