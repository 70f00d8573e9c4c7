/*
 * Holds one EJB reference entry as a schema2beans bean. The constructor registers six
 * String-valued XML child elements, each with an id attribute, and every typed getter and setter
 * reads or writes the BaseBean value stored under the matching name constant. All instances share
 * the static comparator vector through the superclass constructor. dump and dumpBeanNode render
 * the current values as indented text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EjbRef extends BaseBean implements org.netbeans.modules.j2ee.server.datamodel.StandardData.EjbRef
{
	/**
	 * Shared by all EjbRef instances and handed to BaseBean in each constructor call, so
	 * comparators added through addComparator before construction are seen by beans built
	 * afterwards.
	 */
	static Vector comparators = new Vector();
	
	/**
	 * Property names used as keys by setValue, getValue and dumpAttributes. The constructor and
	 * every accessor refer to the same constant, while the XML element names appear only as
	 * literal strings in the constructor.
	 */
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String EJB_REF_NAME = "EjbRefName";	// NOI18N
	public static final String EJB_REF_TYPE = "EjbRefType";	// NOI18N
	public static final String HOME = "Home";	// NOI18N
	public static final String REMOTE = "Remote";	// NOI18N
	public static final String EJB_LINK = "EjbLink";	// NOI18N

	/**
	 * Delegates with Common.USE_DEFAULT_VALUES, so both constructors end in the same property
	 * registration.
	 */
	public EjbRef()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public EjbRef(int options)
	{
		// Each createProperty binds an XML element name to a property constant with String as its
		// value class, and the createAttribute right after it gives that element an id attribute
		// exposed as Id; the numeric flags go to schema2beans unchanged.
		super(comparators, new Version(1, 2, 0));
		createProperty("description", 
					DESCRIPTION, 
					65808, 
					java.lang.String.class);
		createAttribute(DESCRIPTION, "id", "Id", 
					516, 
					null, null);
		createProperty("ejb-ref-name", 
					EJB_REF_NAME, 
					65824, 
					java.lang.String.class);
		createAttribute(EJB_REF_NAME, "id", "Id", 
					516, 
					null, null);
		createProperty("ejb-ref-type", 
					EJB_REF_TYPE, 
					65824, 
					java.lang.String.class);
		createAttribute(EJB_REF_TYPE, "id", "Id", 
					516, 
					null, null);
		createProperty("home", 
					HOME, 
					65824, 
					java.lang.String.class);
		createAttribute(HOME, "id", "Id", 
					516, 
					null, null);
		createProperty("remote", 
					REMOTE, 
					65824, 
					java.lang.String.class);
		createAttribute(REMOTE, "id", "Id", 
					516, 
					null, null);
		createProperty("ejb-link", 
					EJB_LINK, 
					65808, 
					java.lang.String.class);
		createAttribute(EJB_LINK, "id", "Id", 
					516, 
					null, null);
		// Runs after every property is registered, so code placed in initialize may already use
		// the accessors.
		this.initialize(options);
	}
	void initialize(int options)
	{
	}
	// This attribute is optional
	public void setDescription(String value)
	{
		this.setValue(DESCRIPTION, value);
	}
	// Return the value of the description property
	//
	public String getDescription()
	{
		return (String)this.getValue(DESCRIPTION);
	}
	/**
	 * The value is passed straight to setValue; this method neither trims nor checks it.
	 */
	public void setEjbRefName(String value)
	{
		this.setValue(EJB_REF_NAME, value);
	}
	// Return the value of the ejb-ref-name property
	//
	public String getEjbRefName()
	{
		return (String)this.getValue(EJB_REF_NAME);
	}
	public void setEjbRefType(String value)
	{
		this.setValue(EJB_REF_TYPE, value);
	}
	// Return the value of the ejb-ref-type property
	//
	public String getEjbRefType()
	{
		return (String)this.getValue(EJB_REF_TYPE);
	}
	public void setHome(String value)
	{
		this.setValue(HOME, value);
	}
	// Return the value of the home property
	//
	public String getHome()
	{
		return (String)this.getValue(HOME);
	}
	public void setRemote(String value)
	{
		this.setValue(REMOTE, value);
	}
	// Return the value of the remote property
	//
	public String getRemote()
	{
		return (String)this.getValue(REMOTE);
	}
	// This attribute is optional
	public void setEjbLink(String value)
	{
		this.setValue(EJB_LINK, value);
	}
	// Return the value of the ejb-link property
	//
	public String getEjbLink()
	{
		return (String)this.getValue(EJB_LINK);
	}
	public static void addComparator(BeanComparator bc)
	{
		comparators.add(bc);
	}
	public static void removeComparator(BeanComparator bc)
	{
		comparators.remove(bc);
	}
	public void validate() throws ValidateException
	{
	}
	/**
	 * Writes the six properties in constructor order. Each entry is the indent, the display name,
	 * then the indent plus a tab and the trimmed value in angle brackets, followed by that
	 * property's attributes. With indent "\n  " and a description of " Test ", the first part
	 * reads "\n  Description\n  \t<Test>\n". A missing value is written as <null>, and trimming
	 * changes only the text produced, not the stored value.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getDescription();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
	
		str.append(indent);
		str.append("EjbRefName");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getEjbRefName();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_REF_NAME, 0, str, indent);
	
		str.append(indent);
		str.append("EjbRefType");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getEjbRefType();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_REF_TYPE, 0, str, indent);
	
		str.append(indent);
		str.append("Home");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getHome();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(HOME, 0, str, indent);
	
		str.append(indent);
		str.append("Remote");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getRemote();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(REMOTE, 0, str, indent);
	
		str.append(indent);
		str.append("EjbLink");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getEjbLink();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_LINK, 0, str, indent);
	
	}
	/**
	 * Starts with the class name and a line break, then calls dump with indent "\n  ", so every
	 * property line begins on a fresh line indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EjbRef\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
