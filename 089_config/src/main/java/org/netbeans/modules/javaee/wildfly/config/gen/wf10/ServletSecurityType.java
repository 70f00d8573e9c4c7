package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for servlet-security: one empty-role-semantic, one transport-guarantee, and lists of
 * roles-allowed names and nested http-method-constraint beans.
 */
public class ServletSecurityType extends BaseBean {

    /**
     * The same static Vector object is handed to every constructor, so addComparator and
     * removeComparator change one list shared by all ServletSecurityType beans.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String EMPTY_ROLE_SEMANTIC = "EmptyRoleSemantic";	// NOI18N
    public static final String EMPTYROLESEMANTICJAVAEEID = "EmptyRoleSemanticJavaeeId";	// NOI18N
    public static final String TRANSPORT_GUARANTEE = "TransportGuarantee";	// NOI18N
    public static final String ROLES_ALLOWED = "RolesAllowed";	// NOI18N
    public static final String HTTP_METHOD_CONSTRAINT = "HttpMethodConstraint";	// NOI18N

    public ServletSecurityType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public ServletSecurityType(int options) {
        super(comparators, runtimeVersion);
        // Sized for the four createProperty calls below.
        initPropertyTables(4);
        this.createProperty("empty-role-semantic", 	// NOI18N
                EMPTY_ROLE_SEMANTIC, 
                65824,
                String.class);
        this.createAttribute(EMPTY_ROLE_SEMANTIC, "javaee:id",
                "JavaeeId", 513, null, null);
        this.createProperty("transport-guarantee", 	// NOI18N
                TRANSPORT_GUARANTEE, 
                65824,
                String.class);
        this.createProperty("roles-allowed", 	// NOI18N
                ROLES_ALLOWED, 
                65840,
                String.class);
        this.createProperty("http-method-constraint", 	// NOI18N
                HTTP_METHOD_CONSTRAINT, 
                66096,
                HttpMethodConstraintType.class);
        initialize(options);
    }
    
    /**
     * Bit 1 of options sets transport-guarantee to "NONE". The no-argument constructor passes 1,
     * so new ServletSecurityType() starts with "NONE". new ServletSecurityType(0) leaves it null,
     * and validate fails until it is set.
     */
    void initialize(int options) {
        // default value of transport-guarantee
        if ((options & 1) == 1) {
    	    setTransportGuarantee("NONE");
        }
    }

    /**
     * Setter for <code>empty-role-semantic</code> element
     * 
     * @param value the element's value
     */
    public void setEmptyRoleSemantic(java.lang.String value) {
        this.setValue(EMPTY_ROLE_SEMANTIC, value);
    }

    /**
     * Getter for <code>empty-role-semantic</code> element
     * @return the element's value
     */
    public java.lang.String getEmptyRoleSemantic() {
        return (String)this.getValue(EMPTY_ROLE_SEMANTIC);
    }

    /**
     * Sets the <code>javaee:id</code> attribute, creating an empty
     * element first if there is none
     * 
     * @param value attribute javaee:id value
     */
    public void setEmptyRoleSemanticJavaeeId(java.lang.String value) {
        // The attribute needs an element to attach to, so an empty empty-role-semantic is created
        // only when none is set; an existing value is kept.
        if (this.size(EMPTY_ROLE_SEMANTIC) == 0) {
            this.setValue(EMPTY_ROLE_SEMANTIC, "");
    	}
        this.setAttributeValue(EMPTY_ROLE_SEMANTIC, "JavaeeId", value);
    }

    /**
     * Gets the <code>javaee:id</code> attribute
     */
    public java.lang.String getEmptyRoleSemanticJavaeeId() {
        // Without an element there is no attribute to read, so null is returned.
        if (this.size(EMPTY_ROLE_SEMANTIC) == 0) {
            return null;
    	}
        return (java.lang.String)this.
            getAttributeValue(EMPTY_ROLE_SEMANTIC, "JavaeeId");
    }
    /**
     * Setter for <code>transport-guarantee</code> element
     * 
     * @param value the element's value
     */
    public void setTransportGuarantee(java.lang.String value) {
        this.setValue(TRANSPORT_GUARANTEE, value);
    }

