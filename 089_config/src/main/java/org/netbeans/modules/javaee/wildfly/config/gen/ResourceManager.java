package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a resource-manager element: the JNDI name or URL a resource name stands for; the res-class
 * attribute is declared by the parent.
 */
public class ResourceManager extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String RESCLASS = "ResClass";	// NOI18N
	public static final String RES_NAME = "ResName";	// NOI18N
	public static final String RES_JNDI_NAME = "ResJndiName";	// NOI18N
	public static final String RES_URL = "ResUrl";	// NOI18N

	public ResourceManager() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ResourceManager(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(3);
		this.createProperty("res-name", 	// NOI18N
			RES_NAME, 
			65824, String.class);
		this.createProperty("res-jndi-name", 	// NOI18N
			RES_JNDI_NAME, 
			65810, String.class);
		this.createProperty("res-url", 	// NOI18N
			RES_URL, 
			65810, String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is declared by the parent element
	public void setResClass(String value) {
		this.setAttributeValue(RESCLASS, value);
	}

	public String getResClass() {
		return this.getAttributeValue(RESCLASS);
	}

	// This attribute is mandatory
	public void setResName(String value) {
		this.setValue(RES_NAME, value);
	}

	public String getResName() {
		return (String) this.getValue(RES_NAME);
	}

	// This attribute is optional
	public void setResJndiName(String value) {
		this.setValue(RES_JNDI_NAME, value);
	}

	public String getResJndiName() {
		return (String) this.getValue(RES_JNDI_NAME);
	}

	// This attribute is optional
	public void setResUrl(String value) {
		this.setValue(RES_URL, value);
	}

	public String getResUrl() {
		return (String) this.getValue(RES_URL);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property resName
		if (getResName() == null) {
			throw new ValidateException("getResName() == null", ValidateException.FailureType.NULL_VALUE, "resName", this);	// NOI18N
		}
		// Validating property resJndiName
		// Validating property resUrl
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("ResName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getResName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RES_NAME, 0, str, indent);
		str.append(indent);
		str.append("ResJndiName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getResJndiName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RES_JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append("ResUrl");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getResUrl();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RES_URL, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ResourceManager\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
