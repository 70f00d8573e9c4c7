package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a security-role entry: zero or more descriptions, one role-name and a list of
 * principal-name values, each stored through BaseBean properties keyed by the constants below.
 */
public class SecurityRoleType extends BaseBean {

    /**
     * The same static Vector object is handed to every constructor, so addComparator and
     * removeComparator change one list shared by all SecurityRoleType beans.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    public static final String ROLE_NAME = "RoleName";	// NOI18N
    public static final String PRINCIPAL_NAME = "PrincipalName";	// NOI18N

    /**
     * Option value 1 is passed on to initialize, which sets no defaults in this class.
     */
    public SecurityRoleType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SecurityRoleType(int options) {
        super(comparators, runtimeVersion);
        // Sized for the three createProperty calls below.
        initPropertyTables(3);
        this.createProperty("description", 	// NOI18N
                DESCRIPTION, 
                65840,
                String.class);
        // Both attributes attach to each description element. The names JavaeeId and XmlLang given
        // here are the keys the description attribute accessors pass.
        this.createAttribute(DESCRIPTION, "javaee:id",
                "JavaeeId", 513, null, null);
        this.createAttribute(DESCRIPTION, "xml:lang",
                "XmlLang", 513, null, null);
        this.createProperty("role-name", 	// NOI18N
                ROLE_NAME, 
                65824,
                String.class);
        this.createProperty("principal-name", 	// NOI18N
                PRINCIPAL_NAME, 
                65856,
                String.class);
        initialize(options);
    }
    
    void initialize(int options) {
    }

    /**
     * Sets the <code>id</code> attribute
     * 
     * @param value the attribute value
     */
    public void setId(java.lang.String value) {
        setAttributeValue(ID, value);
    }

    /**
     * Gets the <code>id</code> attribute
     * 
     * @return the attribute value
     */
    public java.lang.String getId() {
        return (java.lang.String)getAttributeValue(ID);
    }

    /**
     * Setter for <code>description</code> element
     * 
     * @param index the position in the list of elements
     * @param value the element's value
     */
    public void setDescription(int index, java.lang.String value) {
        this.setValue(DESCRIPTION, index, value);
    }

    /**
     * Getter for <code>description</code> element
     * @param index the position in the list of elements
     * @return the element's value
     */
    public java.lang.String getDescription(int index) {
        return (String)this.getValue(DESCRIPTION, index);
    }

    /**
     * Element count for <code>description</code> 
     *
     * @return the number of elements
     */
    public int sizeDescription() {
        return this.size(DESCRIPTION);
    }

    /**
     * Shorthand setter for <code>description</code> element
     * @param array the elements
     */
    public void setDescription(java.lang.String[] array) {
        this.setValue(DESCRIPTION, array);
    }

    /**
     * Shorthand getter for <code>description</code> elements
     * @return the elements as an array
     */
    public java.lang.String[] getDescription() {
        return (java.lang.String[])this.getValues(DESCRIPTION);
    }

    public int addDescription(java.lang.String value) {
        int positionOfNewItem = this.addValue(DESCRIPTION, value);
        return positionOfNewItem;
    }
    
    /**
     * Removes an element from a list
     * @param value the element's value 
     */
    public int removeDescription(java.lang.String value) {
        return this.removeValue(DESCRIPTION, value);
    }
    
    /**
     * Sets the <code>javaee:id</code> attribute, adding an empty
     * description first if there is none
     * 
     * @param index the position in the list of elements
     * @param value attribute javaee:id value
     */
    public void setDescriptionJavaeeId(int index, java.lang.String value) {
        // An attribute needs an element to attach to, so an empty description is added when the
        // list is empty. This happens only for an empty list, so with none present the index must
        // be 0. For example, setDescriptionJavaeeId(0, "r1") on a fresh bean leaves one
        // description "" whose javaee:id is "r1".
        if (this.size(DESCRIPTION) == 0) {
            this.addValue(DESCRIPTION, "");
    	}
        this.setAttributeValue(DESCRIPTION, index, "JavaeeId", value);
    }

    /**
     * Gets the <code>javaee:id</code> attribute
     * 
     * @param index the position in the list of elements
     */
    public java.lang.String getDescriptionJavaeeId(int index) {
        // With no descriptions there is no element to read an attribute from, so null is returned
        // for any index instead of looking one up.
        if (this.size(DESCRIPTION) == 0) {
                return null;
    	}
        return (java.lang.String)this.
            getAttributeValue(DESCRIPTION, index, "JavaeeId");
    }
    /**
     * Returns the number of <code>javaee:id</code> attributes
     */
    public int sizeDescriptionJavaeeId() {
        // There is one javaee:id slot per description, whether set or not, so the count is the
        // description count.
        return this.size(DESCRIPTION);
    }

    /**
     * Sets the <code>xml:lang</code> attribute, adding an empty
     * description first if there is none
     * 
     * @param index the position in the list of elements
     * @param value attribute xml:lang value
     */
    public void setDescriptionXmlLang(int index, java.lang.String value) {
        // Same rule as for javaee:id: an empty description is created only when none exists, so
        // the index must then be 0.
        if (this.size(DESCRIPTION) == 0) {
            this.addValue(DESCRIPTION, "");
    	}
        this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
    }

