/*
 * Models one name/value pair of an activation config as two string properties in the SunBaseBean
 * store. ActivationConfig in this package holds these beans as its list children. The constructor
 * registers both keys, the typed accessors read and write them, and dump prints the pair.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ActivationConfigProperty extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty {
	
	/**
	 * This list is separate from the one in ActivationConfig, since each bean class keeps its own
	 * static Vector of comparators.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ACTIVATION_CONFIG_PROPERTY_NAME = "ActivationConfigPropertyName";	// NOI18N
	public static final String ACTIVATION_CONFIG_PROPERTY_VALUE = "ActivationConfigPropertyValue";	// NOI18N

	public ActivationConfigProperty() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ActivationConfigProperty(int options) {
		super(comparators, runtimeVersion);
        // Two slots, matching the name and value registrations that follow. Both pass the same
        // flag value.
        initPropertyTables(2);
		// the third argument holds the schema2beans property type flags
		this.createProperty("activation-config-property-name", 	// NOI18N
						ACTIVATION_CONFIG_PROPERTY_NAME, 
						65824, 
						java.lang.String.class);
		this.createProperty("activation-config-property-value", 	// NOI18N
						ACTIVATION_CONFIG_PROPERTY_VALUE, 
						65824, 
						java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {
		
	}

    public void setActivationConfigPropertyName(java.lang.String value) {
        // Stores the name string under its key, passing it to setValue unchanged.
        setValue(ACTIVATION_CONFIG_PROPERTY_NAME, value);
    }

    public java.lang.String getActivationConfigPropertyName() {
		return (java.lang.String)getValue(ACTIVATION_CONFIG_PROPERTY_NAME);
    }

    public void setActivationConfigPropertyValue(java.lang.String value) {
        // The value is kept as a plain String. Any conversion to another type is left to the
        // caller.
        setValue(ACTIVATION_CONFIG_PROPERTY_VALUE, value);
    }

    public java.lang.String getActivationConfigPropertyValue() {
		return (java.lang.String)getValue(ACTIVATION_CONFIG_PROPERTY_VALUE);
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
		
		// When ActivationConfig dumps its list, it calls this method with its own indent plus a
		// tab. The name and value lines therefore sit one level under the #n: marker.
		String o = this.getActivationConfigPropertyName();
	
		s.append(indent);
		s.append("ActivationConfigPropertyName"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY_NAME, 0, s, indent);

		o = this.getActivationConfigPropertyValue();
	
		s.append(indent);
		s.append("ActivationConfigPropertyValue"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY_VALUE, 0, s, indent);
	}

	/* (non-Javadoc)
	 * @see org.netbeans.modules.schema2beans.BaseBean#dumpBeanNode()
	 */
	public String dumpBeanNode() {
		// Used when this bean is dumped on its own rather than through its parent's list.
		StringBuffer str = new StringBuffer();
		str.append("ActivationConfigProperty\n");
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
}
