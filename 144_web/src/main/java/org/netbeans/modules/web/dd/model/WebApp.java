package org.netbeans.modules.web.dd.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Root bean of the web-app descriptor graph. Each property constant below is the key used in every
 * setValue, getValue, size, addValue and removeValue call, and in createProperty. A constant and
 * its registration must be renamed together.
 */
public class WebApp extends BaseBean {
	/**
	 * This list is static, so it is shared by every WebApp instance. Each new graph receives it in
	 * its constructor or in readObject.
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

	public WebApp() {
		this((Node) null, Common.USE_DEFAULT_VALUES);
	}

	public WebApp(Node doc, int options) {
		
		// Registering properties must come first, because initFromNode binds DOM children to those
		// properties. The caller's options are therefore applied only to initialize, never to
		// property registration.
		this(Common.NO_DEFAULT_VALUES);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			e.printStackTrace();
			// Callers get an unchecked RuntimeException that carries only the message text of the
			// checked exception.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Binds this bean to a DOM tree whose web-app element becomes the root. Properties must
	 * already be registered through initOptions.
	 */
	protected void initFromNode(Node doc, int options)
		throws Schema2BeansException {
		Node n;
	
		// Create a default document node if one is not provided
		if (doc == null) {
			// With a null doc, for example from the no-argument constructor, a fresh document with
			// an empty web-app root is built.
			doc = GraphManager.createRootElementNode("web-app"); // NOI18N
			if (doc == null)
				throw new Schema2BeansException(
					Common.getMessage(
						"CantCreateDOMRoot_msg",	// NOI18N
						"web-app"));	// NOI18N
		}

		// Check the proposition that this document is of my type
		n = GraphManager.getElementNode("web-app", doc);	// NOI18N
		// Any document without a web-app element is rejected, and the message names the document's
		// first child.
		if (n == null)
			throw new Schema2BeansException(
				Common.getMessage(
					"DocRootNotInDOMGraph_msg",	// NOI18N
					"web-app", // NOI18N
					doc.getFirstChild().getNodeName()));

		// Set the root node
		this.graphManager.setXmlDocument(doc);
		// The document has to be set on the graph manager before createBean walks the web-app
		// node.
		this.createBean(n, this.graphManager());
		// initialize runs a second time here, after binding, so options take effect once the DOM
		// is attached.
		this.initialize(options);
	}

	/**
	 * Builds an unbound bean with all properties registered but no DOM attached. The other
	 * constructor and readObject rely on this state.
	 */
	public WebApp(int options) {
		super(comparators, new Version(1, 2, 0));
		this.initOptions(options);
	}

