/*
 * Schema2beans bean for an embedded-id element that keeps two attributes of its own, a name and an
 * access type, plus an ordered, repeatable list of attribute-override children. The constructor
 * first registers the child property and its name attribute, and only then lets initialize fill in
 * defaults. The indexed and array accessors all key on the ATTRIBUTE_OVERRIDE constant, so
 * renaming it changes every one of them. validate stops at the first broken rule and then recurses
 * into each child, while dump and dumpBeanNode turn the tree into indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class EmbeddedId extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddedId {
   
	/**
	 * One static list serves every EmbeddedId; addComparator and removeComparator change it for
	 * the class as a whole, not per bean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
	
	public EmbeddedId() {
		// 1 requests the default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public EmbeddedId(int options)
	{
		// The base bean must exist before any property table can be filled below.
		super(comparators, runtimeVersion);
		// Property and attribute flags are schema2beans option bits
		this.initPropertyTables(1);
		this.createProperty("attribute-override", 	// NOI18N
				ATTRIBUTE_OVERRIDE, 
				66096, 
				AttributeOverride.class);
		// This "name" attribute belongs to each attribute-override child, not to the embedded id
		// itself.
		this.createAttribute(ATTRIBUTE_OVERRIDE, "name", "Name", 
								257, 
								null, null);
		// Runs last, so setAccess finds the tables already built.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {
                // Only bit 1 matters: options 0 leaves access null, and validate then fails until
                // setAccess is called.
                if ((options & 1) == 1) {
                        setAccess("PROPERTY");	// NOI18N
                }
	}
	
        // This attribute is mandatory
	public void setName(String value)
	{
		this.setAttributeValue(NAME, value);
	}

	@Override
	public String getName()
	{
		return (java.lang.String)this.getAttributeValue(NAME);

	}

        // This attribute is mandatory
	public void setAccess(String value)
	{
		this.setAttributeValue(ACCESS, value);
	}

	public String getAccess()
	{
		return (java.lang.String)this.getAttributeValue(ACCESS);
	}

	// This attribute is a sequence
	public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface)
	{
		// The cast throws ClassCastException for any other implementation of the API interface.
		AttributeOverride value = (AttributeOverride) valueInterface;

		this.setValue(ATTRIBUTE_OVERRIDE, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index)
	{
		return 
		(AttributeOverride) this.getValue(ATTRIBUTE_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeAttributeOverride()
	{
		return this.size(ATTRIBUTE_OVERRIDE);
	}

	// This attribute is a sequence
	public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value)
	{
		this.setValue(ATTRIBUTE_OVERRIDE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride()
	{
		return 
		(AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
	}

	// Add a new element returning its index in the list
	public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface)
	{
		AttributeOverride value = (AttributeOverride) valueInterface;
		// The new item goes to the end, so on an empty list this returns 0.
		int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface)
	{
		AttributeOverride value = (AttributeOverride) valueInterface;
		return this.removeValue(ATTRIBUTE_OVERRIDE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride()
	{
		// The new override is built with default options and stays detached until it is added or
		// set here.
		return new AttributeOverride();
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
	 * Checks run in order (name, access, access value, children), and the first failure is thrown.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// ENUM restriction of AccessType
		{
			String[] enumRestrictionAccess = new String[] {	// NOI18N
			"PROPERTY",// NOI18N
			"FIELD",// NOI18N
			};
			restrictionFailure = true;
			for (int _i = 0; _i < enumRestrictionAccess.length; ++_i) {
				// The match is case-sensitive, so "field" fails while "FIELD" passes.
				if (enumRestrictionAccess[_i].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
			}
		}
		// Validating property attributeOverride
		for (int _index = 0; _index < this.sizeAttributeOverride(); ++_index) {
			AttributeOverride element = (AttributeOverride) this.getAttributeOverride(_index);
			// Empty slots in the sequence are skipped rather than reported.
			if (element != null) {
				element.validate();
			}
		}
	}
        
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		// Writes a header such as AttributeOverride[2], then one "#i:" entry per child at one
		// deeper tab.
		str.append(indent);
		str.append("AttributeOverride["+this.sizeAttributeOverride()+"]");	// NOI18N
		for(int i=0; i<this.sizeAttributeOverride(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getAttributeOverride(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// write out attributes and values
			this.dumpAttributes("AttributeOverride", i, str, indent); //NOI18N
			}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// The "\n  " indent makes each dumped item start on a new line below this header.
		str.append("EmbeddedId\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
