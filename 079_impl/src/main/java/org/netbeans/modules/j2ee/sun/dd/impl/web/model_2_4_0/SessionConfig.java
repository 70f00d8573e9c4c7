/*
 * Models a session-config element with three optional child beans: session-manager,
 * session-properties and cookie-properties. Each child is stored in the inherited base-bean tables
 * under its constant name. The constructor registers the three children and the persistence-type
 * attribute carried on session-manager. The typed getters and setters then read and write through
 * the inherited getValue/setValue by those names. The new... factories build detached children for
 * the setters, and dump recurses into each child in turn under the header that dumpBeanNode adds.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SessionConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig {
	/**
	 * One Vector serves every SessionConfig. Each constructor hands this same object to the base
	 * class, and addComparator/removeComparator change it in place.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String SESSION_MANAGER = "SessionManager";	// NOI18N
	public static final String SESSION_PROPERTIES = "SessionProperties";	// NOI18N
	public static final String COOKIE_PROPERTIES = "CookieProperties";	// NOI18N
	/**
	 * Class objects are cached after the first constructor loads them by name, so later instances
	 * reuse them instead of calling Class.forName again.
	 */
	static Class sessionManagerClass;
	static Class sessionPropertiesClass;
	static Class cookiePropertiesClass;

	public SessionConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SessionConfig(int options) {
            super(comparators, runtimeVersion);
            // Sizes the tables for the three properties registered below, so it has to run before
            // any createProperty call.
            initPropertyTables(3);
            this.createProperty("session-manager", 
                SESSION_MANAGER, 
                66064, 
                (sessionManagerClass == null) ? (sessionManagerClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.SessionManager")) : sessionManagerClass); // NOI18N
            // Declares persistence-type on the session-manager property by name, so it must follow
            // that property's createProperty. It lists memory, file and custom as values, with
            // memory as the default.
            this.createAttribute(SESSION_MANAGER, "persistence-type", "PersistenceType", 2, new String[] { "memory", "file", "custom" }, "memory");
            this.createProperty("session-properties", 
                SESSION_PROPERTIES, 
                66064, 
                (sessionPropertiesClass == null) ? (sessionPropertiesClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.SessionProperties")) : sessionPropertiesClass); // NOI18N
            this.createProperty("cookie-properties", 
                COOKIE_PROPERTIES, 
                66064, 
                (cookiePropertiesClass == null) ? (cookiePropertiesClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.CookieProperties")) : cookiePropertiesClass); // NOI18N
            // Runs last, once all properties and the attribute exist; this class's initialize does
            // nothing with the options.
            this.initialize(options);
	}

	void initialize(int options) {
	}

	
	/**
	 * The cast to this package's SessionManager makes a different implementation of the API
	 * interface throw ClassCastException, while null passes the cast.
	 */
	public void setSessionManager(org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager value) {
		this.setValue(SESSION_MANAGER, (SessionManager)value);
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager getSessionManager() {
		return (SessionManager)this.getValue(SESSION_MANAGER);
	}
	
	
	public void setSessionProperties(org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties value) {
		this.setValue(SESSION_PROPERTIES, (SessionProperties)value);
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties getSessionProperties() {
		return (SessionProperties)this.getValue(SESSION_PROPERTIES);
	}
	
	
	public void setCookieProperties(org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties value) {
		this.setValue(COOKIE_PROPERTIES, (CookieProperties)value);
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties getCookieProperties() {
		return (CookieProperties)this.getValue(COOKIE_PROPERTIES);
	}
	
	
	/**
	 * Returns a new bean not yet attached to anything; it becomes part of this tree only once
	 * passed to setSessionManager.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager newSessionManager() {
		return new SessionManager();
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties newSessionProperties() {
		return new SessionProperties();
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties newCookieProperties() {
		return new CookieProperties();
	}
	
	
	/**
	 * Static, so the comparator lands in the Vector shared by all SessionConfig instances rather
	 * than on one bean.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	

	public void validate() throws ValidateException {
	}
	
        @Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
        str.append(SESSION_MANAGER);
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getSessionManager();
        if (n != null) {
        	n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(SESSION_MANAGER, 0, str, indent);
        str.append(indent);
        str.append(SESSION_PROPERTIES);
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getSessionProperties();
        if (n != null) {
        	n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(SESSION_PROPERTIES, 0, str, indent);
        str.append(indent);
        str.append(COOKIE_PROPERTIES);
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getCookieProperties();
        if (n != null) {
        	n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(COOKIE_PROPERTIES, 0, str, indent);
	}
	
        @Override
        public String dumpBeanNode(){
            // Because the indent begins with a newline, every property name in the dump starts on
            // its own line under the SessionConfig header.
            StringBuffer str = new StringBuffer();
            str.append("SessionConfig\n");	// NOI18N
            this.dump(str, "\n  ");	// NOI18N
            return str.toString();
        }
                                                                                                             
        /**
         * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that keeps the
         * original as its cause, so the constructors that call this need not declare a checked
         * exception.
         */
        static private Class loadClass(String name) {
            try {
                return java.lang.Class.forName(name);
            } catch (ClassNotFoundException ex) {
                NoClassDefFoundError e = new NoClassDefFoundError();
                e.initCause(ex);
                throw e;
            }
        }
}