    /**
     * Getter for <code>transport-guarantee</code> element
     * @return the element's value
     */
    public java.lang.String getTransportGuarantee() {
        return (String)this.getValue(TRANSPORT_GUARANTEE);
    }

    /**
     * Setter for <code>roles-allowed</code> element
     * 
     * @param index the position in the list of elements
     * @param value the element's value
     */
    public void setRolesAllowed(int index, java.lang.String value) {
        this.setValue(ROLES_ALLOWED, index, value);
    }

    /**
     * Getter for <code>roles-allowed</code> element
     * @param index the position in the list of elements
     * @return the element's value
     */
    public java.lang.String getRolesAllowed(int index) {
        return (String)this.getValue(ROLES_ALLOWED, index);
    }

    /**
     * Element count for <code>roles-allowed</code> 
     *
     * @return the number of elements
     */
    public int sizeRolesAllowed() {
        return this.size(ROLES_ALLOWED);
    }

    /**
     * Shorthand setter for <code>roles-allowed</code> element
     * @param array the elements
     */
    public void setRolesAllowed(java.lang.String[] array) {
        this.setValue(ROLES_ALLOWED, array);
    }

    /**
     * Shorthand getter for <code>roles-allowed</code> elements
     * @return the elements as an array
     */
    public java.lang.String[] getRolesAllowed() {
        return (java.lang.String[])this.getValues(ROLES_ALLOWED);
    }

    public int addRolesAllowed(java.lang.String value) {
        int positionOfNewItem = this.addValue(ROLES_ALLOWED, value);
        return positionOfNewItem;
    }
    
    /**
     * Removes an element from a list
     * @param value the element's value 
     */
    public int removeRolesAllowed(java.lang.String value) {
        return this.removeValue(ROLES_ALLOWED, value);
    }
    
    /**
     * Setter for <code>http-method-constraint</code> element
     * 
     * @param index the position in the list of elements
     * @param value the element's value
     */
    public void setHttpMethodConstraint(int index, HttpMethodConstraintType value) {
        this.setValue(HTTP_METHOD_CONSTRAINT, index, value);
    }

    /**
     * Getter for <code>http-method-constraint</code> element
     * @param index the position in the list of elements
     * @return the element's value
     */
    public HttpMethodConstraintType getHttpMethodConstraint(int index) {
        return (HttpMethodConstraintType)this.getValue(HTTP_METHOD_CONSTRAINT, index);
    }

    /**
     * Element count for <code>http-method-constraint</code> 
     *
     * @return the number of elements
     */
    public int sizeHttpMethodConstraint() {
        return this.size(HTTP_METHOD_CONSTRAINT);
    }

    /**
     * Shorthand setter for <code>http-method-constraint</code> element
     * @param array the elements
     */
    public void setHttpMethodConstraint(HttpMethodConstraintType[] array) {
        this.setValue(HTTP_METHOD_CONSTRAINT, array);
    }

    /**
     * Shorthand getter for <code>http-method-constraint</code> elements
     * @return the elements as an array
     */
    public HttpMethodConstraintType[] getHttpMethodConstraint() {
        return (HttpMethodConstraintType[])this.getValues(HTTP_METHOD_CONSTRAINT);
    }

    public int addHttpMethodConstraint(HttpMethodConstraintType value) {
        int positionOfNewItem = this.addValue(HTTP_METHOD_CONSTRAINT, value);
        return positionOfNewItem;
    }
    
    /**
     * Removes an element from a list
     * @param value the element's value 
     */
    public int removeHttpMethodConstraint(HttpMethodConstraintType value) {
        return this.removeValue(HTTP_METHOD_CONSTRAINT, value);
    }
    
