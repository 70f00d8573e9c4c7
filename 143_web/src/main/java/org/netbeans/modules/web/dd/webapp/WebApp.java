/*
 * Models the web-app root of a web deployment descriptor as a BaseBean graph. The constructor
 * registers each child element with its XML name, the property-name constant and the class that
 * holds its value, and every accessor forwards to BaseBean's setValue, getValue, getValues, size,
 * addValue or removeValue keyed by one of those constants. The createGraph factories find or
 * create a web-app element in a DOM, attach the document to a new instance's GraphManager and then
 * call createBean on that element. A class-wide comparators Vector, seeded with a WebAppComparator
 * when the class loads, is passed to every instance's superclass constructor, and dump walks the
 * children in registration order to build an indented text view.
 */
package org.netbeans.modules.web.dd.webapp;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;
import com.sun.forte4j.modules.dd.BeanProp;
import com.sun.forte4j.modules.dd.Common;
import com.sun.forte4j.modules.dd.GenBeans;
import com.sun.forte4j.modules.dd.GraphManager;
import com.sun.xml.tree.XmlDocument;

import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.util.Vector;

import org.netbeans.modules.web.dd.WebAppComparator;
import org.w3c.dom.Node;

public class WebApp extends BaseBean
{
	/**
	 * Shared by every WebApp: each constructor passes this same Vector to BaseBean, and
	 * addComparator and removeComparator change its contents for the whole class rather than for
	 * one instance.
	 */
	static Vector comparators = new Vector();

	/**
	 * Property-name keys used by every setValue, getValue, size, addValue and removeValue call and
	 * accepted by the named listener methods; each must match the name given to createProperty in
	 * the constructor, because the accessors look the property up by this string alone.
	 */
	public final static String ICON	=	"Icon";	// NOI18N
	public final static String DISPLAY_NAME	=	"DisplayName";	// NOI18N
	public final static String DESCRIPTION	=	"Description";	// NOI18N
	public final static String DISTRIBUTABLE	=	"Distributable";	// NOI18N
	public final static String CONTEXT_PARAM	=	"ContextParam";	// NOI18N
	public final static String SERVLET	=	"Servlet";	// NOI18N
	public final static String SERVLET_MAPPING	=	"ServletMapping";	// NOI18N
	public final static String SESSION_CONFIG	=	"SessionConfig";	// NOI18N
	public final static String MIME_MAPPING	=	"MimeMapping";	// NOI18N
	public final static String WELCOME_FILE_LIST	=	"WelcomeFileList";	// NOI18N
	public final static String ERROR_PAGE	=	"ErrorPage";	// NOI18N
	public final static String TAGLIB	=	"Taglib";	// NOI18N
	public final static String RESOURCE_REF	=	"ResourceRef";	// NOI18N
	public final static String SECURITY_CONSTRAINT	=	"SecurityConstraint";	// NOI18N
	public final static String LOGIN_CONFIG	=	"LoginConfig";	// NOI18N
	public final static String SECURITY_ROLE	=	"SecurityRole";	// NOI18N
	public final static String ENV_ENTRY	=	"EnvEntry";	// NOI18N
	public final static String EJB_REF	=	"EjbRef";	// NOI18N

	static {
		// Runs once when the class is loaded, so the comparators list already holds one
		// WebAppComparator before any constructor hands it to BaseBean.
		addComparator(new WebAppComparator());
	}