	/**
	 * The graph manager is replaced on every call, so calling this method on a bean that is
	 * already bound detaches it from its current graph.
	 */
	protected void initOptions(int options) {
		// The graph manager is allocated once for the graph
		this.graphManager = 
			new GraphManager(this);
		// The root must be created before any property, since each property hangs off it.
		this.createRoot(
			"web-app", "WebApp", 544, 
			WebApp.class);	// NOI18N
		// The numeric flag decides the accessor shape expected below. Properties registered with
		// 66096 have indexed, size, add and remove accessors, while those with 66064, 65808 or
		// 66320 have single-value accessors. A changed flag must be matched by changed accessors.
		this.createProperty(
			"icon",	// NOI18N
			ICON, 
			66064, 
			Icon.class);
		// Each createAttribute names a property that must already be registered, so it always
		// follows its createProperty.
		this.createAttribute(ICON, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"display-name",	// NOI18N
			DISPLAY_NAME, 
			65808, 
			String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"description",	// NOI18N
			DESCRIPTION, 
			65808, 
			String.class);
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"distributable",	// NOI18N
			DISTRIBUTABLE, 
			66320, 
			Boolean.class);
		this.createAttribute(DISTRIBUTABLE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"context-param",	// NOI18N
			CONTEXT_PARAM, 
			66096, 
			ContextParam.class);
		this.createAttribute(CONTEXT_PARAM, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"filter",	// NOI18N
			FILTER, 
			66096, 
			Filter.class);
		this.createAttribute(FILTER, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"filter-mapping",	// NOI18N
			FILTER_MAPPING, 
			66096, 
			FilterMapping.class);
		this.createAttribute(FILTER_MAPPING, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"listener",	// NOI18N
			LISTENER, 
			66096, 
			Listener.class);
		this.createAttribute(LISTENER, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"servlet",	// NOI18N
			SERVLET, 
			66096, 
			Servlet.class);
		this.createAttribute(SERVLET, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"servlet-mapping",	// NOI18N
			SERVLET_MAPPING, 
			66096, 
			ServletMapping.class);
		this.createAttribute(SERVLET_MAPPING, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"session-config",	// NOI18N
			SESSION_CONFIG, 
			66064, 
			SessionConfig.class);
		this.createAttribute(SESSION_CONFIG, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"mime-mapping",	// NOI18N
			MIME_MAPPING, 
			66096, 
			MimeMapping.class);
		this.createAttribute(MIME_MAPPING, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"welcome-file-list",	// NOI18N
			WELCOME_FILE_LIST, 
			66064, 
			WelcomeFileList.class);
		this.createAttribute(WELCOME_FILE_LIST, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"error-page",	// NOI18N
			ERROR_PAGE, 
			66096, 
			ErrorPage.class);
		this.createAttribute(ERROR_PAGE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"taglib",	// NOI18N
			TAGLIB, 
			66096, 
			Taglib.class);
		this.createAttribute(TAGLIB, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"resource-env-ref",	// NOI18N
			RESOURCE_ENV_REF, 
			66096, 
			ResourceEnvRef.class);
		this.createAttribute(RESOURCE_ENV_REF, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"resource-ref",	// NOI18N
			RESOURCE_REF, 
			66096, 
			ResourceRef.class);
		this.createAttribute(RESOURCE_REF, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"security-constraint",	// NOI18N
			SECURITY_CONSTRAINT, 
			66096, 
			SecurityConstraint.class);
		this.createAttribute(SECURITY_CONSTRAINT, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"login-config",	// NOI18N
			LOGIN_CONFIG, 
			66064, 
			LoginConfig.class);
		this.createAttribute(LOGIN_CONFIG, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"security-role",	// NOI18N
			SECURITY_ROLE, 
			66096, 
			SecurityRole.class);
		this.createAttribute(SECURITY_ROLE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"env-entry",	// NOI18N
			ENV_ENTRY, 
			66096, 
			EnvEntry.class);
		this.createAttribute(ENV_ENTRY, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"ejb-ref",	// NOI18N
			EJB_REF, 
			66096, 
			EjbRef.class);
		this.createAttribute(EJB_REF, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty(
			"ejb-local-ref",	// NOI18N
			EJB_LOCAL_REF, 
			66096, 
			EjbLocalRef.class);
		this.createAttribute(EJB_LOCAL_REF, "id", "Id", 516, null, null);	// NOI18N
		// With no property name, this id attribute belongs to the web-app element itself.
		this.createAttribute("id", "Id", 516, null, null);	// NOI18N
		this.initialize(options);
	}

	/**
	 * Empty hook that both initOptions and initFromNode call with their options.
	 */
	void initialize(int options) {
	}

	// This attribute is optional
	public void setIcon(Icon value) {
		this.setValue(ICON, value);
	}

	public Icon getIcon() {
		return (Icon) this.getValue(ICON);
	}

