package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an http-method-constraint element: a required method, two enumerated settings that must
 * be present, and a repeated roles-allowed list.
 */
public class HttpMethodConstraintType extends BaseBean {

	/**
	 * Static, so a comparator registered through addComparator is shared by every instance of this
	 * class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/** Property name constant */
	public static final String METHOD = "Method";
	public static final String METHODJAVAEEID = "MethodJavaeeId";
	public static final String EMPTY_ROLE_SEMANTIC = "EmptyRoleSemantic";
	public static final String TRANSPORT_GUARANTEE = "TransportGuarantee";
	public static final String ROLES_ALLOWED = "RolesAllowed";


	/**
	 * Option 1 makes initialize fill in PERMIT and NONE, so a bean built this way already passes
	 * the null checks in validate for those two properties.
	 */
	public HttpMethodConstraintType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public HttpMethodConstraintType(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the four createProperty calls below; keep the two in step when
		// adding a property.
		initPropertyTables(4);
		this.createProperty("method", 
			METHOD, 
			65824, 
			String.class);
		this.createAttribute(METHOD, "javaee:id", "JavaeeId",
						513, null, null);
		this.createProperty("empty-role-semantic", 
			EMPTY_ROLE_SEMANTIC, 
			65824, 
			String.class);
		this.createProperty("transport-guarantee", 
			TRANSPORT_GUARANTEE, 
			65824, 
			String.class);
		this.createProperty("roles-allowed", 
			ROLES_ALLOWED, 
			65840, 
			String.class);
		this.initialize(options);
	}

	/**
	 * Only bit 1 is read. With options 0, empty-role-semantic and transport-guarantee stay null,
	 * and validate throws NULL_VALUE until both are set.
	 */
	void initialize(int options) {
		// Properties with constant default values get them set when bit 1 of options is set.
		if ((options & 1) != 0) {
			this.setEmptyRoleSemantic((java.lang.String)"PERMIT");
			this.setTransportGuarantee((java.lang.String)"NONE");
		}
	}

	/**
	 * Setter for method property
	 * @param value property value
	 */
	public void setMethod(java.lang.String value) {
		setValue(METHOD, value);
	}
	/**
	 * Getter for method property
	 * @return property value
	 */
	public java.lang.String getMethod() {
		return (java.lang.String)getValue(METHOD);
	}
	/**
	 * Setter for Method attribute "javaee:id"
	 * @param value attribute value
	 */
	public void setMethodJavaeeId(java.lang.String value) {
		// The attribute needs a method element to sit on, so an empty method value is stored
		// first; afterwards getMethod returns "" rather than null, which passes the null check in
		// validate.
		if (size(METHOD) == 0)
			setValue(METHOD, "");
		setAttributeValue(METHOD, "JavaeeId", value);
	}
	/**
	 * Getter for Method attribute "javaee:id"
	 * @return attribute value
	 */
	public java.lang.String getMethodJavaeeId() {
		// Without a method element there is nothing to carry the attribute, so null is returned
		// instead of reading it.
		if (size(METHOD) == 0)
			return null;
		return this.getAttributeValue(METHOD, "JavaeeId");
	}

	/**
	 * Setter for empty-role-semantic property
	 * @param value property value
	 */
	public void setEmptyRoleSemantic(java.lang.String value) {
		setValue(EMPTY_ROLE_SEMANTIC, value);
	}
	/**
	 * Getter for empty-role-semantic property
	 * @return property value
	 */
	public java.lang.String getEmptyRoleSemantic() {
		return (java.lang.String)getValue(EMPTY_ROLE_SEMANTIC);
	}

	/**
	 * Setter for transport-guarantee property
	 * @param value property value
	 */
	public void setTransportGuarantee(java.lang.String value) {
		setValue(TRANSPORT_GUARANTEE, value);
	}
	/**
	 * Getter for transport-guarantee property
	 * @return property value
	 */
	public java.lang.String getTransportGuarantee() {
		return (java.lang.String)getValue(TRANSPORT_GUARANTEE);
	}