    /**
     * Create a <code>http-method-constraint</code> element
     */
    public HttpMethodConstraintType newHttpMethodConstraintType() {
        return new HttpMethodConstraintType();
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
	// Validating property emptyRoleSemantic
	if (getEmptyRoleSemantic() == null) {
	    throw new ValidateException("getEmptyRoleSemantic() == null", ValidateException.FailureType.NULL_VALUE, "emptyRoleSemantic", this);	// NOI18N
	}
	if (restrictionFailure) {
	    throw new ValidateException("getEmptyRoleSemantic() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "emptyRoleSemantic", this);	// NOI18N
	}
	// Validating property emptyRoleSemanticJavaeeId
	if (getEmptyRoleSemanticJavaeeId() != null && restrictionFailure) {
	    throw new ValidateException("getEmptyRoleSemanticJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "emptyRoleSemanticJavaeeId", this);	// NOI18N
	}
	// Validating property transportGuarantee
	if (getTransportGuarantee() == null) {
	    throw new ValidateException("getTransportGuarantee() == null", ValidateException.FailureType.NULL_VALUE, "transportGuarantee", this);	// NOI18N
	}
	// Enumeration test for getTransportGuarantee() of enumeration type
	{
	    // Allowed values are compared with equals, so the match is exact and case-sensitive.
	    // "NONE" passes, while "none" or " NONE" throws ENUM_RESTRICTION.
	    String f_enumrestrgetTransportGuarantee[] = new String[3];
	    f_enumrestrgetTransportGuarantee[0] = "NONE";
	    f_enumrestrgetTransportGuarantee[1] = "INTEGRAL";
	    f_enumrestrgetTransportGuarantee[2] = "CONFIDENTIAL";
	    // Failure is assumed and cleared on the first match, so a value found nowhere in the table
	    // fails.
	    restrictionFailure = true;
		for (int _i = 0; _i < f_enumrestrgetTransportGuarantee.length; ++_i) {
		    if (f_enumrestrgetTransportGuarantee[_i].equals(getTransportGuarantee())) {
			restrictionFailure = false;
			break;
		    }
	    }
	}
	if (restrictionFailure) {
	    throw new ValidateException("getTransportGuarantee() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "transportGuarantee", this);	// NOI18N
	}
	// Validating property httpMethodConstraint
	for (int _index = 0; _index < sizeHttpMethodConstraint(); ++_index) {
	    HttpMethodConstraintType element = getHttpMethodConstraint(_index);
	    if (element != null) {
    	    	element.validate();
	    }
	}
    }

    @Override
    public void dump(StringBuffer str, String indent){
        BaseBean n;

        str.append(indent);
            str.append(EMPTY_ROLE_SEMANTIC);	// NOI18N
            str.append(indent+"\t");
            str.append("<"+(this.getEmptyRoleSemantic()==null?"null":this.getEmptyRoleSemantic().trim())+">\n");
            this.dumpAttributes(EMPTY_ROLE_SEMANTIC, 0, str, indent);        str.append(indent);
            str.append(TRANSPORT_GUARANTEE);	// NOI18N
            str.append(indent+"\t");
            str.append("<"+(this.getTransportGuarantee()==null?"null":this.getTransportGuarantee().trim())+">\n");
            this.dumpAttributes(TRANSPORT_GUARANTEE, 0, str, indent);        str.append(indent);
            str.append(ROLES_ALLOWED+"["+this.sizeRolesAllowed()+"]");	// NOI18N
            for(int i=0; i<this.sizeRolesAllowed(); i++)
        {
                str.append(indent+"\t");
                str.append("#"+i+":");
                str.append(indent+"\t");
                str.append("<"+(this.getRolesAllowed(i)==null?"null":this.getRolesAllowed(i).trim())+">\n");
                this.dumpAttributes(ROLES_ALLOWED, i, str, indent);
        }
        str.append(indent);
            str.append(HTTP_METHOD_CONSTRAINT+"["+this.sizeHttpMethodConstraint()+"]");	// NOI18N
            // Nested constraints dump themselves one tab deeper, and a null slot prints "null" in
            // its place.
            for(int i=0; i<this.sizeHttpMethodConstraint(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = this.getHttpMethodConstraint(i);
            if (n != null)
            {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else {
                str.append(indent+"\t");
                str.append("null");	// NOI18N
            }
                this.dumpAttributes(HTTP_METHOD_CONSTRAINT, i, str, indent);        }

    }

    /**
     * Dumps the content of this bean as a String.
     * @return String content of the current bean
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ServletSecurityType\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
