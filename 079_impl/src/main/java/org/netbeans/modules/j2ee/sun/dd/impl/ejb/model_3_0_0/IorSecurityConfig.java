/*
 * Holds the optional transport-config, as-context and sas-context children of an
 * ior-security-config element as nested beans. The constructor registers each child with its own
 * implementation class, and each class is cached in its own static field after the first load.
 * Setters cast the API-typed argument to the package's implementation class before storing it, and
 * getters return the stored bean or null. The newX factory methods only create detached children,
 * which a caller attaches through the matching setter. dump recurses into each present child.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * This class matches the DTD elementful schema2beans data graph class to
 * manage the contents of the following DTD element :
 * <p>
 * <code><!ELEMENT ior-security-config (transport-config?, as-context?, sas-context?)></code>
 * <p>
 */
public class IorSecurityConfig extends SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.IorSecurityConfig
{

	/**
	 * Shared by all instances through the super constructor; addComparator and removeComparator
	 * change this single vector.
	 */
	static Vector comparators = new Vector();

	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String TRANSPORT_CONFIG = "TransportConfig";	// NOI18N
	public static final String AS_CONTEXT = "AsContext";	// NOI18N
	public static final String SAS_CONTEXT = "SasContext";	// NOI18N
	/**
	 * Three separate caches, one per child type, each filled by the first construction and reused
	 * after that.
	 */
	static Class transportConfigClass;
	static Class asContextClass;
	static Class sasContextClass;
	
	public IorSecurityConfig() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public IorSecurityConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Three slots, matching the three createProperty calls that follow.
		initPropertyTables(3);
		// TYPE_BEAN marks this child as a nested bean rather than a string, and TYPE_0_1 marks it
		// as optional and single-valued.
		this.createProperty("transport-config", 
						TRANSPORT_CONFIG, 
						Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
						transportConfigClass == null ? (transportConfigClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.TransportConfig"))
											: transportConfigClass);
		this.createProperty("as-context", 
						AS_CONTEXT, 
						Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
						asContextClass == null ? (asContextClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.AsContext"))
											: asContextClass);
		this.createProperty("sas-context", 
						SAS_CONTEXT, 
						Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
						sasContextClass == null ? (sasContextClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0.SasContext"))
											: sasContextClass);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setTransportConfig(org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig value)
	{
            // Throws ClassCastException if the value implements the API interface but is not this
            // package's TransportConfig; null passes the cast.
            this.setValue(TRANSPORT_CONFIG, (TransportConfig) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig getTransportConfig() {
		return (TransportConfig) this.getValue(TRANSPORT_CONFIG);
	}

	public void setAsContext(org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext value)
	{
            this.setValue(AS_CONTEXT, (AsContext) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext getAsContext() {
		return (AsContext) this.getValue(AS_CONTEXT);
	}

	public void setSasContext(org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext value)
	{
            this.setValue(SAS_CONTEXT, (SasContext) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext getSasContext() {
		return (SasContext) this.getValue(SAS_CONTEXT);
	}

	/**
	 * Returns a fresh bean that is not attached to this one; it becomes a child only after
	 * setTransportConfig is called with it.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig newTransportConfig() {
		return new TransportConfig();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext newAsContext() {
		return new AsContext();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext newSasContext() {
		return new SasContext();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
    @Override
	public void validate() throws ValidateException
	{
	}
	
	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		// Each child is cast to BaseBean so its own dump can be called with one more tab of
		// indent; an absent child prints a null line instead.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getTransportConfig();
		str.append(indent);
		str.append("TransportConfig");	// NOI18N
		if (n != null)
		   n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// Index 0, because each child appears at most once.
		this.dumpAttributes(TRANSPORT_CONFIG, 0, str, indent);

		n = (org.netbeans.modules.schema2beans.BaseBean) this.getAsContext();
		str.append(indent);
		str.append("AsContext");	// NOI18N
		if (n != null)
		   n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(AS_CONTEXT, 0, str, indent);

		n = (org.netbeans.modules.schema2beans.BaseBean) this.getSasContext();
		str.append(indent);
		str.append("SasContext");	// NOI18N
		if (n != null)
		   n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(SAS_CONTEXT, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("IorSecurityConfig\n");	// NOI18N
		// The newline at the start of the indent places each child's heading on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	// Loads a property class by name
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Converts ClassNotFoundException into an unchecked error that carries it as the
			// cause, so the constructor declares no checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
