package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type - PropertyElement
 */
public class PropertyElement extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement {
	/**
	 * Shared by every PropertyElement instance and handed to the base class, so addComparator and
	 * removeComparator affect all instances, not just one.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N

	public static final String VALUE = "Value";	// NOI18N

    public PropertyElement() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public PropertyElement(int options)
	{
		// The base constructor must run before createProperty, because the property tables these
		// calls fill live in the base bean.
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(2);
		// The first argument is the XML element name; the second is the key that setValue and
		// getValue use below.
		this.createProperty("name", 	// NOI18N
			NAME, 
			Common.TYPE_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			java.lang.String.class);
		this.createProperty("value", 	// NOI18N
			VALUE, 
			Common.TYPE_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			java.lang.String.class);
		this.initialize(options);
	}

	// This attribute is mandatory
	/**
	 * Setter for name property
	 * @param value property value
	 */
	public void setName(String value)
	{
		// Resolves to the two-argument base setter, not this class's one-argument
		// setValue(String).
		this.setValue(NAME, value);
	}

	/**
	 * Getter for name property
	 * @return property value
	 */
	public String getName()
	{
		return (String)this.getValue(NAME);
	}

	// This attribute is mandatory
	/**
	 * Setter for value property
	 * @param value property value
	 */
	public void setValue(String value)
	{
		this.setValue(VALUE, value);
	}

	/**
	 * Getter for value property
	 * @return property value
	 */
	public String getValue()
	{
		return (String)this.getValue(VALUE);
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
		str.append("Name");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getName();
		// A missing value prints as the literal text null; a present one is trimmed.
		str.append((s==null?"null":s.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NAME, 0, str, indent);

		str.append(indent);
		str.append("Value");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getValue();
		str.append((s==null?"null":s.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(VALUE, 0, str, indent);

    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PropertyElement\n");	// NOI18N
        // The indent starts with a newline, so each dumped field begins on its own line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
