package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean holding six independent EmptyType flags, one per cascade kind. Unlike the exclusive group
 * in Basic, these setters clear nothing. Any combination, including none or all six, can be set
 * and still passes validate.
 */
public class CascadeType extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType {

	/**
	 * Shared by every CascadeType instance, so adding or removing a comparator affects all of
	 * them. Vector is synchronized, so concurrent add and remove calls do not corrupt the list.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String CASCADE_ALL = "CascadeAll";	// NOI18N
	public static final String CASCADE_PERSIST = "CascadePersist";	// NOI18N
	public static final String CASCADE_MERGE = "CascadeMerge";	// NOI18N
	public static final String CASCADE_REMOVE = "CascadeRemove";	// NOI18N
	public static final String CASCADE_REFRESH = "CascadeRefresh";	// NOI18N
	public static final String CASCADE_DETACH = "CascadeDetach";	// NOI18N
	
	public CascadeType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public CascadeType(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(6);
		this.createProperty("cascade-all", 	// NOI18N
			CASCADE_ALL, 
			66064, 
			EmptyType.class);
		this.createProperty("cascade-persist", 	// NOI18N
			CASCADE_PERSIST, 
			66064, 
			EmptyType.class);
		this.createProperty("cascade-merge", 	// NOI18N
			CASCADE_MERGE, 
			66064, 
			EmptyType.class);
		this.createProperty("cascade-remove", 	// NOI18N
			CASCADE_REMOVE, 
			66064, 
			EmptyType.class);
		this.createProperty("cascade-refresh", 	// NOI18N
			CASCADE_REFRESH, 
			66064, 
			EmptyType.class);
		this.createProperty("cascade-detach", 	// NOI18N
			CASCADE_DETACH, 
			66064, 
			EmptyType.class);
		this.initialize(options);
	}
	
    /**
     * Takes no options and sets no defaults, so CascadeType() and CascadeType(0) build the same
     * empty bean with every flag null.
     */
    void initialize(int options) {
    }

	// Setting the value of the property: CascadeAll
		public void setCascadeAll(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
			// Only this package's EmptyType passes the cast; another implementation of the
			// interface throws ClassCastException. Null passes and clears the flag. The five
			// setters below behave the same way.
			EmptyType value = (EmptyType)valueInterface;
			setValue(CASCADE_ALL, value);
		}

	// Returns the value of property CascadeAll.
	// May return null if the property has not been set.	
		public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeAll() {
			return (EmptyType)this.getValue(CASCADE_ALL);
		}

	// Setting the value of the property: CascadePersist
		public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
			EmptyType value = (EmptyType)valueInterface;
			setValue(CASCADE_PERSIST, value);
		}

	// Returns the value of property CascadePersist.
	// May return null if the property has not been set.	
		public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
			return (EmptyType)this.getValue(CASCADE_PERSIST);
		}

	// Setting the value of the property: CascadeMerge
		public void setCascadeMerge(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
			EmptyType value = (EmptyType)valueInterface;
			setValue(CASCADE_MERGE, value);
		}

	// Returns the value of property CascadeMerge.
	// May return null if the property has not been set.	
		public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeMerge() {
			return (EmptyType)this.getValue(CASCADE_MERGE);
		}

	// Setting the value of the property: CascadeRemove
		public void setCascadeRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
			EmptyType value = (EmptyType)valueInterface;
			setValue(CASCADE_REMOVE, value);
		}

	// Returns the value of property CascadeRemove.
	// May return null if the property has not been set.	
		public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRemove() {
			return (EmptyType)this.getValue(CASCADE_REMOVE);
		}

	// Setting the value of the property: CascadeRefresh
		public void setCascadeRefresh(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
			EmptyType value = (EmptyType)valueInterface;
			setValue(CASCADE_REFRESH, value);
		}

	// Returns the value of property CascadeRefresh.
	// May return null if the property has not been set.	
		public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRefresh() {
			return (EmptyType)this.getValue(CASCADE_REFRESH);
		}

	// Setting the value of the property: CascadeDetach
		public void setCascadeDetach(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
			EmptyType value = (EmptyType)valueInterface;
			setValue(CASCADE_DETACH, value);
		}

	// Returns the value of property CascadeDetach.
	// May return null if the property has not been set.	
		public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeDetach() {
			return (EmptyType)this.getValue(CASCADE_DETACH);
		}
	
	// New methods for the cascade properties
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
		// One factory serves all six properties. The returned bean is attached nowhere until it is
		// handed to one of the setters.
		return new EmptyType();
	}
	

    /**
    * Add a comparator for this object in particular.
    */
    public static void addComparator(BeanComparator c) {
    	comparators.add(c);
    }
    
    /**
    * Remove a comparator from this object's list
    */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

	// Validating the content of the bean
	public void validate() throws ValidateException {

		// Every flag is optional. A set flag is checked only by its own validate and an unset one
		// is skipped, so an empty CascadeType is valid.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property cascadeAll
		
		if (getCascadeAll() != null) {
			((EmptyType)getCascadeAll()).validate();
		}
		// Validating property cascadePersist
		
		if (getCascadePersist() != null) {
			((EmptyType)getCascadePersist()).validate();
		}
		// Validating property cascadeMerge
		
		if (getCascadeMerge() != null) {
			((EmptyType)getCascadeMerge()).validate();
		}
		// Validating property cascadeRemove
		
		if (getCascadeRemove() != null) {
			((EmptyType)getCascadeRemove()).validate();
		}
		// Validating property cascadeRefresh
		
		if (getCascadeRefresh() != null) {
			((EmptyType)getCascadeRefresh()).validate();
		}
		// Validating property cascadeDetach
		
		if (getCascadeDetach() != null) {
			((EmptyType)getCascadeDetach()).validate();
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		// Properties are written in a fixed order. Each heading is followed by the nested dump, or
		// by the word "null" when that flag is unset.
		str.append(indent);
		str.append("CascadeAll");	// NOI18N
		n = (BaseBean) getCascadeAll();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(CASCADE_ALL, 0, str, indent);

		str.append(indent);
		str.append("CascadePersist");	// NOI18N
		n = (BaseBean) getCascadePersist();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(CASCADE_PERSIST, 0, str, indent);

		str.append(indent);
		str.append("CascadeMerge");	// NOI18N
		n = (BaseBean) getCascadeMerge();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(CASCADE_MERGE, 0, str, indent);

		str.append(indent);
		str.append("CascadeRemove");	// NOI18N
		n = (BaseBean) getCascadeRemove();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(CASCADE_REMOVE, 0, str, indent);

		str.append(indent);
		str.append("CascadeRefresh");	// NOI18N
		n = (BaseBean) getCascadeRefresh();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(CASCADE_REFRESH, 0, str, indent);

		str.append(indent);
		str.append("CascadeDetach");	// NOI18N
		n = (BaseBean) getCascadeDetach();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(CASCADE_DETACH, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CascadeType\n");	// NOI18N
		// Same layout as Basic: the leading newline in the indent puts each heading on its own
		// line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