	// This attribute is optional
	public void setDisplayName(String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String)this.getValue(DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setDistributable(boolean value) {
		// Only Boolean.TRUE or Boolean.FALSE is ever stored through this setter, never null.
		this.setValue(DISTRIBUTABLE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isDistributable() {
		Boolean ret = (Boolean) this.getValue(DISTRIBUTABLE);
		if (ret!=null)
			return ret.booleanValue();
		// When nothing is stored, the library default for this type code is returned, instead of
		// failing when a null Boolean is unboxed.
		return ((Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue();
	}

	// This attribute is an array, possibly empty
	public void setContextParam(int index, ContextParam value) {
		// Replaces the element at index in the ContextParam list. Use addContextParam to grow the
		// list.
		this.setValue(CONTEXT_PARAM, index, value);
	}

	public ContextParam getContextParam(int index) {
		return (ContextParam)this.getValue(CONTEXT_PARAM, index);
	}

	public void setContextParam(ContextParam[] value) {
		// Replaces the whole ContextParam list with the given array.
		this.setValue(CONTEXT_PARAM, value);
	}

	public ContextParam[] getContextParam() {
		// The cast relies on the library returning an array of the class registered for this
		// property in initOptions.
		return (ContextParam[]) this.getValues(CONTEXT_PARAM);
	}

	// Return the number of properties
	public int sizeContextParam() {
		return this.size(CONTEXT_PARAM);
	}

	// Add a new element returning its index in the list
	public int addContextParam(ContextParam value) {
		// The returned index is the position of the new element in the list.
		return this.addValue(CONTEXT_PARAM, value);
	}

	public int removeContextParam(ContextParam value) {
		// Returns the index the library reports for the removal. Indexes of later elements are not
		// kept stable by this class.
		return this.removeValue(CONTEXT_PARAM, value);
	}

	// This attribute is an array, possibly empty
	public void setFilter(int index, Filter value) {
		this.setValue(FILTER, index, value);
	}

	public Filter getFilter(int index) {
		return (Filter)this.getValue(FILTER, index);
	}

	public void setFilter(Filter[] value) {
		this.setValue(FILTER, value);
	}

	public Filter[] getFilter() {
		return (Filter[]) this.getValues(FILTER);
	}

	// Return the number of properties
	public int sizeFilter() {
		return this.size(FILTER);
	}

	// Add a new element returning its index in the list
	public int addFilter(Filter value) {
		return this.addValue(FILTER, value);
	}

	public int removeFilter(Filter value) {
		return this.removeValue(FILTER, value);
	}

	// This attribute is an array, possibly empty
	public void setFilterMapping(int index, FilterMapping value) {
		this.setValue(FILTER_MAPPING, index, value);
	}

	public FilterMapping getFilterMapping(int index) {
		return (FilterMapping)this.getValue(FILTER_MAPPING, index);
	}

	public void setFilterMapping(FilterMapping[] value) {
		this.setValue(FILTER_MAPPING, value);
	}

	public FilterMapping[] getFilterMapping() {
		return (FilterMapping[]) this.getValues(FILTER_MAPPING);
	}

	// Return the number of properties
	public int sizeFilterMapping() {
		return this.size(FILTER_MAPPING);
	}

	// Add a new element returning its index in the list
	public int addFilterMapping(FilterMapping value) {
		return this.addValue(FILTER_MAPPING, value);
	}

	public int removeFilterMapping(FilterMapping value) {
		return this.removeValue(FILTER_MAPPING, value);
	}

	// This attribute is an array, possibly empty
	public void setListener(int index, Listener value) {
		this.setValue(LISTENER, index, value);
	}

	public Listener getListener(int index) {
		return (Listener)this.getValue(LISTENER, index);
	}

	public void setListener(Listener[] value) {
		this.setValue(LISTENER, value);
	}

	public Listener[] getListener() {
		return (Listener[]) this.getValues(LISTENER);
	}

	// Return the number of properties
	public int sizeListener() {
		return this.size(LISTENER);
	}

	// Add a new element returning its index in the list
	public int addListener(Listener value) {
		return this.addValue(LISTENER, value);
	}

	public int removeListener(Listener value) {
		return this.removeValue(LISTENER, value);
	}

	// This attribute is an array, possibly empty
	public void setServlet(int index, Servlet value) {
		this.setValue(SERVLET, index, value);
	}

	public Servlet getServlet(int index) {
		return (Servlet)this.getValue(SERVLET, index);
	}

	public void setServlet(Servlet[] value) {
		this.setValue(SERVLET, value);
	}

	public Servlet[] getServlet() {
		return (Servlet[]) this.getValues(SERVLET);
	}

	// Return the number of properties
	public int sizeServlet() {
		return this.size(SERVLET);
	}

	// Add a new element returning its index in the list
	public int addServlet(Servlet value) {
		return this.addValue(SERVLET, value);
	}

	public int removeServlet(Servlet value) {
		return this.removeValue(SERVLET, value);
	}

	// This attribute is an array, possibly empty
	public void setServletMapping(int index, ServletMapping value) {
		this.setValue(SERVLET_MAPPING, index, value);
	}

	public ServletMapping getServletMapping(int index) {
		return (ServletMapping)this.getValue(SERVLET_MAPPING, index);
	}

	public void setServletMapping(ServletMapping[] value) {
		this.setValue(SERVLET_MAPPING, value);
	}

	public ServletMapping[] getServletMapping() {
		return (ServletMapping[]) this.getValues(SERVLET_MAPPING);
	}

	// Return the number of properties
	public int sizeServletMapping() {
		return this.size(SERVLET_MAPPING);
	}

	// Add a new element returning its index in the list
	public int addServletMapping(ServletMapping value) {
		return this.addValue(SERVLET_MAPPING, value);
	}

	public int removeServletMapping(ServletMapping value) {
		return this.removeValue(SERVLET_MAPPING, value);
	}

	// This attribute is optional
	public void setSessionConfig(SessionConfig value) {
		this.setValue(SESSION_CONFIG, value);
	}

	public SessionConfig getSessionConfig() {
		return (SessionConfig) this.getValue(SESSION_CONFIG);
	}

	// This attribute is an array, possibly empty
	public void setMimeMapping(int index, MimeMapping value) {
		this.setValue(MIME_MAPPING, index, value);
	}

	public MimeMapping getMimeMapping(int index) {
		return (MimeMapping)this.getValue(MIME_MAPPING, index);
	}

	public void setMimeMapping(MimeMapping[] value) {
		this.setValue(MIME_MAPPING, value);
	}

	public MimeMapping[] getMimeMapping() {
		return (MimeMapping[]) this.getValues(MIME_MAPPING);
	}

	// Return the number of properties
	public int sizeMimeMapping() {
		return this.size(MIME_MAPPING);
	}

	// Add a new element returning its index in the list
	public int addMimeMapping(MimeMapping value) {
		return this.addValue(MIME_MAPPING, value);
	}

	public int removeMimeMapping(MimeMapping value) {
		return this.removeValue(MIME_MAPPING, value);
	}

	// This attribute is optional
	public void setWelcomeFileList(WelcomeFileList value) {
		this.setValue(WELCOME_FILE_LIST, value);
	}

	public WelcomeFileList getWelcomeFileList() {
		return (WelcomeFileList) this.getValue(WELCOME_FILE_LIST);
	}

	// This attribute is an array, possibly empty
	public void setErrorPage(int index, ErrorPage value) {
		this.setValue(ERROR_PAGE, index, value);
	}

	public ErrorPage getErrorPage(int index) {
		return (ErrorPage)this.getValue(ERROR_PAGE, index);
	}

	public void setErrorPage(ErrorPage[] value) {
		this.setValue(ERROR_PAGE, value);
	}

	public ErrorPage[] getErrorPage() {
		return (ErrorPage[]) this.getValues(ERROR_PAGE);
	}

	// Return the number of properties
	public int sizeErrorPage() {
		return this.size(ERROR_PAGE);
	}

	// Add a new element returning its index in the list
	public int addErrorPage(ErrorPage value) {
		return this.addValue(ERROR_PAGE, value);
	}

	public int removeErrorPage(ErrorPage value) {
		return this.removeValue(ERROR_PAGE, value);
	}

	// This attribute is an array, possibly empty
	public void setTaglib(int index, Taglib value) {
		this.setValue(TAGLIB, index, value);
	}

	public Taglib getTaglib(int index) {
		return (Taglib)this.getValue(TAGLIB, index);
	}

	public void setTaglib(Taglib[] value) {
		this.setValue(TAGLIB, value);
	}

	public Taglib[] getTaglib() {
		return (Taglib[]) this.getValues(TAGLIB);
	}

	// Return the number of properties
	public int sizeTaglib() {
		return this.size(TAGLIB);
	}

	// Add a new element returning its index in the list
	public int addTaglib(Taglib value) {
		return this.addValue(TAGLIB, value);
	}

	public int removeTaglib(Taglib value) {
		return this.removeValue(TAGLIB, value);
	}

	// This attribute is an array, possibly empty
	public void setResourceEnvRef(int index, ResourceEnvRef value) {
		this.setValue(RESOURCE_ENV_REF, index, value);
	}

	public ResourceEnvRef getResourceEnvRef(int index) {
		return (ResourceEnvRef)this.getValue(RESOURCE_ENV_REF, index);
	}

	public void setResourceEnvRef(ResourceEnvRef[] value) {
		this.setValue(RESOURCE_ENV_REF, value);
	}

	public ResourceEnvRef[] getResourceEnvRef() {
		return (ResourceEnvRef[]) this.getValues(RESOURCE_ENV_REF);
	}

	// Return the number of properties
	public int sizeResourceEnvRef() {
		return this.size(RESOURCE_ENV_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceEnvRef(ResourceEnvRef value) {
		return this.addValue(RESOURCE_ENV_REF, value);
	}

	public int removeResourceEnvRef(ResourceEnvRef value) {
		return this.removeValue(RESOURCE_ENV_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setResourceRef(int index, ResourceRef value) {
		this.setValue(RESOURCE_REF, index, value);
	}

	public ResourceRef getResourceRef(int index) {
		return (ResourceRef)this.getValue(RESOURCE_REF, index);
	}

	public void setResourceRef(ResourceRef[] value) {
		this.setValue(RESOURCE_REF, value);
	}

	public ResourceRef[] getResourceRef() {
		return (ResourceRef[]) this.getValues(RESOURCE_REF);
	}

	// Return the number of properties
	public int sizeResourceRef() {
		return this.size(RESOURCE_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceRef(ResourceRef value) {
		return this.addValue(RESOURCE_REF, value);
	}

	public int removeResourceRef(ResourceRef value) {
		return this.removeValue(RESOURCE_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setSecurityConstraint(int index, SecurityConstraint value) {
		this.setValue(SECURITY_CONSTRAINT, index, value);
	}

	public SecurityConstraint getSecurityConstraint(int index) {
		return (SecurityConstraint)this.getValue(SECURITY_CONSTRAINT, index);
	}

	public void setSecurityConstraint(SecurityConstraint[] value) {
		this.setValue(SECURITY_CONSTRAINT, value);
	}

	public SecurityConstraint[] getSecurityConstraint() {
		return (SecurityConstraint[]) this.getValues(SECURITY_CONSTRAINT);
	}

	// Return the number of properties
	public int sizeSecurityConstraint() {
		return this.size(SECURITY_CONSTRAINT);
	}

	// Add a new element returning its index in the list
	public int addSecurityConstraint(SecurityConstraint value) {
		return this.addValue(SECURITY_CONSTRAINT, value);
	}

	public int removeSecurityConstraint(SecurityConstraint value) {
		return this.removeValue(SECURITY_CONSTRAINT, value);
	}

	// This attribute is optional
	public void setLoginConfig(LoginConfig value) {
		this.setValue(LOGIN_CONFIG, value);
	}

	public LoginConfig getLoginConfig() {
		return (LoginConfig) this.getValue(LOGIN_CONFIG);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRole(int index, SecurityRole value) {
		this.setValue(SECURITY_ROLE, index, value);
	}

	public SecurityRole getSecurityRole(int index) {
		return (SecurityRole)this.getValue(SECURITY_ROLE, index);
	}

	public void setSecurityRole(SecurityRole[] value) {
		this.setValue(SECURITY_ROLE, value);
	}

	public SecurityRole[] getSecurityRole() {
		return (SecurityRole[]) this.getValues(SECURITY_ROLE);
	}

	// Return the number of properties
	public int sizeSecurityRole() {
		return this.size(SECURITY_ROLE);
	}

	// Add a new element returning its index in the list
	public int addSecurityRole(SecurityRole value) {
		return this.addValue(SECURITY_ROLE, value);
	}

	public int removeSecurityRole(SecurityRole value) {
		return this.removeValue(SECURITY_ROLE, value);
	}

	// This attribute is an array, possibly empty
	public void setEnvEntry(int index, EnvEntry value) {
		this.setValue(ENV_ENTRY, index, value);
	}

	public EnvEntry getEnvEntry(int index) {
		return (EnvEntry)this.getValue(ENV_ENTRY, index);
	}

	public void setEnvEntry(EnvEntry[] value) {
		this.setValue(ENV_ENTRY, value);
	}

	public EnvEntry[] getEnvEntry() {
		return (EnvEntry[]) this.getValues(ENV_ENTRY);
	}

	// Return the number of properties
	public int sizeEnvEntry() {
		return this.size(ENV_ENTRY);
	}

	// Add a new element returning its index in the list
	public int addEnvEntry(EnvEntry value) {
		return this.addValue(ENV_ENTRY, value);
	}

	public int removeEnvEntry(EnvEntry value) {
		return this.removeValue(ENV_ENTRY, value);
	}

	// This attribute is an array, possibly empty
	public void setEjbRef(int index, EjbRef value) {
		this.setValue(EJB_REF, index, value);
	}

	public EjbRef getEjbRef(int index) {
		return (EjbRef)this.getValue(EJB_REF, index);
	}

	public void setEjbRef(EjbRef[] value) {
		this.setValue(EJB_REF, value);
	}

	public EjbRef[] getEjbRef() {
		return (EjbRef[]) this.getValues(EJB_REF);
	}

	// Return the number of properties
	public int sizeEjbRef() {
		return this.size(EJB_REF);
	}

	// Add a new element returning its index in the list
	public int addEjbRef(EjbRef value) {
		return this.addValue(EJB_REF, value);
	}

	public int removeEjbRef(EjbRef value) {
		return this.removeValue(EJB_REF, value);
	}

	// This attribute is an array, possibly empty
	public void setEjbLocalRef(int index, EjbLocalRef value) {
		this.setValue(EJB_LOCAL_REF, index, value);
	}

	public EjbLocalRef getEjbLocalRef(int index) {
		return (EjbLocalRef)this.getValue(EJB_LOCAL_REF, index);
	}

	public void setEjbLocalRef(EjbLocalRef[] value) {
		this.setValue(EJB_LOCAL_REF, value);
	}

	public EjbLocalRef[] getEjbLocalRef() {
		return (EjbLocalRef[]) this.getValues(EJB_LOCAL_REF);
	}

	// Return the number of properties
	public int sizeEjbLocalRef() {
		return this.size(EJB_LOCAL_REF);
	}

	// Add a new element returning its index in the list
	public int addEjbLocalRef(EjbLocalRef value) {
		return this.addValue(EJB_LOCAL_REF, value);
	}

	public int removeEjbLocalRef(EjbLocalRef value) {
		return this.removeValue(EJB_LOCAL_REF, value);
	}

	public static void addComparator(BeanComparator c) {
		// Affects every WebApp built or deserialized afterwards, not only one graph.
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Create a bean graph from a DOM node
	public static WebApp createGraph(Node doc) {
		// A DOM-built graph takes its values from the document only, so no defaults are applied.
		return new WebApp(doc, Common.NO_DEFAULT_VALUES);
	}

	// Create a bean graph from an input stream
	public static WebApp createGraph(InputStream in) {
		return createGraph(in, false);
	}

	// Create a bean graph from an input stream
	public static WebApp createGraph(InputStream in, boolean validate) {
		try {
			// validate is passed on to the XML parser, and the no-flag overload always parses
			// without validation.
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			t.printStackTrace();
			// Every failure, parse errors included, surfaces as an unchecked RuntimeException
			// carrying a localized message.
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t.getMessage()));	// NOI18N
		}
	}

	// Create an empty bean graph of the top level element
	public static WebApp createGraph() {
		// Uses USE_DEFAULT_VALUES together with a fresh web-app root, unlike createGraph(Node),
		// which uses NO_DEFAULT_VALUES.
		return new WebApp();
	}

	public void validate() throws ValidateException {
	}

	/**
	 * The whole graph is serialized as one XML string, not as Java fields, so readObject only
	 * needs the text to rebuild it.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		this.write(baos);
		String xml = baos.toString();
		// writeUTF throws UTFDataFormatException when the encoded XML is longer than 65535 bytes,
		// so larger descriptors cannot be serialized this way.
		out.writeUTF(xml);
	}

	/**
	 * Java deserialization does not run this class's constructors, so the graph is rebuilt here
	 * from scratch. The steps must stay in this order: init sets comparators and version,
	 * initOptions allocates the graph manager and registers every property, and only then can
	 * initFromNode bind the parsed document.
	 */
	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException {

		try {
			// The version here must match the one passed to super in WebApp(int); keep the two in
			// step.
			this.init(comparators, new Version(1,2,0));
			String strDocument = in.readUTF();
			ByteArrayInputStream bais =
				new ByteArrayInputStream(strDocument.getBytes());
			// The stored XML is parsed without validation, whatever validate flag the graph was
			// first created with.
			Document doc = GraphManager.createXmlDocument(bais, false);
			this.initOptions(Common.NO_DEFAULT_VALUES);
			// NO_DEFAULT_VALUES is used because every value comes from the stored document.
			this.initFromNode(doc, Common.NO_DEFAULT_VALUES);
		} catch (Schema2BeansException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Appends a readable tree of every property to str, in registration order. Each indent string
	 * is expected to begin with a newline, so every append of indent starts a new line.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Icon");	// NOI18N
		// Nested beans dump themselves one tab deeper. An absent single-value child prints as
		// null.
		n = (BaseBean) this.getIcon();
		if (n != null){
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		// Single-value properties always dump their attributes at index 0.
		this.dumpAttributes(ICON, 0, str, indent);

		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDisplayName();
		// Strings are trimmed before printing, and a missing value prints as null inside the angle
		// brackets.
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDescription();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("Distributable");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		// isDistributable supplies the default when nothing is stored, so this line never prints
		// null.
		str.append((isDistributable()? "true" : "false"));	// NOI18N
		this.dumpAttributes(DISTRIBUTABLE, 0, str, indent);

		str.append(indent);
		// The count in brackets is printed before the elements, so an empty list prints as
		// ContextParam[0] with nothing after it.
		str.append("ContextParam["+this.sizeContextParam()+"]");	// NOI18N
		for(int i=0; i<this.sizeContextParam(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getContextParam(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			// Attributes are dumped per element, using the same index as the element itself.
			this.dumpAttributes(CONTEXT_PARAM, i, str, indent);
		}

		str.append(indent);
		str.append("Filter["+this.sizeFilter()+"]");	// NOI18N
		for(int i=0; i<this.sizeFilter(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getFilter(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(FILTER, i, str, indent);
		}

		str.append(indent);
		str.append("FilterMapping["+this.sizeFilterMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeFilterMapping(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getFilterMapping(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(FILTER_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append("Listener["+this.sizeListener()+"]");	// NOI18N
		for(int i=0; i<this.sizeListener(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getListener(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(LISTENER, i, str, indent);
		}

		str.append(indent);
		str.append("Servlet["+this.sizeServlet()+"]");	// NOI18N
		for(int i=0; i<this.sizeServlet(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getServlet(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SERVLET, i, str, indent);
		}

		str.append(indent);
		str.append("ServletMapping["+this.sizeServletMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeServletMapping(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getServletMapping(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SERVLET_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append("SessionConfig");	// NOI18N
		n = (BaseBean) this.getSessionConfig();
		if (n != null){
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(SESSION_CONFIG, 0, str, indent);

		str.append(indent);
		str.append("MimeMapping["+this.sizeMimeMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeMimeMapping(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getMimeMapping(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MIME_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append("WelcomeFileList");	// NOI18N
		n = (BaseBean) this.getWelcomeFileList();
		if (n != null){
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(WELCOME_FILE_LIST, 0, str, indent);

		str.append(indent);
		str.append("ErrorPage["+this.sizeErrorPage()+"]");	// NOI18N
		for(int i=0; i<this.sizeErrorPage(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getErrorPage(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ERROR_PAGE, i, str, indent);
		}

		str.append(indent);
		str.append("Taglib["+this.sizeTaglib()+"]");	// NOI18N
		for(int i=0; i<this.sizeTaglib(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getTaglib(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(TAGLIB, i, str, indent);
		}

		str.append(indent);
		str.append("ResourceEnvRef["+this.sizeResourceEnvRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceEnvRef(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getResourceEnvRef(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
		}

		str.append(indent);
		str.append("ResourceRef["+this.sizeResourceRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceRef(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getResourceRef(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_REF, i, str, indent);
		}

		str.append(indent);
		str.append("SecurityConstraint["+this.sizeSecurityConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeSecurityConstraint(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getSecurityConstraint(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_CONSTRAINT, i, str, indent);
		}

		str.append(indent);
		str.append("LoginConfig");	// NOI18N
		n = (BaseBean) this.getLoginConfig();
		if (n != null){
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(LOGIN_CONFIG, 0, str, indent);

		str.append(indent);
		str.append("SecurityRole["+this.sizeSecurityRole()+"]");	// NOI18N
		for(int i=0; i<this.sizeSecurityRole(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getSecurityRole(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_ROLE, i, str, indent);
		}

		str.append(indent);
		str.append("EnvEntry["+this.sizeEnvEntry()+"]");	// NOI18N
		for(int i=0; i<this.sizeEnvEntry(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getEnvEntry(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ENV_ENTRY, i, str, indent);
		}

		str.append(indent);
		str.append("EjbRef["+this.sizeEjbRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeEjbRef(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getEjbRef(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(EJB_REF, i, str, indent);
		}

		str.append(indent);
		str.append("EjbLocalRef["+this.sizeEjbLocalRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeEjbLocalRef(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getEjbLocalRef(i);
			if (n != null){
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(EJB_LOCAL_REF, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("WebApp\n");	// NOI18N
		// The indent begins with a newline. For example, "\n  " puts each top-level property on
		// its own line indented two spaces, and nested beans receive "\n  \t".
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
