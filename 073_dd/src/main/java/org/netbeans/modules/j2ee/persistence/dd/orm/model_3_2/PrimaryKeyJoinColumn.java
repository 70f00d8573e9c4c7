/*
 * Models an XML element whose Name, ReferencedColumnName, ColumnDefinition and Options values are
 * stored as attributes, with an optional nested ForeignKey bean as its one child property. The
 * constructor registers the foreign-key property and then four attributes under it, so those
 * attributes belong to the child element. Of this bean's own values, validate checks none itself;
 * it only delegates to a present ForeignKey. dump descends into that child with a deeper indent,
 * and dumpBeanNode wraps it with the class name.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PrimaryKeyJoinColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn {
	/**
	 * A single static list shared by all instances through their BaseBean constructors;
	 * addComparator and removeComparator edit it in place.
	 */
	static Vector comparators = new Vector();
	
	private final static Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	public static final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N
	public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
	public static final String OPTIONS = "Options";	// NOI18N
	public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
	
	public PrimaryKeyJoinColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public PrimaryKeyJoinColumn(int options) {
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(1);
		// This is the only property, which matches initPropertyTables(1); the bean type is
		// ForeignKey, so getValue returns that nested bean.
		this.createProperty("foreign-key", "ForeignKey", 66064, ForeignKey.class);	// NOI18N
		// Each createAttribute names ForeignKey as its owner, so these four attributes go on the
		// nested element, not on this bean.
		this.createAttribute("ForeignKey", "name", "Name", 513, null, null);	// NOI18N
		this.createAttribute("ForeignKey", "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");	// NOI18N
		this.createAttribute("ForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);	// NOI18N
		this.createAttribute("ForeignKey", "options", "Options", 513, null, null);	// NOI18N
		this.initialize(options);
	}
	
	// Setting the default values of the properties
	void initialize(int options) {
		
	}
	
	/** Setter for optional property.
	 *
	 */
	public void setName(String value) {
		// Name and the other plain string values below are attributes of this bean and are never
		// required by validate.
		this.setAttributeValue("Name", value);
	}
	
	/** Getter for optional property.
	 *
	 */
	public String getName() {
		return (String)this.getAttributeValue("Name");
	}
	
	/** Setter for optional property.
	 *
	 */
	public void setReferencedColumnName(String value) {
		this.setAttributeValue("ReferencedColumnName", value);
	}
	
	/** Getter for optional property.
	 *
	 */
	public String getReferencedColumnName() {
		return (String)this.getAttributeValue("ReferencedColumnName");
	}
	
	/** Setter for optional property.
	 *
	 */
	public void setColumnDefinition(String value) {
		this.setAttributeValue("ColumnDefinition", value);
	}
	
	/** Getter for optional property.
	 *
	 */
	public String getColumnDefinition() {
		return (String)this.getAttributeValue("ColumnDefinition");
	}
	
	/** Setter for optional property.
	 *
	 */
	public void setOptions(String value) {
		this.setAttributeValue("Options", value);
	}
	
	/** Getter for optional property.
	 *
	 */
	public String getOptions() {
		return (String)this.getAttributeValue("Options");
	}
	
	// This property is optional
	public void setForeignKey(ForeignKey value) {
		this.setValue("ForeignKey", value);
	}
	
	/**
	 * Returns null when no foreign key is set; validate and dump both check for that before using
	 * it.
	 */
	public ForeignKey getForeignKey() {
		return (ForeignKey)this.getValue("ForeignKey");
	}
	
	// Return a new empty ForeignKey object. Does not
	// assign it to the bean.
	public ForeignKey newForeignKey() {
		// The new ForeignKey is detached; it takes no part in validate or dump until it is passed
		// to setForeignKey.
		return new ForeignKey();
	}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// getForeignKey is read twice, so validation runs on whatever object is stored at the
		// second call.
		if (getForeignKey() != null) {
			getForeignKey().validate();
		}
	}
	
	
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("ForeignKey");
		// A set child dumps itself one tab deeper, producing nested output; an unset one prints
		// the word null on its own indented line.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getForeignKey();
		if (n != null)
			n.dump(str, indent + "\t");
		else {
			str.append(indent+"\tnull");
		}
		this.dumpAttributes("ForeignKey", 0, str, indent);
		
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PrimaryKeyJoinColumn\n");
		// The result begins "PrimaryKeyJoinColumn\n", and the "\n  " indent puts ForeignKey on the
		// next line, two spaces in.
		this.dump(str, "\n  ");
		return str.toString();
	}
	
}