    /**
     * Gets the <code>xml:lang</code> attribute
     * 
     * @param index the position in the list of elements
     */
    public java.lang.String getDescriptionXmlLang(int index) {
        // Returns null for any index while the description list is empty.
        if (this.size(DESCRIPTION) == 0) {
                return null;
    	}
        return (java.lang.String)this.
            getAttributeValue(DESCRIPTION, index, "XmlLang");
    }
    /**
     * Returns the number of <code>xml:lang</code> attributes
     */
    public int sizeDescriptionXmlLang() {
        // There is one xml:lang slot per description, whether set or not, so the count is the
        // description count.
        return this.size(DESCRIPTION);
    }

    /**
     * Setter for <code>role-name</code> element
     * 
     * @param value the element's value
     */
    public void setRoleName(java.lang.String value) {
        this.setValue(ROLE_NAME, value);
    }

    /**
     * Getter for <code>role-name</code> element
     * @return the element's value
     */
    public java.lang.String getRoleName() {
        return (String)this.getValue(ROLE_NAME);
    }

    /**
     * Setter for <code>principal-name</code> element
     * 
     * @param index the position in the list of elements
     * @param value the element's value
     */
    public void setPrincipalName(int index, java.lang.String value) {
        this.setValue(PRINCIPAL_NAME, index, value);
    }

    /**
     * Getter for <code>principal-name</code> element
     * @param index the position in the list of elements
     * @return the element's value
     */
    public java.lang.String getPrincipalName(int index) {
        return (String)this.getValue(PRINCIPAL_NAME, index);
    }

    /**
     * Element count for <code>principal-name</code> 
     *
     * @return the number of elements
     */
    public int sizePrincipalName() {
        return this.size(PRINCIPAL_NAME);
    }

    /**
     * Shorthand setter for <code>principal-name</code> element
     * @param array the elements
     */
    public void setPrincipalName(java.lang.String[] array) {
        this.setValue(PRINCIPAL_NAME, array);
    }

    /**
     * Shorthand getter for <code>principal-name</code> elements
     * @return the elements as an array
     */
    public java.lang.String[] getPrincipalName() {
        return (java.lang.String[])this.getValues(PRINCIPAL_NAME);
    }

    public int addPrincipalName(java.lang.String value) {
        int positionOfNewItem = this.addValue(PRINCIPAL_NAME, value);
        return positionOfNewItem;
    }
    
    /**
     * Removes an element from a list
     * @param value the element's value 
     */
    public int removePrincipalName(java.lang.String value) {
        return this.removeValue(PRINCIPAL_NAME, value);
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
	// Validating property id
	if (getId() != null && restrictionFailure) {
	    throw new ValidateException("getId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "id", this);	// NOI18N
	}
	// Validating property roleName
	if (getRoleName() == null) {
	    throw new ValidateException("getRoleName() == null", ValidateException.FailureType.NULL_VALUE, "roleName", this);	// NOI18N
	}
	// Validating property principalName
	if (sizePrincipalName() == 0) {
	    throw new ValidateException("sizePrincipalName() == 0", ValidateException.FailureType.NULL_VALUE, "principalName", this);	// NOI18N
	}
    }

    @Override
    public void dump(StringBuffer str, String indent){
        // Each list is written as NAME[count] followed by one "#i:" entry per element. Values are
        // trimmed and a null value prints as "null". For two principal names the header reads
        // PrincipalName[2].
        str.append(indent);
            str.append(DESCRIPTION+"["+this.sizeDescription()+"]");	// NOI18N
            for(int i=0; i<this.sizeDescription(); i++)
        {
                str.append(indent+"\t");
                str.append("#"+i+":");
                str.append(indent+"\t");
                str.append("<"+(this.getDescription(i)==null?"null":this.getDescription(i).trim())+">\n");
                this.dumpAttributes(DESCRIPTION, i, str, indent);
        }
        str.append(indent);
            str.append(ROLE_NAME);	// NOI18N
            str.append(indent+"\t");
            str.append("<"+(this.getRoleName()==null?"null":this.getRoleName().trim())+">\n");
            this.dumpAttributes(ROLE_NAME, 0, str, indent);        str.append(indent);
            str.append(PRINCIPAL_NAME+"["+this.sizePrincipalName()+"]");	// NOI18N
            for(int i=0; i<this.sizePrincipalName(); i++)
        {
                str.append(indent+"\t");
                str.append("#"+i+":");
                str.append(indent+"\t");
                str.append("<"+(this.getPrincipalName(i)==null?"null":this.getPrincipalName(i).trim())+">\n");
                this.dumpAttributes(PRINCIPAL_NAME, i, str, indent);        }

    }

    /**
     * Dumps the content of this bean as a String.
     * @return String content of the current bean
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SecurityRoleType\n");
        // The indent starts with a newline, so every indent append in dump begins a new line;
        // nested beans add a tab.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
