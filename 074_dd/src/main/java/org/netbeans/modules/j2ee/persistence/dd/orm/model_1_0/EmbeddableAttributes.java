package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * This class matches a tag in the corresponding DD file
 * and has methods to access its contents.
 *
 */

public class EmbeddableAttributes extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes
{
    /**
     * Shared by every EmbeddableAttributes instance, so comparator changes affect all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String BASIC = "Basic";	// NOI18N

    public static final String TRANSIENT = "Transient";	// NOI18N

    public EmbeddableAttributes() {
        // option bit 1: set default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EmbeddableAttributes(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(2);
        // Both lists are registered as properties. The createAttribute calls after each one
        // declare the attributes carried by every list element.
        this.createProperty("basic", 	// NOI18N
                        BASIC, 
                        66096,
                        Basic.class);
        this.createAttribute(BASIC, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        // Fetch is declared with the default "LAZY".
        this.createAttribute(BASIC, "fetch", "Fetch", 	// NOI18N
                        513,
                        null, "LAZY");	// NOI18N
        this.createAttribute(BASIC, "optional", "Optional", 	// NOI18N
                        513,
                        null, null);
        this.createProperty("transient", 	// NOI18N
                        TRANSIENT, 
                        66096,
                        Transient.class);
        this.createAttribute(TRANSIENT, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.initialize(options);
    }

	/**
	 * There is nothing to default here, so options has no effect.
	 */
	void initialize(int options)
    {
    }

    // This attribute is an array, possibly empty
    public void setBasic(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        // Replaces the element at index. A value not of this package's Basic class throws
        // ClassCastException.
        this.setValue(BASIC, index, (Basic)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic getBasic(int index) {
        return (Basic)this.getValue(BASIC, index);
    }

    // Return the number of properties
    public int sizeBasic() {
        return this.size(BASIC);
    }

    // This attribute is an array, possibly empty
    public void setBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic[] value) {
        // Replaces the whole Basic list with the given array.
        this.setValue(BASIC, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic[] getBasic() {
        return (Basic[])this.getValues(BASIC);
    }

    // Add a new element returning its index in the list
    public int addBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        return this.addValue(BASIC, (Basic)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeBasic(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic value) {
        return this.removeValue(BASIC, (Basic)value);
    }

    // This attribute is an array, possibly empty
    public void setTransient(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        // Same rules as the indexed setBasic: it replaces the element at index and needs this
        // package's Transient class.
        this.setValue(TRANSIENT, index, (Transient)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient getTransient(int index) {
        return (Transient)this.getValue(TRANSIENT, index);
    }

    // Return the number of properties
    public int sizeTransient() {
        return this.size(TRANSIENT);
    }

    // This attribute is an array, possibly empty
    public void setTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient[] value) {
        // Replaces the whole Transient list.
        this.setValue(TRANSIENT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient[] getTransient() {
        return (Transient[])this.getValues(TRANSIENT);
    }

    // Add a new element returning its index in the list
    public int addTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        return this.addValue(TRANSIENT, (Transient)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeTransient(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient value) {
        return this.removeValue(TRANSIENT, (Transient)value);
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic newBasic()
    {
        // The new bean is detached; addBasic or setBasic must be called to keep it.
        return (new Basic());
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient newTransient()
    {
        return (new Transient());
    }

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }
    /**
     * Empty lists pass. Elements are validated in index order, Basic before Transient, and the
     * first failure stops the check. Null slots are skipped.
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property basic
        for (int _index = 0; _index < sizeBasic(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic element = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic)getBasic(_index);
            if (element != null) {
                ((Basic)element).validate();
            }
        }
        // Validating property transient
        for (int _index = 0; _index < sizeTransient(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient element = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient)getTransient(_index);
            if (element != null) {
                ((Transient)element).validate();
            }
        }
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Each list prints a header with its count, e.g. "Basic[2]". Then come "#0:" and "#1:",
        // each followed by that element's dump one tab deeper, or "null".
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("Basic["+this.sizeBasic()+"]");	// NOI18N
        for(int i=0; i<this.sizeBasic(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getBasic(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            // The attributes of element i are appended after its dump.
            dumpAttributes("Basic", i, str, indent);
        }
        str.append(indent);
        str.append("Transient["+this.sizeTransient()+"]");	// NOI18N
        for(int i=0; i<this.sizeTransient(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getTransient(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes("Transient", i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("EmbeddableAttributes\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
