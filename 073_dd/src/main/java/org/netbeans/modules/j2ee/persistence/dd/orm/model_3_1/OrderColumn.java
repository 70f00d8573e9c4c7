package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Attribute-only bean: it registers no child properties, so all five settings are string
 * attributes.
 */
public class OrderColumn extends BaseBean {

	/**
	 * Shared by all instances, so add and remove affect every OrderColumn.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	
	/** Attribute ID: name
	 */
	public static final String NAME = "Name";	// NOI18N
	/** Attribute ID: nullable
	 */
	public static final String NULLABLE = "Nullable";	// NOI18N
	/** Attribute ID: insertable
	 */
	public static final String INSERTABLE = "Insertable";	// NOI18N
	/** Attribute ID: updatable
	 */
	public static final String UPDATABLE = "Updatable";	// NOI18N
	/** Attribute ID: columnDefinition
	 */
	public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N

	public OrderColumn() {
		// Option 1 is passed, but initialize sets nothing. A new bean therefore has no attributes,
		// and all three boolean getters return false.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public OrderColumn(int options)
	{
		super(comparators, runtimeVersion);
		
		initPropertyTables(0);
		this.initialize(options);
	}

	// No default values to apply
	void	initialize(int options)
	{
	}

	// Setting the attribute name
	
	
	// This attribute is optional
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}

	// Setting the attribute nullable
	
	
	// This attribute is optional
	public void setNullable(boolean value) {
		this.setAttributeValue(NULLABLE, ""+value);
	}

	public boolean isNullable() {
		// Only "true" in any case or "1" reads as true. A missing attribute reads as false, so
		// unset and "false" look the same.
		return getAttributeValue(NULLABLE)==null?false:"true".equalsIgnoreCase((String)getAttributeValue(NULLABLE))||"1".equals((String)getAttributeValue(NULLABLE));
	}

	// Setting the attribute insertable
	
	
	// This attribute is optional
	public void setInsertable(boolean value) {
		this.setAttributeValue(INSERTABLE, ""+value);
	}

	public boolean isInsertable() {
		return getAttributeValue(INSERTABLE)==null?false:"true".equalsIgnoreCase((String)getAttributeValue(INSERTABLE))||"1".equals((String)getAttributeValue(INSERTABLE));
	}

	// Setting the attribute updatable
	
	
	// This attribute is optional
	public void setUpdatable(boolean value) {
		this.setAttributeValue(UPDATABLE, ""+value);
	}

	public boolean isUpdatable() {
		return getAttributeValue(UPDATABLE)==null?false:"true".equalsIgnoreCase((String)getAttributeValue(UPDATABLE))||"1".equals((String)getAttributeValue(UPDATABLE));
	}

	// Setting the attribute columnDefinition
	
	
	// This attribute is optional
	public void setColumnDefinition(String value) {
		this.setAttributeValue(COLUMNDEFINITION, value);
	}

	public String getColumnDefinition() {
		return (String)this.getAttributeValue(COLUMNDEFINITION);
	}

	public static void addComparator(BeanComparator c) {
		OrderColumn.comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		OrderColumn.comparators.remove(c);
	}

	/**
	 * No attribute is required and no value is checked, so this never throws.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){                
	}
	/**
	 * dump writes nothing, so the result is only the header line "OrderColumn\n".
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("OrderColumn\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
