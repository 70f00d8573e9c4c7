/*
 * Holds the pool settings of an XA datasource entry as a schema2beans bean that extends PoolType,
 * keeping every value in the base bean's property table under the string keys declared below. The
 * constructor registers eleven properties against a class-wide comparator list. Each accessor then
 * boxes or unboxes through setValue and getValue on those keys. Unset values read differently by
 * type: the long getters throw, the boolean getters fall back to the library's default boolean
 * scalar, and the string and presence-type getters return null. validate and dump walk the same
 * properties and recurse into the nested BooleanPresenceType beans.
 */
package org.netbeans.modules.javaee.wildfly.config.ds.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;

/**
 * Class XaPoolType
 *
 */
public class XaPoolType extends org.netbeans.modules.javaee.wildfly.config.ds.gen.PoolType
{
    /**
     * Static, so every XaPoolType shares this one list, and addComparator and removeComparator
     * change it for all of them; the constructor hands it to the base class.
     */
    static Vector comparators = new Vector();
    /**
     * Handed to the base constructor together with the comparator list.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * Property names used as keys for setValue, getValue and dumpAttributes; the constructor pairs
     * each one with an XML element name.
     */
    public static final String MIN_POOL_SIZE = "MinPoolSize";	// NOI18N
    public static final String MAX_POOL_SIZE = "MaxPoolSize";	// NOI18N
    public static final String PREFILL = "Prefill";	// NOI18N
    public static final String USE_STRICT_MIN = "UseStrictMin";	// NOI18N
    public static final String FLUSH_STRATEGY = "FlushStrategy";	// NOI18N
    public static final String ALLOW_MULTIPLE_USERS = "AllowMultipleUsers";	// NOI18N
    public static final String IS_SAME_RM_OVERRIDE = "IsSameRmOverride";	// NOI18N
    public static final String INTERLEAVING = "Interleaving";	// NOI18N
    public static final String NO_TX_SEPARATE_POOLS = "NoTxSeparatePools";	// NOI18N
    public static final String PAD_XID = "PadXid";	// NOI18N
    public static final String WRAP_XA_RESOURCE = "WrapXaResource";	// NOI18N
    
    /**
     * Delegates with Common.USE_DEFAULT_VALUES as the options.
     */
    public XaPoolType() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public XaPoolType(int options)
    {
        // Base construction must come first because initPropertyTables and createProperty below
        // work on tables the base bean owns.
        super(comparators, runtimeVersion);
        // Sized for the eleven createProperty calls that follow; keep this count in step with
        // them.
        initPropertyTables(11);
        // Each call binds an XML element name to a property key, a flag value and the Java class
        // that the getters below cast to, so the class given here must agree with those casts
        // (Long for the pool sizes, Boolean for the flags, String, BooleanPresenceType).
        this.createProperty("min-pool-size", MIN_POOL_SIZE, 
            65808, 
            Long.class);
        this.createProperty("max-pool-size", MAX_POOL_SIZE, 
            65808, 
            Long.class);
        this.createProperty("prefill", PREFILL, 
            197392, 
            Boolean.class);
        this.createProperty("use-strict-min", USE_STRICT_MIN, 
            197392, 
            Boolean.class);
        this.createProperty("flush-strategy", FLUSH_STRATEGY, 
            65808, 
            String.class);
        // Presence-type properties hold a nested bean rather than a scalar, which is why validate
        // and dump recurse into them.
        this.createProperty("allow-multiple-users", ALLOW_MULTIPLE_USERS, 
            66064, 
            BooleanPresenceType.class);
        this.createProperty("is-same-rm-override", IS_SAME_RM_OVERRIDE, 
            197392, 
            Boolean.class);
        this.createProperty("interleaving", INTERLEAVING, 
            66064, 
            BooleanPresenceType.class);
        this.createProperty("no-tx-separate-pools", NO_TX_SEPARATE_POOLS, 
            66064, 
            BooleanPresenceType.class);
        this.createProperty("pad-xid", PAD_XID, 
            197392, 
            Boolean.class);
        this.createProperty("wrap-xa-resource", WRAP_XA_RESOURCE, 
            197392, 
            Boolean.class);
        // Runs last, after every property exists; the override in this class does nothing with the
        // options.
        this.initialize(options);
    }

    /**
     * Empty, so the options passed to the constructor add no behaviour here.
     */
    @Override
    void initialize(int options)
    {
    }
    
    // This attribute is optional
    @Override
    public void setMinPoolSize(long value)
    {
        // Only boxes the primitive; no range check happens here, and a negative size is rejected
        // only later by validate.
        this.setValue(MIN_POOL_SIZE, Long.valueOf(value));
    }

