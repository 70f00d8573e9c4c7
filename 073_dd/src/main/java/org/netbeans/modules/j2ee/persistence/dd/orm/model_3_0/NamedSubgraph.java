/*
 * Models a named subgraph as a schema2beans bean: a repeatable list of named attribute node
 * children, plus Name and Class2 attribute values on the bean itself. The constructor registers
 * the one element property and the attributes attached to it. The accessors read and write the
 * list and the attributes through BaseBean using the key constants at the end of the class.
 * validate requires Name and then validates each non-null attribute node. dump writes only the
 * node list.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.ValidateException;

public class NamedSubgraph extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * Shared by all NamedSubgraph instances and passed to BaseBean; the static add and remove
     * methods change it.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public NamedSubgraph() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NamedSubgraph(int options) {
        super(comparators, runtimeVersion);
        // Sized for the single element property registered next.
        this.initPropertyTables(1);
        this.createProperty("named-attribute-node", NAMED_ATTRIBUTE_NODE, 
            66096, NamedAttributeNode.class);
        // name, subgraph and key-subgraph are attributes of each named-attribute-node entry,
        // registered against that property's key.
        this.createAttribute(NAMED_ATTRIBUTE_NODE, "name", NAME, 
                257, null, null);
        this.createAttribute(NAMED_ATTRIBUTE_NODE, "subgraph", "Subgraph",
                513, null, null);
        this.createAttribute(NAMED_ATTRIBUTE_NODE, "key-subgraph", "KeySubgraph",
                513, null, null);
        this.initialize(options);
    }

    // This attribute is mandatory
    public void setName(String value) {
        // validate throws a NULL_VALUE ValidateException while this is null.
        this.setAttributeValue(NAME, value);
    }

    public String getName() {
        return this.getAttributeValue(NAME);
    }

    /**
     * Optional: validate never checks Class2.
     */
    public void setClass2(String value) {
        this.setAttributeValue(CLASS2, value);
    }

    public String getClass2() {
        return this.getAttributeValue(CLASS2);
    }

    // Set the named attribute node at index
    public void setNamedAttributeNode(int index, NamedAttributeNode value) {
        // Replaces the node at an existing index; use addNamedAttributeNode to grow the list.
        this.setValue(NAMED_ATTRIBUTE_NODE, index, value);
    }

    // Get the named attribute node at index
    public NamedAttributeNode getNamedAttributeNode(int index) {
        return (NamedAttributeNode) this.getValue(NAMED_ATTRIBUTE_NODE, index);
    }

    // Size of list
    public int sizeNamedAttributeNode() {
        return this.size(NAMED_ATTRIBUTE_NODE);
    }

    // Replace all named attribute nodes
    public void setNamedAttributeNode(NamedAttributeNode[] value) {
        this.setValue(NAMED_ATTRIBUTE_NODE, value);
    }

    // Returns an array of all of the named attribute nodes
    public NamedAttributeNode[] getNamedAttributeNode() {
        return (NamedAttributeNode[]) this.getValues(NAMED_ATTRIBUTE_NODE);
    }

    // Add one named attribute node; returns its position
    public int addNamedAttributeNode(NamedAttributeNode value) {
        // Returns the position that addValue reports for the appended node.
        return this.addValue(NAMED_ATTRIBUTE_NODE, value);
    }

    // Remove a named attribute node
    public int removeNamedAttributeNode(NamedAttributeNode value) {
        return this.removeValue(NAMED_ATTRIBUTE_NODE, value);
    }

    /**
     * Creates a detached node bean that joins the list only through an add or set call.
     */
    public NamedAttributeNode newNamedAttributeNode() {
        return new NamedAttributeNode();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Name is checked first; each non-null node is then validated in index order, and the first
     * failure propagates.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        if (this.getName() == null)
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        for (int _index = 0; _index < sizeNamedAttributeNode(); ++_index) {
            NamedAttributeNode element = getNamedAttributeNode(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    /**
     * Empty hook run at the end of the constructor.
     */
    void initialize(int options) {
    }

    // Appends the content of this bean to str
    @Override
    public void dump(StringBuffer str, String indent){
        // Neither Name nor Class2 is written here, only the node list with its count and per-index
        // entries.
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append(NAMED_ATTRIBUTE_NODE+"["+this.sizeNamedAttributeNode()+"]");
        for (int i=0; i<this.sizeNamedAttributeNode(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = this.getNamedAttributeNode(i);
            if (n != null) 
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(NAMED_ATTRIBUTE_NODE, i, str, indent);
        }
    }

    /**
     * Prefixes the class name and starts each indent on a new line via "\n  ".
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("NamedSubgraph\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
    /**
     * Keys used by the attribute accessors and property registration.
     */
    public static final String NAME = "Name";
    public static final String CLASS2 = "Class2";
    public static final String NAMED_ATTRIBUTE_NODE = "NamedAttributeNode";
}
