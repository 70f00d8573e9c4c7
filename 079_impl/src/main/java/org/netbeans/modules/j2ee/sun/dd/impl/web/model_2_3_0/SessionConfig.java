/*
 * Models a session-config element as a bean holding up to three child beans (a session manager,
 * session properties and cookie properties), each registered by name in the constructor and then
 * read and written through getValue and setValue under that same name. The constructor must
 * declare the properties and the persistence-type attribute before initialize runs, because the
 * accessors and dump look them up by these names. Typed accessors cast between the api interfaces
 * and this package's classes, and dump walks the three children in a fixed order to build a debug
 * text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Wrapper for the <session-config> element in sun-web.xml file.
 */
public class SessionConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig {

    /**
     * Comparators kept in one static list shared by every SessionConfig instance; addComparator
     * and removeComparator change this list for the whole class, and the constructor hands it to
     * the superclass.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    
    /**
     * These names are the keys used by createProperty, setValue, getValue and dumpAttributes, so a
     * name must stay the same in all of those calls or lookups stop matching.
     */
    public static final String SESSION_MANAGER = "SessionManager";	// NOI18N
    public static final String SESSION_PROPERTIES = "SessionProperties";	// NOI18N
    public static final String COOKIE_PROPERTIES = "CookieProperties";	// NOI18N
	
	/**
	* Default constructor; applies the default option flags.
	*/
	public SessionConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public SessionConfig(int options)
	{
		super(comparators, runtimeVersion);
			// The count matches the three createProperty calls that follow.
			this.initPropertyTables(3);
			this.createProperty("session-manager", // NOI18N
				SESSION_MANAGER,
				66064,
				SessionManager.class);
				// Declares persistence-type on the session-manager child, not on this element,
				// limited to memory, file or custom, with memory as the default.
				this.createAttribute(SESSION_MANAGER, "persistence-type", "PersistenceType",
									2, new String[] {"memory", "file", "custom"}, "memory");// NOI18N
			this.createProperty("session-properties", // NOI18N
				SESSION_PROPERTIES,
				66064,
				SessionProperties.class);
			
			this.createProperty("cookie-properties", // NOI18N
				COOKIE_PROPERTIES,
				66064,
				CookieProperties.class);
								
			// Runs after every property and attribute is declared; in this class it applies
			// nothing.
			this.initialize(options);
	}
	
	void initialize(int options) {
	}
	
	//
	// Methods for settable properties
	//
		
	/**
	* Setter for session-manager
	*/
	public void setSessionManager(org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager value) {
		// Casts to this package's class, so another implementation of the api interface fails with
		// ClassCastException, while null passes the cast.
		this.setValue(SESSION_MANAGER, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.SessionManager)value);
	}
	
	/**
	* Getter for session-manager
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager getSessionManager() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.SessionManager)this.getValue(SESSION_MANAGER);
	}

	/**
	* Setter for session-properties
	*/
	public void setSessionProperties(org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties value) {
		this.setValue(SESSION_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.SessionProperties)value);
	}
	
	/**
	* Getter for session-properties
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties getSessionProperties() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.SessionProperties)this.getValue(SESSION_PROPERTIES);
	}
        
        	/**
	* Setter for cookie-properties
	*/
	public void setCookieProperties(org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties value) {
		this.setValue(COOKIE_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.CookieProperties)value);
	}
	
	/**
	* Getter for cookie-properties
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties getCookieProperties() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.CookieProperties)this.getValue(COOKIE_PROPERTIES);
	}
	
	//
	// Methods for preset properties
	//
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager newSessionManager() {
		// The new bean is detached; it becomes part of this element only once passed to
		// setSessionManager.
		return (org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager)new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.SessionManager();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties newSessionProperties() {
		return (org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties)new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.SessionProperties();
	}
        
        public org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties newCookieProperties() {
		return (org.netbeans.modules.j2ee.sun.dd.api.web.CookieProperties)new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.CookieProperties();
	}

	

	/**
	* Register a BeanComparator
	*/
	public static void addComparator(BeanComparator c) {
		// Static, so the comparator applies to the class-wide list rather than to one instance.
		comparators.add(c);
	}
	
	/**
	* Unregister a BeanComparator
	*/
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	

	public void validate() throws ValidateException {
	}
	
	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		
		// Each child is written the same way: indent and property name, then the child's own dump
		// one tab deeper or a tab and null when absent, then its attributes; the three children
		// follow in declaration order.
		str.append(indent);
		str.append(SESSION_MANAGER);
		n = (BaseBean) getSessionManager();
		if(n != null){
			n.dump(str, indent + "\t");
		}else{
			str.append(indent+"\tnull");
		}
		dumpAttributes(SESSION_MANAGER, 0, str, indent);
		str.append(indent);
		str.append(SESSION_PROPERTIES);
		n = (BaseBean) getSessionProperties();
		if(n != null){
			n.dump(str, indent + "\t");
		}else{
			str.append(indent+"\tnull");
		}
		dumpAttributes(SESSION_PROPERTIES, 0, str, indent);
		str.append(indent);
		str.append(COOKIE_PROPERTIES);
		n = (BaseBean) getCookieProperties();
		if(n != null){
			n.dump(str, indent + "\t");
		}else{
			str.append(indent+"\tnull");
		}
		dumpAttributes(COOKIE_PROPERTIES, 0, str, indent);
                
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SessionConfig\n");
		// With indent "\n  ", each property name lands on its own line indented two spaces, and
		// child content is written at "\n  \t".
		this.dump(str, "\n  ");
		return str.toString();
	}

	
}
