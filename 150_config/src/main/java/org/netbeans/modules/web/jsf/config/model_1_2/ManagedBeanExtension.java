/*
 * Holds a list of DOM Element values under the property "Any", plus a single "Id" attribute. It is
 * built on the schema2beans BaseBean, which does the storage. Callers read and change the list by
 * index, as a whole array, or by adding and removing single elements. Comparators sit in a static
 * list that every instance shares. dump and dumpBeanNode turn the contents into indented text.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Element;


public class ManagedBeanExtension extends BaseBean
{
	/**
	 * One list shared by all instances; addComparator and removeComparator change it, and each
	 * constructor passes it to BaseBean.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String ID = "Id";	// NOI18N
    
    public static final String ANY = "Any";	// NOI18N

    public ManagedBeanExtension() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public ManagedBeanExtension(int options)
    {
        super(comparators, runtimeVersion);
        // The table is sized for one property, matching the single createProperty call below.
        initPropertyTables(1);
        this.createProperty("any", 
            ANY, 
            65840,
            Element.class);

        this.initialize(options);
    }

    public void setId(String value) {
        this.setAttributeValue(ID, value);
    }

    public String getId() {
        return (String)this.getAttributeValue(ID);
    }

	public void setAny(int index, Element value) {
		this.setValue(ANY, index, value);
	}

	public Element getAny(int index) {
		return (Element)this.getValue(ANY, index);
	}

	// Return the number of properties
	public int sizeAny() {
		return this.size(ANY);
	}

	public void setAny(Element[] value) {
		this.setValue(ANY, value);
	}

	public Element[] getAny() {
		return (Element[])this.getValues(ANY);
	}

	// Add a new element returning its index in the list
	public int addAny(Element value) {
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAny(Element value) {
		return this.removeValue(ANY, value);
	}

        

    /**
     * This bean has no default values, so the option bits passed from the constructors have no
     * effect here.
     */
    void initialize(int options)
    {
    }

    // Add a BeanComparator
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    // Remove a BeanComparator
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

        public void validate() throws ValidateException {
    }

    // Dump the content of this bean returning it as a String
	@Override
    public void dump(StringBuffer str, String indent){
        Object o;

        str.append(indent);	
        str.append(ANY);
	    str.append("["+this.sizeAny()+"]");	// NOI18N
	    // For two elements this writes "Any[2]" followed by "#0:" and "#1:" entries. Each entry
	    // shows the element's trimmed toString inside angle brackets, or "null".
	    for(int i=0; i<this.sizeAny(); i++)
            {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            o = this.getAny(i);
            str.append((o==null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");	// NOI18N
            this.dumpAttributes(ANY, i, str, indent);
            }

    }
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManagedBeanExtension\n");	// NOI18N
		// The indent starts with a newline, so each appended label begins on a new line indented
		// by two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
