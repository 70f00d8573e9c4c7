/*
 * Holds four string settings in the generic property store inherited from SunBaseBean, so each
 * getter and setter only reads or writes that store under one of the string constants below. The
 * constructor must register all four properties before any accessor can use them. dump and
 * dumpBeanNode turn the current values into indented text for debugging. The static comparator
 * list is shared by every instance of the class.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class TransportConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig {
	
	/**
	 * There is one Vector for the whole class, and it is handed to the base constructor of every
	 * instance; addComparator and removeComparator change this same list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * These constants are the keys passed to setValue, getValue and dumpAttributes, and a key only
	 * works once the constructor has registered it with createProperty.
	 */
	public static final String INTEGRITY = "Integrity";	// NOI18N
	public static final String CONFIDENTIALITY = "Confidentiality";	// NOI18N
	public static final String ESTABLISH_TRUST_IN_TARGET = "EstablishTrustInTarget";	// NOI18N
	public static final String ESTABLISH_TRUST_IN_CLIENT = "EstablishTrustInClient";	// NOI18N

	public TransportConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public TransportConfig(int options) {
		super(comparators, runtimeVersion);
        // The table is sized for the four createProperty calls that follow. It runs after super
        // and before them, and its count matches the number of properties registered.
        initPropertyTables(4);
		// the third argument holds the schema2beans property type flags
		this.createProperty("integrity", 	// NOI18N
						INTEGRITY, 
						65824, 
						java.lang.String.class);
		this.createProperty("confidentiality", 	// NOI18N
						CONFIDENTIALITY, 
						65824, 
						java.lang.String.class);
		this.createProperty("establish-trust-in-target", 	// NOI18N
						ESTABLISH_TRUST_IN_TARGET, 
						65824, 
						java.lang.String.class);
		this.createProperty("establish-trust-in-client", 	// NOI18N
						ESTABLISH_TRUST_IN_CLIENT, 
						65824, 
						java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {
		
	}

    public void setIntegrity(java.lang.String value) {
        // Writes under the INTEGRITY key. The value, null included, goes to setValue unchanged.
        setValue(INTEGRITY, value);
    }

    public java.lang.String getIntegrity() {
		// The String cast works because this class writes this key only through the typed setter
		// above.
		return (java.lang.String)getValue(INTEGRITY);
    }

    public void setConfidentiality(java.lang.String value) {
        setValue(CONFIDENTIALITY, value);
    }

    public java.lang.String getConfidentiality() {
		return (java.lang.String)getValue(CONFIDENTIALITY);
    }

    public void setEstablishTrustInTarget(java.lang.String value) {
        setValue(ESTABLISH_TRUST_IN_TARGET, value);
    }

    public java.lang.String getEstablishTrustInTarget() {
		return (java.lang.String)getValue(ESTABLISH_TRUST_IN_TARGET);
    }

    public void setEstablishTrustInClient(java.lang.String value) {
        setValue(ESTABLISH_TRUST_IN_CLIENT, value);
    }

    public java.lang.String getEstablishTrustInClient() {
		return (java.lang.String)getValue(ESTABLISH_TRUST_IN_CLIENT);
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
		
		// Every property is written in the same shape: indent, label, indent plus a tab, then the
		// trimmed value in angle brackets. A stored " yes " prints as <yes>, and a null prints as
		// <null>. dumpAttributes is then called with index 0, matching the single-value accessors.
		String o = this.getIntegrity();
	
		s.append(indent);
		s.append("Integrity"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(INTEGRITY, 0, s, indent);

		// Properties are printed in the order they were registered in the constructor.
		o = this.getConfidentiality();
	
		s.append(indent);
		s.append("Confidentiality"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(CONFIDENTIALITY, 0, s, indent);

		o = this.getEstablishTrustInTarget();
	
		s.append(indent);
		s.append("EstablishTrustInTarget"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(ESTABLISH_TRUST_IN_TARGET, 0, s, indent);

		o = this.getEstablishTrustInClient();
	
		s.append(indent);
		s.append("EstablishTrustInClient"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(ESTABLISH_TRUST_IN_CLIENT, 0, s, indent);
	}

	/* (non-Javadoc)
	 * @see org.netbeans.modules.schema2beans.BaseBean#dumpBeanNode()
	 */
	public String dumpBeanNode() {
		// Passing "\n  " as the indent puts every entry on its own line, two spaces in, under the
		// TransportConfig header line.
		StringBuffer str = new StringBuffer();
		str.append("TransportConfig\n");
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
}
