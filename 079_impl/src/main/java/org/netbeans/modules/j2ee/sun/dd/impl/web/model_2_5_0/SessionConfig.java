package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Represents SessionConfig object.
 */
public class SessionConfig extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig {
    /**
     * Shared by every SessionConfig instance, so comparators added through addComparator apply to
     * all of them.
     */
    static java.util.Vector comparators = new java.util.Vector();

    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
            new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String SESSION_MANAGER = "SessionManager";	// NOI18N
    public static final String SESSION_PROPERTIES = "SessionProperties";	// NOI18N
    public static final String COOKIE_PROPERTIES = "CookieProperties";	// NOI18N

    public SessionConfig() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

   /**
    * Constructor.
    *
    * @param  options initialization options
    */
    public SessionConfig(int options) {
        super(comparators, runtimeVersion);
        // Sized for the three createProperty calls below; keep the count in step with them.
        initPropertyTables(3);
        this.createProperty("session-manager", SESSION_MANAGER, 
            66064,
            SessionManager.class);
        // Persistence-type is declared on the session-manager element. Its value is limited to the
        // listed strings and defaults to "memory", which is the same value
        // SessionManager.initialize sets when option bit 1 is on.
        this.createAttribute(SESSION_MANAGER, "persistence-type", "PersistenceType", 2, new String[] { "memory","file", "custom", "ha", "s1ws60", "mmap", "replicated" }, "memory");
        this.createProperty("session-properties", SESSION_PROPERTIES, 
            66064,
            SessionProperties.class);
        this.createProperty("cookie-properties", COOKIE_PROPERTIES, 
            66064,
            CookieProperties.class);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Setter for <code>SessionManager</code> property.
     * @param valueInterface property value
     */
    public void setSessionManager(org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager valueInterface) {
        // Only this package's SessionManager is accepted; any other implementation of the
        // interface throws ClassCastException here.
        SessionManager value = (SessionManager) valueInterface;
        setValue(SESSION_MANAGER, value);
    }
    /**
     * Getter for <code>SessionManager</code> property.
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager getSessionManager() {
        return (SessionManager)getValue(SESSION_MANAGER);
    }

    /**
     * Setter for <code>SessionProperties</code> property.
     * @param valueInterface property value
     */
    public void setSessionProperties(org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties valueInterface) {
        SessionProperties value = (SessionProperties) valueInterface;
        setValue(SESSION_PROPERTIES, value);
    }
    /**
     * Getter for <code>SessionProperties</code> property.
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties getSessionProperties() {
        return (SessionProperties)getValue(SESSION_PROPERTIES);
    }

    /**
     * Setter for <code>CookieProperties</code> property
     * @param valueInterface property value
     */
    public void setCookieProperties(org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties valueInterface) {
        CookieProperties value = (CookieProperties) valueInterface;
        setValue(COOKIE_PROPERTIES, value);
    }

    /**
     * Getter for <code>CookieProperties</code> property.
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties getCookieProperties() {
        return (CookieProperties)getValue(COOKIE_PROPERTIES);
    }

    /**
     * Create the new <code>SessionManager</code> property.
     * 
     * @return a new empty property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager newSessionManager() {
        // The returned bean is detached; call setSessionManager to make it part of this config.
        // The same holds for the other new methods.
        return new SessionManager();
    }

    /**
     * Create the new  <code>SessionProperties</code> property.
     * 
     * @return a new empty property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties newSessionProperties() {
        return new SessionProperties();
    }

    /**
     * Create the new  <code>CookieProperties</code> property.
     * 
     * @return a new empty property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties newCookieProperties() {
        return new CookieProperties();
    }


    /**
     * Add comparator for all properties defined in this class.
     * 
     * @param  c added comparator
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove comparator for all properties defined in this class.
     * 
     * @param  c removed comparator
     */
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no validation.
     *
     * @throws ValidateException never
     */
    public void validate() throws ValidateException {
    }

    /**
     * Dump the content of this bean into the given buffer.
     *
     * @param str buffer to append to
     * @param indent indentation prefix
     */
    public void dump(StringBuffer str, String indent){
        // Children are dumped in a fixed order: manager, then session properties, then cookie
        // properties. Each is one tab deeper, and an unset child prints "null".
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append(SESSION_MANAGER);	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getSessionManager();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(SESSION_MANAGER, 0, str, indent);
        str.append(indent);
        str.append(SESSION_PROPERTIES);	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getSessionProperties();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(SESSION_PROPERTIES, 0, str, indent);
        str.append(indent);
        str.append(COOKIE_PROPERTIES);	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getCookieProperties();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(COOKIE_PROPERTIES, 0, str, indent);
    }
    
    /**
     * Dump the content of this bean returning it as String.
     *
     * @return String representation
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SessionConfig\n");
        // The leading newline in the indent puts each child on its own line under the
        // "SessionConfig" header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