	/**
	 * createGraph(Node) builds its instance through this constructor, so every graph created from
	 * a DOM or stream gets Common.USE_DEFAULT_VALUES as its options.
	 */
	public WebApp()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public WebApp(int options)
	{
		// BaseBean receives the shared comparator list and a fixed 1.0.2 version object; the
		// GraphManager is attached before any property is registered, and createGraph later
		// reaches it through both the graphManager field and graphManager().
		super(WebApp.comparators, new GenBeans.Version(1, 0, 2));
		this.graphManager = new GraphManager(this);
		// Binds this bean to the web-app element; createGraph(Node) searches a DOM for that same
		// element name and createGraph() creates a root with it, so all three names must stay
		// equal.
		this.createRoot("web-app", "WebApp", 544, org.netbeans.modules.web.dd.webapp.WebApp.class);

		// Each child is registered with its XML element name, the constant the accessors use, an
		// integer flag value passed to BaseBean as is, and the class of its value: element
		// children map to their bean classes, while display-name and description hold String and
		// distributable holds Boolean.
		this.createProperty("icon", ICON, 66064, org.netbeans.modules.web.dd.webapp.Icon.class);	// NOI18N
		// Adds an id attribute, exposed under the name Id, to the child property named by the
		// first argument; the same call shape repeats after each child.
		this.createAttribute(ICON, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("display-name", DISPLAY_NAME, 65808, java.lang.String.class);	// NOI18N
		this.createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("description", DESCRIPTION, 65808, java.lang.String.class);	// NOI18N
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		// Boolean is the registered class here, so setDistributable must box its argument and
		// isDistributable must unbox the stored value.
		this.createProperty("distributable", DISTRIBUTABLE, 66320, java.lang.Boolean.class);	// NOI18N
		this.createAttribute(DISTRIBUTABLE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("context-param", CONTEXT_PARAM, 66096, org.netbeans.modules.web.dd.webapp.ContextParam.class);	// NOI18N
		this.createAttribute(CONTEXT_PARAM, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("servlet", SERVLET, 66096, org.netbeans.modules.web.dd.webapp.Servlet.class);	// NOI18N
		this.createAttribute(SERVLET, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("servlet-mapping", SERVLET_MAPPING, 66096, org.netbeans.modules.web.dd.webapp.ServletMapping.class);	// NOI18N
		this.createAttribute(SERVLET_MAPPING, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("session-config", SESSION_CONFIG, 66064, org.netbeans.modules.web.dd.webapp.SessionConfig.class);	// NOI18N
		this.createAttribute(SESSION_CONFIG, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("mime-mapping", MIME_MAPPING, 66096, org.netbeans.modules.web.dd.webapp.MimeMapping.class);	// NOI18N
		this.createAttribute(MIME_MAPPING, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("welcome-file-list", WELCOME_FILE_LIST, 66064, org.netbeans.modules.web.dd.webapp.WelcomeFileList.class);	// NOI18N
		this.createAttribute(WELCOME_FILE_LIST, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("error-page", ERROR_PAGE, 66096, org.netbeans.modules.web.dd.webapp.ErrorPage.class);	// NOI18N
		this.createAttribute(ERROR_PAGE, "id", "Id", 516, null, null);	// NOI18N
		// Taglib, like every other child here, is registered with an "id" attribute.
		this.createProperty("taglib", TAGLIB, 66096, org.netbeans.modules.web.dd.webapp.Taglib.class);	// NOI18N
		this.createAttribute(TAGLIB, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("resource-ref", RESOURCE_REF, 66096, org.netbeans.modules.web.dd.webapp.ResourceRef.class);	// NOI18N
		this.createAttribute(RESOURCE_REF, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("security-constraint", SECURITY_CONSTRAINT, 66096, org.netbeans.modules.web.dd.webapp.SecurityConstraint.class);	// NOI18N
		this.createAttribute(SECURITY_CONSTRAINT, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("login-config", LOGIN_CONFIG, 66064, org.netbeans.modules.web.dd.webapp.LoginConfig.class);	// NOI18N
		this.createAttribute(LOGIN_CONFIG, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("security-role", SECURITY_ROLE, 66096, org.netbeans.modules.web.dd.webapp.SecurityRole.class);	// NOI18N
		this.createAttribute(SECURITY_ROLE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("env-entry", ENV_ENTRY, 66096, org.netbeans.modules.web.dd.webapp.EnvEntry.class);	// NOI18N
		this.createAttribute(ENV_ENTRY, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("ejb-ref", EJB_REF, 66096, org.netbeans.modules.web.dd.webapp.EjbRef.class);	// NOI18N
		this.createAttribute(EJB_REF, "id", "Id", 516, null, null);	// NOI18N
		// This overload has no property-name argument, so the id attribute is placed on the
		// web-app root element itself rather than on one of its children.
		this.createAttribute("id", "Id", 516, null, null);	// NOI18N

		// Called only after every property and attribute is registered; initialize is empty here,
		// so the options value has no further effect in this class.
		this.initialize(options);
	}

	/**
	 * Empty hook; the options argument is not read.
	 */
	void initialize(int options)
	{
	}

	// This attribute is optional
	public void setIcon(org.netbeans.modules.web.dd.webapp.Icon value)
	{
		// Replaces the single icon child; getIcon may later return null, a case dump handles by
		// printing the word null.
		this.setValue(ICON, value);
	}

	public org.netbeans.modules.web.dd.webapp.Icon getIcon()
	{
		// The cast relies on ICON having been registered with the Icon class in the constructor.
		return (org.netbeans.modules.web.dd.webapp.Icon)this.getValue(ICON);
	}

	// This attribute is optional
	public void setDisplayName(String value)
	{
		// Stores the plain String under DISPLAY_NAME; dump trims it only for display and never
		// changes what is stored.
		this.setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName()
	{
		return (String)this.getValue(DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDescription(String value)
	{
		// Same single String handling as the display name, keyed by DESCRIPTION.
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription()
	{
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setDistributable(boolean value)
	{
		// BaseBean stores objects, so the primitive is wrapped in a Boolean; isDistributable
		// undoes this.
		this.setValue(DISTRIBUTABLE, new Boolean(value));
	}

	public boolean isDistributable()
	{
		Boolean ret = (Boolean) this.getValue(DISTRIBUTABLE);
		// With no stored value, the fallback is the GraphManager's default scalar value for flag
		// 768; the next line's unboxing assumes that default is a non-null Boolean.
		if (ret == null)
			ret = (Boolean) this.graphManager.defaultScalarValue(768);
		return ((Boolean)ret).booleanValue();
	}

	// This attribute is an array, possibly empty
	public void setContextParam(int index, org.netbeans.modules.web.dd.webapp.ContextParam value)
	{
		// Overwrites one position in the context-param list; index refers to the same list that
		// getContextParam(int) reads and sizeContextParam counts.
		this.setValue(CONTEXT_PARAM, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.ContextParam getContextParam(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.ContextParam)this.getValue(CONTEXT_PARAM, index);
	}

	// This attribute is an array, possibly empty
	public void setContextParam(org.netbeans.modules.web.dd.webapp.ContextParam[] value)
	{
		// Replaces the whole context-param list in a single call, unlike the indexed overload that
		// changes one position.
		this.setValue(CONTEXT_PARAM, value);
	}

	public org.netbeans.modules.web.dd.webapp.ContextParam[] getContextParam()
	{
		// The cast to ContextParam[] relies on the class registered for CONTEXT_PARAM in the
		// constructor.
		return (org.netbeans.modules.web.dd.webapp.ContextParam[])this.getValues(CONTEXT_PARAM);
	}

	// Return the number of properties
	public int sizeContextParam()
	{
		// dump uses this count both for the bracketed total and as its loop bound.
		return this.size(CONTEXT_PARAM);
	}

	// Add a property
	public int addContextParam(org.netbeans.modules.web.dd.webapp.ContextParam value)
	{
		// Appends to the list and returns the int that BaseBean's addValue reports.
		return this.addValue(CONTEXT_PARAM, value);
	}

	public int removeContextParam(org.netbeans.modules.web.dd.webapp.ContextParam value)
	{
		// Returns the int that BaseBean's removeValue reports for this value.
		return this.removeValue(CONTEXT_PARAM, value);
	}

	// This attribute is an array, possibly empty
	public void setServlet(int index, org.netbeans.modules.web.dd.webapp.Servlet value)
	{
		// Servlet follows the same five-accessor list pattern as ContextParam, keyed by SERVLET.
		this.setValue(SERVLET, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.Servlet getServlet(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.Servlet)this.getValue(SERVLET, index);
	}

	// This attribute is an array, possibly empty
	public void setServlet(org.netbeans.modules.web.dd.webapp.Servlet[] value)
	{
		this.setValue(SERVLET, value);
	}

	public org.netbeans.modules.web.dd.webapp.Servlet[] getServlet()
	{
		// The array cast relies on SERVLET being registered with the Servlet class.
		return (org.netbeans.modules.web.dd.webapp.Servlet[])this.getValues(SERVLET);
	}

	// Return the number of properties
	public int sizeServlet()
	{
		return this.size(SERVLET);
	}

	// Add a property
	public int addServlet(org.netbeans.modules.web.dd.webapp.Servlet value)
	{
		// Appends a servlet and returns the int from addValue.
		return this.addValue(SERVLET, value);
	}

	public int removeServlet(org.netbeans.modules.web.dd.webapp.Servlet value)
	{
		return this.removeValue(SERVLET, value);
	}

	// This attribute is an array, possibly empty
	public void setServletMapping(int index, org.netbeans.modules.web.dd.webapp.ServletMapping value)
	{
		// Servlet mappings are a separate list from servlets; nothing in this class links an entry
		// here to an entry in the servlet list.
		this.setValue(SERVLET_MAPPING, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.ServletMapping getServletMapping(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.ServletMapping)this.getValue(SERVLET_MAPPING, index);
	}

	// This attribute is an array, possibly empty
	public void setServletMapping(org.netbeans.modules.web.dd.webapp.ServletMapping[] value)
	{
		this.setValue(SERVLET_MAPPING, value);
	}

	public org.netbeans.modules.web.dd.webapp.ServletMapping[] getServletMapping()
	{
		// The array cast relies on SERVLET_MAPPING being registered with ServletMapping.
		return (org.netbeans.modules.web.dd.webapp.ServletMapping[])this.getValues(SERVLET_MAPPING);
	}

	// Return the number of properties
	public int sizeServletMapping()
	{
		return this.size(SERVLET_MAPPING);
	}

	// Add a property
	public int addServletMapping(org.netbeans.modules.web.dd.webapp.ServletMapping value)
	{
		return this.addValue(SERVLET_MAPPING, value);
	}

	public int removeServletMapping(org.netbeans.modules.web.dd.webapp.ServletMapping value)
	{
		return this.removeValue(SERVLET_MAPPING, value);
	}

	// This attribute is optional
	public void setSessionConfig(org.netbeans.modules.web.dd.webapp.SessionConfig value)
	{
		// Single-valued child, like icon; dump prints null for it when getSessionConfig returns
		// null.
		this.setValue(SESSION_CONFIG, value);
	}

	public org.netbeans.modules.web.dd.webapp.SessionConfig getSessionConfig()
	{
		return (org.netbeans.modules.web.dd.webapp.SessionConfig)this.getValue(SESSION_CONFIG);
	}

	// This attribute is an array, possibly empty
	public void setMimeMapping(int index, org.netbeans.modules.web.dd.webapp.MimeMapping value)
	{
		// Same list pattern, keyed by MIME_MAPPING.
		this.setValue(MIME_MAPPING, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.MimeMapping getMimeMapping(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.MimeMapping)this.getValue(MIME_MAPPING, index);
	}

	// This attribute is an array, possibly empty
	public void setMimeMapping(org.netbeans.modules.web.dd.webapp.MimeMapping[] value)
	{
		this.setValue(MIME_MAPPING, value);
	}

	public org.netbeans.modules.web.dd.webapp.MimeMapping[] getMimeMapping()
	{
		// The array cast relies on MIME_MAPPING being registered with MimeMapping.
		return (org.netbeans.modules.web.dd.webapp.MimeMapping[])this.getValues(MIME_MAPPING);
	}

	// Return the number of properties
	public int sizeMimeMapping()
	{
		return this.size(MIME_MAPPING);
	}

	// Add a property
	public int addMimeMapping(org.netbeans.modules.web.dd.webapp.MimeMapping value)
	{
		return this.addValue(MIME_MAPPING, value);
	}

	public int removeMimeMapping(org.netbeans.modules.web.dd.webapp.MimeMapping value)
	{
		return this.removeValue(MIME_MAPPING, value);
	}

	// This attribute is optional
	public void setWelcomeFileList(org.netbeans.modules.web.dd.webapp.WelcomeFileList value)
	{
		// The welcome-file-list child is held as one WelcomeFileList bean, not as a list on this
		// class.
		this.setValue(WELCOME_FILE_LIST, value);
	}

	public org.netbeans.modules.web.dd.webapp.WelcomeFileList getWelcomeFileList()
	{
		return (org.netbeans.modules.web.dd.webapp.WelcomeFileList)this.getValue(WELCOME_FILE_LIST);
	}

	// This attribute is an array, possibly empty
	public void setErrorPage(int index, org.netbeans.modules.web.dd.webapp.ErrorPage value)
	{
		// Same list pattern, keyed by ERROR_PAGE.
		this.setValue(ERROR_PAGE, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.ErrorPage getErrorPage(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.ErrorPage)this.getValue(ERROR_PAGE, index);
	}

	// This attribute is an array, possibly empty
	public void setErrorPage(org.netbeans.modules.web.dd.webapp.ErrorPage[] value)
	{
		this.setValue(ERROR_PAGE, value);
	}

	public org.netbeans.modules.web.dd.webapp.ErrorPage[] getErrorPage()
	{
		// The array cast relies on ERROR_PAGE being registered with ErrorPage.
		return (org.netbeans.modules.web.dd.webapp.ErrorPage[])this.getValues(ERROR_PAGE);
	}

	// Return the number of properties
	public int sizeErrorPage()
	{
		return this.size(ERROR_PAGE);
	}

	// Add a property
	public int addErrorPage(org.netbeans.modules.web.dd.webapp.ErrorPage value)
	{
		return this.addValue(ERROR_PAGE, value);
	}

	public int removeErrorPage(org.netbeans.modules.web.dd.webapp.ErrorPage value)
	{
		return this.removeValue(ERROR_PAGE, value);
	}

	// This attribute is an array, possibly empty
	public void setTaglib(int index, org.netbeans.modules.web.dd.webapp.Taglib value)
	{
		// Same list pattern, keyed by TAGLIB.
		this.setValue(TAGLIB, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.Taglib getTaglib(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.Taglib)this.getValue(TAGLIB, index);
	}

	// This attribute is an array, possibly empty
	public void setTaglib(org.netbeans.modules.web.dd.webapp.Taglib[] value)
	{
		this.setValue(TAGLIB, value);
	}

	public org.netbeans.modules.web.dd.webapp.Taglib[] getTaglib()
	{
		// The array cast relies on TAGLIB being registered with Taglib.
		return (org.netbeans.modules.web.dd.webapp.Taglib[])this.getValues(TAGLIB);
	}

	// Return the number of properties
	public int sizeTaglib()
	{
		return this.size(TAGLIB);
	}

	// Add a property
	public int addTaglib(org.netbeans.modules.web.dd.webapp.Taglib value)
	{
		return this.addValue(TAGLIB, value);
	}

	public int removeTaglib(org.netbeans.modules.web.dd.webapp.Taglib value)
	{
		return this.removeValue(TAGLIB, value);
	}

	// This attribute is an array, possibly empty
	public void setResourceRef(int index, org.netbeans.modules.web.dd.webapp.ResourceRef value)
	{
		// Same list pattern, keyed by RESOURCE_REF.
		this.setValue(RESOURCE_REF, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.ResourceRef getResourceRef(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.ResourceRef)this.getValue(RESOURCE_REF, index);
	}

	// This attribute is an array, possibly empty
	public void setResourceRef(org.netbeans.modules.web.dd.webapp.ResourceRef[] value)
	{
		this.setValue(RESOURCE_REF, value);
	}

	public org.netbeans.modules.web.dd.webapp.ResourceRef[] getResourceRef()
	{
		// The array cast relies on RESOURCE_REF being registered with ResourceRef.
		return (org.netbeans.modules.web.dd.webapp.ResourceRef[])this.getValues(RESOURCE_REF);
	}

	// Return the number of properties
	public int sizeResourceRef()
	{
		return this.size(RESOURCE_REF);
	}

	// Add a property
	public int addResourceRef(org.netbeans.modules.web.dd.webapp.ResourceRef value)
	{
		return this.addValue(RESOURCE_REF, value);
	}

	public int removeResourceRef(org.netbeans.modules.web.dd.webapp.ResourceRef value)
	{
		return this.removeValue(RESOURCE_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setSecurityConstraint(int index, org.netbeans.modules.web.dd.webapp.SecurityConstraint value)
	{
		// Same list pattern, keyed by SECURITY_CONSTRAINT.
		this.setValue(SECURITY_CONSTRAINT, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.SecurityConstraint getSecurityConstraint(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.SecurityConstraint)this.getValue(SECURITY_CONSTRAINT, index);
	}

	// This attribute is an array, possibly empty
	public void setSecurityConstraint(org.netbeans.modules.web.dd.webapp.SecurityConstraint[] value)
	{
		this.setValue(SECURITY_CONSTRAINT, value);
	}

	public org.netbeans.modules.web.dd.webapp.SecurityConstraint[] getSecurityConstraint()
	{
		// The array cast relies on SECURITY_CONSTRAINT being registered with SecurityConstraint.
		return (org.netbeans.modules.web.dd.webapp.SecurityConstraint[])this.getValues(SECURITY_CONSTRAINT);
	}

	// Return the number of properties
	public int sizeSecurityConstraint()
	{
		return this.size(SECURITY_CONSTRAINT);
	}

	// Add a property
	public int addSecurityConstraint(org.netbeans.modules.web.dd.webapp.SecurityConstraint value)
	{
		return this.addValue(SECURITY_CONSTRAINT, value);
	}

	public int removeSecurityConstraint(org.netbeans.modules.web.dd.webapp.SecurityConstraint value)
	{
		return this.removeValue(SECURITY_CONSTRAINT, value);
	}

	// This attribute is optional
	public void setLoginConfig(org.netbeans.modules.web.dd.webapp.LoginConfig value)
	{
		// Single-valued child, keyed by LOGIN_CONFIG.
		this.setValue(LOGIN_CONFIG, value);
	}

	public org.netbeans.modules.web.dd.webapp.LoginConfig getLoginConfig()
	{
		return (org.netbeans.modules.web.dd.webapp.LoginConfig)this.getValue(LOGIN_CONFIG);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRole(int index, org.netbeans.modules.web.dd.webapp.SecurityRole value)
	{
		// Same list pattern, keyed by SECURITY_ROLE.
		this.setValue(SECURITY_ROLE, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.SecurityRole getSecurityRole(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.SecurityRole)this.getValue(SECURITY_ROLE, index);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRole(org.netbeans.modules.web.dd.webapp.SecurityRole[] value)
	{
		this.setValue(SECURITY_ROLE, value);
	}

	public org.netbeans.modules.web.dd.webapp.SecurityRole[] getSecurityRole()
	{
		// The array cast relies on SECURITY_ROLE being registered with SecurityRole.
		return (org.netbeans.modules.web.dd.webapp.SecurityRole[])this.getValues(SECURITY_ROLE);
	}

	// Return the number of properties
	public int sizeSecurityRole()
	{
		return this.size(SECURITY_ROLE);
	}

	// Add a property
	public int addSecurityRole(org.netbeans.modules.web.dd.webapp.SecurityRole value)
	{
		return this.addValue(SECURITY_ROLE, value);
	}

	public int removeSecurityRole(org.netbeans.modules.web.dd.webapp.SecurityRole value)
	{
		return this.removeValue(SECURITY_ROLE, value);
	}

	// This attribute is an array, possibly empty
	public void setEnvEntry(int index, org.netbeans.modules.web.dd.webapp.EnvEntry value)
	{
		// Same list pattern, keyed by ENV_ENTRY.
		this.setValue(ENV_ENTRY, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.EnvEntry getEnvEntry(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.EnvEntry)this.getValue(ENV_ENTRY, index);
	}

	// This attribute is an array, possibly empty
	public void setEnvEntry(org.netbeans.modules.web.dd.webapp.EnvEntry[] value)
	{
		this.setValue(ENV_ENTRY, value);
	}

	public org.netbeans.modules.web.dd.webapp.EnvEntry[] getEnvEntry()
	{
		// The array cast relies on ENV_ENTRY being registered with EnvEntry.
		return (org.netbeans.modules.web.dd.webapp.EnvEntry[])this.getValues(ENV_ENTRY);
	}

	// Return the number of properties
	public int sizeEnvEntry()
	{
		return this.size(ENV_ENTRY);
	}

	// Add a property
	public int addEnvEntry(org.netbeans.modules.web.dd.webapp.EnvEntry value)
	{
		return this.addValue(ENV_ENTRY, value);
	}

	public int removeEnvEntry(org.netbeans.modules.web.dd.webapp.EnvEntry value)
	{
		return this.removeValue(ENV_ENTRY, value);
	}

	// This attribute is an array, possibly empty
	public void setEjbRef(int index, org.netbeans.modules.web.dd.webapp.EjbRef value)
	{
		// Same list pattern, keyed by EJB_REF.
		this.setValue(EJB_REF, index, value);
	}

	public org.netbeans.modules.web.dd.webapp.EjbRef getEjbRef(int index)
	{
		return (org.netbeans.modules.web.dd.webapp.EjbRef)this.getValue(EJB_REF, index);
	}

	// This attribute is an array, possibly empty
	public void setEjbRef(org.netbeans.modules.web.dd.webapp.EjbRef[] value)
	{
		this.setValue(EJB_REF, value);
	}

	public org.netbeans.modules.web.dd.webapp.EjbRef[] getEjbRef()
	{
		// The array cast relies on EJB_REF being registered with EjbRef.
		return (org.netbeans.modules.web.dd.webapp.EjbRef[])this.getValues(EJB_REF);
	}

	// Return the number of properties
	public int sizeEjbRef()
	{
		return this.size(EJB_REF);
	}

	// Add a property
	public int addEjbRef(org.netbeans.modules.web.dd.webapp.EjbRef value)
	{
		return this.addValue(EJB_REF, value);
	}

	public int removeEjbRef(org.netbeans.modules.web.dd.webapp.EjbRef value)
	{
		return this.removeValue(EJB_REF, value);
	}


	/**
	 * Returns true without examining any property, so callers get no information from it about the
	 * graph's contents.
	 */
	public boolean verify()
	{
		// Insert code to verify the bean's properties
		return true;
	}

	static public void addComparator(BeanComparator c)
	{
		// Vector.add does not check for duplicates, so adding the same comparator twice stores it
		// twice.
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		// Vector.remove(Object) deletes only the first equal entry, so a comparator added twice
		// needs two removals.
		comparators.remove(c);
	}

	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		// When beanProp() yields null, the listener is dropped without any error, so callers
		// cannot tell that it was never registered.
		BeanProp bp = this.beanProp();

		if (bp != null) {
			bp.addPCListener(l);
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		// Same null guard as the add method; removing a listener that was never added is silently
		// ignored here.
		BeanProp bp = this.beanProp();

		if (bp != null) {
			bp.removePCListener(l);
		}
	}

	public void addPropertyChangeListener(String propName, PropertyChangeListener l)
	{
		// propName is looked up directly, so it should be one of the property-name constants such
		// as SERVLET; if the lookup returns null the listener is ignored without error.
		BeanProp bp = this.beanProp(propName);

		if (bp != null) {
			bp.addPCListener(l);
		}
	}

	public void removePropertyChangeListener(String propName, PropertyChangeListener l)
	{
		// Must use the same propName as the matching add call for the listener to reach the same
		// BeanProp.
		BeanProp bp = this.beanProp(propName);

		if (bp != null) {
			bp.removePCListener(l);
		}
	}

	static public WebApp createGraph(org.w3c.dom.Node doc)
	{
		// Searches doc for the web-app element; a document without one gets a RuntimeException
		// before any WebApp is built.
		Node n = GraphManager.getElementNode("web-app", doc);

		if (n == null)
			throw new RuntimeException("doc root not found in the DOM graph!");
		// The document is set on the new instance's GraphManager before createBean is given node n
		// and that same manager.
		WebApp result = new WebApp();
		result.graphManager.setXmlDocument(doc);
		result.createBean(n, result.graphManager());
		return result;
	}

	static public WebApp createGraph(InputStream is)
		{ return createGraph(is, false); }

	static public WebApp createGraph(InputStream is, boolean validate)
	{
		try {
			// Parsing and binding run inside the try, so any Throwable, including the
			// RuntimeException from createGraph(Node), is rethrown as a new RuntimeException with
			// only the message kept; a missing root therefore reads "DOM graph creation failed:
			// doc root not found in the DOM graph!".
			return createGraph(XmlDocument.createXmlDocument(is, validate));
		}
		catch (Throwable t) {
			throw new RuntimeException("DOM graph creation failed: " + t.getMessage());
		}
	}

	static public WebApp createGraph()
	{
		// Makes a new DOM whose root is a web-app element and then binds it through
		// createGraph(Node), which finds that root by the same name.
		Node doc = GraphManager.createRootElementNode("web-app");

		if (doc == null)
			throw new RuntimeException("failed to create a new DOM root!");
		return createGraph(doc);
	}

	/**
	 * Appends every child in registration order: a single bean child prints its label then its own
	 * dump one tab deeper, or null; a String prints trimmed inside angle brackets; a list prints
	 * its label with the count and then one #i: entry per element. The indent is expected to begin
	 * with a newline, as dumpBeanNode supplies, so each indent append starts a new line.
	 */
	public void dump(StringBuffer str, String indent)
	{
		// Attribute 0.1 property Icon icon
		str.append(indent);
		str.append("Icon");	// NOI18N
		org.netbeans.modules.web.dd.webapp.Icon child = this.getIcon();
		if (child != null) {
			child.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		// Single-valued properties always pass position 0 to dumpAttributes, while list entries
		// pass their own index i.
		this.dumpAttributes(ICON, 0, str, indent);

		// Attribute 0.1 property String displayName
		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent + "\t");
		str.append("<");	// NOI18N
		// getDisplayName is read twice; a null value prints as <null>, otherwise the value is
		// trimmed, so " shop " is printed as <shop>.
		String s = (this.getDisplayName() == null ? "null" : this.getDisplayName().toString());	// NOI18N
		str.append(s == null ? "null" : s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

		// Attribute 0.1 property String description
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");
		str.append("<");	// NOI18N
		// Same null and trim handling as the display name, reusing s.
		s = (this.getDescription() == null ? "null" : this.getDescription().toString());	// NOI18N
		str.append(s == null ? "null" : s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		// Attribute 0.1 property boolean distributable
		str.append(indent);
		str.append("Distributable");	// NOI18N
		str.append(indent + "\t");
		// Goes through isDistributable, so an absent distributable element prints the default
		// value instead of null.
		str.append(this.isDistributable()?"true":"false");	// NOI18N
		this.dumpAttributes(DISTRIBUTABLE, 0, str, indent);

		// Attribute 0..N property ContextParam contextParam
		str.append(indent);
		// The label carries the count, e.g. ContextParam[2], followed by entries #0: and #1:, each
		// with its own dump or null.
		str.append("ContextParam"+ "[" + this.sizeContextParam()+"]");	// NOI18N
		// sizeContextParam is read again on each pass, so the loop stops at the current list
		// length.
		for (int i = 0; i < this.sizeContextParam(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.ContextParam element = this.getContextParam(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			// Passing i makes dumpAttributes print the id attribute of this list entry rather than
			// of the first one.
			this.dumpAttributes(CONTEXT_PARAM, i, str, indent);
		}

		// Attribute 0..N property Servlet servlet
		str.append(indent);
		// Servlets print in the same counted format as context params.
		str.append("Servlet"+ "[" + this.sizeServlet()+"]");	// NOI18N
		for (int i = 0; i < this.sizeServlet(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.Servlet element = this.getServlet(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(SERVLET, i, str, indent);
		}

		// Attribute 0..N property ServletMapping servletMapping
		str.append(indent);
		str.append("ServletMapping"+ "[" + this.sizeServletMapping()+"]");	// NOI18N
		for (int i = 0; i < this.sizeServletMapping(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.ServletMapping element = this.getServletMapping(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(SERVLET_MAPPING, i, str, indent);
		}

		// Attribute 0.1 property SessionConfig sessionConfig
		str.append(indent);
		str.append("SessionConfig");	// NOI18N
		// child_1 and the later numbered names are separate locals only because child is already
		// declared earlier in this method.
		org.netbeans.modules.web.dd.webapp.SessionConfig child_1 = this.getSessionConfig();
		if (child_1 != null) {
			child_1.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(SESSION_CONFIG, 0, str, indent);

		// Attribute 0..N property MimeMapping mimeMapping
		str.append(indent);
		// Mime mappings print in the same counted format.
		str.append("MimeMapping"+ "[" + this.sizeMimeMapping()+"]");	// NOI18N
		for (int i = 0; i < this.sizeMimeMapping(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.MimeMapping element = this.getMimeMapping(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(MIME_MAPPING, i, str, indent);
		}

		// Attribute 0.1 property WelcomeFileList welcomeFileList
		str.append(indent);
		str.append("WelcomeFileList");	// NOI18N
		org.netbeans.modules.web.dd.webapp.WelcomeFileList child_2 = this.getWelcomeFileList();
		if (child_2 != null) {
			child_2.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(WELCOME_FILE_LIST, 0, str, indent);

		// Attribute 0..N property ErrorPage errorPage
		str.append(indent);
		// Error pages print in the same counted format.
		str.append("ErrorPage"+ "[" + this.sizeErrorPage()+"]");	// NOI18N
		for (int i = 0; i < this.sizeErrorPage(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.ErrorPage element = this.getErrorPage(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(ERROR_PAGE, i, str, indent);
		}

		// Attribute 0..N property Taglib taglib
		str.append(indent);
		// Taglibs print in the same counted format.
		str.append("Taglib"+ "[" + this.sizeTaglib()+"]");	// NOI18N
		for (int i = 0; i < this.sizeTaglib(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.Taglib element = this.getTaglib(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(TAGLIB, i, str, indent);
		}

		// Attribute 0..N property ResourceRef resourceRef
		str.append(indent);
		// Resource refs print in the same counted format.
		str.append("ResourceRef"+ "[" + this.sizeResourceRef()+"]");	// NOI18N
		for (int i = 0; i < this.sizeResourceRef(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.ResourceRef element = this.getResourceRef(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(RESOURCE_REF, i, str, indent);
		}

		// Attribute 0..N property SecurityConstraint securityConstraint
		str.append(indent);
		// Security constraints print in the same counted format.
		str.append("SecurityConstraint"+ "[" + this.sizeSecurityConstraint()+"]");	// NOI18N
		for (int i = 0; i < this.sizeSecurityConstraint(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.SecurityConstraint element = this.getSecurityConstraint(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(SECURITY_CONSTRAINT, i, str, indent);
		}

		// Attribute 0.1 property LoginConfig loginConfig
		str.append(indent);
		str.append("LoginConfig");	// NOI18N
		org.netbeans.modules.web.dd.webapp.LoginConfig child_3 = this.getLoginConfig();
		if (child_3 != null) {
			child_3.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(LOGIN_CONFIG, 0, str, indent);

		// Attribute 0..N property SecurityRole securityRole
		str.append(indent);
		// Security roles print in the same counted format.
		str.append("SecurityRole"+ "[" + this.sizeSecurityRole()+"]");	// NOI18N
		for (int i = 0; i < this.sizeSecurityRole(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.SecurityRole element = this.getSecurityRole(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(SECURITY_ROLE, i, str, indent);
		}

		// Attribute 0..N property EnvEntry envEntry
		str.append(indent);
		// Env entries print in the same counted format.
		str.append("EnvEntry"+ "[" + this.sizeEnvEntry()+"]");	// NOI18N
		for (int i = 0; i < this.sizeEnvEntry(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.EnvEntry element = this.getEnvEntry(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(ENV_ENTRY, i, str, indent);
		}

		// Attribute 0..N property EjbRef ejbRef
		str.append(indent);
		// EJB refs are the last group, matching their place as the last child registered in the
		// constructor.
		str.append("EjbRef"+ "[" + this.sizeEjbRef()+"]");	// NOI18N
		for (int i = 0; i < this.sizeEjbRef(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");            	// NOI18N
			org.netbeans.modules.web.dd.webapp.EjbRef element = this.getEjbRef(i);
			if (element != null) {
				element.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\t" + "null");	// NOI18N
			}
			this.dumpAttributes(EJB_REF, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// Writes the WebApp header, then passes an indent of a newline plus two spaces, so each
		// entry from dump starts on its own line and each nested level adds one tab.
		str.append("WebApp\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
