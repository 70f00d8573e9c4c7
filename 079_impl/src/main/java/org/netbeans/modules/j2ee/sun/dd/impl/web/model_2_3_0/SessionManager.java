/*
 * Models a session-manager element: a persistence-type attribute stored as a string, plus two
 * child beans, manager properties and store properties, kept under named properties. The
 * constructor declares the two children and then calls initialize, which may set the persistence
 * type to memory depending on the option bits. Setters and getters convert between the api
 * interfaces and this package's classes, and dump prints the two children in a fixed order for
 * debugging.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Wrapper for the <session-manager> element in sun-web.xml file
 */
public class SessionManager extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionManager {

    /**
     * One static list shared by every SessionManager instance and passed to the superclass in the
     * constructor.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    
    /**
     * PersistenceType names an attribute handled by the attribute methods, while the other two
     * name child properties; the persistence-type attribute itself is declared by SessionConfig,
     * not in this class.
     */
    public static final String PERSISTENCETYPE = "PersistenceType";   // NOI18N
    public static final String MANAGER_PROPERTIES = "ManagerProperties";   // NOI18N
    public static final String STORE_PROPERTIES = "StoreProperties";   // NOI18N
	
	/**
	* Default constructor; applies the default option flags.
	*/
	public SessionManager() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public SessionManager(int options)
	{
		super(comparators, runtimeVersion);
			// The count matches the two createProperty calls below.
			this.initPropertyTables(2);
			this.createProperty("manager-properties", // NOI18N
				MANAGER_PROPERTIES,
				66064,
				ManagerProperties.class);
			this.createProperty("store-properties", // NOI18N
				STORE_PROPERTIES,
				66064,
				StoreProperties.class);
								
			// Called only after both children are declared, so any default it sets is applied to a
			// fully built bean.
			this.initialize(options);
	}
	
	/**
	 * Only bit 1 of options is tested: options 1 or 3 set the persistence type to memory, and 0 or
	 * 2 leave it unset; the no-argument constructor passes the library's default-values flag.
	 */
	void initialize(int options) {
			// Bit 1 requests the default persistence type
			if ((options & 1) == 1)
				this.setPersistenceType("memory");
	
	}
	
	//
	// Methods for settable properties
	//
		
	/**
	* Setter for persistence-type
	*/
	public void setPersistenceType(String value) {
		// Kept as an attribute of this element, not as a child; this setter itself does not check
		// the value against memory, file or custom.
		setAttributeValue(PERSISTENCETYPE, value);
	}
	
	/**
	* Getter for persistence-type
	*/
	public String getPersistenceType() {
		return getAttributeValue(PERSISTENCETYPE);
	}

	/**
	* Setter for manager-properties
	*/
	public void setManagerProperties(org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties value) {
		// Casts to this package's class, so another implementation of the api interface fails with
		// ClassCastException, while null passes the cast.
		this.setValue(MANAGER_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.ManagerProperties)value);
	}
	
	/**
	* Getter for manager-properties
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties getManagerProperties() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.ManagerProperties)this.getValue(MANAGER_PROPERTIES);
	}

	/**
	* Setter for store-properties
	*/
	public void setStoreProperties(org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties value) {
		this.setValue(STORE_PROPERTIES, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.StoreProperties)value);
	}
	
	/**
	* Getter for store-properties
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties getStoreProperties() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.StoreProperties)this.getValue(STORE_PROPERTIES);
	}
	
	//
	// Methods for preset properties
	//
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties newManagerProperties() {
		// The new bean is detached until it is passed to setManagerProperties.
		return (org.netbeans.modules.j2ee.sun.dd.api.web.ManagerProperties)new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.ManagerProperties();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties newStoreProperties() {
		return (org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties)new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.StoreProperties();
	}

        
	/**
	* Register a BeanComparator
	*/
	public static void addComparator(BeanComparator c) {
		// Static, so the comparator applies to every instance of this class.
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
		// Prints manager properties and then store properties, each as indent and name, then the
		// child dumped one tab deeper or a tab and null, then its attributes.
		str.append(indent);
		str.append(MANAGER_PROPERTIES);
		n = (BaseBean) getManagerProperties();
		if(n != null){
			n.dump(str, indent + "\t");
		}else{
			str.append(indent+"\tnull");
		}
		dumpAttributes(MANAGER_PROPERTIES, 0, str, indent);
		str.append(indent);
		str.append(STORE_PROPERTIES);
		n = (BaseBean) getStoreProperties();
		if(n != null){
			n.dump(str, indent + "\t");
		}else{
			str.append(indent+"\tnull");
		}
		dumpAttributes(STORE_PROPERTIES, 0, str, indent);
                
                
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SessionManager\n");
		// With indent "\n  ", each name starts a new line indented two spaces, and child content
		// follows at "\n  \t".
		this.dump(str, "\n  ");
		return str.toString();
	}

}
