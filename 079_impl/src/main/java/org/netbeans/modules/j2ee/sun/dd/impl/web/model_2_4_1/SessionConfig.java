/*
 * Models a session configuration holding a single session manager, a single set of session
 * properties and a single set of cookie properties. Each of these is a nested bean kept in the
 * SunBaseBean property table. The constructor registers the three child elements and also declares
 * the persistence-type attribute on the session-manager element. Setters and getters cast between
 * the api interfaces and this package's classes. The new methods create detached children for the
 * caller to attach, and dump recurses into each child to build the text returned by dumpBeanNode.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SessionConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig {
    /**
     * Comparator list shared by every SessionConfig and passed to each instance's base
     * constructor; the static add and remove methods below change it.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String SESSION_MANAGER = "SessionManager";	// NOI18N
    public static final String SESSION_PROPERTIES = "SessionProperties";	// NOI18N
    public static final String COOKIE_PROPERTIES = "CookieProperties";	// NOI18N

    
    public SessionConfig() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SessionConfig(int options) {
    	super(comparators, runtimeVersion);
        // One table slot per createProperty call below, three in all.
        this.initPropertyTables(3);
        // Each child element is a bean type from this package; the numeric argument is a flag word
        // passed through unchanged, the same for all three children.
        this.createProperty("session-manager", 
            SESSION_MANAGER, 
            66064, 
            org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionManager.class);
        // The persistence-type attribute belongs to the session-manager element but is declared
        // here on the parent's property. SessionManager reads and writes it under the same
        // PersistenceType name. The string array lists the values offered for it, and memory is
        // given as the default.
        this.createAttribute(SESSION_MANAGER, "persistence-type", "PersistenceType",
                        2, 
                        new String[] {"memory","file","custom","ha","s1ws60","mmap"}, "memory");
        this.createProperty("session-properties", 
            SESSION_PROPERTIES, 
            66064, 
            org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionProperties.class);
        this.createProperty("cookie-properties", 
            COOKIE_PROPERTIES, 
            66064, 
            org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.CookieProperties.class);
        // initialize is called only after the properties and the attribute exist; here it ignores
        // the options.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * The cast accepts null, but any SessionManager implementation other than this package's class
     * throws ClassCastException; the two setters below cast the same way.
     */
    public void setSessionManager(org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager value) {
        this.setValue(SESSION_MANAGER, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionManager) value);
    }

    /**
     * Each getter casts to this package's class and returns it under the api interface type.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager getSessionManager() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionManager)this.getValue(SESSION_MANAGER);
    }

    public void setSessionProperties(org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties value) {
        this.setValue(SESSION_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionProperties) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties getSessionProperties() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionProperties)this.getValue(SESSION_PROPERTIES);
    }

    public void setCookieProperties(org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties value) {
        this.setValue(COOKIE_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.CookieProperties) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties getCookieProperties() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.CookieProperties)this.getValue(COOKIE_PROPERTIES);
    }

    /**
     * Creates a detached manager; nothing changes in this config until it is passed to
     * setSessionManager.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager newSessionManager() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionManager();
    }

    /**
     * Like newSessionManager, the result stays unattached until given to the matching setter.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties newSessionProperties() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionProperties();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties newCookieProperties() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.CookieProperties();
    }

    /**
     * Edits the static list that each later SessionConfig constructor hands to its base bean.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no checks, so it returns normally for any content.
     */
    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        // Each child prints the indent and its label. Then comes either its own dump one tab
        // deeper or the word null, then the attributes stored for that property at index 0.
        str.append(indent);
        str.append("SessionManager");	// NOI18N
        n = (BaseBean) this.getSessionManager();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(SESSION_MANAGER, 0, str, indent);

        str.append(indent);
        str.append("SessionProperties");	// NOI18N
        n = (BaseBean) this.getSessionProperties();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(SESSION_PROPERTIES, 0, str, indent);

        str.append(indent);
        str.append("CookieProperties");	// NOI18N
        n = (BaseBean) this.getCookieProperties();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(COOKIE_PROPERTIES, 0, str, indent);
    }

    /**
     * Dumps the contents of this bean returning it in a String
     * in a "pretty print" format.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        // For a config with no children set, the text is SessionConfig followed by three labelled
        // entries, each followed by a tab-indented null.
        str.append("SessionConfig\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
