package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for an embedded mapping: name and access attributes plus three repeated child lists,
 * attribute-override, association-override and convert. Values passed in through the api
 * interfaces are cast to this package's classes, so another implementation fails with
 * ClassCastException.
 */
public class Embedded extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded {
   
	/**
	 * Shared by every Embedded instance and handed to BaseBean in each constructor, so adding or
	 * removing a comparator affects all instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
	public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N
	public static final String CONVERT = "Convert";	// NOI18N
	
	public Embedded() {
		// 1 requests the default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Embedded(int options) {
		super(comparators, runtimeVersion);
		// Property and attribute flags are schema2beans option bits
		this.initPropertyTables(3);
		this.createProperty("attribute-override", 	// NOI18N
				ATTRIBUTE_OVERRIDE, 
				66096, 
				AttributeOverride.class);
		// Gives each attribute-override element a "name" attribute, referring to the property by
		// the name registered just above.
		this.createAttribute(ATTRIBUTE_OVERRIDE, "name", "Name", 
								257, 
								null, null);
		this.createProperty("association-override", 	// NOI18N
				ASSOCIATION_OVERRIDE, 
				66096, 
				AssociationOverride.class);
		this.createAttribute(ASSOCIATION_OVERRIDE, "name", "Name", 
								257, 
								null, null);
                // Registered under the literal "Convert", which equals CONVERT; every convert
                // accessor below uses the same literal, so they must all change together.
                this.createProperty("convert", 	// NOI18N
				"Convert", 
				66096, 
				Convert.class);
		this.createAttribute("Convert", "converter", "Converter", 
								513, 
								null, null);
                this.createAttribute("Convert", "attribute-name", "AttributeName", 
								513, 
								null, null);
                this.createAttribute("Convert", "disable-conversion", "DisableConversion", 
								513, 
								null, null);
		// Runs last because setAccess writes through the tables built above.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {
                // Only bit 1 is read. The no-arg constructor passes 1, so access starts as
                // "PROPERTY"; with 0 access stays null and validate throws until it is set.
                if ((options & 1) == 1) {
                        setAccess("PROPERTY");	// NOI18N
                }
	}
	
        // This attribute is mandatory
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return (java.lang.String)this.getAttributeValue(NAME);

	}

        // This attribute is mandatory
	public void setAccess(String value) {
		this.setAttributeValue(ACCESS, value);
	}

	public String getAccess() {
		return (java.lang.String)this.getAttributeValue(ACCESS);
	}

	// This attribute is a sequence
        public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		// A null value passes the cast unchanged.
		AttributeOverride value = (AttributeOverride) valueInterface;

		this.setValue(ATTRIBUTE_OVERRIDE, index, value);
	}

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
		return 
		(AttributeOverride) this.getValue(ATTRIBUTE_OVERRIDE, index);
	}

	// Return the number of properties
        public int sizeAttributeOverride() {
		return this.size(ATTRIBUTE_OVERRIDE);
	}

	// This attribute is a sequence
        public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		this.setValue(ATTRIBUTE_OVERRIDE, value);
	}

        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
		return 
		(AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
	}

	// Add a new element returning its index in the list
        public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride) valueInterface;
		int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
        public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride) valueInterface;
		return this.removeValue(ATTRIBUTE_OVERRIDE, value);
	}

	// This attribute is a sequence
	public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride) valueInterface;
		
		this.setValue(ASSOCIATION_OVERRIDE, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
		return 
		(AssociationOverride) this.getValue(ASSOCIATION_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeAssociationOverride() {
		return this.size(ASSOCIATION_OVERRIDE);
	}

	// This attribute is a sequence
	public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
		this.setValue(ASSOCIATION_OVERRIDE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
		return 
		(AssociationOverride[]) this.getValues(ASSOCIATION_OVERRIDE);
	}

	// Add a new element returning its index in the list
	public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride) valueInterface;
		int positionOfNewItem = this.addValue(ASSOCIATION_OVERRIDE, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride) valueInterface;
		return this.removeValue(ASSOCIATION_OVERRIDE, value);
	}

        // This attribute is a sequence
	public void setConvert(int index, Convert value) {
		this.setValue("Convert", index, value);
	}

	public Convert getConvert(int index) {
		return 
		(Convert) this.getValue("Convert", index);
	}

	// Return the number of properties
	public int sizeConvert() {
		return this.size("Convert");
	}

	// This attribute is a sequence
	public void setConvert(Convert[] value) {
		this.setValue("Convert", value);
	}

	public Convert[] getConvert() {
		return 
		(Convert[]) this.getValues("Convert");
	}

	// Add a new element returning its index in the list
	public int addConvert(Convert value) {
		int positionOfNewItem = this.addValue("Convert", value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeConvert(Convert value) {
		return this.removeValue("Convert", value);
	}

	/**
	 * Returns this package's class, so the result passes the casts in the add and set methods.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
		return new AttributeOverride();
	}
        
        public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
		return new AssociationOverride();
	}
        
        public Convert newConvert() {
		return new Convert();
	}
		
	/**
	 * Vector is synchronized, so concurrent registration does not corrupt the list; removing a
	 * comparator that was never added does nothing.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Stops at the first failure, in this order: missing name, missing access, access outside the
	 * allowed values, then each child list in turn. Null list entries are skipped, not reported.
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
			// Assume failure until a match is found; the comparison is case-sensitive, so "field"
			// is rejected.
			restrictionFailure = true;
			for (int _i = 0; _i < enumRestrictionAccess.length; ++_i) {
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
			if (element != null) {
				element.validate();
			}
		}
		// Validating property associationOverride
		for (int _index = 0; _index < this.sizeAssociationOverride(); ++_index) {
			AssociationOverride element = (AssociationOverride) this.getAssociationOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property convert
		for (int _index = 0; _index < this.sizeConvert(); ++_index) {
			Convert element = (Convert) this.getConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
        
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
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
		str.append(indent);
		str.append("AssociationOverride["+this.sizeAssociationOverride()+"]");	// NOI18N
		for(int i=0; i<this.sizeAssociationOverride(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getAssociationOverride(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// write out attributes and values
			this.dumpAttributes("AssociationOverride", i, str, indent); //NOI18N
			}
                str.append(indent);
		str.append("Convert["+this.sizeConvert()+"]");	// NOI18N
		for(int i=0; i<this.sizeConvert(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getConvert(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// write out attributes and values
			this.dumpAttributes("Convert", i, str, indent); //NOI18N
			}
	}
	/**
	 * The "\n  " indent puts each list header on its own line, two spaces in.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Embedded\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
