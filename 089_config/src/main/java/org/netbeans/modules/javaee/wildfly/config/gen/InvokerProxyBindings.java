package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the invoker-proxy-bindings element of jboss.xml.
 */
public class InvokerProxyBindings extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String INVOKER_PROXY_BINDING = "InvokerProxyBinding";	// NOI18N

	public InvokerProxyBindings() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public InvokerProxyBindings(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(1);
		this.createProperty("invoker-proxy-binding", 	// NOI18N
			INVOKER_PROXY_BINDING, 
			66096, InvokerProxyBinding.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is an array, possibly empty
	public void setInvokerProxyBinding(int index, InvokerProxyBinding value) {
		this.setValue(INVOKER_PROXY_BINDING, index, value);
	}

	public InvokerProxyBinding getInvokerProxyBinding(int index) {
		return (InvokerProxyBinding) this.getValue(INVOKER_PROXY_BINDING, index);
	}

	// Return the number of properties
	public int sizeInvokerProxyBinding() {
		return this.size(INVOKER_PROXY_BINDING);
	}

	public void setInvokerProxyBinding(InvokerProxyBinding[] value) {
		this.setValue(INVOKER_PROXY_BINDING, value);
	}

	public InvokerProxyBinding[] getInvokerProxyBinding() {
		return (InvokerProxyBinding[]) this.getValues(INVOKER_PROXY_BINDING);
	}

	// Add a new element returning its index in the list
	public int addInvokerProxyBinding(InvokerProxyBinding value) {
		int positionOfNewItem = this.addValue(INVOKER_PROXY_BINDING, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeInvokerProxyBinding(InvokerProxyBinding value) {
		return this.removeValue(INVOKER_PROXY_BINDING, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public InvokerProxyBinding newInvokerProxyBinding() {
		return new InvokerProxyBinding();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property invokerProxyBinding
		for (int _index = 0; _index < sizeInvokerProxyBinding(); ++_index) {
			InvokerProxyBinding element = getInvokerProxyBinding(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("InvokerProxyBinding[" + this.sizeInvokerProxyBinding() + "]");	// NOI18N
		for (int i = 0; i < this.sizeInvokerProxyBinding(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getInvokerProxyBinding(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(INVOKER_PROXY_BINDING, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("InvokerProxyBindings\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
