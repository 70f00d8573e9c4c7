package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type - SasContext
 */
public class SasContext extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext {
	/**
	 * Each bean class keeps its own comparator list; adding one here leaves the other classes
	 * unchanged.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CALLER_PROPAGATION = "CallerPropagation";	// NOI18N

    public SasContext() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SasContext(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(1);
		// TYPE_1 makes this a single required string element, stored under the CALLER_PROPAGATION
		// key.
		this.createProperty("caller-propagation", 	// NOI18N
			CALLER_PROPAGATION, 
			Common.TYPE_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			java.lang.String.class);
		this.initialize(options);
	}

	// This attribute is mandatory
	/**
	 * Setter for callerPropagation property
	 * @param value property value
	 */
	public void setCallerPropagation(String value)
	{
		this.setValue(CALLER_PROPAGATION, value);
	}

	/**
	 * Getter for callerPropagation property
	 * @return property value
	 */
	public String getCallerPropagation()
	{
		return (String)this.getValue(CALLER_PROPAGATION);
	}

    void initialize(int options) {
    }
    
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    // This method may be overridden in sub classes
    public void validate() throws ValidateException {
	
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        String s;
        str.append(indent);
		str.append("CallerPropagation");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getCallerPropagation();
		// A missing value prints as null; otherwise leading and trailing whitespace is dropped.
		str.append((s==null?"null":s.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CALLER_PROPAGATION, 0, str, indent);

    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SasContext\n");	// NOI18N
        // The indent begins with a newline, so the field starts on a fresh line after the class
        // name.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
