/*
 * Holds a cascade setting of the ORM descriptor as a schema2beans bean with six optional child
 * elements, one per cascade kind, each stored as an EmptyType child that is either present or
 * null. The constructor registers the six children, and initialize does nothing, so the options
 * argument has no effect on a new bean. Setters store or remove a child and getters return it or
 * null. validate only validates whichever children are present, so a bean with none of them
 * passes. dump and dumpBeanNode print each child as an indented block.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

public class CascadeType extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType {
    /**
     * The list is static, so one list serves every CascadeType: the constructor hands it to the
     * base bean, and addComparator and removeComparator edit it in place.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String CASCADE_ALL = "CascadeAll";	// NOI18N
    public static final String CASCADE_PERSIST = "CascadePersist";	// NOI18N
    public static final String CASCADE_MERGE = "CascadeMerge";	// NOI18N
    public static final String CASCADE_REMOVE = "CascadeRemove";	// NOI18N
    public static final String CASCADE_REFRESH = "CascadeRefresh";	// NOI18N
    public static final String CASCADE_DETACH = "CascadeDetach";	// NOI18N

    public CascadeType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public CascadeType(int options) {
        super(comparators, runtimeVersion);
        // The count 6 matches the six createProperty calls below, so the two must change together.
        this.initPropertyTables(6);
        this.createProperty("cascade-all", 
            CASCADE_ALL, 
            66064, 
            EmptyType.class);
        this.createProperty("cascade-persist", 
            CASCADE_PERSIST, 
            66064, 
            EmptyType.class);
        this.createProperty("cascade-merge", 
            CASCADE_MERGE, 
            66064, 
            EmptyType.class);
        this.createProperty("cascade-remove", 
            CASCADE_REMOVE, 
            66064, 
            EmptyType.class);
        this.createProperty("cascade-refresh", 
            CASCADE_REFRESH, 
            66064, 
            EmptyType.class);
        this.createProperty("cascade-detach", 
            CASCADE_DETACH, 
            66064, 
            EmptyType.class);
        this.initialize(options);
    }

    /**
     * The body is empty, so neither the default option nor any other value changes a new bean, and
     * every child starts out null.
     */
    void initialize(int options) {
    }

    /**
     * Passing null removes cascade-all. The cast needs this package's EmptyType, so another
     * implementation of the interface throws ClassCastException. The other five setters follow the
     * same rule for their own child.
     */
    public void setCascadeAll(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        this.setValue(CASCADE_ALL, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeAll() {
        return (EmptyType) this.getValue(CASCADE_ALL);
    }

    public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        this.setValue(CASCADE_PERSIST, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
        return (EmptyType) this.getValue(CASCADE_PERSIST);
    }

    public void setCascadeMerge(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        this.setValue(CASCADE_MERGE, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeMerge() {
        return (EmptyType) this.getValue(CASCADE_MERGE);
    }

    public void setCascadeRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        this.setValue(CASCADE_REMOVE, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRemove() {
        return (EmptyType) this.getValue(CASCADE_REMOVE);
    }

    public void setCascadeRefresh(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        this.setValue(CASCADE_REFRESH, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRefresh() {
        return (EmptyType) this.getValue(CASCADE_REFRESH);
    }

    public void setCascadeDetach(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
        this.setValue(CASCADE_DETACH, (EmptyType) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeDetach() {
        return (EmptyType) this.getValue(CASCADE_DETACH);
    }

    /**
     * One factory serves all six properties because they share the EmptyType class; the result is
     * attached only when it is passed to one of the setters.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        return new EmptyType();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    /**
     * No child is required and the kinds are not exclusive, so cascade-all may sit alongside
     * cascade-persist. Only present children are checked, and the first failing child's exception
     * propagates, which skips the checks after it.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    boolean restrictionFailure = false;
    boolean restrictionPassed = false;
        if (getCascadeAll() !=  null) {
            ((EmptyType)getCascadeAll()).validate();
        }
        if (getCascadePersist() !=  null) {
            ((EmptyType)getCascadePersist()).validate();
        }
        if (getCascadeMerge() !=  null) {
            ((EmptyType)getCascadeMerge()).validate();
        }
        if (getCascadeRemove() !=  null) {
            ((EmptyType)getCascadeRemove()).validate();
        }
        if (getCascadeRefresh() !=  null) {
            ((EmptyType)getCascadeRefresh()).validate();
        }
        if (getCascadeDetach() !=  null) {
            ((EmptyType)getCascadeDetach()).validate();
        }
    }

    /**
     * Each of the six children appends the indent and label, then either the child's own dump one
     * tab deeper or the indent, a tab and "null" when the child is absent. The output order
     * follows the order in which the properties were registered.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("CascadeAll");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getCascadeAll();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(CASCADE_ALL, 0, str, indent);

        str.append(indent);
        str.append("CascadePersist");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getCascadePersist();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(CASCADE_PERSIST, 0, str, indent);

        str.append(indent);
        str.append("CascadeMerge");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getCascadeMerge();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(CASCADE_MERGE, 0, str, indent);

        str.append(indent);
        str.append("CascadeRemove");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getCascadeRemove();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(CASCADE_REMOVE, 0, str, indent);

        str.append(indent);
        str.append("CascadeRefresh");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getCascadeRefresh();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(CASCADE_REFRESH, 0, str, indent);

        str.append(indent);
        str.append("CascadeDetach");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getCascadeDetach();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(CASCADE_DETACH, 0, str, indent);

    }
    /**
     * Passing "\n  " as the indent puts each child label on a new line, indented two spaces under
     * the "CascadeType" header.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("CascadeType\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
