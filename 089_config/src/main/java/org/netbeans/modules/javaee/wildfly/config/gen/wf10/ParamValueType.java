package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean with a repeatable description, a mandatory param-name and a mandatory param-value; the
 * bean's own element also carries a JavaeeId attribute.
 */
public class ParamValueType extends BaseBean {
    static Vector comparators = new Vector();
    private final static Version runtimeVersion = new Version(5, 0, 0);

    public ParamValueType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public ParamValueType(int options)
    {
        super(comparators, runtimeVersion);

        // Properties
        this.initPropertyTables(3);
        // Each description entry can carry its own javaee:id and xml:lang attributes, addressed by
        // index.
        this.createProperty("description", 
            DESCRIPTION, 
            65840,
            String.class);
        this.createAttribute(DESCRIPTION, "javaee:id", "JavaeeId", 
                        513,
                        null,
                        null);
        this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
                        513,
                        null,
                        null);
        this.createProperty("param-name", 
            PARAM_NAME, 
            65824,
            String.class);
        this.createAttribute(PARAM_NAME, "javaee:id", "JavaeeId", 
                        513,
                        null,
                        null);
        this.createProperty("param-value", 
            PARAM_VALUE, 
            65824,
            String.class);
        this.createAttribute(PARAM_VALUE, "javaee:id", "JavaeeId", 
                        513,
                        null,
                        null);

        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {

    }

    // This attribute is optional
    public void setJavaeeId(java.lang.String value) {
        // This attribute belongs to the bean's own element, not to any child property.
        this.setAttributeValue("JavaeeId", value);
    }

    public java.lang.String getJavaeeId() {
        return this.getAttributeValue("JavaeeId");
    }

    // This attribute is an array, possibly empty
    public void setDescription(int index, java.lang.String value) {
        this.setValue(DESCRIPTION, index, value);
    }

    public java.lang.String getDescription(int index) {
        return (java.lang.String)this.getValue(DESCRIPTION, index);
    }

    // Return the number of properties
    public int sizeDescription() {
        return this.size(DESCRIPTION);
    }

    // This attribute is an array, possibly empty
    public void setDescription(java.lang.String[] value) {
        this.setValue(DESCRIPTION, value);
    }

    public java.lang.String[] getDescription() {
        return (java.lang.String[])(java.lang.String[])this.getValues(DESCRIPTION);
    }

    // Add a new element returning its index in the list
    public int addDescription(java.lang.String value) {
        int positionOfNewItem = this.addValue(DESCRIPTION, value);
        return positionOfNewItem;
    }

    public int removeDescription(java.lang.String value) {
        return this.removeValue(DESCRIPTION, value);
    }

    // This attribute is optional
    public void setDescriptionJavaeeId(int index, java.lang.String javaeeId) {
        // With no descriptions, an empty one is added so the attribute has a host; only the empty
        // case is filled in, and the index is passed through unchanged.
        if (this.size(DESCRIPTION) == 0) {
            this.addValue(DESCRIPTION, "");
        }
        this.setAttributeValue(DESCRIPTION, index, "JavaeeId", javaeeId); // NOI18N
    }

    public java.lang.String getDescriptionJavaeeId(int index) {
        // If the value for element Description isn't there (no values at all),
        // we also return null (in case of default (empty)
        if (this.size(DESCRIPTION) == 0) return null;
        // The index must refer to an existing description.
        return this.getAttributeValue(DESCRIPTION, index, "JavaeeId"); // NOI18N
    }

    // Return the number of properties
    public int sizeDescriptionJavaeeId() {
        // Equals the description count, since each description holds at most one id.
        return this.size(DESCRIPTION);
    }

    // This attribute is optional
    public void setDescriptionXmlLang(int index, java.lang.String xmlLang) {
        // Same rule as for JavaeeId: an empty description is added first when none exist.
        if (this.size(DESCRIPTION) == 0) {
            this.addValue(DESCRIPTION, "");
        }
        this.setAttributeValue(DESCRIPTION, index, "XmlLang", xmlLang); // NOI18N
    }

    public java.lang.String getDescriptionXmlLang(int index) {
        // If the value for element Description isn't there (no values at all),
        // we also return null (in case of default (empty)
        if (this.size(DESCRIPTION) == 0) return null;
        return this.getAttributeValue(DESCRIPTION, index, "XmlLang"); // NOI18N
    }

    // Return the number of properties
    public int sizeDescriptionXmlLang() {
        return this.size(DESCRIPTION);
    }

    // This attribute is mandatory
    public void setParamName(java.lang.String value) {
        this.setValue(PARAM_NAME, value);
    }

    public java.lang.String getParamName() {
        return (java.lang.String)this.getValue(PARAM_NAME);
    }

