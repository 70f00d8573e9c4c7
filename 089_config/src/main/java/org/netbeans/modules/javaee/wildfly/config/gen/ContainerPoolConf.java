/*
 * Holds four single string values for minimum size, maximum size, strict maximum size and strict
 * timeout as BaseBean properties. Each value is read and written through its name constant. Values
 * stay as text, and nothing here parses or compares them. validate performs no checks, and dump
 * prints the four values in a fixed order.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/** Generated  Bean configuration class. */
public class ContainerPoolConf extends BaseBean {
    /**
     * Static and shared by every instance. It is passed to BaseBean, and the static add and remove
     * methods change it for all instances.
     */
    static Vector comparators = new Vector();
    
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    public static final String MINIMUMSIZE = "MinimumSize";	// NOI18N

    
    public static final String MAXIMUMSIZE = "MaximumSize";	// NOI18N

    
    public static final String STRICTMAXIMUMSIZE = "StrictMaximumSize";	// NOI18N

    
    public static final String STRICTTIMEOUT = "StrictTimeout";	// NOI18N

    
    public ContainerPoolConf() {
    	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    /** @param options bit array, The flag bits defined for <code>options</code>
		in {@link org.netbeans.modules.schema2beans.BaseBean}
		can be used here. */
    public ContainerPoolConf(int options)
    {
		// Comparators and version are handed to BaseBean before the four property slots are
		// reserved.
		super(comparators, runtimeVersion);
		// Numeric arguments are schema2beans property type flags
		initPropertyTables(4);
		// The first argument is the schema-side name and the second is the constant the accessors
		// use. The first two schema names start with a capital letter and the last two do not, so
		// they must be kept exactly as written.
		this.createProperty("MinimumSize", 
						MINIMUMSIZE, 
						65808,
						String.class);
		this.createProperty("MaximumSize", 
						MAXIMUMSIZE, 
						65808,
						String.class);
		this.createProperty("strictMaximumSize", 
						STRICTMAXIMUMSIZE, 
						65808,
						String.class);
		this.createProperty("strictTimeout", 
						STRICTTIMEOUT, 
						65808,
						String.class);
		this.initialize(options);
    }
    
    void initialize(int options)
    {
    }
    
	/** Setter for minimumSize */
	public void setMinimumSize(String value) {
		// The value is stored as text. A non-numeric string such as "ten" is accepted as it
		// stands.
		this.setValue(MINIMUMSIZE, value);
	}

	/** Getter for minimumSize */
	public String getMinimumSize() {
		// Reads back whatever text was stored, cast to String.
		return (String)this.getValue(MINIMUMSIZE);
	}

	/** Setter for maximumSize */
	public void setMaximumSize(String value) {
		this.setValue(MAXIMUMSIZE, value);
	}

	/** Getter for maximumSize */
	public String getMaximumSize() {
		return (String)this.getValue(MAXIMUMSIZE);
	}

	/** Setter for strictMaximumSize */
	public void setStrictMaximumSize(String value) {
		this.setValue(STRICTMAXIMUMSIZE, value);
	}

	/** Getter for strictMaximumSize */
	public String getStrictMaximumSize() {
		return (String)this.getValue(STRICTMAXIMUMSIZE);
	}

	/** Setter for strictTimeout */
	public void setStrictTimeout(String value) {
		this.setValue(STRICTTIMEOUT, value);
	}

	/** Getter for strictTimeout */
	public String getStrictTimeout() {
		return (String)this.getValue(STRICTTIMEOUT);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	// Validating property minimumSize
	// Validating property maximumSize
	// Validating property strictMaximumSize
	// Validating property strictTimeout
	public void validate()
		throws ValidateException
	{
		// No property is checked, so a bean with all four values unset still passes.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		// Each value is printed trimmed in angle brackets, with "<null>" when unset. Attributes
		// are dumped at position 0, since every property holds a single value.
		str.append(indent);
		str.append(MINIMUMSIZE);
		str.append(indent+"\t");
		str.append("<"+((s = getMinimumSize()) == null?"null":s.trim())+">\n");
		dumpAttributes(MINIMUMSIZE, 0, str, indent);
		str.append(indent);
		str.append(MAXIMUMSIZE);
		str.append(indent+"\t");
		str.append("<"+((s = getMaximumSize()) == null?"null":s.trim())+">\n");
		dumpAttributes(MAXIMUMSIZE, 0, str, indent);
		str.append(indent);
		str.append(STRICTMAXIMUMSIZE);
		str.append(indent+"\t");
		str.append("<"+((s = getStrictMaximumSize()) == null?"null":s.trim())+">\n");
		dumpAttributes(STRICTMAXIMUMSIZE, 0, str, indent);
		str.append(indent);
		str.append(STRICTTIMEOUT);
		str.append(indent+"\t");
		str.append("<"+((s = getStrictTimeout()) == null?"null":s.trim())+">\n");
		dumpAttributes(STRICTTIMEOUT, 0, str, indent);
		
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ContainerPoolConf\n");
		// A newline plus two spaces as the indent starts each printed value on its own line under
		// the class name.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
