/*
 * Models the cascade options of a relationship as a schema2beans bean with five optional child
 * elements, one per cascade kind (all, persist, merge, remove, refresh), where the presence of an
 * EmptyType child is the setting itself. The constructor registers the five properties and then
 * calls initialize, which sets no defaults, so a new bean starts with none of them. Setters cast
 * to this package's EmptyType, so callers obtain instances through newEmptyType. validate and dump
 * walk the five properties in the same fixed order.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class CascadeType extends BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.CascadeType
{	
	/**
	 * Shared by every CascadeType instance through the BaseBean constructor; the static add and
	 * remove methods change this one list.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Keys passed to setValue, getValue and dumpAttributes; each must match a name registered with
	 * createProperty in the constructor.
	 */
	public static final String CASCADE_ALL = "CascadeAll";
	public static final String CASCADE_PERSIST = "CascadePersist";
	public static final String CASCADE_MERGE = "CascadeMerge";
	public static final String CASCADE_REMOVE = "CascadeRemove";
	public static final String CASCADE_REFRESH = "CascadeRefresh";
	
	public CascadeType() 
	{
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * initPropertyTables receives 5, one per createProperty call below; the XML element names are
	 * hyphenated, while the property keys are the constants above.
	 */
	public CascadeType(int options)
	{
		super(comparators, runtimeVersion);
		this.initPropertyTables(5);

		// cascadeall -- cascade-all
		this.createProperty("cascade-all", CASCADE_ALL, 66064, 
				org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType.class);
		// cascadePersist -- cascade-persist
		this.createProperty("cascade-persist", CASCADE_PERSIST, 66064, 
				org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType.class);
		// cascadeMerge -- cascade-merge
		this.createProperty("cascade-merge", CASCADE_MERGE, 66064, 
				org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType.class);
		// cascadeRemove -- cascade-remove
		this.createProperty("cascade-remove", CASCADE_REMOVE, 66064, 
				org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType.class);
		// cascadeRefresh -- cascade-refresh
		this.createProperty("cascade-refresh", CASCADE_REFRESH, 66064, 
				org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType.class);
		this.initialize(options);
	}

	/**
	 * No defaults are applied, so the option bits passed to the constructors leave a fresh bean
	 * unchanged.
	 */
	void initialize(int options)
	{
		
	}

	// This attribute is optional
	public void setCascadeAll(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value)
	{
		// A non-null value must be this package's EmptyType, as made by newEmptyType, or the cast
		// throws ClassCastException; the other four setters share this rule.
		this.setValue(CASCADE_ALL, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) value);
	}

	// Get the "cascadeall" element
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeAll()
	{
		// A null result means this cascade kind is not set; validate and dump both treat it that
		// way.
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getValue(CASCADE_ALL);
	}

	// This attribute is optional
	public void setCascadePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value)
	{
		this.setValue(CASCADE_PERSIST, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) value);
	}

	// Get the "cascadepersist" element
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadePersist()
	{
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getValue(CASCADE_PERSIST);
	}

	// This attribute is optional
	public void setCascadeMerge(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value)
	{
		this.setValue(CASCADE_MERGE, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) value);
	}

	// Get the "cascademerge" element
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeMerge()
	{
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getValue(CASCADE_MERGE);
	}

	// This attribute is optional
	public void setCascadeRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value)
	{
		this.setValue(CASCADE_REMOVE, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) value);
	}

	// Get the "cascaderemove" element
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRemove()
	{
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getValue(CASCADE_REMOVE);
	}
	
	// This attribute is optional
	public void setCascadeRefresh(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value)
	{
		this.setValue(CASCADE_REFRESH, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) value);
	}

	// Get the "cascaderefresh" element
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getCascadeRefresh()
	{
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getValue(CASCADE_REFRESH);
	}

	
	/**
	 * Factory for the concrete EmptyType that the setter casts expect, usable for any of the five
	 * options.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType()
        {
            return new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType();
        }

	/**
	 * Changes the shared static list, so it affects every CascadeType bean rather than one
	 * instance.
	 */
	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Only present children are validated, each through its own validate; no combination is
	 * rejected, so all five may be set together, or none at all.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;


		// Validating property cascadeall
		if (this.getCascadeAll()!=null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getCascadeAll()).validate();
		}

		// Validating property cascadePersist
		if (this.getCascadePersist()!=null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getCascadePersist()).validate();
		}

		// Validating property cascadeMerge
		if (this.getCascadeMerge()!=null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getCascadeMerge()).validate();
		}

		// Validating property cascadeRemove
		if (this.getCascadeRemove()!=null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getCascadeRemove()).validate();
		}
                
                // Validating property cascadeRefresh
		if (this.getCascadeRefresh()!=null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.EmptyType) this.getCascadeRefresh()).validate();
		}
	}

	// Dump the content of this bean returning it as a String
	public void dump(StringBuffer str, String indent)
	{
		// Prints the five options in declaration order, each as indent and label, then the child's
		// dump one tab deeper or "null", then its attributes. Every block has the same shape, so a
		// new cascade kind needs another block here as well as in validate and the constructor.
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("CascadeAll");
		o = this.getCascadeAll();
		if (o instanceof org.netbeans.modules.schema2beans.BaseBean) {
			n = (org.netbeans.modules.schema2beans.BaseBean) o;
			n.dump(str, indent + "\t");
		}
		else {
			if (o == null) {
				str.append(indent+"\t"+"null");
			}
			else {
				str.append(indent+"\t"+o.toString());
			}
		}
		this.dumpAttributes(CASCADE_ALL, 0, str, indent);

		str.append(indent);
		str.append("CascadePersist");
		o = this.getCascadePersist();
		if (o instanceof org.netbeans.modules.schema2beans.BaseBean) {
			n = (org.netbeans.modules.schema2beans.BaseBean) o;
			n.dump(str, indent + "\t");
		}
		else {
			if (o == null) {
				str.append(indent+"\t"+"null");
			}
			else {
				str.append(indent+"\t"+o.toString());
			}
		}
		this.dumpAttributes(CASCADE_PERSIST, 0, str, indent);

		str.append(indent);
		str.append("CascadeMerge");
		o = this.getCascadeMerge();
		if (o instanceof org.netbeans.modules.schema2beans.BaseBean) {
			n = (org.netbeans.modules.schema2beans.BaseBean) o;
			n.dump(str, indent + "\t");
		}
		else {
			if (o == null) {
				str.append(indent+"\t"+"null");
			}
			else {
				str.append(indent+"\t"+o.toString());
			}
		}
		this.dumpAttributes(CASCADE_MERGE, 0, str, indent);

		str.append(indent);
		str.append("CascadeRemove");
		o = this.getCascadeRemove();
		if (o instanceof org.netbeans.modules.schema2beans.BaseBean) {
			n = (org.netbeans.modules.schema2beans.BaseBean) o;
			n.dump(str, indent + "\t");
		}
		else {
			if (o == null) {
				str.append(indent+"\t"+"null");
			}
			else {
				str.append(indent+"\t"+o.toString());
			}
		}
		this.dumpAttributes(CASCADE_REMOVE, 0, str, indent);
                
                str.append(indent);
		str.append("CascadeRefresh");
		o = this.getCascadeRefresh();
		if (o instanceof org.netbeans.modules.schema2beans.BaseBean) {
			n = (org.netbeans.modules.schema2beans.BaseBean) o;
			n.dump(str, indent + "\t");
		}
		else {
			if (o == null) {
				str.append(indent+"\t"+"null");
			}
			else {
				str.append(indent+"\t"+o.toString());
			}
		}
		this.dumpAttributes(CASCADE_REFRESH, 0, str, indent);
	}

	/**
	 * Starts with the class name and uses "\n  " as the indent, so each option label lands on its
	 * own line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CascadeType\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

}
