package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a client-interceptors element: the home, bean and list-entity interceptor stacks.
 */
public class ClientInterceptors extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String HOME = "Home";	// NOI18N
	public static final String BEAN = "Bean";	// NOI18N
	public static final String LIST_ENTITY = "ListEntity";	// NOI18N

	public ClientInterceptors() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ClientInterceptors(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(3);
		this.createProperty("home", 	// NOI18N
			HOME, 
			66064, Home.class);
		this.createProperty("bean", 	// NOI18N
			BEAN, 
			66064, Bean.class);
		this.createProperty("list-entity", 	// NOI18N
			LIST_ENTITY, 
			66064, ListEntity.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setHome(Home value) {
		this.setValue(HOME, value);
	}

	public Home getHome() {
		return (Home) this.getValue(HOME);
	}

	// This attribute is optional
	public void setBean(Bean value) {
		this.setValue(BEAN, value);
	}

	public Bean getBean() {
		return (Bean) this.getValue(BEAN);
	}

	// This attribute is optional
	public void setListEntity(ListEntity value) {
		this.setValue(LIST_ENTITY, value);
	}

	public ListEntity getListEntity() {
		return (ListEntity) this.getValue(LIST_ENTITY);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Home newHome() {
		return new Home();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Bean newBean() {
		return new Bean();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ListEntity newListEntity() {
		return new ListEntity();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property home
		if (getHome() != null) {
			getHome().validate();
		}
		// Validating property bean
		if (getBean() != null) {
			getBean().validate();
		}
		// Validating property listEntity
		if (getListEntity() != null) {
			getListEntity().validate();
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("Home");	// NOI18N
		n = (BaseBean) this.getHome();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(HOME, 0, str, indent);
		str.append(indent);
		str.append("Bean");	// NOI18N
		n = (BaseBean) this.getBean();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(BEAN, 0, str, indent);
		str.append(indent);
		str.append("ListEntity");	// NOI18N
		n = (BaseBean) this.getListEntity();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(LIST_ENTITY, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ClientInterceptors\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
