package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * @generated
 */
public class SequenceGenerator extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String SEQUENCENAME = "SequenceName";	// NOI18N
    public static final String INITIALVALUE = "InitialValue";	// NOI18N
    public static final String ALLOCATIONSIZE = "AllocationSize";	// NOI18N

    public SequenceGenerator() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SequenceGenerator(int options) {
        super(comparators, runtimeVersion);
        // Properties (see root bean comments for the bean graph)
        this.initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Java Persistence 1.0 - Sets the name of SequenceGenerator
     * @generated
     */
    @Override
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }
    /**
     * Java Persistence 1.0 - Gets the name of SequenceGenerator.<p>
     * 
     * @generated
     */
    @Override
    public String getName() {
        return (String)this.getAttributeValue(NAME);
    }

    /**
     * Java Persistence 1.0 - Sets the name of database sequence object from which to obtain primary key values.
     * @generated
     */
    public void setSequenceName(String value) {
        this.setAttributeValue(SEQUENCENAME, value);
    }
    /**
     * Java Persistence 1.0 - Gets the name of database sequence object from which to obtain primary key values.<p>
     * 
     * @generated
     */
    public String getSequenceName() {
        return (String)this.getAttributeValue(SEQUENCENAME);
    }

    /**
     * Java Persistence 1.0 - Sets the the value from which the sequence object is to start.
     * @generated
     */
    public void setInitialValue(int value) {
        this.setAttributeValue(INITIALVALUE, ""+value);
    }
    /**
     * Java Persistence 1.0 - Gets the the value from which the sequence object is to start.<p>
     * 
     * @generated
     */
    public int getInitialValue() {
        return this.getAttributeValue(INITIALVALUE) == null ? 0 :
            Integer.parseInt(this.getAttributeValue(INITIALVALUE));
    }

    /**
     * Java Persistence 1.0 - Sets the the amount to increment by when allocating sequence numbers from the sequence.
     * @generated
     */
    public void setAllocationSize(int value) {
        this.setAttributeValue(ALLOCATIONSIZE, ""+value);
    }
    /**
     * Java Persistence 1.0 - Gets the the amount to increment by when allocating sequence numbers from the sequence.<p>
     * 
     * @generated
     */
    public int getAllocationSize() {
        return this.getAttributeValue(ALLOCATIONSIZE) == null ? 0 :
            Integer.parseInt(this.getAttributeValue(ALLOCATIONSIZE));
    }

    public static void addComparator(BeanComparator bc) {
        comparators.add(bc);
    }

    public static void removeComparator(BeanComparator bc) {
        comparators.remove(bc);
    }
    
    public void validate() throws ValidateException {
        if (this.getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }

    }

    // Methods dedicated to help dump the graph out
    // Useful for debugging
    @Override
    public void dump(StringBuffer str, String indent){
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SequenceGenerator\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
