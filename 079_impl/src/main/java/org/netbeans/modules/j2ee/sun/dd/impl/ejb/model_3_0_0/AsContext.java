/*
 * Models an authentication context as three string properties: an auth method, a realm and a
 * required setting. They are stored in the SunBaseBean property table. Required is kept as a
 * String rather than a boolean, so its setter takes any text as given. The constructor registers
 * the three keys, the accessors read and write them, and dump prints them in registration order.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class AsContext extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext {
	
	/**
	 * Shared by all AsContext instances and handed to every base constructor call; the static add
	 * and remove methods change it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String AUTH_METHOD = "AuthMethod";	// NOI18N
	public static final String REALM = "Realm";	// NOI18N
	public static final String REQUIRED = "Required";	// NOI18N

	public AsContext() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public AsContext(int options) {
		super(comparators, runtimeVersion);
        // Sized for the three createProperty calls below. It must run after super and before them.
        initPropertyTables(3);
		// the third argument holds the schema2beans property type flags
		this.createProperty("auth-method", 	// NOI18N
						AUTH_METHOD, 
						65824, 
						java.lang.String.class);
		this.createProperty("realm", 	// NOI18N
						REALM, 
						65824, 
						java.lang.String.class);
		this.createProperty("required", 	// NOI18N
						REQUIRED, 
						65824, 
						java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {
		
	}

    public void setAuthMethod(java.lang.String value) {
        setValue(AUTH_METHOD, value);
    }

    public java.lang.String getAuthMethod() {
		return (java.lang.String)getValue(AUTH_METHOD);
    }

    public void setRealm(java.lang.String value) {
        setValue(REALM, value);
    }

    public java.lang.String getRealm() {
		return (java.lang.String)getValue(REALM);
    }

    public void setRequired(java.lang.String value) {
        // No parsing or checking is done here: the string is stored as passed, and null is passed
        // on too.
        setValue(REQUIRED, value);
    }

    public java.lang.String getRequired() {
		// Returns whatever string was stored. The cast relies on this key being written only
		// through setRequired in this class.
		return (java.lang.String)getValue(REQUIRED);
    }

    
	public static void addComparator(BeanComparator c) {
        comparators.add(c);
	}
	
	
	public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
	}

	/**
	 * Validation method. Subclasses may override this to provide strict
	 * checks on allowed values and optional attributes.
	 * <p>
	 * @exception ValidateException When invalid state is encountered.
	 */
	public void validate() throws ValidateException {
		
	}

	/* (non-Javadoc)
	 * @see org.netbeans.modules.schema2beans.BaseBean#dump(java.lang.StringBuffer, java.lang.String)
	 */
	public void dump(StringBuffer s, String indent) {
		
		// Each property prints as indent, label, indent plus a tab, then the trimmed value in
		// angle brackets. For example, a realm of " default " shows as <default>, and an unset one
		// as <null>.
		String o = this.getAuthMethod();
	
		s.append(indent);
		s.append("AuthMethod"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(AUTH_METHOD, 0, s, indent);

		o = this.getRealm();
	
		s.append(indent);
		s.append("Realm"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(REALM, 0, s, indent);

		o = this.getRequired();
	
		s.append(indent);
		s.append("Required"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(REQUIRED, 0, s, indent);
	}

	/* (non-Javadoc)
	 * @see org.netbeans.modules.schema2beans.BaseBean#dumpBeanNode()
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("AsContext\n");
		// The "\n  " indent starts each of the three properties on a new line, two spaces in.
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
}