    @Override
    public long getMinPoolSize()
    {
        // An unset size comes back as null here, which keeps it distinct from a stored 0.
        Long ret = (Long)this.getValue(MIN_POOL_SIZE);
        // No default is substituted for a long, so reading an unset size throws a RuntimeException
        // whose message is built from the NoValueForElt_msg key, the constant name and the type
        // name.
        if (ret == null)
            throw new RuntimeException(Common.getMessage(
                "NoValueForElt_msg", new Object[] {"MIN_POOL_SIZE", "long"}));	// NOI18N
        return ret.longValue();
    }

    // This attribute is optional
    @Override
    public void setMaxPoolSize(long value)
    {
        this.setValue(MAX_POOL_SIZE, Long.valueOf(value));
    }

    @Override
    public long getMaxPoolSize()
    {
        Long ret = (Long)this.getValue(MAX_POOL_SIZE);
        if (ret == null)
            throw new RuntimeException(Common.getMessage(
                "NoValueForElt_msg", new Object[] {"MAX_POOL_SIZE", "long"}));	// NOI18N
        return ret.longValue();
    }

    // This attribute is optional
    @Override
    public void setPrefill(boolean value)
    {
        this.setValue(PREFILL, Boolean.valueOf(value));
    }

    @Override
    public boolean isPrefill()
    {
        // null means the element has never been set.
        Boolean ret = (Boolean)this.getValue(PREFILL);
        // Unlike the long getters, an unset flag does not throw; it reads as the library's default
        // boolean scalar.
        if (ret == null)
            ret = (Boolean)Common.defaultScalarValue(
                Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    // This attribute is optional
    @Override
    public void setUseStrictMin(boolean value)
    {
        this.setValue(USE_STRICT_MIN, Boolean.valueOf(value));
    }

    @Override
    public boolean isUseStrictMin()
    {
        Boolean ret = (Boolean)this.getValue(USE_STRICT_MIN);
        if (ret == null)
            ret = (Boolean)Common.defaultScalarValue(
                Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    // This attribute is optional
    @Override
    public void setFlushStrategy(String value)
    {
        // Stores the string as given, with no whitespace handling.
        this.setValue(FLUSH_STRATEGY, value);
    }

    @Override
    public String getFlushStrategy()
    {
        // Returns null when unset; no default applies to this property.
        return (String)this.getValue(FLUSH_STRATEGY);
    }

    // This attribute is optional
    @Override
    public void setAllowMultipleUsers(BooleanPresenceType value)
    {
        // Stores the nested bean reference itself as the property value.
        this.setValue(ALLOW_MULTIPLE_USERS, value);
    }

    @Override
    public BooleanPresenceType getAllowMultipleUsers()
    {
        return (BooleanPresenceType)this.getValue(ALLOW_MULTIPLE_USERS);
    }

    // This attribute is optional
    public void setIsSameRmOverride(boolean value)
    {
        // Follows the same pattern as setPrefill and isPrefill: boxed on write, default scalar on
        // an unset read.
        this.setValue(IS_SAME_RM_OVERRIDE, Boolean.valueOf(value));
    }

    public boolean isIsSameRmOverride()
    {
        Boolean ret = (Boolean)this.getValue(IS_SAME_RM_OVERRIDE);
        if (ret == null)
            ret = (Boolean)Common.defaultScalarValue(
                Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    // This attribute is optional
    public void setInterleaving(BooleanPresenceType value)
    {
        this.setValue(INTERLEAVING, value);
    }

    public BooleanPresenceType getInterleaving()
    {
        // Returns null when absent, which is why validate and dump test for null before using the
        // result.
        return (BooleanPresenceType)this.getValue(INTERLEAVING);
    }

    // This attribute is optional
    public void setNoTxSeparatePools(BooleanPresenceType value)
    {
        this.setValue(NO_TX_SEPARATE_POOLS, value);
    }

    public BooleanPresenceType getNoTxSeparatePools()
    {
        return (BooleanPresenceType)this.getValue(NO_TX_SEPARATE_POOLS);
    }

    // This attribute is optional
    public void setPadXid(boolean value)
    {
        this.setValue(PAD_XID, Boolean.valueOf(value));
    }

    public boolean isPadXid()
    {
        Boolean ret = (Boolean)this.getValue(PAD_XID);
        if (ret == null)
            ret = (Boolean)Common.defaultScalarValue(
                Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    // This attribute is optional
    public void setWrapXaResource(boolean value)
    {
        this.setValue(WRAP_XA_RESOURCE, Boolean.valueOf(value));
    }

    public boolean isWrapXaResource()
    {
        Boolean ret = (Boolean)this.getValue(WRAP_XA_RESOURCE);
        if (ret == null)
            ret = (Boolean)Common.defaultScalarValue(
                Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    @Override
    public BooleanPresenceType newBooleanPresenceType()
    {
        // Creates a detached instance that becomes part of this bean only once it is passed to one
        // of the presence-type setters.
        return new org.netbeans.modules.javaee.wildfly.config.ds.gen.BooleanPresenceType();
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

    @Override
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException
    {
        // Set by a failed range check and tested right after each check.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property minPoolSize
        if (this.getMinPoolSize() - 0 < 0)
            restrictionFailure = true;
        // minInclusive 0: a minimum of -1 gives -1 - 0 < 0 in the check above and throws here,
        // while 0 passes. getMinPoolSize is called without a guard, so an unset size ends
        // validation with the getter's RuntimeException rather than a ValidateException.
        if (restrictionFailure)
            throw new org.netbeans.modules.schema2beans.ValidateException("getMinPoolSize() minInclusive (0)", 
                org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, 
                "minPoolSize", this);
        // Validating property maxPoolSize
        if (this.getMaxPoolSize() - 0 < 0)
            restrictionFailure = true;
        // Applies the same lower bound of 0 to the maximum; nothing here compares the maximum with
        // the minimum.
        if (restrictionFailure)
            throw new org.netbeans.modules.schema2beans.ValidateException("getMaxPoolSize() minInclusive (0)", 
                org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, 
                "maxPoolSize", this);
        // Validating property flushStrategy
        // has whiteSpace restriction WS_COLLAPSE
        if (this.getFlushStrategy() != null) {
            if (restrictionFailure)
                throw new org.netbeans.modules.schema2beans.ValidateException("getFlushStrategy() whiteSpace (collapse)", 
                    org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, 
                    "flushStrategy", this);
        }
        
        // Validating property allowMultipleUsers
        if (this.getAllowMultipleUsers() != null) {
            // Each presence-type bean that is present validates itself; absent ones are skipped
            // because these properties are optional.
            this.getAllowMultipleUsers().validate();
        }
        // Validating property interleaving
        if (this.getInterleaving() != null) {
            this.getInterleaving().validate();
        }
        // Validating property noTxSeparatePools
        if (this.getNoTxSeparatePools() != null) {
            this.getNoTxSeparatePools().validate();
        }
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        String s;
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        // The pool sizes are printed only when set, because their getters would throw on an unset
        // value.
        if (this.getValue(MIN_POOL_SIZE) != null) {
            str.append(indent);
            str.append("MinPoolSize");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            s = this.getMinPoolSize()+"";
            str.append((s == null? "null":s.trim()));	// NOI18N
            str.append(">\n");	// NOI18N
            // Index 0 is used because every property here is single-valued.
            this.dumpAttributes(MIN_POOL_SIZE, 0, str, indent);
        }

        if (this.getValue(MAX_POOL_SIZE) != null) {
            str.append(indent);
            str.append("MaxPoolSize");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            s = this.getMaxPoolSize()+"";
            str.append((s == null? "null":s.trim()));	// NOI18N
            str.append(">\n");	// NOI18N
            this.dumpAttributes(MAX_POOL_SIZE, 0, str, indent);
        }

        // The boolean flags are always printed; an unset flag shows the default value its getter
        // returns.
        str.append(indent);
        str.append("Prefill");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append(((this.isPrefill()==true)?"true":"false"));	// NOI18N
        this.dumpAttributes(PREFILL, 0, str, indent);

        str.append(indent);
        str.append("UseStrictMin");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append(((this.isUseStrictMin()==true)?"true":"false"));	// NOI18N
        this.dumpAttributes(USE_STRICT_MIN, 0, str, indent);

        str.append(indent);
        str.append("FlushStrategy");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getFlushStrategy();
        // An unset strategy prints as the text null.
        str.append((o==null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(FLUSH_STRATEGY, 0, str, indent);

        str.append(indent);
        str.append("AllowMultipleUsers");	// NOI18N
        // A nested presence-type bean dumps itself one tab deeper, and an absent one prints null
        // at that depth.
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getAllowMultipleUsers();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(ALLOW_MULTIPLE_USERS, 0, str, indent);

        str.append(indent);
        str.append("IsSameRmOverride");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append(((this.isIsSameRmOverride()==true)?"true":"false"));	// NOI18N
        this.dumpAttributes(IS_SAME_RM_OVERRIDE, 0, str, indent);

        str.append(indent);
        str.append("Interleaving");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getInterleaving();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(INTERLEAVING, 0, str, indent);

        str.append(indent);
        str.append("NoTxSeparatePools");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getNoTxSeparatePools();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(NO_TX_SEPARATE_POOLS, 0, str, indent);

        str.append(indent);
        str.append("PadXid");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append(((this.isPadXid()==true)?"true":"false"));	// NOI18N
        this.dumpAttributes(PAD_XID, 0, str, indent);

        str.append(indent);
        str.append("WrapXaResource");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append(((this.isWrapXaResource()==true)?"true":"false"));	// NOI18N
        this.dumpAttributes(WRAP_XA_RESOURCE, 0, str, indent);

    }

    /**
     * Dump the content of this bean into a String
     */
    @Override
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("XaPoolType\n");	// NOI18N
        // The indent starts with a newline, so each indent that dump appends begins a new line,
        // and nested levels add tabs after it.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
