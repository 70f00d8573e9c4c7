package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an annotation entry: a mandatory class name carrying an optional javaee:id attribute,
 * plus three optional nested beans.
 */
public class AnnotationType extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Shared by every instance and passed to the base class at construction, so addComparator
	 * affects all beans of this type.
	 */
	static Vector comparators = new Vector();
	public static final String CLASS_NAME = "ClassName";	// NOI18N
	public static final String CLASSNAMEJAVAEEID = "ClassNameJavaeeId";	// NOI18N
	public static final String SERVLET_SECURITY = "ServletSecurity";	// NOI18N
	public static final String RUN_AS = "RunAs";	// NOI18N
	public static final String MULTIPART_CONFIG = "MultipartConfig";	// NOI18N

	public AnnotationType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public AnnotationType(int options)
	{
		super(comparators, runtimeVersion);
		// Four properties; the javaee:id attribute is not counted in this size.
		initPropertyTables(4);
		this.createProperty("class-name", "ClassName", 
						65824,
						String.class);
		// The attribute is bound to the ClassName property by its bean name, so renaming that
		// property means renaming it here too.
		this.createAttribute("ClassName", "javaee:id", "JavaeeId",
						513, 
						null, null);
		this.createProperty("servlet-security", "ServletSecurity", 
						66064,
						ServletSecurityType.class);
		this.createProperty("run-as", "RunAs", 
						66064,
						RunAsType.class);
		this.createProperty("multipart-config", "MultipartConfig", 
						66064,
						MultipartConfigType.class);
		this.initialize(options);
	}
	
	// Special methods can be added to this class.  The access to this
	// class is generated.
	void initialize(int options)
	{
		
	}

	// This attribute is mandatory
	public void setClassName(String value) {
		this.setValue("ClassName", value);
	}

	public String getClassName() {
		return (String)this.getValue("ClassName");
	}

	/** Setter for classNameJavaeeId attribute */
	public void setClassNameJavaeeId(String value) {
		// An attribute needs an element to sit on, so an empty class name is created first. On a
		// fresh bean, setClassNameJavaeeId("a") leaves getClassName() returning "" instead of
		// null, and validate then no longer reports a null class name.
		if (this.size("ClassName") == 0) this.setValue("ClassName", "");
		this.setAttributeValue("ClassName", "JavaeeId", value);
	}
	/** Getter for classNameJavaeeId attribute */
	public String getClassNameJavaeeId() {
		// Without a ClassName element there is nothing to read the attribute from, so null is
		// returned.
		if (this.size("ClassName") == 0) return null;
		return this.getAttributeValue("ClassName", "JavaeeId");
	}

	// This attribute is optional
	public void setServletSecurity(ServletSecurityType value) {
		this.setValue("ServletSecurity", value);
	}

	public ServletSecurityType getServletSecurity() {
		return (ServletSecurityType)this.getValue("ServletSecurity");
	}

	// This attribute is optional
	public void setRunAs(RunAsType value) {
		this.setValue("RunAs", value);
	}

	public RunAsType getRunAs() {
		return (RunAsType)this.getValue("RunAs");
	}

	// This attribute is optional
	public void setMultipartConfig(MultipartConfigType value) {
		this.setValue("MultipartConfig", value);
	}

	public MultipartConfigType getMultipartConfig() {
		return (MultipartConfigType)this.getValue("MultipartConfig");
	}

	/** Creates a new instance of ServletSecurityType */
	public ServletSecurityType newServletSecurityType() {
		return new ServletSecurityType();
	}

	/** Creates a new instance of RunAsType */
	public RunAsType newRunAsType() {
		return new RunAsType();
	}

	/** Creates a new instance of MultipartConfigType */
	public MultipartConfigType newMultipartConfigType() {
		return new MultipartConfigType();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * This stops at the first failure. A null class name is reported first, then each nested bean
	 * that is present is validated in turn; absent nested beans are skipped.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property className
		if (getClassName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getClassName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "className", this);	// NOI18N
		}
		// restrictions on getClassName():
		// whiteSpace
		restrictionFailure = false;
		// end of restrictions on getClassName()
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getClassName() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "className", this);	// NOI18N
		}
		// Validating property classNameJavaeeId
		if (getClassNameJavaeeId() != null) {
			// restrictions on getClassNameJavaeeId():
			// whiteSpace
			restrictionFailure = false;
			// end of restrictions on getClassNameJavaeeId()
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getClassNameJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "classNameJavaeeId", this);	// NOI18N
			}
		}
		// Validating property servletSecurity
		if (getServletSecurity() != null) {
			getServletSecurity().validate();
		}
		// Validating property runAs
		if (getRunAs() != null) {
			getRunAs().validate();
		}
		// Validating property multipartConfig
		if (getMultipartConfig() != null) {
			getMultipartConfig().validate();
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("ClassName");	// NOI18N
		o = this.getClassName();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("ClassName", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("ServletSecurity");	// NOI18N
		// Nested beans dump themselves one tab deeper, and an absent one prints "null" at that
		// depth.
		BaseBean n;
		n = (BaseBean) this.getServletSecurity();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else {
			str.append(indent + "\tnull");	// NOI18N
		}
		this.dumpAttributes("ServletSecurity", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("RunAs");	// NOI18N
		n = (BaseBean) this.getRunAs();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else {
			str.append(indent + "\tnull");	// NOI18N
		}
		this.dumpAttributes("RunAs", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("MultipartConfig");	// NOI18N
		n = (BaseBean) this.getMultipartConfig();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else {
			str.append(indent + "\tnull");	// NOI18N
		}
		this.dumpAttributes("MultipartConfig", 0, str, indent);	// NOI18N

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AnnotationType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	private static final Version runtimeVersion = new Version(5, 0, 0);
}
