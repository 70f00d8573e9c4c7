package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an injection-target element: the class and the field or property a reference is injected into.
 */
public class InjectionTargetType extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String INJECTION_TARGET_CLASS = "InjectionTargetClass";	// NOI18N
	public static final String INJECTION_TARGET_NAME = "InjectionTargetName";	// NOI18N

	public InjectionTargetType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public InjectionTargetType(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(2);
		this.createProperty("injection-target-class", 	// NOI18N
			INJECTION_TARGET_CLASS, 
			65824, String.class);
		this.createProperty("injection-target-name", 	// NOI18N
			INJECTION_TARGET_NAME, 
			65824, String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is mandatory
	public void setInjectionTargetClass(String value) {
		this.setValue(INJECTION_TARGET_CLASS, value);
	}

	public String getInjectionTargetClass() {
		return (String) this.getValue(INJECTION_TARGET_CLASS);
	}

	// This attribute is mandatory
	public void setInjectionTargetName(String value) {
		this.setValue(INJECTION_TARGET_NAME, value);
	}

	public String getInjectionTargetName() {
		return (String) this.getValue(INJECTION_TARGET_NAME);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property injectionTargetClass
		if (getInjectionTargetClass() == null) {
			throw new ValidateException("getInjectionTargetClass() == null", ValidateException.FailureType.NULL_VALUE, "injectionTargetClass", this);	// NOI18N
		}
		// Validating property injectionTargetName
		if (getInjectionTargetName() == null) {
			throw new ValidateException("getInjectionTargetName() == null", ValidateException.FailureType.NULL_VALUE, "injectionTargetName", this);	// NOI18N
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("InjectionTargetClass");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getInjectionTargetClass();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(INJECTION_TARGET_CLASS, 0, str, indent);
		str.append(indent);
		str.append("InjectionTargetName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getInjectionTargetName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(INJECTION_TARGET_NAME, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("InjectionTargetType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
