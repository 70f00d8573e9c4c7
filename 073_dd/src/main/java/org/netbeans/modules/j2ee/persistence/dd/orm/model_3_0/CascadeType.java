/*
 * Models a set of cascade options as a schema2beans bean holding six optional children, one per
 * cascade operation, each of type EmptyType. The constructor registers the six properties, and
 * initialize adds no defaults, so a new bean starts with all six absent whatever options are
 * passed. The getters and setters are independent: unlike the alternatives in Basic, setting one
 * never clears another, so any combination, including none, can be held. validate descends only
 * into children that are present, and dump prints every slot in a fixed order.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class CascadeType extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType {
	/**
	 * Static comparator list shared by all CascadeType beans and passed to BaseBean; addComparator
	 * and removeComparator edit it for the whole class.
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
		// option bit 1: apply default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public CascadeType(int options) {
		super(comparators, runtimeVersion);
		// The count matches the six createProperty calls below; none of them gets an attribute
		// list.
		initPropertyTables(6);
		this.createProperty("cascade-all", 	// NOI18N
			CASCADE_ALL, 
			66064, // property type
			EmptyType.class);
		this.createProperty("cascade-persist", 	// NOI18N
			CASCADE_PERSIST, 
			66064, // property type
			EmptyType.class);
		this.createProperty("cascade-merge", 	// NOI18N
			CASCADE_MERGE, 
			66064, // property type
			EmptyType.class);
		this.createProperty("cascade-remove", 	// NOI18N
			CASCADE_REMOVE, 
			66064, // property type
			EmptyType.class);
		this.createProperty("cascade-refresh", 	// NOI18N
			CASCADE_REFRESH, 
			66064, // property type
			EmptyType.class);
		this.createProperty("cascade-detach", 	// NOI18N
			CASCADE_DETACH, 
			66064, // property type
			EmptyType.class);
		this.initialize(options);
	}
	
	/**
	 * Empty, so the options bit that Basic uses to seed defaults has no effect here.
	 */
	void initialize(int options) {
	}
	
	public void setCascadeAll(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		// Because of the cast, only this package's EmptyType or null can be stored; another
		// implementation of the interface throws ClassCastException. Every setter below works the
		// same way.
		EmptyType value = (EmptyType)valueInterface;
		this.setValue("CascadeAll", value);	// NOI18N
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeAll() {
		return (EmptyType)this.getValue("CascadeAll");	// NOI18N
	}
	
	public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType)valueInterface;
		this.setValue("CascadePersist", value);	// NOI18N
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist() {
		return (EmptyType)this.getValue("CascadePersist");	// NOI18N
	}
	
	public void setCascadeMerge(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType)valueInterface;
		this.setValue("CascadeMerge", value);	// NOI18N
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeMerge() {
		return (EmptyType)this.getValue("CascadeMerge");	// NOI18N
	}
	
	public void setCascadeRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType)valueInterface;
		this.setValue("CascadeRemove", value);	// NOI18N
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRemove() {
		return (EmptyType)this.getValue("CascadeRemove");	// NOI18N
	}
	
	public void setCascadeRefresh(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType)valueInterface;
		this.setValue("CascadeRefresh", value);	// NOI18N
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRefresh() {
		return (EmptyType)this.getValue("CascadeRefresh");	// NOI18N
	}
	
	public void setCascadeDetach(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType)valueInterface;
		this.setValue("CascadeDetach", value);	// NOI18N
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeDetach() {
		return (EmptyType)this.getValue("CascadeDetach");	// NOI18N
	}
	
	/**
	 * One factory serves all six slots because they share the EmptyType class; its result can be
	 * passed to any of the setCascade methods.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
		return new EmptyType();
	}
	
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		CascadeType.comparators.add(c);
	}
	
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		CascadeType.comparators.remove(c);
	}

	/**
	 * No slot is required and none excludes another, so a bean with no children passes. Each
	 * present child is validated in slot order, and the first ValidateException propagates to the
	 * caller.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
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
	
	/**
	 * Prints the six slots in the order All, Persist, Merge, Remove, Refresh, Detach. A present
	 * child is dumped one tab deeper, and an absent one as a tab followed by null; each slot then
	 * gets its attributes via dumpAttributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		str.append("CascadeAll");	// NOI18N
		n = (BaseBean)this.getCascadeAll();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		dumpAttributes(CASCADE_ALL, 0, str, indent);
		
		str.append(indent);
		str.append("CascadePersist");	// NOI18N
		n = (BaseBean)this.getCascadePersist();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		dumpAttributes(CASCADE_PERSIST, 0, str, indent);
		
		str.append(indent);
		str.append("CascadeMerge");	// NOI18N
		n = (BaseBean)this.getCascadeMerge();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		dumpAttributes(CASCADE_MERGE, 0, str, indent);
		
		str.append(indent);
		str.append("CascadeRemove");	// NOI18N
		n = (BaseBean)this.getCascadeRemove();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		dumpAttributes(CASCADE_REMOVE, 0, str, indent);
		
		str.append(indent);
		str.append("CascadeRefresh");	// NOI18N
		n = (BaseBean)this.getCascadeRefresh();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		dumpAttributes(CASCADE_REFRESH, 0, str, indent);
		
		str.append(indent);
		str.append("CascadeDetach");	// NOI18N
		n = (BaseBean)this.getCascadeDetach();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		dumpAttributes(CASCADE_DETACH, 0, str, indent);
		
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CascadeType\n");	// NOI18N
		// Starting the indent with a newline puts each slot name on its own line after the
		// CascadeType header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
