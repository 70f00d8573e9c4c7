package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;

/**
 * Bean for the web-app root element of a web deployment descriptor. Properties are addressed by
 * the String constants below, which are bean property names, not XML element names.
 */
public class WebApp extends BaseBean {

    /**
     * Shared by every WebApp. The constructors and readObject all pass this same Vector, so
     * addComparator and removeComparator affect existing and future instances alike. Vector's
     * methods are synchronized.
     */
    static Vector comparators = new Vector();
	public static final String ICON = "Icon";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DISTRIBUTABLE = "Distributable";	// NOI18N
	public static final String CONTEXT_PARAM = "ContextParam";	// NOI18N
	public static final String FILTER = "Filter";	// NOI18N
	public static final String FILTER_MAPPING = "FilterMapping";	// NOI18N
	public static final String LISTENER = "Listener";	// NOI18N
	public static final String SERVLET = "Servlet";	// NOI18N
	public static final String SERVLET_MAPPING = "ServletMapping";	// NOI18N
	public static final String SESSION_CONFIG = "SessionConfig";	// NOI18N
	public static final String MIME_MAPPING = "MimeMapping";	// NOI18N
	public static final String WELCOME_FILE_LIST = "WelcomeFileList";	// NOI18N
	public static final String ERROR_PAGE = "ErrorPage";	// NOI18N
	public static final String TAGLIB = "Taglib";	// NOI18N
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
	public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
	public static final String SECURITY_CONSTRAINT = "SecurityConstraint";	// NOI18N
	public static final String LOGIN_CONFIG = "LoginConfig";	// NOI18N
	public static final String SECURITY_ROLE = "SecurityRole";	// NOI18N
	public static final String ENV_ENTRY = "EnvEntry";	// NOI18N
	public static final String EJB_REF = "EjbRef";	// NOI18N
	public static final String EJB_LOCAL_REF = "EjbLocalRef";	// NOI18N

	/**
	 * Class lookups, filled on first use by initOptions and reused by every later instance. Two
	 * threads may both look up the same class and store it.
	 */
	static Class webAppClass;
	static Class iconClass;
	static Class stringClass;
	static Class booleanClass;
	static Class contextParamClass;
	static Class filterClass;
	static Class filterMappingClass;
	static Class listenerClass;
	static Class servletClass;
	static Class servletMappingClass;
	static Class sessionConfigClass;
	static Class mimeMappingClass;
	static Class welcomeFileListClass;
	static Class errorPageClass;
	static Class taglibClass;
	static Class resourceEnvRefClass;
	static Class resourceRefClass;
	static Class securityConstraintClass;
	static Class loginConfigClass;
	static Class securityRoleClass;
	static Class envEntryClass;
	static Class ejbRefClass;
	static Class ejbLocalRefClass;

    /**
     * Unlike createGraph(Node), this uses USE_DEFAULT_VALUES and starts from an empty web-app
     * root.
     */
    public WebApp() {
	this(null, Common.USE_DEFAULT_VALUES);
    }

    /**
     * Chains to WebApp(int) first, so the root and all properties are registered and initialize
     * runs with NO_DEFAULT_VALUES. initFromNode then binds the DOM and runs initialize again with
     * the caller's options. A null doc gives a fresh, empty web-app root.
     */
    public WebApp(org.w3c.dom.Node doc, int options) {
	this(Common.NO_DEFAULT_VALUES);
	try {
	    initFromNode(doc, options);
	} catch (Schema2BeansException e) {
	    // Only the message goes into the RuntimeException and the cause is dropped, so the printed
	    // stack trace is the only record of where the failure happened.
	    e.printStackTrace();
	    throw new RuntimeException(e.getMessage());
	}
    }