    // This attribute is optional
    public void setParamNameJavaeeId(java.lang.String javaeeId) {
        // Setting the id creates an empty param-name when absent, and that empty string then
        // passes the null check in validate.
        if (this.size(PARAM_NAME) == 0) {
            this.setValue(PARAM_NAME, "");
        }
        this.setAttributeValue(PARAM_NAME, "JavaeeId", javaeeId); // NOI18N
    }

    public java.lang.String getParamNameJavaeeId() {
        // If the value for element ParamName isn't there (no values at all),
        // we also return null (in case of default (empty)
        if (this.size(PARAM_NAME) == 0) return null;
        return this.getAttributeValue(PARAM_NAME, "JavaeeId"); // NOI18N
    }

    // This attribute is mandatory
    public void setParamValue(java.lang.String value) {
        this.setValue(PARAM_VALUE, value);
    }

    public java.lang.String getParamValue() {
        return (java.lang.String)this.getValue(PARAM_VALUE);
    }

    // This attribute is optional
    public void setParamValueJavaeeId(java.lang.String javaeeId) {
        if (this.size(PARAM_VALUE) == 0) {
            // An empty param-value is created here too, which also satisfies the mandatory check
            // in validate.
            this.setValue(PARAM_VALUE, "");
        }
        this.setAttributeValue(PARAM_VALUE, "JavaeeId", javaeeId); // NOI18N
    }

    public java.lang.String getParamValueJavaeeId() {
        // If the value for element ParamValue isn't there (no values at all),
        // we also return null (in case of default (empty)
        if (this.size(PARAM_VALUE) == 0) return null;
        return this.getAttributeValue(PARAM_VALUE, "JavaeeId"); // NOI18N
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
        // Validating property javaeeId
        if (getJavaeeId() != null) {
            // has whitespace restriction
            if (restrictionFailure) {
                throw new ValidateException("getJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "javaeeId", this);	// NOI18N
            }
        }
        // Validating property paramName
        if ( getParamName() == null)
        throw new ValidateException("getParamName() == null", ValidateException.FailureType.NULL_VALUE, "paramName", this);		// NOI18N
        if (getParamName() != null) {
            // has whitespace restriction
            if (restrictionFailure) {
                throw new ValidateException("getParamName() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "paramName", this);	// NOI18N
            }
        }
        // Validating property paramNameJavaeeId
        if (getParamNameJavaeeId() != null) {
            // has whitespace restriction
            if (restrictionFailure) {
                throw new ValidateException("getParamNameJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "paramNameJavaeeId", this);	// NOI18N
            }
        }
        // Validating property paramValue
        if ( getParamValue() == null)
        throw new ValidateException("getParamValue() == null", ValidateException.FailureType.NULL_VALUE, "paramValue", this);		// NOI18N
        // Validating property paramValueJavaeeId
        if (getParamValueJavaeeId() != null) {
            // has whitespace restriction
            if (restrictionFailure) {
                throw new ValidateException("getParamValueJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "paramValueJavaeeId", this);	// NOI18N
            }
        }

    }

	@Override
	public void dump(StringBuffer str, String indent){
        Object o;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");		// NOI18N
		// Each description is dumped as "#i:" followed by its trimmed text, or "null" if absent.
		for(int i=0; i<this.sizeDescription(); i++){
			str.append(indent+"\t");		// NOI18N
			str.append("#"+i+":");		// NOI18N
			str.append(indent+"\t");		// NOI18N
			str.append("<");		// NOI18N
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));		// NOI18N
			str.append(">\n");		// NOI18N
		    this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append("ParamName");		// NOI18N
		str.append(indent+"\t");		// NOI18N
		str.append("<");		// NOI18N
		o = this.getParamName();
		str.append((o==null?"null":o.toString().trim()));		// NOI18N
		str.append(">\n");		// NOI18N
		// The single-valued properties always use index 0 for their attributes.
		this.dumpAttributes(PARAM_NAME, 0, str, indent);
		str.append(indent);
		str.append("ParamValue");		// NOI18N
		str.append(indent+"\t");		// NOI18N
		str.append("<");		// NOI18N
		o = this.getParamValue();
		str.append((o==null?"null":o.toString().trim()));		// NOI18N
		str.append(">\n");		// NOI18N
		this.dumpAttributes(PARAM_VALUE, 0, str, indent);
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ParamValueType\n");		// NOI18N
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
	/**
	 * The same attribute name is used for the bean's own id and for the ids on description,
	 * param-name and param-value.
	 */
	public static final String JAVAEEID = "JavaeeId";		// NOI18N
	public static final String DESCRIPTION = "Description";		// NOI18N
	public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";		// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";		// NOI18N
	public static final String PARAM_NAME = "ParamName";		// NOI18N
	public static final String PARAMNAMEJAVAEEID = "ParamNameJavaeeId";		// NOI18N
	public static final String PARAM_VALUE = "ParamValue";		// NOI18N
	public static final String PARAMVALUEJAVAEEID = "ParamValueJavaeeId";		// NOI18N

}
