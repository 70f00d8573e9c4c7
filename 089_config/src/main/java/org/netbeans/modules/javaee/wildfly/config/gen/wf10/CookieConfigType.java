package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for cookie settings. Every element is optional, so a freshly built bean passes validate.
 */
public class CookieConfigType extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Shared by every instance and passed to the base class at construction, so addComparator
	 * affects all beans of this type.
	 */
	static Vector comparators = new Vector();
	public static final String JAVAEEID = "JavaeeId";	// NOI18N
	public static final String NAME = "Name";	// NOI18N
	public static final String DOMAIN = "Domain";	// NOI18N
	public static final String PATH = "Path";	// NOI18N
	public static final String COMMENT = "Comment";	// NOI18N
	public static final String HTTP_ONLY = "HttpOnly";	// NOI18N
	public static final String SECURE = "Secure";	// NOI18N
	public static final String MAX_AGE = "MaxAge";	// NOI18N
	public static final String MAXAGEJAVAEEID = "MaxAgeJavaeeId";	// NOI18N

	public CookieConfigType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public CookieConfigType(int options)
	{
		super(comparators, runtimeVersion);
		// Seven properties; the javaee:id attribute on MaxAge is not counted in this size.
		initPropertyTables(7);
		this.createProperty("name", "Name", 
						65808,
						String.class);
		this.createProperty("domain", "Domain", 
						65808,
						String.class);
		this.createProperty("path", "Path", 
						65808,
						String.class);
		this.createProperty("comment", "Comment", 
						65808,
						String.class);
		this.createProperty("http-only", "HttpOnly", 
						197392,
						Boolean.class);
		this.createProperty("secure", "Secure", 
						197392,
						Boolean.class);
		this.createProperty("max-age", "MaxAge", 
						65808,
						java.math.BigInteger.class);
		// Bound to MaxAge by bean name. It is separate from the JavaeeId attribute that
		// setJavaeeId places on this bean itself.
		this.createAttribute("MaxAge", "javaee:id", "JavaeeId",
						513, 
						null, null);
		this.initialize(options);
	}
	
	// Special methods can be added to this class.  The access to this
	// class is generated.
	void initialize(int options)
	{
		
	}

	/** Setter for javaeeId attribute */
	public void setJavaeeId(String value) {
		// Sets the attribute on this bean itself, unlike setMaxAgeJavaeeId, which targets the
		// MaxAge element.
		this.setAttributeValue("JavaeeId", value);
	}
	/** Getter for javaeeId attribute */
	public String getJavaeeId() {
		return this.getAttributeValue("JavaeeId");
	}

	// This attribute is optional
	public void setName(String value) {
		this.setValue("Name", value);
	}

	public String getName() {
		return (String)this.getValue("Name");
	}

	// This attribute is optional
	public void setDomain(String value) {
		this.setValue("Domain", value);
	}

	public String getDomain() {
		return (String)this.getValue("Domain");
	}

	// This attribute is optional
	public void setPath(String value) {
		this.setValue("Path", value);
	}

	public String getPath() {
		return (String)this.getValue("Path");
	}

	// This attribute is optional
	public void setComment(String value) {
		this.setValue("Comment", value);
	}

	public String getComment() {
		return (String)this.getValue("Comment");
	}

	// This attribute is optional
	public void setHttpOnly(boolean value) {
		// Always stores a Boolean, so once this is called the element is present; this setter
		// cannot return it to unset.
		this.setValue("HttpOnly", value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isHttpOnly() {
		Boolean ret = (Boolean) this.getValue("HttpOnly");
		// An unset element falls back to the library's default scalar, so this getter cannot tell
		// an absent element from one set explicitly to that value.
		if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setSecure(boolean value) {
		this.setValue("Secure", value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isSecure() {
		Boolean ret = (Boolean) this.getValue("Secure");
		// Same fallback as isHttpOnly: absent and explicitly default look alike here.
		if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setMaxAge(java.math.BigInteger value) {
		this.setValue("MaxAge", value);
	}

	public java.math.BigInteger getMaxAge() {
		Object ret = this.getValue("MaxAge");
		// An element created only to hold the javaee:id attribute has no numeric value yet.
		return (ret instanceof java.math.BigInteger) ? (java.math.BigInteger)ret : null;
	}

	/** Setter for maxAgeJavaeeId attribute */
	public void setMaxAgeJavaeeId(String value) {
		// The attribute needs a MaxAge element to sit on, so one is created with an empty value if
		// none exists.
		if (this.size("MaxAge") == 0) this.setValue("MaxAge", "");
		this.setAttributeValue("MaxAge", "JavaeeId", value);
	}
	/** Getter for maxAgeJavaeeId attribute */
	public String getMaxAgeJavaeeId() {
		// Returns null while no MaxAge element exists.
		if (this.size("MaxAge") == 0) return null;
		return this.getAttributeValue("MaxAge", "JavaeeId");
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Optional strings are checked only when non-null, and a non-null string must have at least
	 * one character. Example: setName("") makes validate throw "getName() minLength (1)", while
	 * leaving the name unset passes.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		// These two flags are shared by every check below and reset at the start of each block.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property javaeeId
		if (getJavaeeId() != null) {
			// restrictions on getJavaeeId():
			// whiteSpace
			restrictionFailure = false;
			// end of restrictions on getJavaeeId()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "javaeeId", this);	// NOI18N
			}
		}
		// Validating property name
		if (getName() != null) {
			// restrictions on getName():
			// whiteSpace
			restrictionFailure = false;
			// minLength
			restrictionPassed = false;
			// Length 0 is the only failing case; a whitespace-only value such as " " passes.
			if (getName().length() >= 1) {
				restrictionPassed = true;
			}
			if (!restrictionPassed) {
				restrictionFailure = true;
			}
			// end of restrictions on getName()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getName() minLength (1)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "name", this);	// NOI18N
			}
		}
		// Validating property domain
		if (getDomain() != null) {
			// restrictions on getDomain():
			// whiteSpace
			restrictionFailure = false;
			// minLength
			restrictionPassed = false;
			if (getDomain().length() >= 1) {
				restrictionPassed = true;
			}
			if (!restrictionPassed) {
				restrictionFailure = true;
			}
			// end of restrictions on getDomain()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getDomain() minLength (1)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "domain", this);	// NOI18N
			}
		}
		// Validating property path
		if (getPath() != null) {
			// restrictions on getPath():
			// whiteSpace
			restrictionFailure = false;
			// minLength
			restrictionPassed = false;
			if (getPath().length() >= 1) {
				restrictionPassed = true;
			}
			if (!restrictionPassed) {
				restrictionFailure = true;
			}
			// end of restrictions on getPath()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getPath() minLength (1)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "path", this);	// NOI18N
			}
		}
		// Validating property comment
		if (getComment() != null) {
			// restrictions on getComment():
			// whiteSpace
			restrictionFailure = false;
			// minLength
			restrictionPassed = false;
			if (getComment().length() >= 1) {
				restrictionPassed = true;
			}
			if (!restrictionPassed) {
				restrictionFailure = true;
			}
			// end of restrictions on getComment()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getComment() minLength (1)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "comment", this);	// NOI18N
			}
		}
		// Validating property httpOnly
		{
			// restrictions on isHttpOnly():
			// pattern
			restrictionFailure = false;
			restrictionPassed = false;
				String lexicalValue = isHttpOnly()?"true":"false";	// NOI18N
				if (lexicalValue.matches("(true|false)")) {	// NOI18N
					restrictionPassed = true;
				}
			if (!restrictionPassed) {
				restrictionFailure = true;
			}
			// end of restrictions on isHttpOnly()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("isHttpOnly()", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "httpOnly", this);	// NOI18N
			}
		}
		// Validating property secure
		{
			// restrictions on isSecure():
			// pattern
			restrictionFailure = false;
			restrictionPassed = false;
				String lexicalValue = isSecure()?"true":"false";	// NOI18N
				if (lexicalValue.matches("(true|false)")) {	// NOI18N
					restrictionPassed = true;
				}
			if (!restrictionPassed) {
				restrictionFailure = true;
			}
			// end of restrictions on isSecure()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("isSecure()", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "secure", this);	// NOI18N
			}
		}
		// Validating property maxAgeJavaeeId
		if (getMaxAgeJavaeeId() != null) {
			// restrictions on getMaxAgeJavaeeId():
			// whiteSpace
			restrictionFailure = false;
			// end of restrictions on getMaxAgeJavaeeId()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMaxAgeJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "maxAgeJavaeeId", this);	// NOI18N
			}
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Name");	// NOI18N
		o = this.getName();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		// Values are trimmed and a null prints as "<null>", so " x " and "x" dump alike.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Name", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Domain");	// NOI18N
		o = this.getDomain();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Domain", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Path");	// NOI18N
		o = this.getPath();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Path", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Comment");	// NOI18N
		o = this.getComment();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Comment", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("HttpOnly");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		// Booleans print bare, without angle brackets, and show the default when unset.
		str.append(isHttpOnly()?"true":"false");	// NOI18N
		this.dumpAttributes("HttpOnly", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Secure");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(isSecure()?"true":"false");	// NOI18N
		this.dumpAttributes("Secure", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("MaxAge");	// NOI18N
		o = this.getMaxAge();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("MaxAge", 0, str, indent);	// NOI18N

	}
	/**
	 * The output starts "CookieConfigType\n", followed by entries like "\n  Name\n  \t<value>\n"
	 * for each field in declaration order.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CookieConfigType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	private static final Version runtimeVersion = new Version(5, 0, 0);
}
