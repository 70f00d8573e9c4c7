/*
 * Models an activation config: one description string plus an ordered list of
 * ActivationConfigProperty child beans, both kept in the SunBaseBean property store. The public
 * methods take and return the api interface but cast to the implementation class from this
 * package, so only those instances can be stored. newActivationConfigProperty creates a detached
 * child, which becomes part of this bean only once it is passed to an add or set method. dump
 * walks the list and lets each child dump itself one level deeper.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ActivationConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig {
	
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ACTIVATION_CONFIG_PROPERTY = "ActivationConfigProperty";	// NOI18N

	public ActivationConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ActivationConfig(int options) {
		super(comparators, runtimeVersion);
        // There are two properties: the description string and the child list, whose registered
        // class is this package's ActivationConfigProperty.
        initPropertyTables(2);
		// the third argument holds the schema2beans property type flags
		this.createProperty("description", 	// NOI18N
						DESCRIPTION, 
						65808, 
						java.lang.String.class);
		this.createProperty("activation-config-property", 	// NOI18N
						ACTIVATION_CONFIG_PROPERTY, 
						66112, 
						org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.ActivationConfigProperty.class);
		this.initialize(options);
	}

	void initialize(int options) {
		
	}

    public void setDescription(java.lang.String value) {
        setValue(DESCRIPTION, value);
    }

    public java.lang.String getDescription() {
		return (java.lang.String)getValue(DESCRIPTION);
    }

    public void setActivationConfigProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
        // Replaces the element at index. The cast throws ClassCastException for any other
        // implementation of the interface before setValue is reached.
        this.setValue(ACTIVATION_CONFIG_PROPERTY, index, (ActivationConfigProperty)value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty getActivationConfigProperty(int index) {
		return (ActivationConfigProperty)this.getValue(ACTIVATION_CONFIG_PROPERTY, index);
	}

    // Return the number of properties
    public int sizeActivationConfigProperty() {
		// The dump loop below uses this count as its upper bound on indexes.
		return this.size(ACTIVATION_CONFIG_PROPERTY);
    }

    public void setActivationConfigProperty(
    	org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty[] value) {
        // Replaces the whole list with the given array in a single call, instead of element by
        // element.
        this.setValue(ACTIVATION_CONFIG_PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty[] getActivationConfigProperty() {
		// The result is cast to this package's array type, which matches the class registered for
		// the property in the constructor.
		return (ActivationConfigProperty[])this.getValues(ACTIVATION_CONFIG_PROPERTY);
    }

    // Add a new property
    public int addActivationConfigProperty(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
		// Appends after the same cast as the indexed setter, and returns the int that addValue
		// reports.
		return this.addValue(ACTIVATION_CONFIG_PROPERTY, (ActivationConfigProperty)value);
    }

    // Remove a property
    public int removeActivationConfigProperty(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
		// Looks the value up after the cast, so passing another implementation fails before any
		// removal is attempted.
		return this.removeValue(ACTIVATION_CONFIG_PROPERTY, (ActivationConfigProperty)value);
    }

	// Return a new properly initialized child bean node
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty newActivationConfigProperty() {
		// The new child is not attached to this bean. It appears in the list only after
		// addActivationConfigProperty or a setter receives it.
		return new ActivationConfigProperty();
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
		
		String o = this.getDescription();
	
		s.append(indent);
		s.append("Description"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(DESCRIPTION, 0, s, indent);
	
		s.append(indent);
		// The header shows the count, for example ActivationConfigProperty[2], and entries #0: and
		// #1: follow. Each child dumps itself one tab deeper, or the line reads null for an empty
		// slot.
		s.append("ActivationConfigProperty[" + this.sizeActivationConfigProperty() + "]");
		for (int ii = 0; ii < this.sizeActivationConfigProperty(); ii++) {
			s.append(indent + "\t");
			s.append("#" + ii + ":");
			BaseBean bean = (BaseBean) this.getActivationConfigProperty(ii);
			if (bean != null)
				bean.dump(s, indent+"\t");
			else
				s.append(indent+"\tnull");
			// Unlike the scalar description, attributes are dumped per element using the loop
			// index ii instead of 0.
			this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY, ii, s, indent);
		}
	}

	/* (non-Javadoc)
	 * @see org.netbeans.modules.schema2beans.BaseBean#dumpBeanNode()
	 */
	public String dumpBeanNode() {
		// Starts with the class name, and the "\n  " indent then puts each part on its own line.
		StringBuffer str = new StringBuffer();
		str.append("ActivationConfig\n");
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
}
