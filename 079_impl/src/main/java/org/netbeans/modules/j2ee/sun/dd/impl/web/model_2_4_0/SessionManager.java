/*
 * Models a session-manager element with two optional children, manager-properties and
 * store-properties, plus a PersistenceType attribute held as a string. The constructor registers
 * both children with the inherited base bean, then calls initialize, which may set PersistenceType
 * to memory depending on the options. Typed accessors go through the inherited value and attribute
 * stores by the constant names. The new... methods build detached children, and dump recurses into
 * each child under a header added by dumpBeanNode.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SessionManager extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager {
	/**
	 * Static and shared by every SessionManager; the same Vector is passed to each constructor's
	 * base call and changed in place by addComparator/removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * An attribute name rather than a child property: it is used with
	 * setAttributeValue/getAttributeValue, while the other two constants go through
	 * setValue/getValue.
	 */
	public static final String PERSISTENCETYPE = "PersistenceType";	// NOI18N
	public static final String MANAGER_PROPERTIES = "ManagerProperties";	// NOI18N
	public static final String STORE_PROPERTIES = "StoreProperties";	// NOI18N
	static Class managerPropertiesClass;
	static Class storePropertiesClass;

	public SessionManager() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SessionManager(int options) {
            super(comparators, runtimeVersion);
            // Two tables for the two children registered next; this must precede the
            // createProperty calls.
            this.initPropertyTables(2);

            this.createProperty("manager-properties", 
                MANAGER_PROPERTIES, 
                66064, 
                (managerPropertiesClass == null) ? (managerPropertiesClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.ManagerProperties")) : managerPropertiesClass); // NOI18N
            this.createProperty("store-properties", 
                STORE_PROPERTIES, 
                66064, 
                (storePropertiesClass == null) ? (storePropertiesClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.StoreProperties")) : storePropertiesClass); // NOI18N
            this.initialize(options);
	}

	/**
	 * Runs after both properties are registered and tests only the lowest bit of options. Options
	 * 1 or 3 set PersistenceType to memory; options 0 or 2 leave it unset.
	 */
	void initialize(int options) {
            // attributes

            if ((options & 1) == 1) {
                this.setPersistenceType("memory");
            }
	}

	
	/**
	 * Hands the string straight to the inherited attribute store; this method does no check of its
	 * own on the value.
	 */
	public void setPersistenceType(String value) {
		this.setAttributeValue(PERSISTENCETYPE, value);
	}
	
	
	public String getPersistenceType() {
		return this.getAttributeValue(PERSISTENCETYPE);
	}
	
	
	/**
	 * The cast requires this package's ManagerProperties, so another implementation of the API
	 * interface throws ClassCastException, while null passes.
	 */
	public void setManagerProperties(org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties value) {
		this.setValue(MANAGER_PROPERTIES, (ManagerProperties)value);
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties getManagerProperties() {
		return (ManagerProperties)this.getValue(MANAGER_PROPERTIES);
	}
	
	
	public void setStoreProperties(org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties value) {
		this.setValue(STORE_PROPERTIES, (StoreProperties)value);
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties getStoreProperties() {
		return (StoreProperties)this.getValue(STORE_PROPERTIES);
	}
	
	
	/**
	 * Creates a bean that stays detached until given to setManagerProperties.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties newManagerProperties() {
		return new ManagerProperties();
	}
	
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties newStoreProperties() {
		return new StoreProperties();
	}
	
	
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
        str.append(MANAGER_PROPERTIES);
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getManagerProperties();
        if (n != null) {
        	n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(MANAGER_PROPERTIES, 0, str, indent);
        str.append(indent);
        str.append(STORE_PROPERTIES);
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getStoreProperties();
        if (n != null) {
        	n.dump(str, indent + "\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(STORE_PROPERTIES, 0, str, indent);
	}
	
        @Override
        public String dumpBeanNode(){
            StringBuffer str = new StringBuffer();
            str.append("SessionManager\n");	// NOI18N
            // The newline at the start of the indent puts each child name on its own line below
            // the SessionManager header.
            this.dump(str, "\n  ");	// NOI18N
            return str.toString();
        }
                                                                                                             
        /**
         * Converts ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
         * original as cause, so the constructor needs no throws clause.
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
