/*
 * Models the cascade options of a relationship as six optional child elements, each an EmptyType
 * whose presence alone marks that option: all, persist, merge, remove, refresh or detach. The
 * constructor registers the six properties with BaseBean and then calls initialize, which sets
 * nothing, so a new instance has no option set. Any combination of options may be set: no setter
 * clears another, and validate only descends into the children that are present. dump and
 * dumpBeanNode print each option as a header followed by its nested dump or "null".
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class CascadeType extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType {
    /**
     * Shared by every CascadeType: each constructor passes this same static list to BaseBean, and
     * addComparator/removeComparator change it for later constructors.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String CASCADE_ALL = "CascadeAll";	// NOI18N
        public static final String CASCADE_PERSIST = "CascadePersist";	// NOI18N
        public static final String CASCADE_MERGE = "CascadeMerge";	// NOI18N
        public static final String CASCADE_REMOVE = "CascadeRemove";	// NOI18N
        public static final String CASCADE_REFRESH = "CascadeRefresh";	// NOI18N
        public static final String CASCADE_DETACH = "CascadeDetach";	// NOI18N
    
    // Option 1 fills in the default values
    public CascadeType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public CascadeType(int options)
    {
	super(comparators, runtimeVersion);
	// Sized for the six createProperty calls that follow, one per cascade option.
	initPropertyTables(6);
        this.createProperty("cascade-all", "CascadeAll", 
	    66064, 
	    EmptyType.class);
        this.createProperty("cascade-persist", "CascadePersist", 
	    66064, 
	    EmptyType.class);
        this.createProperty("cascade-merge", "CascadeMerge", 
	    66064, 
	    EmptyType.class);
        this.createProperty("cascade-remove", "CascadeRemove", 
	    66064, 
	    EmptyType.class);
        this.createProperty("cascade-refresh", "CascadeRefresh", 
	    66064, 
	    EmptyType.class);
        this.createProperty("cascade-detach", "CascadeDetach", 
	    66064, 
	    EmptyType.class);
	this.initialize(options);
    }

    public void setCascadeAll(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	// Casts to this package's EmptyType, so any other implementation of the interface fails with
	// ClassCastException; null passes the cast unchanged. The other five setters follow the same
	// pattern.
	EmptyType value = (EmptyType)valueInterface;
	this.setValue(CASCADE_ALL, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeAll() {
	return (EmptyType)this.getValue(CASCADE_ALL);
    }

    public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	EmptyType value = (EmptyType)valueInterface;
	this.setValue(CASCADE_PERSIST, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
	return (EmptyType)this.getValue(CASCADE_PERSIST);
    }

    public void setCascadeMerge(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	EmptyType value = (EmptyType)valueInterface;
	this.setValue(CASCADE_MERGE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeMerge() {
	return (EmptyType)this.getValue(CASCADE_MERGE);
    }

    public void setCascadeRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	EmptyType value = (EmptyType)valueInterface;
	this.setValue(CASCADE_REMOVE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRemove() {
	return (EmptyType)this.getValue(CASCADE_REMOVE);
    }

    public void setCascadeRefresh(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	EmptyType value = (EmptyType)valueInterface;
	this.setValue(CASCADE_REFRESH, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRefresh() {
	return (EmptyType)this.getValue(CASCADE_REFRESH);
    }

    public void setCascadeDetach(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
	EmptyType value = (EmptyType)valueInterface;
	this.setValue(CASCADE_DETACH, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeDetach() {
	return (EmptyType)this.getValue(CASCADE_DETACH);
    }

    /**
     * Returns a new EmptyType that this method does not attach; pass it to a setter such as
     * setCascadePersist to mark that option.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
        return new EmptyType();
    }

    /**
     * This method is called after the bean has been created and
     * initialized.  It should not need to be called by a user.
     * @param options may be set to indicate different properties of the bean.
     * <ul>
     * <li><code>1</code> will allow you to retrieve a
     *     default set of values for the bean.
     * </ul>
     */
    void initialize(int options) {
    }
    /**
     * Adds to the static list that every later CascadeType constructor hands to BaseBean.
     */
    public static void addComparator(BeanComparator c) {
    	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
    	comparators.remove(c);
    }

    /**
     * Nothing here is required, so an instance with no options set passes. Each child that is
     * present is validated in declaration order, and the first ValidateException propagates to the
     * caller.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property cascadeAll
	if (getCascadeAll() != null) {
	    ((EmptyType)this.getCascadeAll()).validate();
	}
	// Validating property cascadePersist
	if (getCascadePersist() != null) {
	    ((EmptyType)this.getCascadePersist()).validate();
	}
	// Validating property cascadeMerge
	if (getCascadeMerge() != null) {
	    ((EmptyType)this.getCascadeMerge()).validate();
	}
	// Validating property cascadeRemove
	if (getCascadeRemove() != null) {
	    ((EmptyType)this.getCascadeRemove()).validate();
	}
	// Validating property cascadeRefresh
	if (getCascadeRefresh() != null) {
	    ((EmptyType)this.getCascadeRefresh()).validate();
	}
	// Validating property cascadeDetach
	if (getCascadeDetach() != null) {
	    ((EmptyType)this.getCascadeDetach()).validate();
	}
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
	// For each of the six options, appends a header at the given indent, then either the child's
	// own dump one tab deeper or "null", then the attributes for that property.
	BaseBean n;
	str.append(indent).append("CascadeAll");	// NOI18N
        n = (BaseBean)this.getCascadeAll();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	 }
	this.dumpAttributes("CascadeAll", 0, str, indent);	// NOI18N
	str.append(indent).append("CascadePersist");	// NOI18N
        n = (BaseBean)this.getCascadePersist();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	 }
	this.dumpAttributes("CascadePersist", 0, str, indent);	// NOI18N
	str.append(indent).append("CascadeMerge");	// NOI18N
        n = (BaseBean)this.getCascadeMerge();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	 }
	this.dumpAttributes("CascadeMerge", 0, str, indent);	// NOI18N
	str.append(indent).append("CascadeRemove");	// NOI18N
        n = (BaseBean)this.getCascadeRemove();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	 }
	this.dumpAttributes("CascadeRemove", 0, str, indent);	// NOI18N
	str.append(indent).append("CascadeRefresh");	// NOI18N
        n = (BaseBean)this.getCascadeRefresh();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	 }
	this.dumpAttributes("CascadeRefresh", 0, str, indent);	// NOI18N
	str.append(indent).append("CascadeDetach");	// NOI18N
        n = (BaseBean)this.getCascadeDetach();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	 }
	this.dumpAttributes("CascadeDetach", 0, str, indent);	// NOI18N
    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("CascadeType\n");	// NOI18N
	// The leading newline in the indent puts each option's header on its own line below the
	// "CascadeType" title.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
