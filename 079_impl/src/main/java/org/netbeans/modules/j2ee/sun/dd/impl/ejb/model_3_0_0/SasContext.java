package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * <p>Bean for the caller-propagation setting of a sas-context element.</p>
 */
public class SasContext extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext {

	/**
	 * The same static list is passed to the base bean by every constructor, so addComparator and
	 * removeComparator change what every later instance receives.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String CALLER_PROPAGATION = "CallerPropagation";	// NOI18N

	public SasContext() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SasContext(int options)
	{
		super(comparators, runtimeVersion);
		// Single string-valued child property
		this.initPropertyTables(1);
		// The table size of 1 must match the single createProperty call below; adding a child
		// property means raising it.
		this.createProperty("caller-propagation", CALLER_PROPAGATION, 
			65824, String.class);
		this.initialize(options);
	}
	
	void initialize(int options) {
	}

	// Setting the value of a child element
	public void setCallerPropagation(String value) {
		this.setValue(CALLER_PROPAGATION, value);
	}

	// Getting the value of a child element
	public String getCallerPropagation() {
		return (String)this.getValue(CALLER_PROPAGATION);
	}
	
	static public void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c){
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("CallerPropagation");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getCallerPropagation();
		// A null value prints as "null"; otherwise the value is trimmed, so surrounding whitespace
		// never shows in the dump.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CALLER_PROPAGATION, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SasContext\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
