/*
 * Models one basic-attribute mapping as a schema2beans bean. Name, fetch, optional and access are
 * kept as string attribute values, while column, lob, temporal, enumerated and convert are child
 * properties registered with BaseBean in the constructor. initialize runs only after that
 * registration. The setters for lob, temporal, enumerated and convert keep at most one of the four
 * set by clearing the other three, and validate enforces that rule again, requires one of them to
 * be present, and checks the enumerated string values. dump and dumpBeanNode render the tree as
 * indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Basic extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic {
    /**
     * Shared by every Basic: each constructor hands this same static list to BaseBean, and
     * addComparator/removeComparator change the list that later constructors pass on.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
        public static final String FETCH = "Fetch";	// NOI18N
        public static final String OPTIONAL = "Optional";	// NOI18N
        public static final String ACCESS = "Access";	// NOI18N
        public static final String COLUMN = "Column";	// NOI18N
        public static final String LOB = "Lob";	// NOI18N
        public static final String TEMPORAL = "Temporal";	// NOI18N
        public static final String ENUMERATED = "Enumerated";	// NOI18N
        public static final String CONVERT = "Convert";	// NOI18N
    
    // Option 1 fills in the default values
    public Basic() {
        // Delegates to the int constructor, so whether Fetch and Access get defaults depends on
        // the bit-1 test of this option in initialize.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Basic(int options)
    {
	super(comparators, runtimeVersion);
	// Sized for the five properties created below (column, lob, temporal, enumerated, convert), so
	// the count matches the createProperty calls that follow.
	initPropertyTables(5);
        this.createProperty("column", "Column", 
	    66064, 
	    Column.class);
        // Attributes of the Column child element are registered on this bean under the property
        // name "Column", so this bean's tables also describe the nested element's name, unique,
        // nullable and the other column attributes.
        this.createAttribute("Column", "name", "Name", 
	    513, 
	    null, null);
        this.createAttribute("Column", "unique", "Unique", 
	    513, 
	    null, null);
        this.createAttribute("Column", "nullable", "Nullable", 
	    513, 
	    null, null);
        this.createAttribute("Column", "insertable", "Insertable", 
	    513, 
	    null, null);
        this.createAttribute("Column", "updatable", "Updatable", 
	    513, 
	    null, null);
        this.createAttribute("Column", "column-definition", "ColumnDefinition", 
	    513, 
	    null, null);
        this.createAttribute("Column", "options", "Options", 
	    513, 
	    null, null);
        this.createAttribute("Column", "table", "Table", 
	    513, 
	    null, null);
        this.createAttribute("Column", "length", "Length", 
	    513, 
	    null, null);
        this.createAttribute("Column", "precision", "Precision", 
	    513, 
	    null, null);
        this.createAttribute("Column", "scale", "Scale", 
	    513, 
	    null, null);
        this.createProperty("lob", "Lob", 
	    66066, 
	    Lob.class);
        this.createProperty("temporal", "Temporal", 
	    65810, 
	    String.class);
        this.createProperty("enumerated", "Enumerated", 
	    65810, 
	    String.class);
        this.createProperty("convert", "Convert", 
	    66066, 
	    Convert.class);
        // Converter, attribute-name and disable-conversion are likewise registered as attributes
        // of the Convert child rather than of this bean.
        this.createAttribute("Convert", "converter", "Converter", 
	    513, 
	    null, null);
        this.createAttribute("Convert", "attribute-name", "AttributeName", 
	    513, 
	    null, null);
        this.createAttribute("Convert", "disable-conversion", "DisableConversion", 
	    513, 
	    null, null);
	// Runs last, after every property and attribute above has been registered.
	this.initialize(options);
    }

    // This attribute is mandatory
    public void setName(String value) {		
	this.setAttributeValue(NAME, (String)value);
    }

    @Override
    public String getName() {
	return (String)this.getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setFetch(String value) {		
	this.setAttributeValue(FETCH, (String)value);
    }

    public String getFetch() {
	return (String)this.getAttributeValue(FETCH);
    }

    public void setOptional(boolean value) {		
	// Stored as the text "true" or "false", which isOptional parses back.
	this.setAttributeValue(OPTIONAL, "" + value);
    }

    public boolean isOptional() {
	// Accepts "true" in any letter case, or "1". Anything else, including a missing attribute
	// (null), reads as false: "TRUE" gives true, while "0" or "yes" gives false.
	return "true".equalsIgnoreCase((String)this.getAttributeValue(OPTIONAL)) || "1".equals(this.getAttributeValue(OPTIONAL));	// NOI18N
    }

    // This attribute is mandatory
    public void setAccess(String value) {		
	this.setAttributeValue(ACCESS, (String)value);
    }

    public String getAccess() {
	return (String)this.getAttributeValue(ACCESS);
    }

    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
	// Casts to this package's Column, so any other implementation of the interface fails with
	// ClassCastException. Null passes the cast unchanged.
	Column value = (Column)valueInterface;
	this.setValue(COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
	return (Column)this.getValue(COLUMN);
    }

    public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob valueInterface) {
	Lob value = (Lob)valueInterface;
	this.setValue(LOB, value);
        // A non-null lob clears temporal, enumerated and convert. Those setters are called with
        // null, which skips their own clearing block, so the calls do not recurse; after setLob(x)
        // only Lob is left among the four.
        if(value != null) {
            setTemporal(null);
	    setEnumerated(null);
	    setConvert(null);
	}
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob getLob() {
	return (Lob)this.getValue(LOB);
    }

    public void setTemporal(String value) {
	this.setValue(TEMPORAL, value);
        // Same exclusive rule as setLob: setTemporal("DATE") stores the value and then clears lob,
        // enumerated and convert, while setTemporal(null) only clears temporal.
        if(value != null) {
            setLob(null);
	    setEnumerated(null);
	    setConvert(null);
	}
    }

    public String getTemporal() {
	return (String)this.getValue(TEMPORAL);
    }

    public void setEnumerated(String value) {
	this.setValue(ENUMERATED, value);
        // A non-null enumerated value clears lob, temporal and convert in the same way.
        if(value != null) {
            setLob(null);
	    setTemporal(null);
	    setConvert(null);
	}
    }

    public String getEnumerated() {
	return (String)this.getValue(ENUMERATED);
    }

    /**
     * Takes the concrete Convert type rather than an interface; a non-null value clears the other
     * three exclusive properties.
     */
    public void setConvert(Convert value) {
	this.setValue(CONVERT, value);
        if(value != null) {
            setLob(null);
	    setTemporal(null);
	    setEnumerated(null);
	}
    }

    public Convert getConvert() {
	return (Convert)this.getValue(CONVERT);
    }

    /**
     * Returns a new Column that this method does not attach; pass it to setColumn to store it in
     * this bean.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
        return new Column();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob newLob() {
        return new Lob();
    }

    public Convert newConvert() {
        return new Convert();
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
        		// Bit 1 supplies Fetch=EAGER and Access=PROPERTY, which both pass validate(). Name
        		// has no default, so a fresh Basic fails validation until setName is called.
        		if((options & 1) == 1) {
            			setFetch("EAGER");	// NOI18N
            			setAccess("PROPERTY");	// NOI18N
        		}
    }
    /**
     * Changes the static list shared by all Basic instances, which each later constructor passes
     * to BaseBean.
     */
    public static void addComparator(BeanComparator c) {
    	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
    	comparators.remove(c);
    }

    /**
     * Checks run in a fixed order, and the first failure throws. Name, fetch and access must be
     * present, and fetch and access must exactly match an allowed value (case-sensitive, so
     * "eager" fails). Nested column, lob and convert beans validate themselves. Then come the
     * exclusion and at-least-one rules for lob, temporal, enumerated and convert.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
	}
	// Validating property fetch
	if (getFetch() == null) {
	    throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
	}
	// Enumeration test for fetch (an attribute)
	{
	    final String[] enumRestrictionFetch = { "LAZY", "EAGER" };	// NOI18N
	// restrictionFailure starts true and the loop stops at the first exact match. If nothing
	// matches, including a null value, the flag stays true and the enumeration exception is
	// thrown.
	restrictionFailure = true;
	for (int _index = 0; _index < enumRestrictionFetch.length && restrictionFailure; ++_index) {
	    if (enumRestrictionFetch[_index].equals(getFetch())) {
	    restrictionFailure = false;
	}
	}
	if (restrictionFailure) {
	    throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
	}
	}
	// Validating property access
	if (getAccess() == null) {
	    throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
	}
	// Enumeration test for access (an attribute)
	{
	    final String[] enumRestrictionAccess = { "PROPERTY", "FIELD" };	// NOI18N
	restrictionFailure = true;
	for (int _index = 0; _index < enumRestrictionAccess.length && restrictionFailure; ++_index) {
	    if (enumRestrictionAccess[_index].equals(getAccess())) {
	    restrictionFailure = false;
	}
	}
	if (restrictionFailure) {
	    throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
	}
	}
	// Validating property column
	if (getColumn() != null) {
	    ((Column)this.getColumn()).validate();
	}
	// Validating property lob
	if (getLob() != null) {
	    ((Lob)this.getLob()).validate();
	}
	// Exclusion is tested from both sides, and whichever test comes first in order reports the
	// error. With Lob and Temporal both set, the exception is thrown here naming "Temporal",
	// before the Temporal-side test is reached.
	if ((getLob() != null || false) && getTemporal() != null) {
	    throw new ValidateException("mutually exclusive properties: Lob and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
	}
	if ((getLob() != null || false) && getEnumerated() != null) {
	    throw new ValidateException("mutually exclusive properties: Lob and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
	}
	if ((getLob() != null || false) && getConvert() != null) {
	    throw new ValidateException("mutually exclusive properties: Lob and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);	// NOI18N
	}
	// Validating property temporal
	if (getTemporal() != null) {
	    // Enumeration test for temporal (a simple type, element or property)
	    {
		// Only DATE, TIME and TIMESTAMP pass; the value is tested only when temporal is set.
		final String[] enumRestrictionTemporal = { "DATE", "TIME", "TIMESTAMP" };	// NOI18N
		restrictionFailure = true;
		for (int _index = 0; _index < enumRestrictionTemporal.length && restrictionFailure; ++_index) {
		    if (enumRestrictionTemporal[_index].equals(getTemporal())) {
			restrictionFailure = false;
		    }
		}
		if (restrictionFailure) {
		    throw new ValidateException("getTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
		}
	    }
	}
	if ((getTemporal() != null || false) && getLob() != null) {
	    throw new ValidateException("mutually exclusive properties: Temporal and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
	}
	if ((getTemporal() != null || false) && getEnumerated() != null) {
	    throw new ValidateException("mutually exclusive properties: Temporal and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
	}
	if ((getTemporal() != null || false) && getConvert() != null) {
	    throw new ValidateException("mutually exclusive properties: Temporal and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);	// NOI18N
	}
	// Validating property enumerated
	if (getEnumerated() != null) {
	    // Enumeration test for enumerated (a simple type, element or property)
	    {
		// Only ORDINAL and STRING pass; the value is tested only when enumerated is set.
		final String[] enumRestrictionEnumerated = { "ORDINAL", "STRING" };	// NOI18N
		restrictionFailure = true;
		for (int _index = 0; _index < enumRestrictionEnumerated.length && restrictionFailure; ++_index) {
		    if (enumRestrictionEnumerated[_index].equals(getEnumerated())) {
			restrictionFailure = false;
		    }
		}
		if (restrictionFailure) {
		    throw new ValidateException("getEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "enumerated", this);	// NOI18N
		}
	    }
	}
	if ((getEnumerated() != null || false) && getLob() != null) {
	    throw new ValidateException("mutually exclusive properties: Enumerated and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
	}
	if ((getEnumerated() != null || false) && getTemporal() != null) {
	    throw new ValidateException("mutually exclusive properties: Enumerated and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
	}
	if ((getEnumerated() != null || false) && getConvert() != null) {
	    throw new ValidateException("mutually exclusive properties: Enumerated and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);	// NOI18N
	}
	// Validating property convert
	if (getConvert() != null) {
	    // The nested Convert validates its own content before the exclusion tests run.
	    this.getConvert().validate();
	}
	if ((getConvert() != null || false) && getLob() != null) {
	    throw new ValidateException("mutually exclusive properties: Convert and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
	}
	if ((getConvert() != null || false) && getTemporal() != null) {
	    throw new ValidateException("mutually exclusive properties: Convert and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
	}
	if ((getConvert() != null || false) && getEnumerated() != null) {
	    throw new ValidateException("mutually exclusive properties: Convert and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
	}
	// Reached only when no exclusion test has thrown. If none of the four is set, the failure is
	// NULL_VALUE reported against "Convert". Together with the exclusion tests, a Basic that
	// validates has exactly one of lob, temporal, enumerated or convert.
	if (getConvert() == null && getEnumerated() == null && getLob() == null && getTemporal() == null) {
	    throw new ValidateException("required properties: getConvert() == null && getEnumerated() == null && getLob() == null && getTemporal() == null", ValidateException.FailureType.NULL_VALUE, "Convert", this);	// NOI18N
	}
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
	// Each of the five properties is written as a header at the given indent, followed by its
	// nested dump one tab deeper or by "null", and then its attributes. Temporal and Enumerated
	// are plain strings, printed trimmed inside angle brackets, for example <DATE>.
	Object o;
	BaseBean n;
	str.append(indent).append("Column");	// NOI18N
        n = (BaseBean)this.getColumn();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	 }
	this.dumpAttributes("Column", 0, str, indent);	// NOI18N
	str.append(indent).append("Lob");	// NOI18N
        n = (BaseBean)this.getLob();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	 }
	this.dumpAttributes("Lob", 0, str, indent);	// NOI18N
	str.append(indent).append("Temporal");	// NOI18N
	str.append(indent + "\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getTemporal();
	str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes("Temporal", 0, str, indent);	// NOI18N
	str.append(indent).append("Enumerated");	// NOI18N
	str.append(indent + "\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getEnumerated();
	str.append((o == null) ? "null" : o.toString().trim());	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes("Enumerated", 0, str, indent);	// NOI18N
	str.append(indent).append("Convert");	// NOI18N
        n = this.getConvert();
	if(n == null)
	{
	    str.append(indent+"\tnull");	// NOI18N
	}
	else
	{
	    n.dump(str, indent + "\t");	// NOI18N
	}
	this.dumpAttributes("Convert", 0, str, indent);	// NOI18N
    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("Basic\n");	// NOI18N
	// The indent starts with a newline, so each header appended by dump begins on its own line.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
