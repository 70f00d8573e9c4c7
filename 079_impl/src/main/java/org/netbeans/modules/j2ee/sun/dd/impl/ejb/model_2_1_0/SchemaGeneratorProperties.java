package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type - SchemaGeneratorProperties
 */
public class SchemaGeneratorProperties extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties {
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String PROPERTY = "PropertyElement";	// NOI18N

    public SchemaGeneratorProperties() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SchemaGeneratorProperties(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(1);
		// TYPE_0_N allows zero or more property elements, each held as this package's
		// PropertyElement class.
		this.createProperty("property", 	// NOI18N
			PROPERTY, 
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement.class);
		this.initialize(options);
	}

	// This attribute is an array, possibly empty
	/**
	 * Setter for propertyElement property.
	 *
	 * @param index index in the indexed property array.
	 * @param value property value.
	 */
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value)
	{
		// The cast means only this package's PropertyElement is accepted; any other implementation
		// of the interface throws ClassCastException.
		this.setValue(PROPERTY, index, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement) value);
	}

	/**
	 * Getter for propertyElement property.
	 *
	 * @param index index in the indexed property array.
	 * @return value of the defined property.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement getPropertyElement(int index)
	{
		return (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement)this.getValue(PROPERTY, index);
	}

	/**
	 * Getter for propertyElement property.
	 *
	 * @return number of elements in the propertyElement array property.
	 */
	public int sizePropertyElement()
	{
		return this.size(PROPERTY);
	}

	/**
	 * Setter for propertyElement property.
	 *
	 * @param value property value.
	 */
	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] value)
	{
		this.setValue(PROPERTY, value);
	}

	/**
	 * Getter for propertyElement property.
	 *
	 * @return property value.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] getPropertyElement()
	{
		// The result is cast to the concrete array type; with no elements the array is still
		// returned, just empty.
		return (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement[]) this.getValues(PROPERTY);
	}

	/**
	 * Adds propertyElement property.
	 *
	 * @param value object to be added.
	 * @return position of added element.
	 */
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value)
	{
		// Same cast rule as the indexed setter; the returned int is the position the element was
		// added at.
		return this.addValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement) value);
	}

	/**
	 * Removes propertyElement property.
	 *
	 * @param value object to be removed.
	 * @return remove element position.
	 */
	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement value)
	{
		return this.removeValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement newPropertyElement()
	{
		// The new element is not part of this bean until passed to addPropertyElement or
		// setPropertyElement.
		return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.PropertyElement();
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
        BaseBean n;
        str.append(indent);
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
        // The size is read on every pass; with no elements only the header, for example
        // PropertyElement[0], is written.
        for(int i=0; i<this.sizePropertyElement(); i++)
        {
    		str.append(indent+"\t");	// NOI18N
    		str.append("#"+i+":");	// NOI18N
    		n = (BaseBean) this.getPropertyElement(i);
    		// A null slot is printed as null instead of being dumped, so one empty entry does not
    		// stop the loop.
    		if (n != null)
    		{
    			n.dump(str, indent + "\t");	// NOI18N
    		}
    		else
    		{
    			str.append(indent+"\tnull");	// NOI18N
    		}
			this.dumpAttributes(PROPERTY, i, str, indent);
        }

    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SchemaGeneratorProperties\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