    /**
     * Binds this bean to the "web-app" element of doc, and creates a new root document first when
     * doc is null. Throws Schema2BeansException when no root can be created or when doc has no
     * web-app element.
     */
    protected void initFromNode(org.w3c.dom.Node doc, int options)
			throws Schema2BeansException {
	org.w3c.dom.Node n = null;
	if (doc == null) {
	    doc = GraphManager.createRootElementNode("web-app");	// NOI18N
	    if (doc == null)	// still
		throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "web-app") );	// NOI18N
	} 
	n = GraphManager.getElementNode("web-app", doc);	// NOI18N
	if (n == null)
	    throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", 	// NOI18N
	    		"web-app", doc.getFirstChild().getNodeName() ) );	// NOI18N
	// The document is handed to the graph manager before createBean, which receives that same
	// graph manager.
	super.graphManager.setXmlDocument(doc);
	super.createBean(n, super.graphManager());
	initialize(options);
    }
    public WebApp(int options)
    {
	// The version passed here must match the one passed to super.init in readObject.
	super(comparators, new org.netbeans.modules.schema2beans.GenBeans.Version(1, 0, 8));
	initOptions(options);
    }

    /**
     * Called by WebApp(int) and by readObject. Each call installs a new GraphManager, so anything
     * held by the previous one is lost. Each property is registered with its XML element name, its
     * property constant and its Java class, then given an "id" attribute under the same constant.
     */
    protected void initOptions(int options) {
	super.graphManager = new GraphManager(this);
	// Registers the root element "web-app" under the bean name "WebApp".
	super.createRoot("web-app", "WebApp", 544, webAppClass==null?(webAppClass=classForName("org.netbeans.modules.web.dd.model.WebApp")):webAppClass);	// NOI18N
	// ICON, SESSION_CONFIG, WELCOME_FILE_LIST and LOGIN_CONFIG share the same flags and get
	// single-value accessors below. Properties registered like CONTEXT_PARAM get indexed
	// accessors. When editing one, keep its flags and its accessors in step.
	this.createProperty("icon", 	// NOI18N
		ICON, 
		66064, iconClass==null?(iconClass=classForName("org.netbeans.modules.web.dd.model.Icon")):iconClass);	// NOI18N
	this.createAttribute(ICON, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("display-name", 	// NOI18N
		DISPLAY_NAME, 
		65808, stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
	this.createAttribute(DISPLAY_NAME, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("description", 	// NOI18N
		DESCRIPTION, 
		65808, stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
	this.createAttribute(DESCRIPTION, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("distributable", 	// NOI18N
		DISTRIBUTABLE, 
		66320, booleanClass==null?(booleanClass=classForName("java.lang.Boolean")):booleanClass);	// NOI18N
	this.createAttribute(DISTRIBUTABLE, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("context-param", 	// NOI18N
		CONTEXT_PARAM, 
		66096, contextParamClass==null?(contextParamClass=classForName("org.netbeans.modules.web.dd.model.ContextParam")):contextParamClass);	// NOI18N
	this.createAttribute(CONTEXT_PARAM, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("filter", 	// NOI18N
		FILTER, 
		66096, filterClass==null?(filterClass=classForName("org.netbeans.modules.web.dd.model.Filter")):filterClass);	// NOI18N
	this.createAttribute(FILTER, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("filter-mapping", 	// NOI18N
		FILTER_MAPPING, 
		66096, filterMappingClass==null?(filterMappingClass=classForName("org.netbeans.modules.web.dd.model.FilterMapping")):filterMappingClass);	// NOI18N
	this.createAttribute(FILTER_MAPPING, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("listener", 	// NOI18N
		LISTENER, 
		66096, listenerClass==null?(listenerClass=classForName("org.netbeans.modules.web.dd.model.Listener")):listenerClass);	// NOI18N
	this.createAttribute(LISTENER, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("servlet", 	// NOI18N
		SERVLET, 
		66096, servletClass==null?(servletClass=classForName("org.netbeans.modules.web.dd.model.Servlet")):servletClass);	// NOI18N
	this.createAttribute(SERVLET, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("servlet-mapping", 	// NOI18N
		SERVLET_MAPPING, 
		66096, servletMappingClass==null?(servletMappingClass=classForName("org.netbeans.modules.web.dd.model.ServletMapping")):servletMappingClass);	// NOI18N
	this.createAttribute(SERVLET_MAPPING, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("session-config", 	// NOI18N
		SESSION_CONFIG, 
		66064, sessionConfigClass==null?(sessionConfigClass=classForName("org.netbeans.modules.web.dd.model.SessionConfig")):sessionConfigClass);	// NOI18N
	this.createAttribute(SESSION_CONFIG, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("mime-mapping", 	// NOI18N
		MIME_MAPPING, 
		66096, mimeMappingClass==null?(mimeMappingClass=classForName("org.netbeans.modules.web.dd.model.MimeMapping")):mimeMappingClass);	// NOI18N
	this.createAttribute(MIME_MAPPING, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("welcome-file-list", 	// NOI18N
		WELCOME_FILE_LIST, 
		66064, welcomeFileListClass==null?(welcomeFileListClass=classForName("org.netbeans.modules.web.dd.model.WelcomeFileList")):welcomeFileListClass);	// NOI18N
	this.createAttribute(WELCOME_FILE_LIST, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("error-page", 	// NOI18N
		ERROR_PAGE, 
		66096, errorPageClass==null?(errorPageClass=classForName("org.netbeans.modules.web.dd.model.ErrorPage")):errorPageClass);	// NOI18N
	this.createAttribute(ERROR_PAGE, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("taglib", 	// NOI18N
		TAGLIB, 
		66096, taglibClass==null?(taglibClass=classForName("org.netbeans.modules.web.dd.model.Taglib")):taglibClass);	// NOI18N
	this.createAttribute(TAGLIB, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("resource-env-ref", 	// NOI18N
		RESOURCE_ENV_REF, 
		66096, resourceEnvRefClass==null?(resourceEnvRefClass=classForName("org.netbeans.modules.web.dd.model.ResourceEnvRef")):resourceEnvRefClass);	// NOI18N
	this.createAttribute(RESOURCE_ENV_REF, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("resource-ref", 	// NOI18N
		RESOURCE_REF, 
		66096, resourceRefClass==null?(resourceRefClass=classForName("org.netbeans.modules.web.dd.model.ResourceRef")):resourceRefClass);	// NOI18N
	this.createAttribute(RESOURCE_REF, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("security-constraint", 	// NOI18N
		SECURITY_CONSTRAINT, 
		66096, securityConstraintClass==null?(securityConstraintClass=classForName("org.netbeans.modules.web.dd.model.SecurityConstraint")):securityConstraintClass);	// NOI18N
	this.createAttribute(SECURITY_CONSTRAINT, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("login-config", 	// NOI18N
		LOGIN_CONFIG, 
		66064, loginConfigClass==null?(loginConfigClass=classForName("org.netbeans.modules.web.dd.model.LoginConfig")):loginConfigClass);	// NOI18N
	this.createAttribute(LOGIN_CONFIG, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("security-role", 	// NOI18N
		SECURITY_ROLE, 
		66096, securityRoleClass==null?(securityRoleClass=classForName("org.netbeans.modules.web.dd.model.SecurityRole")):securityRoleClass);	// NOI18N
	this.createAttribute(SECURITY_ROLE, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("env-entry", 	// NOI18N
		ENV_ENTRY, 
		66096, envEntryClass==null?(envEntryClass=classForName("org.netbeans.modules.web.dd.model.EnvEntry")):envEntryClass);	// NOI18N
	this.createAttribute(ENV_ENTRY, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("ejb-ref", 	// NOI18N
		EJB_REF, 
		66096, ejbRefClass==null?(ejbRefClass=classForName("org.netbeans.modules.web.dd.model.EjbRef")):ejbRefClass);	// NOI18N
	this.createAttribute(EJB_REF, "id", "Id", 
		516, null, null);	// NOI18N
	this.createProperty("ejb-local-ref", 	// NOI18N
		EJB_LOCAL_REF, 
		66096, ejbLocalRefClass==null?(ejbLocalRefClass=classForName("org.netbeans.modules.web.dd.model.EjbLocalRef")):ejbLocalRefClass);	// NOI18N
	this.createAttribute(EJB_LOCAL_REF, "id", "Id", 
		516, null, null);	// NOI18N
	// This "id" attribute belongs to the web-app element itself, unlike the ones above, which hang
	// off a named property.
	this.createAttribute("id", "Id", 
		516, null, null);
	// Runs the hook with this method's options. WebApp(Node, int) calls it a second time after
	// binding the document.
	initialize(options);
    }

    /**
     * Empty hook. It runs once in initOptions and again in initFromNode, so an override must cope
     * with being called twice on the same bean, possibly with different options.
     */
    void initialize(int options) {
    }

    public void setIcon(Icon value) {
	this.setValue(ICON, value);
    }

    public Icon getIcon() {
	return (Icon)this.getValue(ICON);
    }

    public void setDisplayName(String value) {
	this.setValue(DISPLAY_NAME, value);
    }

    public String getDisplayName() {
	return (String)this.getValue(DISPLAY_NAME);
    }

    public void setDescription(String value) {
	this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
	return (String)this.getValue(DESCRIPTION);
    }

    public void setDistributable(boolean value) {
	this.setValue(DISTRIBUTABLE, Boolean.valueOf(value));
    }

    /**
     * An absent distributable element falls back to the framework's default scalar for that type
     * code. The cast and booleanValue() assume that default is a non-null Boolean.
     */
    public boolean isDistributable() {
    Boolean ret = (Boolean) this.getValue(DISTRIBUTABLE);
	if (ret == null) ret = (Boolean) Common.defaultScalarValue(768);
	return ret.booleanValue();
    }

    /**
     * Replaces the element at index in the current context-param list. The indexed accessors for
     * the other list properties follow the same pattern.
     */
    public void setContextParam(int index, ContextParam value) {
	this.setValue(CONTEXT_PARAM, index, value);
    }

    public ContextParam getContextParam(int index) {
	return (ContextParam)this.getValue(CONTEXT_PARAM, index);
    }

    // Return the number of properties
    public int sizeContextParam() {
	return this.size(CONTEXT_PARAM);
    }

    /**
     * Replaces the whole context-param list with the given array.
     */
    public void setContextParam(ContextParam[] value) {
	this.setValue(CONTEXT_PARAM, value);
    }

    /**
     * Returns the current elements as a typed array.
     */
    public ContextParam[] getContextParam() {
	return (ContextParam[])this.getValues(CONTEXT_PARAM);
    }

    // Add a new element returning its index in the list
    public int addContextParam(ContextParam value) {
	int positionOfNewItem = this.addValue(CONTEXT_PARAM, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeContextParam(ContextParam value) {
	return this.removeValue(CONTEXT_PARAM, value);
    }

    public void setFilter(int index, Filter value) {
	this.setValue(FILTER, index, value);
    }

    public Filter getFilter(int index) {
	return (Filter)this.getValue(FILTER, index);
    }

    // Return the number of properties
    public int sizeFilter() {
	return this.size(FILTER);
    }

    public void setFilter(Filter[] value) {
	this.setValue(FILTER, value);
    }

    public Filter[] getFilter() {
	return (Filter[])this.getValues(FILTER);
    }

    // Add a new element returning its index in the list
    public int addFilter(Filter value) {
	int positionOfNewItem = this.addValue(FILTER, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeFilter(Filter value) {
	return this.removeValue(FILTER, value);
    }

    public void setFilterMapping(int index, FilterMapping value) {
	this.setValue(FILTER_MAPPING, index, value);
    }

    public FilterMapping getFilterMapping(int index) {
	return (FilterMapping)this.getValue(FILTER_MAPPING, index);
    }

    // Return the number of properties
    public int sizeFilterMapping() {
	return this.size(FILTER_MAPPING);
    }

    public void setFilterMapping(FilterMapping[] value) {
	this.setValue(FILTER_MAPPING, value);
    }

    public FilterMapping[] getFilterMapping() {
	return (FilterMapping[])this.getValues(FILTER_MAPPING);
    }

    // Add a new element returning its index in the list
    public int addFilterMapping(FilterMapping value) {
	int positionOfNewItem = this.addValue(FILTER_MAPPING, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeFilterMapping(FilterMapping value) {
	return this.removeValue(FILTER_MAPPING, value);
    }

    public void setListener(int index, Listener value) {
	this.setValue(LISTENER, index, value);
    }

    public Listener getListener(int index) {
	return (Listener)this.getValue(LISTENER, index);
    }

    // Return the number of properties
    public int sizeListener() {
	return this.size(LISTENER);
    }

    public void setListener(Listener[] value) {
	this.setValue(LISTENER, value);
    }

    public Listener[] getListener() {
	return (Listener[])this.getValues(LISTENER);
    }

    // Add a new element returning its index in the list
    public int addListener(Listener value) {
	int positionOfNewItem = this.addValue(LISTENER, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeListener(Listener value) {
	return this.removeValue(LISTENER, value);
    }

    public void setServlet(int index, Servlet value) {
	this.setValue(SERVLET, index, value);
    }

    public Servlet getServlet(int index) {
	return (Servlet)this.getValue(SERVLET, index);
    }

    // Return the number of properties
    public int sizeServlet() {
	return this.size(SERVLET);
    }

    public void setServlet(Servlet[] value) {
	this.setValue(SERVLET, value);
    }

    public Servlet[] getServlet() {
	return (Servlet[])this.getValues(SERVLET);
    }

    // Add a new element returning its index in the list
    public int addServlet(Servlet value) {
	int positionOfNewItem = this.addValue(SERVLET, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeServlet(Servlet value) {
	return this.removeValue(SERVLET, value);
    }

    public void setServletMapping(int index, ServletMapping value) {
	this.setValue(SERVLET_MAPPING, index, value);
    }

    public ServletMapping getServletMapping(int index) {
	return (ServletMapping)this.getValue(SERVLET_MAPPING, index);
    }

    // Return the number of properties
    public int sizeServletMapping() {
	return this.size(SERVLET_MAPPING);
    }

    public void setServletMapping(ServletMapping[] value) {
	this.setValue(SERVLET_MAPPING, value);
    }

    public ServletMapping[] getServletMapping() {
	return (ServletMapping[])this.getValues(SERVLET_MAPPING);
    }

    // Add a new element returning its index in the list
    public int addServletMapping(ServletMapping value) {
	int positionOfNewItem = this.addValue(SERVLET_MAPPING, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeServletMapping(ServletMapping value) {
	return this.removeValue(SERVLET_MAPPING, value);
    }

    public void setSessionConfig(SessionConfig value) {
	this.setValue(SESSION_CONFIG, value);
    }

    public SessionConfig getSessionConfig() {
	return (SessionConfig)this.getValue(SESSION_CONFIG);
    }

    public void setMimeMapping(int index, MimeMapping value) {
	this.setValue(MIME_MAPPING, index, value);
    }

    public MimeMapping getMimeMapping(int index) {
	return (MimeMapping)this.getValue(MIME_MAPPING, index);
    }

    // Return the number of properties
    public int sizeMimeMapping() {
	return this.size(MIME_MAPPING);
    }

    public void setMimeMapping(MimeMapping[] value) {
	this.setValue(MIME_MAPPING, value);
    }

    public MimeMapping[] getMimeMapping() {
	return (MimeMapping[])this.getValues(MIME_MAPPING);
    }

    // Add a new element returning its index in the list
    public int addMimeMapping(MimeMapping value) {
	int positionOfNewItem = this.addValue(MIME_MAPPING, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeMimeMapping(MimeMapping value) {
	return this.removeValue(MIME_MAPPING, value);
    }

    public void setWelcomeFileList(WelcomeFileList value) {
	this.setValue(WELCOME_FILE_LIST, value);
    }

    public WelcomeFileList getWelcomeFileList() {
	return (WelcomeFileList)this.getValue(WELCOME_FILE_LIST);
    }

    public void setErrorPage(int index, ErrorPage value) {
	this.setValue(ERROR_PAGE, index, value);
    }

    public ErrorPage getErrorPage(int index) {
	return (ErrorPage)this.getValue(ERROR_PAGE, index);
    }

    // Return the number of properties
    public int sizeErrorPage() {
	return this.size(ERROR_PAGE);
    }

    public void setErrorPage(ErrorPage[] value) {
	this.setValue(ERROR_PAGE, value);
    }

    public ErrorPage[] getErrorPage() {
	return (ErrorPage[])this.getValues(ERROR_PAGE);
    }

    // Add a new element returning its index in the list
    public int addErrorPage(ErrorPage value) {
	int positionOfNewItem = this.addValue(ERROR_PAGE, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeErrorPage(ErrorPage value) {
	return this.removeValue(ERROR_PAGE, value);
    }

    public void setTaglib(int index, Taglib value) {
	this.setValue(TAGLIB, index, value);
    }

    public Taglib getTaglib(int index) {
	return (Taglib)this.getValue(TAGLIB, index);
    }

    // Return the number of properties
    public int sizeTaglib() {
	return this.size(TAGLIB);
    }

    public void setTaglib(Taglib[] value) {
	this.setValue(TAGLIB, value);
    }

    public Taglib[] getTaglib() {
	return (Taglib[])this.getValues(TAGLIB);
    }

    // Add a new element returning its index in the list
    public int addTaglib(Taglib value) {
	int positionOfNewItem = this.addValue(TAGLIB, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeTaglib(Taglib value) {
	return this.removeValue(TAGLIB, value);
    }

    public void setResourceEnvRef(int index, ResourceEnvRef value) {
	this.setValue(RESOURCE_ENV_REF, index, value);
    }

    public ResourceEnvRef getResourceEnvRef(int index) {
	return (ResourceEnvRef)this.getValue(RESOURCE_ENV_REF, index);
    }

    // Return the number of properties
    public int sizeResourceEnvRef() {
	return this.size(RESOURCE_ENV_REF);
    }

    public void setResourceEnvRef(ResourceEnvRef[] value) {
	this.setValue(RESOURCE_ENV_REF, value);
    }

    public ResourceEnvRef[] getResourceEnvRef() {
	return (ResourceEnvRef[])this.getValues(RESOURCE_ENV_REF);
    }

    // Add a new element returning its index in the list
    public int addResourceEnvRef(ResourceEnvRef value) {
	int positionOfNewItem = this.addValue(RESOURCE_ENV_REF, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeResourceEnvRef(ResourceEnvRef value) {
	return this.removeValue(RESOURCE_ENV_REF, value);
    }

    public void setResourceRef(int index, ResourceRef value) {
	this.setValue(RESOURCE_REF, index, value);
    }

    public ResourceRef getResourceRef(int index) {
	return (ResourceRef)this.getValue(RESOURCE_REF, index);
    }

    // Return the number of properties
    public int sizeResourceRef() {
	return this.size(RESOURCE_REF);
    }

    public void setResourceRef(ResourceRef[] value) {
	this.setValue(RESOURCE_REF, value);
    }

    public ResourceRef[] getResourceRef() {
	return (ResourceRef[])this.getValues(RESOURCE_REF);
    }

    // Add a new element returning its index in the list
    public int addResourceRef(ResourceRef value) {
	int positionOfNewItem = this.addValue(RESOURCE_REF, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeResourceRef(ResourceRef value) {
	return this.removeValue(RESOURCE_REF, value);
    }

    public void setSecurityConstraint(int index, SecurityConstraint value) {
	this.setValue(SECURITY_CONSTRAINT, index, value);
    }

    public SecurityConstraint getSecurityConstraint(int index) {
	return (SecurityConstraint)this.getValue(SECURITY_CONSTRAINT, index);
    }

    // Return the number of properties
    public int sizeSecurityConstraint() {
	return this.size(SECURITY_CONSTRAINT);
    }

    public void setSecurityConstraint(SecurityConstraint[] value) {
	this.setValue(SECURITY_CONSTRAINT, value);
    }

    public SecurityConstraint[] getSecurityConstraint() {
	return (SecurityConstraint[])this.getValues(SECURITY_CONSTRAINT);
    }

    // Add a new element returning its index in the list
    public int addSecurityConstraint(SecurityConstraint value) {
	int positionOfNewItem = this.addValue(SECURITY_CONSTRAINT, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeSecurityConstraint(SecurityConstraint value) {
	return this.removeValue(SECURITY_CONSTRAINT, value);
    }

    public void setLoginConfig(LoginConfig value) {
	this.setValue(LOGIN_CONFIG, value);
    }

    public LoginConfig getLoginConfig() {
	return (LoginConfig)this.getValue(LOGIN_CONFIG);
    }

    public void setSecurityRole(int index, SecurityRole value) {
	this.setValue(SECURITY_ROLE, index, value);
    }

    public SecurityRole getSecurityRole(int index) {
	return (SecurityRole)this.getValue(SECURITY_ROLE, index);
    }

    // Return the number of properties
    public int sizeSecurityRole() {
	return this.size(SECURITY_ROLE);
    }

    public void setSecurityRole(SecurityRole[] value) {
	this.setValue(SECURITY_ROLE, value);
    }

    public SecurityRole[] getSecurityRole() {
	return (SecurityRole[])this.getValues(SECURITY_ROLE);
    }

    // Add a new element returning its index in the list
    public int addSecurityRole(SecurityRole value) {
	int positionOfNewItem = this.addValue(SECURITY_ROLE, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeSecurityRole(SecurityRole value) {
	return this.removeValue(SECURITY_ROLE, value);
    }

    public void setEnvEntry(int index, EnvEntry value) {
	this.setValue(ENV_ENTRY, index, value);
    }

    public EnvEntry getEnvEntry(int index) {
	return (EnvEntry)this.getValue(ENV_ENTRY, index);
    }

    // Return the number of properties
    public int sizeEnvEntry() {
	return this.size(ENV_ENTRY);
    }

    public void setEnvEntry(EnvEntry[] value) {
	this.setValue(ENV_ENTRY, value);
    }

    public EnvEntry[] getEnvEntry() {
	return (EnvEntry[])this.getValues(ENV_ENTRY);
    }

    // Add a new element returning its index in the list
    public int addEnvEntry(EnvEntry value) {
	int positionOfNewItem = this.addValue(ENV_ENTRY, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeEnvEntry(EnvEntry value) {
	return this.removeValue(ENV_ENTRY, value);
    }

    public void setEjbRef(int index, EjbRef value) {
	this.setValue(EJB_REF, index, value);
    }

    public EjbRef getEjbRef(int index) {
	return (EjbRef)this.getValue(EJB_REF, index);
    }

    // Return the number of properties
    public int sizeEjbRef() {
	return this.size(EJB_REF);
    }

    public void setEjbRef(EjbRef[] value) {
	this.setValue(EJB_REF, value);
    }

    public EjbRef[] getEjbRef() {
	return (EjbRef[])this.getValues(EJB_REF);
    }

    // Add a new element returning its index in the list
    public int addEjbRef(EjbRef value) {
	int positionOfNewItem = this.addValue(EJB_REF, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeEjbRef(EjbRef value) {
	return this.removeValue(EJB_REF, value);
    }

    public void setEjbLocalRef(int index, EjbLocalRef value) {
	this.setValue(EJB_LOCAL_REF, index, value);
    }

    public EjbLocalRef getEjbLocalRef(int index) {
	return (EjbLocalRef)this.getValue(EJB_LOCAL_REF, index);
    }

    // Return the number of properties
    public int sizeEjbLocalRef() {
	return this.size(EJB_LOCAL_REF);
    }

    public void setEjbLocalRef(EjbLocalRef[] value) {
	this.setValue(EJB_LOCAL_REF, value);
    }

    public EjbLocalRef[] getEjbLocalRef() {
	return (EjbLocalRef[])this.getValues(EJB_LOCAL_REF);
    }

    // Add a new element returning its index in the list
    public int addEjbLocalRef(EjbLocalRef value) {
	int positionOfNewItem = this.addValue(EJB_LOCAL_REF, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeEjbLocalRef(EjbLocalRef value) {
	return this.removeValue(EJB_LOCAL_REF, value);
    }

	/**
	 * No constraints are checked, so this always returns true.
	 */
	public boolean verify()
	{
	// No rules to check
	return true;
	}

    /**
     * Static, so the comparator applies to all WebApp beans, not just one.
     */
    public static void addComparator(BeanComparator c)
    {
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
	// Vector.remove drops only the first entry equal to c. A comparator added twice stays
	// registered once.
	comparators.remove(c);
    }

    /**
     * Binds the given DOM with NO_DEFAULT_VALUES. Use createGraph() for a new, empty descriptor.
     */
    public static WebApp createGraph(org.w3c.dom.Node doc)
    {
	return new WebApp(doc, Common.NO_DEFAULT_VALUES);
    }

    public static WebApp createGraph(java.io.InputStream in)
    {
	return createGraph(in, false);
    }

    /**
     * The catch also takes the RuntimeException thrown by the WebApp constructor and wraps it
     * again. Every failure while parsing or binding, checked or unchecked, reaches the caller as a
     * RuntimeException with a localized message. validate is passed straight to the XML parser.
     */
    public static WebApp createGraph(java.io.InputStream in, boolean validate)
    {
	try {
	    return createGraph(GraphManager.createXmlDocument(in, validate));
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e.getMessage()) );	// NOI18N
	}	
    }

    /**
     * New descriptor with default values and an empty web-app root.
     */
    public static WebApp createGraph()
    {
	return new WebApp();
    }

    // Serialize object as its XML text
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
	// Convert this object to an XML tree and save it
	java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream();
	this.write(os);
	// writeUTF throws UTFDataFormatException once the encoded XML exceeds 65535 bytes.
	// os.toString() here and strDoc.getBytes() in readObject both use the platform default
	// charset, so change them together.
	out.writeUTF(os.toString());
    }

    // Deserialize object from its XML text
    private void readObject(java.io.ObjectInputStream in)
    throws java.io.IOException,
    java.lang.ClassNotFoundException
    {
	// Deserialization does not run the constructors, so the base bean is set up here with the same
	// comparators and version as WebApp(int). initOptions must then register the properties before
	// initFromNode binds the parsed document, which is the same order the constructors use.
	try {
	    // Get the xml tree from the stream argument and initialize this object
	    super.init(comparators, new org.netbeans.modules.schema2beans.GenBeans.Version(1, 0, 8));
	    String strDoc = in.readUTF();
	    org.w3c.dom.Document doc =
	    GraphManager.createXmlDocument(
	    new java.io.ByteArrayInputStream(strDoc.getBytes()), false);
	    initOptions(Common.NO_DEFAULT_VALUES);
	    this.initFromNode(doc, Common.NO_DEFAULT_VALUES);
	} catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
	    e.printStackTrace();
	    throw new RuntimeException(e.getMessage());
	}
    }

    /**
     * Appends a readable tree. For each property it writes the name, then the value or "null",
     * then its attributes. List properties print as Name[size], followed by one "#i:" entry per
     * element. Strings are trimmed. Distributable prints isDistributable(), so an absent element
     * shows its default.
     */
    public void dump(StringBuffer str, String indent) {
	BaseBean n;

	String s;
	String inner = "\t";	// NOI18N
	str.append(indent);
	str.append(ICON);
	n = (BaseBean) this.getIcon();
	if (n != null) {
	    n.dump(str, indent + inner);
	} else
	    str.append(indent+inner+"null");	// NOI18N
	// Single-valued properties pass index 0 for their attributes.
	this.dumpAttributes(ICON, 0, str, indent);

	str.append(indent);
	str.append(DISPLAY_NAME);
	str.append(indent+inner);
	str.append("<");	// NOI18N
	s = this.getDisplayName();
	str.append((s==null?"null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

	str.append(indent);
	str.append(DESCRIPTION);
	str.append(indent+inner);
	str.append("<");	// NOI18N
	s = this.getDescription();
	str.append((s==null?"null":s.trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(DESCRIPTION, 0, str, indent);

	str.append(indent);
	str.append(DISTRIBUTABLE);
	str.append(indent+inner);
	str.append((this.isDistributable()?"true":"false"));	// NOI18N
	this.dumpAttributes(DISTRIBUTABLE, 0, str, indent);

	str.append(indent);
	str.append(CONTEXT_PARAM+"["+this.sizeContextParam()+"]");	// NOI18N
	for (int i=0; i<this.sizeContextParam(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getContextParam()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(CONTEXT_PARAM, i, str, indent);
	}

	str.append(indent);
	str.append(FILTER+"["+this.sizeFilter()+"]");	// NOI18N
	for (int i=0; i<this.sizeFilter(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getFilter()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(FILTER, i, str, indent);
	}

	str.append(indent);
	str.append(FILTER_MAPPING+"["+this.sizeFilterMapping()+"]");	// NOI18N
	for (int i=0; i<this.sizeFilterMapping(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getFilterMapping()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(FILTER_MAPPING, i, str, indent);
	}

	str.append(indent);
	str.append(LISTENER+"["+this.sizeListener()+"]");	// NOI18N
	for (int i=0; i<this.sizeListener(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getListener()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(LISTENER, i, str, indent);
	}

	str.append(indent);
	str.append(SERVLET+"["+this.sizeServlet()+"]");	// NOI18N
	for (int i=0; i<this.sizeServlet(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getServlet()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(SERVLET, i, str, indent);
	}

	str.append(indent);
	str.append(SERVLET_MAPPING+"["+this.sizeServletMapping()+"]");	// NOI18N
	for (int i=0; i<this.sizeServletMapping(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getServletMapping()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(SERVLET_MAPPING, i, str, indent);
	}

	str.append(indent);
	str.append(SESSION_CONFIG);
	n = (BaseBean) this.getSessionConfig();
	if (n != null) {
	    n.dump(str, indent + inner);
	} else
	    str.append(indent+inner+"null");	// NOI18N
	this.dumpAttributes(SESSION_CONFIG, 0, str, indent);

	str.append(indent);
	str.append(MIME_MAPPING+"["+this.sizeMimeMapping()+"]");	// NOI18N
	for (int i=0; i<this.sizeMimeMapping(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getMimeMapping()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(MIME_MAPPING, i, str, indent);
	}

	str.append(indent);
	str.append(WELCOME_FILE_LIST);
	n = (BaseBean) this.getWelcomeFileList();
	if (n != null) {
	    n.dump(str, indent + inner);
	} else
	    str.append(indent+inner+"null");	// NOI18N
	this.dumpAttributes(WELCOME_FILE_LIST, 0, str, indent);

	str.append(indent);
	str.append(ERROR_PAGE+"["+this.sizeErrorPage()+"]");	// NOI18N
	for (int i=0; i<this.sizeErrorPage(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getErrorPage()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(ERROR_PAGE, i, str, indent);
	}

	str.append(indent);
	str.append(TAGLIB+"["+this.sizeTaglib()+"]");	// NOI18N
	for (int i=0; i<this.sizeTaglib(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getTaglib()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(TAGLIB, i, str, indent);
	}

	str.append(indent);
	str.append(RESOURCE_ENV_REF+"["+this.sizeResourceEnvRef()+"]");	// NOI18N
	for (int i=0; i<this.sizeResourceEnvRef(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getResourceEnvRef()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
	}

	str.append(indent);
	str.append(RESOURCE_REF+"["+this.sizeResourceRef()+"]");	// NOI18N
	for (int i=0; i<this.sizeResourceRef(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getResourceRef()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(RESOURCE_REF, i, str, indent);
	}

	str.append(indent);
	str.append(SECURITY_CONSTRAINT+"["+this.sizeSecurityConstraint()+"]");	// NOI18N
	for (int i=0; i<this.sizeSecurityConstraint(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getSecurityConstraint()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(SECURITY_CONSTRAINT, i, str, indent);
	}

	str.append(indent);
	str.append(LOGIN_CONFIG);
	n = (BaseBean) this.getLoginConfig();
	if (n != null) {
	    n.dump(str, indent + inner);
	} else
	    str.append(indent+inner+"null");	// NOI18N
	this.dumpAttributes(LOGIN_CONFIG, 0, str, indent);

	str.append(indent);
	str.append(SECURITY_ROLE+"["+this.sizeSecurityRole()+"]");	// NOI18N
	for (int i=0; i<this.sizeSecurityRole(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getSecurityRole()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(SECURITY_ROLE, i, str, indent);
	}

	str.append(indent);
	str.append(ENV_ENTRY+"["+this.sizeEnvEntry()+"]");	// NOI18N
	for (int i=0; i<this.sizeEnvEntry(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getEnvEntry()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(ENV_ENTRY, i, str, indent);
	}

	str.append(indent);
	str.append(EJB_REF+"["+this.sizeEjbRef()+"]");	// NOI18N
	for (int i=0; i<this.sizeEjbRef(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getEjbRef()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(EJB_REF, i, str, indent);
	}

	str.append(indent);
	str.append(EJB_LOCAL_REF+"["+this.sizeEjbLocalRef()+"]");	// NOI18N
	for (int i=0; i<this.sizeEjbLocalRef(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean) this.getEjbLocalRef()[i];
	    if (n != null) {
		n.dump(str, indent + inner);
	    } else
		str.append(indent+inner+"null");	// NOI18N
			this.dumpAttributes(EJB_LOCAL_REF, i, str, indent);
	}

    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("WebApp\n");	// NOI18N
	// The indent starts with a newline, so each str.append(indent) in dump begins a new line.
	// Nested beans add one tab per level.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }

    /**
     * Resolves a class object from its fully qualified name.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }

}