	/**
	 * Setter for roles-allowed property
	 * @param index index of the property
	 * @param value property value
	 */
	public void setRolesAllowed(int index, java.lang.String value) {
		setValue(ROLES_ALLOWED, index, value);
	}
	/**
	 * Getter for roles-allowed property
	 * @param index index of the property
	 * @return property value
	 */
	public java.lang.String getRolesAllowed(int index) {
		return (java.lang.String)getValue(ROLES_ALLOWED, index);
	}
	/**
	 * Returns the number of roles-allowed property
	 * @return number of properties
	 */
	public int sizeRolesAllowed() {
		return size(ROLES_ALLOWED);
	}
	/**
	 * Setter for roles-allowed property
	 * @param value property value
	 */
	public void setRolesAllowed(java.lang.String[] value) {
		setValue(ROLES_ALLOWED, value);
	}
	/**
	 * Getter for roles-allowed property
	 * @return property value
	 */
	public java.lang.String[] getRolesAllowed() {
		return (java.lang.String[])getValues(ROLES_ALLOWED);
	}
	/**
	 * Add value to roles-allowed property
	 * @param value the added item
	 * @return index of newly inserted item
	 */
	public int addRolesAllowed(java.lang.String value) {
		int positionOfNewItem = addValue(ROLES_ALLOWED, value);
		return positionOfNewItem;}

	public int removeRolesAllowed(java.lang.String value) {
		return removeValue(ROLES_ALLOWED, value);
	}



	/**
	 * Register a BeanComparator for this Bean
	 */
    public static void addComparator(BeanComparator c)
		{ comparators.add (c); }

	/**
	 * Remove a BeanComparator from this Bean
	 */
    public static void removeComparator(BeanComparator c)
		{ comparators.remove (c); }


	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Checks run in this order and the first failure throws, so properties after a failing one
		// are not checked.
		if (this.getMethod() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getMethod() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "method", this);
		}
		restrictionFailure = false;
		// Simple types considered immune from whitespace consideration: no whitespace facet specified for schema type.
		if (restrictionFailure) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getMethod() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "method", this);
		}
		if (this.getMethodJavaeeId()!= null) {
			restrictionFailure = false;
			// Simple types considered immune from whitespace consideration: no whitespace facet specified for schema type.
			if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getMethodJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "methodJavaeeId", this);
			}
		}
		if (this.getEmptyRoleSemantic() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getEmptyRoleSemantic() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "emptyRoleSemantic", this);
		}

		// Enumeration value checking for "_EmptyRoleSemantic"
		String[] enumRestrictionEmptyRoleSemantic = new String[] { "PERMIT",
			"DENY",
		};
		// Starts as failed and is cleared only by an exact, case-sensitive match, so "permit" or "
		// PERMIT" is rejected.
		restrictionFailure = true;
		for(int _index2 = 0; _index2 < enumRestrictionEmptyRoleSemantic.length; ++_index2) {
			if (enumRestrictionEmptyRoleSemantic[_index2].equals(this.getEmptyRoleSemantic())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getEmptyRoleSemantic() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "emptyRoleSemantic", this);
		}
		if (this.getTransportGuarantee() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getTransportGuarantee() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "transportGuarantee", this);
		}

		// Enumeration value checking for "_TransportGuarantee"
		String[] enumRestrictionTransportGuarantee = new String[] { "NONE",
			"INTEGRAL",
			"CONFIDENTIAL",
		};
		restrictionFailure = true;
		for(int _index2 = 0; _index2 < enumRestrictionTransportGuarantee.length; ++_index2) {
			if (enumRestrictionTransportGuarantee[_index2].equals(this.getTransportGuarantee())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getTransportGuarantee() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "transportGuarantee", this);
		}
	}

	/**
	* Append the content of this bean to the given buffer.
	*/
	@Override
	public void dump(StringBuffer str, String indent){
		// Each single-valued property is printed as its name, then its trimmed value in angle
		// brackets, then its attributes at index 0.
		Object o;
		str.append(indent);
		str.append(METHOD);
		str.append(indent+"\t");
		str.append("<");
		o = this.getMethod();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(METHOD, 0, str, indent);

		str.append(indent);
		str.append(EMPTY_ROLE_SEMANTIC);
		str.append(indent+"\t");
		str.append("<");
		o = this.getEmptyRoleSemantic();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(EMPTY_ROLE_SEMANTIC, 0, str, indent);

		str.append(indent);
		str.append(TRANSPORT_GUARANTEE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getTransportGuarantee();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(TRANSPORT_GUARANTEE, 0, str, indent);

		str.append(indent);
		// A count header comes first, then one numbered entry per role; with no roles only the
		// header is written.
		str.append("RolesAllowed["+this.sizeRolesAllowed()+"]");
		for(int i=0; i<this.sizeRolesAllowed(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getRolesAllowed(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(ROLES_ALLOWED, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("HttpMethodConstraintType\n");
		// The indent starts with a newline, so every indent that dump appends begins a new line.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
