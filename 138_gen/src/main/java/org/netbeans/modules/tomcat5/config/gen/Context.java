/*
 * Binds a Context XML element and everything under it to a schema2beans bean tree, so callers read
 * and edit the document through typed getters and setters instead of raw DOM calls. initOptions
 * registers the root element, thirteen child properties and their attributes with the BaseBean
 * machinery. initFromNode then attaches a DOM document and builds child beans from it. Most child
 * elements hold only a Boolean plus attributes, and their attribute setters first make sure an
 * entry exists to carry the attribute. The static createGraph methods parse a file, stream or node
 * into a new instance, and writeObject/readObject carry the bean through Java serialization as XML
 * text.
 */
package org.netbeans.modules.tomcat5.config.gen;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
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
 * CAUTION: Do not modify this file unless you know what you are doing.
 * Unexpected results may occur if the code is changed deliberately.
 */
public class Context extends BaseBean
{
	/**
	 * Comparator list shared by every Context instance. The same Vector object is handed to each
	 * instance's BaseBean constructor and again to init in readObject, so addComparator and
	 * removeComparator change it for all instances at once. Vector's methods are synchronized, so
	 * concurrent add and remove calls do not corrupt the list itself.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version object passed together with the comparators to the superclass, once on construction
	 * and once more during deserialization in readObject.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * Bean names of the attributes on the Context root element. Each one equals the second
	 * argument of a two-name createAttribute call in initOptions; for example PATH is "Path" for
	 * the XML attribute path. The root setters and getters look values up by these strings, so a
	 * constant and its createAttribute entry must stay identical.
	 */
	public static final String PATH = "Path";	// NOI18N
	public static final String DOCBASE = "DocBase";	// NOI18N
	public static final String CLASSNAME = "ClassName";	// NOI18N
	public static final String COOKIES = "Cookies";	// NOI18N
	public static final String CROSSCONTEXT = "CrossContext";	// NOI18N
	public static final String RELOADABLE = "Reloadable";	// NOI18N
	public static final String USENAMING = "UseNaming";	// NOI18N
	public static final String WRAPPERCLASS = "WrapperClass";	// NOI18N
	public static final String OVERRIDE = "Override";	// NOI18N
	public static final String PRIVILEGED = "Privileged";	// NOI18N
	public static final String WORKDIR = "WorkDir";	// NOI18N
	public static final String DEBUG = "Debug";	// NOI18N
	/**
	 * Property names of the child elements. Each string is the second argument of a createProperty
	 * call in initOptions and is the key passed to setValue, getValue, size and the attribute
	 * calls in the accessors below.
	 */
	public static final String LOADER = "Loader";	// NOI18N
	public static final String LOADERCLASSNAME = "LoaderClassName";	// NOI18N
	public static final String LOADERDELEGATE = "LoaderDelegate";	// NOI18N
	public static final String LOADERRELOADABLE = "LoaderReloadable";	// NOI18N
	public static final String LOADERCHECKINTERVAL = "LoaderCheckInterval";	// NOI18N
	public static final String LOGGER = "Logger";	// NOI18N
	public static final String LOGGERCLASSNAME = "LoggerClassName";	// NOI18N
	public static final String LOGGERVERBOSITY = "LoggerVerbosity";	// NOI18N
	public static final String LOGGERDIRECTORY = "LoggerDirectory";	// NOI18N
	public static final String LOGGERPREFIX = "LoggerPrefix";	// NOI18N
	public static final String LOGGERSUFFIX = "LoggerSuffix";	// NOI18N
	public static final String LOGGERTIMESTAMP = "LoggerTimestamp";	// NOI18N
	public static final String LOGGERLOADERCLASS = "LoggerLoaderClass";	// NOI18N
	public static final String LOGGERWORKDIR = "LoggerWorkDir";	// NOI18N
	public static final String LOGGERDEBUG = "LoggerDebug";	// NOI18N
	public static final String VALVE = "Valve";	// NOI18N
	public static final String VALVECLASSNAME = "ValveClassName";	// NOI18N
	public static final String VALVEDIRECTORY = "ValveDirectory";	// NOI18N
	public static final String VALVEPREFIX = "ValvePrefix";	// NOI18N
	public static final String VALVESUFFIX = "ValveSuffix";	// NOI18N
	public static final String VALVEPATTERN = "ValvePattern";	// NOI18N
	public static final String VALVERESOLVEHOSTS = "ValveResolveHosts";	// NOI18N
	public static final String VALVEALLOW = "ValveAllow";	// NOI18N
	public static final String VALVEDENY = "ValveDeny";	// NOI18N
	public static final String VALVEDEBUG = "ValveDebug";	// NOI18N
	public static final String REALM = "Realm";	// NOI18N
	public static final String REALMCLASSNAME = "RealmClassName";	// NOI18N
	public static final String REALMPATHNAME = "RealmPathname";	// NOI18N
	public static final String REALMCONNECTIONNAME = "RealmConnectionName";	// NOI18N
	public static final String REALMCONNECTIONPASSWORD = "RealmConnectionPassword";	// NOI18N
	public static final String REALMCONNECTIONURL = "RealmConnectionURL";	// NOI18N
	public static final String REALMDRIVERNAME = "RealmDriverName";	// NOI18N
	public static final String REALMUSERTABLE = "RealmUserTable";	// NOI18N
	public static final String REALMUSERNAMECOL = "RealmUserNameCol";	// NOI18N
	public static final String REALMUSERCREDCOL = "RealmUserCredCol";	// NOI18N
	public static final String REALMUSERROLETABLE = "RealmUserRoleTable";	// NOI18N
	public static final String REALMROLENAMECOL = "RealmRoleNameCol";	// NOI18N
	public static final String REALMDIGEST = "RealmDigest";	// NOI18N
	public static final String REALMROLEBASE = "RealmRoleBase";	// NOI18N
	public static final String REALMROLENAME = "RealmRoleName";	// NOI18N
	public static final String REALMROLESEARCH = "RealmRoleSearch";	// NOI18N
	public static final String REALMROLESUBTREE = "RealmRoleSubtree";	// NOI18N
	public static final String REALMUSERPASSWORD = "RealmUserPassword";	// NOI18N
	public static final String REALMUSERPATTERN = "RealmUserPattern";	// NOI18N
	public static final String REALMCONTEXTFACTORY = "RealmContextFactory";	// NOI18N
	public static final String REALMDEBUG = "RealmDebug";	// NOI18N
	public static final String MANAGER = "Manager";	// NOI18N
	public static final String EJB = "Ejb";	// NOI18N
	public static final String EJBNAME = "EjbName";	// NOI18N
	public static final String EJBTYPE = "EjbType";	// NOI18N
	public static final String EJBHOME = "EjbHome";	// NOI18N
	public static final String EJBREMOTE = "EjbRemote";	// NOI18N
	public static final String EJBDESCRIPTION = "EjbDescription";	// NOI18N
	public static final String PARAMETER = "Parameter";	// NOI18N
	public static final String PARAMETERNAME = "ParameterName";	// NOI18N
	public static final String PARAMETERVALUE = "ParameterValue";	// NOI18N
	public static final String PARAMETERDESCRIPTION = "ParameterDescription";	// NOI18N
	public static final String PARAMETEROVERRIDE = "ParameterOverride";	// NOI18N
	public static final String ENVIRONMENT = "Environment";	// NOI18N
	public static final String ENVIRONMENTNAME = "EnvironmentName";	// NOI18N
	public static final String ENVIRONMENTTYPE = "EnvironmentType";	// NOI18N
	public static final String ENVIRONMENTVALUE = "EnvironmentValue";	// NOI18N
	public static final String ENVIRONMENTDESCRIPTION = "EnvironmentDescription";	// NOI18N
	public static final String ENVIRONMENTOVERRIDE = "EnvironmentOverride";	// NOI18N
	public static final String LISTENER = "Listener";	// NOI18N
	public static final String LISTENERCLASSNAME = "ListenerClassName";	// NOI18N
	public static final String INSTANCELISTENER = "InstanceListener";	// NOI18N
	public static final String RESOURCE = "Resource";	// NOI18N
	public static final String RESOURCENAME = "ResourceName";	// NOI18N
	public static final String RESOURCETYPE = "ResourceType";	// NOI18N
	public static final String RESOURCEAUTH = "ResourceAuth";	// NOI18N
	public static final String RESOURCEDRIVERCLASSNAME = "ResourceDriverClassName";	// NOI18N
	public static final String RESOURCEURL = "ResourceUrl";	// NOI18N
	public static final String RESOURCEUSERNAME = "ResourceUsername";	// NOI18N
	public static final String RESOURCEPASSWORD = "ResourcePassword";	// NOI18N
	public static final String RESOURCEMAXACTIVE = "ResourceMaxActive";	// NOI18N
	public static final String RESOURCEMAXIDLE = "ResourceMaxIdle";	// NOI18N
	public static final String RESOURCEMAXWAIT = "ResourceMaxWait";	// NOI18N
	public static final String RESOURCEDESCRIPTION = "ResourceDescription";	// NOI18N
	public static final String RESOURCESCOPE = "ResourceScope";	// NOI18N
	public static final String RESOURCELINK = "ResourceLink";	// NOI18N
	public static final String RESOURCELINKGLOBAL = "ResourceLinkGlobal";	// NOI18N
	public static final String RESOURCELINKNAME = "ResourceLinkName";	// NOI18N
	public static final String RESOURCELINKTYPE = "ResourceLinkType";	// NOI18N
	public static final String RESOURCEPARAMS = "ResourceParams";	// NOI18N
	
	public Context() {
		// Builds an empty document. The null node makes initFromNode create a fresh Context root
		// element, and option 1 is the value that reaches initFromNode and initialize.
		this(null, 1);
	}
	
	public Context(Node doc, int options) {
		// Runs the int constructor first so the property and attribute tables exist before
		// initFromNode walks the DOM. The options argument only reaches initFromNode; the tables
		// themselves are always built by this call with 2.
		this(2);
		try {
			// Fills the bean from the node. Schema2BeansException is checked, so the catch below
			// rethrows it unchecked; callers such as createGraph(Node) receive a RuntimeException
			// with the original exception as its cause.
			this.initFromNode(doc, options);
		} catch (Schema2BeansException ex) {
			throw new RuntimeException(ex);
		}
	}
	
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		Node n;
		// A null node means starting from scratch: a DOM holding only a Context root element is
		// created here.
		if(doc==null) {
			doc = GraphManager.createRootElementNode("Context"); //NOI18N
			// A null result from the root creation is reported at once as a Schema2BeansException
			// instead of surfacing later as a failed lookup.
			if(doc == null)
				throw new Schema2BeansException(Common.getMessage(
					"CantCreateDOMRoot_msg", "Context" ));	//NOI18N
		}
		
		// Locates the Context element inside the supplied node. Both the freshly created root and
		// a parsed document go through this same lookup.
		n = GraphManager.getElementNode("Context", doc);	//NOI18N
		// When no Context element is found, the error message names the first child of the
		// supplied node, which shows which root element was present instead.
		if(n == null)
			throw new Schema2BeansException(Common.getMessage(
				"DocRootNotInDOMGraph_msg", "Context", doc.getFirstChild().getNodeName()));	//NOI18N
		
		// The document is stored in the graph manager before createBean runs, so the manager that
		// createBean receives through graphManager() already holds it.
		this.graphManager.setXmlDocument(doc);
		
		// Entry point of the createBeans() recursive calls
		this.createBean(n, this.graphManager());
		// Hook called once the child beans are built. initOptions also calls it, so a bean created
		// from a node passes through it twice: first with the table options, then with the
		// caller's options.
		this.initialize(options);
	}
	
	public Context(int options)
	{
		// Hands the shared comparator list and version to BaseBean before initOptions registers
		// the root, properties and attributes on this instance.
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}
	
	protected void initOptions(int options)
	{
		// The property and attribute tables may be already
		// initialized from a call from the constructor initFromNode()
		this.graphManager = new GraphManager(this);
		// The GraphManager created just above replaces any earlier one before the root is
		// declared. In readObject, the manager created here is the one that initFromNode later
		// fills with the parsed document. The root is registered under the XML name Context with
		// Context.class as its bean type.
		this.createRoot("Context", "Context", 544, Context.class);	// NOI18N
		// Thirteen matches the createProperty calls that follow: Loader, Logger, Valve, Realm,
		// Manager, Ejb, Parameter, Environment, Listener, InstanceListener, Resource, ResourceLink
		// and ResourceParams.
		this.initPropertyTables(13);
		// Each createProperty is followed by createAttribute calls naming that property, which
		// attach attributes to the element just declared. The XML name comes first and the bean
		// name used by the accessors comes second. Judged by their accessors, Loader, Logger and
		// Realm are single Boolean entries, and Valve, Ejb, Parameter, Environment, Listener,
		// Resource and ResourceLink are indexed Boolean lists.
		this.createProperty("Loader", 
			LOADER, 
		 	66320,
			Boolean.class);
		this.createAttribute(LOADER, "className", "ClassName", 
						513, null, null);
		this.createAttribute(LOADER, "delegate", "Delegate", 
						513, null, null);
		this.createAttribute(LOADER, "reloadable", "Reloadable", 
						513, null, null);
		this.createAttribute(LOADER, "checkInterval", "CheckInterval", 
						513, null, null);
		this.createProperty("Logger", 
			LOGGER, 
		 	66320,
			Boolean.class);
		this.createAttribute(LOGGER, "className", "ClassName", 
						257, null, null);
		this.createAttribute(LOGGER, "verbosity", "Verbosity", 
						513, null, null);
		this.createAttribute(LOGGER, "directory", "Directory", 
						513, null, null);
		this.createAttribute(LOGGER, "prefix", "Prefix", 
						513, null, null);
		this.createAttribute(LOGGER, "suffix", "Suffix", 
						513, null, null);
		this.createAttribute(LOGGER, "timestamp", "Timestamp", 
						513, null, null);
		this.createAttribute(LOGGER, "loaderClass", "LoaderClass", 
						513, null, null);
		this.createAttribute(LOGGER, "workDir", "WorkDir", 
						513, null, null);
		this.createAttribute(LOGGER, "debug", "Debug", 
						513, null, null);
		// Valve is the first indexed property. Its accessors take an index, and its attribute
		// setters grow the list when it is empty.
		this.createProperty("Valve", 
			VALVE, 
		 	66352,
			Boolean.class);
		this.createAttribute(VALVE, "className", "ClassName", 
						257, null, null);
		this.createAttribute(VALVE, "directory", "Directory", 
						513, null, null);
		this.createAttribute(VALVE, "prefix", "Prefix", 
						513, null, null);
		this.createAttribute(VALVE, "suffix", "Suffix", 
						513, null, null);
		this.createAttribute(VALVE, "pattern", "Pattern", 
						513, null, null);
		this.createAttribute(VALVE, "resolveHosts", "ResolveHosts", 
						513, null, null);
		this.createAttribute(VALVE, "allow", "Allow", 
						513, null, null);
		this.createAttribute(VALVE, "deny", "Deny", 
						513, null, null);
		this.createAttribute(VALVE, "debug", "Debug", 
						513, null, null);
		this.createProperty("Realm", 
			REALM, 
		 	66320,
			Boolean.class);
		this.createAttribute(REALM, "className", "ClassName", 
						257, null, null);
		this.createAttribute(REALM, "pathname", "Pathname", 
						513, null, null);
		this.createAttribute(REALM, "connectionName", "ConnectionName", 
						513, null, null);
		this.createAttribute(REALM, "connectionPassword", "ConnectionPassword", 
						513, null, null);
		this.createAttribute(REALM, "connectionURL", "ConnectionURL", 
						513, null, null);
		this.createAttribute(REALM, "driverName", "DriverName", 
						513, null, null);
		this.createAttribute(REALM, "userTable", "UserTable", 
						513, null, null);
		this.createAttribute(REALM, "userNameCol", "UserNameCol", 
						513, null, null);
		this.createAttribute(REALM, "userCredCol", "UserCredCol", 
						513, null, null);
		this.createAttribute(REALM, "userRoleTable", "UserRoleTable", 
						513, null, null);
		this.createAttribute(REALM, "roleNameCol", "RoleNameCol", 
						513, null, null);
		this.createAttribute(REALM, "digest", "Digest", 
						513, null, null);
		this.createAttribute(REALM, "roleBase", "RoleBase", 
						513, null, null);
		this.createAttribute(REALM, "roleName", "RoleName", 
						513, null, null);
		this.createAttribute(REALM, "roleSearch", "RoleSearch", 
						513, null, null);
		this.createAttribute(REALM, "roleSubtree", "RoleSubtree", 
						513, null, null);
		this.createAttribute(REALM, "userPassword", "UserPassword", 
						513, null, null);
		this.createAttribute(REALM, "userPattern", "UserPattern", 
						513, null, null);
		this.createAttribute(REALM, "contextFactory", "ContextFactory", 
						513, null, null);
		this.createAttribute(REALM, "debug", "Debug", 
						513, null, null);
		// Manager is declared with Manager.class instead of Boolean, so setManager and getManager
		// exchange a bean object rather than a flag.
		this.createProperty("Manager", 
			MANAGER, 
		 	66064,
			Manager.class);
		this.createAttribute(MANAGER, "className", "ClassName", 
						513, null, null);
		this.createAttribute(MANAGER, "distributable", "Distributable", 
						513, null, null);
		this.createAttribute(MANAGER, "maxInactiveInterval", "MaxInactiveInterval", 
						513, null, null);
		this.createAttribute(MANAGER, "maxActiveSessions", "MaxActiveSessions", 
						513, null, null);
		this.createAttribute(MANAGER, "algorithm", "Algorithm", 
						513, null, null);
		this.createAttribute(MANAGER, "checkInterval", "CheckInterval", 
						513, null, null);
		this.createAttribute(MANAGER, "entropy", "Entropy", 
						513, null, null);
		this.createAttribute(MANAGER, "pathname", "Pathname", 
						513, null, null);
		this.createAttribute(MANAGER, "randomClass", "RandomClass", 
						513, null, null);
		this.createAttribute(MANAGER, "maxIdleBackup", "MaxIdleBackup", 
						513, null, null);
		this.createAttribute(MANAGER, "minIdleSwap", "MinIdleSwap", 
						513, null, null);
		this.createAttribute(MANAGER, "maxIdleSwap", "MaxIdleSwap", 
						513, null, null);
		this.createAttribute(MANAGER, "saveOnRestart", "SaveOnRestart", 
						513, null, null);
		this.createAttribute(MANAGER, "debug", "Debug", 
						513, null, null);
		this.createProperty("Ejb", 
			EJB, 
		 	66352,
			Boolean.class);
		this.createAttribute(EJB, "name", "Name", 
						257, null, null);
		this.createAttribute(EJB, "type", "Type", 
						257, null, null);
		this.createAttribute(EJB, "home", "Home", 
						257, null, null);
		this.createAttribute(EJB, "remote", "Remote", 
						257, null, null);
		this.createAttribute(EJB, "description", "Description", 
						513, null, null);
		this.createProperty("Parameter", 
			PARAMETER, 
		 	66352,
			Boolean.class);
		this.createAttribute(PARAMETER, "name", "Name", 
						257, null, null);
		this.createAttribute(PARAMETER, "value", "Value", 
						257, null, null);
		this.createAttribute(PARAMETER, "description", "Description", 
						513, null, null);
		this.createAttribute(PARAMETER, "override", "Override", 
						513, null, null);
		this.createProperty("Environment", 
			ENVIRONMENT, 
		 	66352,
			Boolean.class);
		this.createAttribute(ENVIRONMENT, "name", "Name", 
						257, null, null);
		this.createAttribute(ENVIRONMENT, "type", "Type", 
						257, null, null);
		this.createAttribute(ENVIRONMENT, "value", "Value", 
						257, null, null);
		this.createAttribute(ENVIRONMENT, "description", "Description", 
						513, null, null);
		this.createAttribute(ENVIRONMENT, "override", "Override", 
						513, null, null);
		this.createProperty("Listener", 
			LISTENER, 
		 	66352,
			Boolean.class);
		this.createAttribute(LISTENER, "className", "ClassName", 
						257, null, null);
		// InstanceListener is the only child held as plain text. It gets no createAttribute calls,
		// and its accessors pass the String straight through.
		this.createProperty("InstanceListener", 
			INSTANCELISTENER, 
		 	65808,
			String.class);
		this.createProperty("Resource", 
			RESOURCE, 
		 	66352,
			Boolean.class);
		this.createAttribute(RESOURCE, "name", "Name", 
						257, null, null);
		this.createAttribute(RESOURCE, "type", "Type", 
						257, null, null);
		this.createAttribute(RESOURCE, "auth", "Auth", 
						257, null, null);
		this.createAttribute(RESOURCE, "driverClassName", "DriverClassName", 
						513, null, null);
		this.createAttribute(RESOURCE, "url", "Url", 
						513, null, null);
		this.createAttribute(RESOURCE, "username", "Username", 
						513, null, null);
		this.createAttribute(RESOURCE, "password", "Password", 
						513, null, null);
		this.createAttribute(RESOURCE, "maxActive", "MaxActive", 
						513, null, null);
		this.createAttribute(RESOURCE, "maxIdle", "MaxIdle", 
						513, null, null);
		this.createAttribute(RESOURCE, "maxWait", "MaxWait", 
						513, null, null);
		this.createAttribute(RESOURCE, "description", "Description", 
						513, null, null);
		this.createAttribute(RESOURCE, "scope", "Scope", 
						513, null, null);
		this.createProperty("ResourceLink", 
			RESOURCELINK, 
		 	66352,
			Boolean.class);
		this.createAttribute(RESOURCELINK, "global", "Global", 
						513, null, null);
		this.createAttribute(RESOURCELINK, "name", "Name", 
						513, null, null);
		this.createAttribute(RESOURCELINK, "type", "Type", 
						513, null, null);
		// ResourceParams is an indexed list of nested ResourceParams beans, each carrying one
		// attribute, name.
		this.createProperty("ResourceParams", 
			RESOURCEPARAMS, 
		 	66096,
			ResourceParams.class);
		this.createAttribute(RESOURCEPARAMS, "name", "Name", 
						257, null, null);
		// Calls without a property name declare attributes of the Context root itself. Their bean
		// names match the PATH through DEBUG constants used by the root attribute accessors.
		this.createAttribute("path", "Path", 
						257, null, null);
		this.createAttribute("docBase", "DocBase", 
						257, null, null);
		this.createAttribute("className", "ClassName", 
						513, null, null);
		this.createAttribute("cookies", "Cookies", 
						513, null, null);
		this.createAttribute("crossContext", "CrossContext", 
						513, null, null);
		this.createAttribute("reloadable", "Reloadable", 
						513, null, null);
		this.createAttribute("useNaming", "UseNaming", 
						513, null, null);
		this.createAttribute("wrapperClass", "WrapperClass", 
						513, null, null);
		this.createAttribute("override", "Override", 
						513, null, null);
		this.createAttribute("privileged", "Privileged", 
						513, null, null);
		this.createAttribute("workDir", "WorkDir", 
						513, null, null);
		this.createAttribute("debug", "Debug", 
						513, null, null);
		// initialize runs last, after every property and attribute has been registered.
		this.initialize(options);
	}
	
	// This method is called after all the properties (except IDREF) are set.
	// Set whatever properties you want; the bean support does not help here.
	void initialize(int options) {
	}
	
	// Setting the attribute Path
	public void setPath(String value) {
		// Stores the value as the root's Path attribute. The key comes from PATH, which must equal
		// the bean name given to createAttribute in initOptions, or the lookup finds no such
		// attribute.
		this.setAttributeValue(PATH, (String)value);
	}
	
	// Return the attribute's value
	public String getPath() {
		// Casts the Object returned by the base class to String; the value is whatever was last
		// stored or parsed for the root path attribute.
		return (String)this.getAttributeValue(PATH);
	}
	
	// Setting the attribute DocBase
	public void setDocBase(String value) {
		// Same pattern as setPath, keyed by DOCBASE, which matches the bean name registered for
		// the XML attribute docBase.
		this.setAttributeValue(DOCBASE, (String)value);
	}
	
	// Return the attribute's value
	public String getDocBase() {
		return (String)this.getAttributeValue(DOCBASE);
	}
	
	// Setting the attribute ClassName
	public void setClassName(String value) {
		this.setAttributeValue(CLASSNAME, (String)value);
	}
	
	// Return the attribute's value
	public String getClassName() {
		return (String)this.getAttributeValue(CLASSNAME);
	}
	
	// Setting the attribute Cookies
	public void setCookies(String value) {
		this.setAttributeValue(COOKIES, (String)value);
	}
	
	// Return the attribute's value
	public String getCookies() {
		return (String)this.getAttributeValue(COOKIES);
	}
	
	// Setting the attribute CrossContext
	public void setCrossContext(String value) {
		this.setAttributeValue(CROSSCONTEXT, (String)value);
	}
	
	// Return the attribute's value
	public String getCrossContext() {
		return (String)this.getAttributeValue(CROSSCONTEXT);
	}
	
	// Setting the attribute Reloadable
	public void setReloadable(String value) {
		this.setAttributeValue(RELOADABLE, (String)value);
	}
	
	// Return the attribute's value
	public String getReloadable() {
		return (String)this.getAttributeValue(RELOADABLE);
	}
	
	// Setting the attribute UseNaming
	public void setUseNaming(String value) {
		this.setAttributeValue(USENAMING, (String)value);
	}
	
	// Return the attribute's value
	public String getUseNaming() {
		return (String)this.getAttributeValue(USENAMING);
	}
	
	// Setting the attribute WrapperClass
	public void setWrapperClass(String value) {
		this.setAttributeValue(WRAPPERCLASS, (String)value);
	}
	
	// Return the attribute's value
	public String getWrapperClass() {
		return (String)this.getAttributeValue(WRAPPERCLASS);
	}
	
	// Setting the attribute Override
	public void setOverride(String value) {
		this.setAttributeValue(OVERRIDE, (String)value);
	}
	
	// Return the attribute's value
	public String getOverride() {
		return (String)this.getAttributeValue(OVERRIDE);
	}
	
	// Setting the attribute Privileged
	public void setPrivileged(String value) {
		this.setAttributeValue(PRIVILEGED, (String)value);
	}
	
	// Return the attribute's value
	public String getPrivileged() {
		return (String)this.getAttributeValue(PRIVILEGED);
	}
	
	// Setting the attribute WorkDir
	public void setWorkDir(String value) {
		this.setAttributeValue(WORKDIR, (String)value);
	}
	
	// Return the attribute's value
	public String getWorkDir() {
		return (String)this.getAttributeValue(WORKDIR);
	}
	
	// Setting the attribute Debug
	public void setDebug(String value) {
		// Root-level Debug. It is separate from the Debug attributes on Logger, Valve, Realm,
		// Manager and the others, which are stored per element under the property name.
		this.setAttributeValue(DEBUG, (String)value);
	}
	
	// Return the attribute's value
	public String getDebug() {
		return (String)this.getAttributeValue(DEBUG);
	}
	
	// Setting the element Loader
	public void setLoader(boolean value) {
		// Loader's own value is only a Boolean; the shared TRUE and FALSE constants are stored
		// rather than new objects.
		this.setValue(LOADER, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isLoader() {
		// getValue yields null when no Loader entry exists.
		Boolean ret = (Boolean)this.getValue(LOADER);
		// A missing entry falls back to the library's default boolean scalar, so an absent Loader
		// reads as that default instead of throwing on unboxing.
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Setting the attribute ClassName
	public void setLoaderClassName(String value) {
		// If there is no Loader entry yet, one holding TRUE is created so the attribute has an
		// element to attach to. An existing entry keeps whatever Boolean it already holds.
		// Example: on a fresh bean, setLoaderClassName(x) first makes isLoader() true, then stores
		// x.
		if(this.size(LOADER) == 0)
			this.setValue(LOADER, Boolean.TRUE);
		this.setAttributeValue(LOADER, "ClassName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoaderClassName() {
		// With no Loader entry there is nothing to read, so null is returned without consulting
		// the attribute table.
		if(this.size(LOADER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOADER, "ClassName");	// NOI18N
	}
	
	// Setting the attribute Delegate
	public void setLoaderDelegate(String value) {
		// Same presence rule as setLoaderClassName: the first Loader attribute set on an empty
		// bean also creates the Loader entry.
		if(this.size(LOADER) == 0)
			this.setValue(LOADER, Boolean.TRUE);
		this.setAttributeValue(LOADER, "Delegate", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoaderDelegate() {
		if(this.size(LOADER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOADER, "Delegate");	// NOI18N
	}
	
	// Setting the attribute Reloadable
	public void setLoaderReloadable(String value) {
		if(this.size(LOADER) == 0)
			this.setValue(LOADER, Boolean.TRUE);
		this.setAttributeValue(LOADER, "Reloadable", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoaderReloadable() {
		if(this.size(LOADER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOADER, "Reloadable");	// NOI18N
	}
	
	// Setting the attribute CheckInterval
	public void setLoaderCheckInterval(String value) {
		if(this.size(LOADER) == 0)
			this.setValue(LOADER, Boolean.TRUE);
		this.setAttributeValue(LOADER, "CheckInterval", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoaderCheckInterval() {
		if(this.size(LOADER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOADER, "CheckInterval");	// NOI18N
	}
	
	// Setting the element Logger
	public void setLogger(boolean value) {
		// Stores the Logger flag. Setting false keeps an entry holding FALSE rather than removing
		// the element.
		this.setValue(LOGGER, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isLogger() {
		// Absent Logger reads as the library's default boolean, exactly as isLoader does.
		Boolean ret = (Boolean)this.getValue(LOGGER);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Setting the attribute ClassName
	public void setLoggerClassName(String value) {
		// The first Logger attribute set on a bean without a Logger creates the entry with TRUE.
		// Later attribute setters find size(LOGGER) nonzero and leave the flag alone, even if
		// setLogger(false) stored FALSE.
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "ClassName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerClassName() {
		// Returns null whenever no Logger entry exists, so callers cannot tell an absent element
		// from a present one without a className.
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "ClassName");	// NOI18N
	}
	
	// Setting the attribute Verbosity
	public void setLoggerVerbosity(String value) {
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "Verbosity", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerVerbosity() {
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "Verbosity");	// NOI18N
	}
	
	// Setting the attribute Directory
	public void setLoggerDirectory(String value) {
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "Directory", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerDirectory() {
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "Directory");	// NOI18N
	}
	
	// Setting the attribute Prefix
	public void setLoggerPrefix(String value) {
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "Prefix", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerPrefix() {
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "Prefix");	// NOI18N
	}
	
	// Setting the attribute Suffix
	public void setLoggerSuffix(String value) {
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "Suffix", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerSuffix() {
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "Suffix");	// NOI18N
	}
	
	// Setting the attribute Timestamp
	public void setLoggerTimestamp(String value) {
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "Timestamp", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerTimestamp() {
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "Timestamp");	// NOI18N
	}
	
	// Setting the attribute LoaderClass
	public void setLoggerLoaderClass(String value) {
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "LoaderClass", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerLoaderClass() {
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "LoaderClass");	// NOI18N
	}
	
	// Setting the attribute WorkDir
	public void setLoggerWorkDir(String value) {
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "WorkDir", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerWorkDir() {
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "WorkDir");	// NOI18N
	}
	
	// Setting the attribute Debug
	public void setLoggerDebug(String value) {
		if(this.size(LOGGER) == 0)
			this.setValue(LOGGER, Boolean.TRUE);
		this.setAttributeValue(LOGGER, "Debug", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getLoggerDebug() {
		if(this.size(LOGGER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LOGGER, "Debug");	// NOI18N
	}
	
	// Setting the element Valve
	public void setValve(int index, boolean value) {
		// Writes the Boolean at the given position of the Valve list; addValve is the call that
		// appends a new entry.
		this.setValue(VALVE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isValve(int index) {
		// Indexed variant of the default rule: a null Boolean at that position reads as the
		// library's default boolean.
		Boolean ret = (Boolean)this.getValue(VALVE, index);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Return the number of properties
	public int sizeValve() {
		// Counts Valve entries; dump uses it as the loop bound and in the printed header.
		return this.size(VALVE);
	}
	// Setting the entire vector
	public void setValve(boolean[] value) {
		// Boxes each primitive into Boolean.TRUE or Boolean.FALSE and replaces the whole list. A
		// null array is passed on as null rather than as an empty list. Example: {true, false} is
		// handed to setValue as [TRUE, FALSE].
		Boolean[] wrapperArray = null;
		if(value != null) {
			wrapperArray = new Boolean[value.length];
			for(int i = 0; i < value.length; i++) {
				wrapperArray[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(VALVE, (Object[])wrapperArray);
	}
	
	// Return the entire vector
	public boolean[] getValve() {
		boolean[] result = null;
		// Unboxes the array that getValues returns. A null array gives a null result, and an array
		// of length n gives n primitives in the same order.
		Boolean[] inter = (Boolean[])this.getValues(VALVE);
		if(inter != null) {
			result = new boolean[inter.length];
			for(int i = 0; i < result.length; i++) {
				result[i] = inter[i].booleanValue();
			}
		}
		return result;
	}
	// Add a value, growing the vector if necessary
	public int addValve(boolean value) {
		// Boxes the value, appends it and returns addValue's result unchanged.
		return this.addValue(VALVE, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Removing a value and shrink the vector if necessary
	public int removeValve(boolean value) {
		// Removal by value: because every entry is TRUE or FALSE, this removes an entry equal to
		// the given Boolean, and the caller does not pick which of several equal entries goes. Use
		// removeValve(int) to drop a specific element.
		return this.removeValue(VALVE, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Remove the value at the given index
	public void removeValve(int index) {
		// Removes the entry at the index together with the attributes it carries.
		this.removeValue(VALVE, index);
	}
	
	// Setting the attribute ClassName
	public void setValveClassName(int index, String value) {
		// When the list is empty, one TRUE entry is appended so that index 0 exists. Only the
		// empty case is grown; for any other index, no entry is added here.
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		// Forces the indexed entry to TRUE before storing the attribute. Example: with entries
		// [TRUE, FALSE], setValveClassName(1, c) turns entry 1 to TRUE; on an empty bean,
		// setValveClassName(0, c) leaves one entry, TRUE, carrying c.
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "ClassName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValveClassName(int index) {
		// An empty list returns null for any index; otherwise the index goes straight to the
		// library lookup.
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "ClassName");	// NOI18N
	}
	
	/**
	 * Counts Valve entries, not entries with a className set. Every sizeValveX method returns the
	 * same size(VALVE), because each entry carries one set of attributes.
	 */
	public int sizeValveClassName() {
		return this.size(VALVE);
	}
	
	// Setting the attribute Directory
	public void setValveDirectory(int index, String value) {
		// Same growth rule as setValveClassName: an empty list gets one TRUE entry, and the
		// indexed entry is set to TRUE before Directory is stored.
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "Directory", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValveDirectory(int index) {
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "Directory");	// NOI18N
	}
	
	public int sizeValveDirectory() {
		return this.size(VALVE);
	}
	
	// Setting the attribute Prefix
	public void setValvePrefix(int index, String value) {
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "Prefix", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValvePrefix(int index) {
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "Prefix");	// NOI18N
	}
	
	public int sizeValvePrefix() {
		return this.size(VALVE);
	}
	
	// Setting the attribute Suffix
	public void setValveSuffix(int index, String value) {
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "Suffix", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValveSuffix(int index) {
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "Suffix");	// NOI18N
	}
	
	public int sizeValveSuffix() {
		return this.size(VALVE);
	}
	
	// Setting the attribute Pattern
	public void setValvePattern(int index, String value) {
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "Pattern", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValvePattern(int index) {
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "Pattern");	// NOI18N
	}
	
	public int sizeValvePattern() {
		return this.size(VALVE);
	}
	
	// Setting the attribute ResolveHosts
	public void setValveResolveHosts(int index, String value) {
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "ResolveHosts", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValveResolveHosts(int index) {
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "ResolveHosts");	// NOI18N
	}
	
	public int sizeValveResolveHosts() {
		return this.size(VALVE);
	}
	
	// Setting the attribute Allow
	public void setValveAllow(int index, String value) {
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "Allow", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValveAllow(int index) {
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "Allow");	// NOI18N
	}
	
	public int sizeValveAllow() {
		return this.size(VALVE);
	}
	
	// Setting the attribute Deny
	public void setValveDeny(int index, String value) {
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "Deny", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValveDeny(int index) {
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "Deny");	// NOI18N
	}
	
	public int sizeValveDeny() {
		return this.size(VALVE);
	}
	
	// Setting the attribute Debug
	public void setValveDebug(int index, String value) {
		if(this.size(VALVE) == 0)
			this.addValue(VALVE, Boolean.TRUE);
		this.setValue(VALVE, index, Boolean.TRUE);
		this.setAttributeValue(VALVE, index, "Debug", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getValveDebug(int index) {
		if(this.size(VALVE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(VALVE, index, "Debug");	// NOI18N
	}
	
	public int sizeValveDebug() {
		return this.size(VALVE);
	}
	
	// Setting the element Realm
	public void setRealm(boolean value) {
		// Stores the Realm flag. The Realm attribute setters below create the entry with TRUE only
		// when none exists.
		this.setValue(REALM, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isRealm() {
		Boolean ret = (Boolean)this.getValue(REALM);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Setting the attribute ClassName
	public void setRealmClassName(String value) {
		// First Realm attribute set on a bean without a Realm creates the entry. Example:
		// setRealmClassName(c) on a fresh bean makes isRealm() true and getRealmClassName() return
		// c.
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "ClassName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmClassName() {
		// Null whenever no Realm entry exists, regardless of attribute defaults.
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "ClassName");	// NOI18N
	}
	
	// Setting the attribute Pathname
	public void setRealmPathname(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "Pathname", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmPathname() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "Pathname");	// NOI18N
	}
	
	// Setting the attribute ConnectionName
	public void setRealmConnectionName(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "ConnectionName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmConnectionName() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "ConnectionName");	// NOI18N
	}
	
	// Setting the attribute ConnectionPassword
	public void setRealmConnectionPassword(String value) {
		// ConnectionPassword is stored as a plain attribute string on the Realm entry, like every
		// other Realm attribute.
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "ConnectionPassword", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmConnectionPassword() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "ConnectionPassword");	// NOI18N
	}
	
	// Setting the attribute ConnectionURL
	public void setRealmConnectionURL(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "ConnectionURL", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmConnectionURL() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "ConnectionURL");	// NOI18N
	}
	
	// Setting the attribute DriverName
	public void setRealmDriverName(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "DriverName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmDriverName() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "DriverName");	// NOI18N
	}
	
	// Setting the attribute UserTable
	public void setRealmUserTable(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "UserTable", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmUserTable() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "UserTable");	// NOI18N
	}
	
	// Setting the attribute UserNameCol
	public void setRealmUserNameCol(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "UserNameCol", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmUserNameCol() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "UserNameCol");	// NOI18N
	}
	
	// Setting the attribute UserCredCol
	public void setRealmUserCredCol(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "UserCredCol", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmUserCredCol() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "UserCredCol");	// NOI18N
	}
	
	// Setting the attribute UserRoleTable
	public void setRealmUserRoleTable(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "UserRoleTable", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmUserRoleTable() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "UserRoleTable");	// NOI18N
	}
	
	// Setting the attribute RoleNameCol
	public void setRealmRoleNameCol(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "RoleNameCol", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmRoleNameCol() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "RoleNameCol");	// NOI18N
	}
	
	// Setting the attribute Digest
	public void setRealmDigest(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "Digest", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmDigest() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "Digest");	// NOI18N
	}
	
	// Setting the attribute RoleBase
	public void setRealmRoleBase(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "RoleBase", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmRoleBase() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "RoleBase");	// NOI18N
	}
	
	// Setting the attribute RoleName
	public void setRealmRoleName(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "RoleName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmRoleName() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "RoleName");	// NOI18N
	}
	
	// Setting the attribute RoleSearch
	public void setRealmRoleSearch(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "RoleSearch", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmRoleSearch() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "RoleSearch");	// NOI18N
	}
	
	// Setting the attribute RoleSubtree
	public void setRealmRoleSubtree(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "RoleSubtree", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmRoleSubtree() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "RoleSubtree");	// NOI18N
	}
	
	// Setting the attribute UserPassword
	public void setRealmUserPassword(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "UserPassword", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmUserPassword() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "UserPassword");	// NOI18N
	}
	
	// Setting the attribute UserPattern
	public void setRealmUserPattern(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "UserPattern", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmUserPattern() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "UserPattern");	// NOI18N
	}
	
	// Setting the attribute ContextFactory
	public void setRealmContextFactory(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "ContextFactory", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmContextFactory() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "ContextFactory");	// NOI18N
	}
	
	// Setting the attribute Debug
	public void setRealmDebug(String value) {
		if(this.size(REALM) == 0)
			this.setValue(REALM, Boolean.TRUE);
		this.setAttributeValue(REALM, "Debug", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getRealmDebug() {
		if(this.size(REALM) == 0)
			return null;
		else
			return (String)this.getAttributeValue(REALM, "Debug");	// NOI18N
	}
	
	// Setting the element Manager
	public void setManager(Manager value) {
		// Stores the nested Manager bean as the single Manager child; newManager creates a
		// detached one that can be filled in before being passed here.
		this.setValue(MANAGER, value);
	}
	
	// Return the element's value
	public Manager getManager() {
		// Casts the stored value back to Manager. dump treats a null result as an absent element
		// and prints null.
		return (Manager)this.getValue(MANAGER);
	}
	
	// Setting the element Ejb
	public void setEjb(int index, boolean value) {
		// Writes the flag at the given position of the Ejb list; addEjb is the call that appends
		// an entry.
		this.setValue(EJB, index, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isEjb(int index) {
		Boolean ret = (Boolean)this.getValue(EJB, index);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Return the number of properties
	public int sizeEjb() {
		return this.size(EJB);
	}
	// Setting the entire vector
	public void setEjb(boolean[] value) {
		// Same boxing as setValve(boolean[]): each primitive becomes TRUE or FALSE, and null
		// passes through as null.
		Boolean[] wrapperArray = null;
		if(value != null) {
			wrapperArray = new Boolean[value.length];
			for(int i = 0; i < value.length; i++) {
				wrapperArray[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(EJB, (Object[])wrapperArray);
	}
	
	// Return the entire vector
	public boolean[] getEjb() {
		boolean[] result = null;
		// Same unboxing as getValve: the order is preserved, and a null array gives a null result.
		Boolean[] inter = (Boolean[])this.getValues(EJB);
		if(inter != null) {
			result = new boolean[inter.length];
			for(int i = 0; i < result.length; i++) {
				result[i] = inter[i].booleanValue();
			}
		}
		return result;
	}
	// Add a value, growing the vector if necessary
	public int addEjb(boolean value) {
		return this.addValue(EJB, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Removing a value and shrink the vector if necessary
	public int removeEjb(boolean value) {
		return this.removeValue(EJB, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Remove the value at the given index
	public void removeEjb(int index) {
		this.removeValue(EJB, index);
	}
	
	// Setting the attribute Name
	public void setEjbName(int index, String value) {
		// As with the Valve attributes, an empty Ejb list gets one TRUE entry, and the indexed
		// entry is set to TRUE before Name is stored. Naming an Ejb therefore also marks it
		// present.
		if(this.size(EJB) == 0)
			this.addValue(EJB, Boolean.TRUE);
		this.setValue(EJB, index, Boolean.TRUE);
		this.setAttributeValue(EJB, index, "Name", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEjbName(int index) {
		// Empty list returns null; otherwise the Name attribute of the indexed Ejb entry is
		// returned.
		if(this.size(EJB) == 0)
			return null;
		else
			return (String)this.getAttributeValue(EJB, index, "Name");	// NOI18N
	}
	
	/**
	 * Same count as sizeEjb; it does not count how many Ejb entries actually carry a Name.
	 */
	public int sizeEjbName() {
		return this.size(EJB);
	}
	
	// Setting the attribute Type
	public void setEjbType(int index, String value) {
		if(this.size(EJB) == 0)
			this.addValue(EJB, Boolean.TRUE);
		this.setValue(EJB, index, Boolean.TRUE);
		this.setAttributeValue(EJB, index, "Type", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEjbType(int index) {
		if(this.size(EJB) == 0)
			return null;
		else
			return (String)this.getAttributeValue(EJB, index, "Type");	// NOI18N
	}
	
	public int sizeEjbType() {
		return this.size(EJB);
	}
	
	// Setting the attribute Home
	public void setEjbHome(int index, String value) {
		if(this.size(EJB) == 0)
			this.addValue(EJB, Boolean.TRUE);
		this.setValue(EJB, index, Boolean.TRUE);
		this.setAttributeValue(EJB, index, "Home", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEjbHome(int index) {
		if(this.size(EJB) == 0)
			return null;
		else
			return (String)this.getAttributeValue(EJB, index, "Home");	// NOI18N
	}
	
	public int sizeEjbHome() {
		return this.size(EJB);
	}
	
	// Setting the attribute Remote
	public void setEjbRemote(int index, String value) {
		if(this.size(EJB) == 0)
			this.addValue(EJB, Boolean.TRUE);
		this.setValue(EJB, index, Boolean.TRUE);
		this.setAttributeValue(EJB, index, "Remote", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEjbRemote(int index) {
		if(this.size(EJB) == 0)
			return null;
		else
			return (String)this.getAttributeValue(EJB, index, "Remote");	// NOI18N
	}
	
	public int sizeEjbRemote() {
		return this.size(EJB);
	}
	
	// Setting the attribute Description
	public void setEjbDescription(int index, String value) {
		// Description follows the same rule; setting only a description on an empty list still
		// creates an Ejb entry holding TRUE.
		if(this.size(EJB) == 0)
			this.addValue(EJB, Boolean.TRUE);
		this.setValue(EJB, index, Boolean.TRUE);
		this.setAttributeValue(EJB, index, "Description", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEjbDescription(int index) {
		if(this.size(EJB) == 0)
			return null;
		else
			return (String)this.getAttributeValue(EJB, index, "Description");	// NOI18N
	}
	
	public int sizeEjbDescription() {
		return this.size(EJB);
	}
	
	// Setting the element Parameter
	public void setParameter(int index, boolean value) {
		// Writes the flag at the given position of the Parameter list.
		this.setValue(PARAMETER, index, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isParameter(int index) {
		Boolean ret = (Boolean)this.getValue(PARAMETER, index);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Return the number of properties
	public int sizeParameter() {
		return this.size(PARAMETER);
	}
	// Setting the entire vector
	public void setParameter(boolean[] value) {
		Boolean[] wrapperArray = null;
		if(value != null) {
			wrapperArray = new Boolean[value.length];
			for(int i = 0; i < value.length; i++) {
				wrapperArray[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(PARAMETER, (Object[])wrapperArray);
	}
	
	// Return the entire vector
	public boolean[] getParameter() {
		boolean[] result = null;
		Boolean[] inter = (Boolean[])this.getValues(PARAMETER);
		if(inter != null) {
			result = new boolean[inter.length];
			for(int i = 0; i < result.length; i++) {
				result[i] = inter[i].booleanValue();
			}
		}
		return result;
	}
	// Add a value, growing the vector if necessary
	public int addParameter(boolean value) {
		return this.addValue(PARAMETER, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Removing a value and shrink the vector if necessary
	public int removeParameter(boolean value) {
		return this.removeValue(PARAMETER, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Remove the value at the given index
	public void removeParameter(int index) {
		this.removeValue(PARAMETER, index);
	}
	
	// Setting the attribute Name
	public void setParameterName(int index, String value) {
		// An empty Parameter list grows to one TRUE entry. The indexed entry is then forced to
		// TRUE, so setParameterName(0, n) on a fresh bean yields sizeParameter() input of one TRUE
		// entry named n.
		if(this.size(PARAMETER) == 0)
			this.addValue(PARAMETER, Boolean.TRUE);
		this.setValue(PARAMETER, index, Boolean.TRUE);
		this.setAttributeValue(PARAMETER, index, "Name", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getParameterName(int index) {
		if(this.size(PARAMETER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(PARAMETER, index, "Name");	// NOI18N
	}
	
	public int sizeParameterName() {
		return this.size(PARAMETER);
	}
	
	// Setting the attribute Value
	public void setParameterValue(int index, String value) {
		// Value is stored per entry. Example: setParameterName(0, n) followed by
		// setParameterValue(0, v) puts both attributes on the same Parameter entry, and the second
		// call sees a nonempty list and adds nothing.
		if(this.size(PARAMETER) == 0)
			this.addValue(PARAMETER, Boolean.TRUE);
		this.setValue(PARAMETER, index, Boolean.TRUE);
		this.setAttributeValue(PARAMETER, index, "Value", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getParameterValue(int index) {
		if(this.size(PARAMETER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(PARAMETER, index, "Value");	// NOI18N
	}
	
	/**
	 * Same count as sizeParameter; it does not reflect how many entries have a Value.
	 */
	public int sizeParameterValue() {
		return this.size(PARAMETER);
	}
	
	// Setting the attribute Description
	public void setParameterDescription(int index, String value) {
		if(this.size(PARAMETER) == 0)
			this.addValue(PARAMETER, Boolean.TRUE);
		this.setValue(PARAMETER, index, Boolean.TRUE);
		this.setAttributeValue(PARAMETER, index, "Description", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getParameterDescription(int index) {
		if(this.size(PARAMETER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(PARAMETER, index, "Description");	// NOI18N
	}
	
	public int sizeParameterDescription() {
		return this.size(PARAMETER);
	}
	
	// Setting the attribute Override
	public void setParameterOverride(int index, String value) {
		if(this.size(PARAMETER) == 0)
			this.addValue(PARAMETER, Boolean.TRUE);
		this.setValue(PARAMETER, index, Boolean.TRUE);
		this.setAttributeValue(PARAMETER, index, "Override", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getParameterOverride(int index) {
		if(this.size(PARAMETER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(PARAMETER, index, "Override");	// NOI18N
	}
	
	public int sizeParameterOverride() {
		return this.size(PARAMETER);
	}
	
	// Setting the element Environment
	public void setEnvironment(int index, boolean value) {
		// Writes the flag at the given position of the Environment list.
		this.setValue(ENVIRONMENT, index, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isEnvironment(int index) {
		Boolean ret = (Boolean)this.getValue(ENVIRONMENT, index);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Return the number of properties
	public int sizeEnvironment() {
		return this.size(ENVIRONMENT);
	}
	// Setting the entire vector
	public void setEnvironment(boolean[] value) {
		Boolean[] wrapperArray = null;
		if(value != null) {
			wrapperArray = new Boolean[value.length];
			for(int i = 0; i < value.length; i++) {
				wrapperArray[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(ENVIRONMENT, (Object[])wrapperArray);
	}
	
	// Return the entire vector
	public boolean[] getEnvironment() {
		boolean[] result = null;
		Boolean[] inter = (Boolean[])this.getValues(ENVIRONMENT);
		if(inter != null) {
			result = new boolean[inter.length];
			for(int i = 0; i < result.length; i++) {
				result[i] = inter[i].booleanValue();
			}
		}
		return result;
	}
	// Add a value, growing the vector if necessary
	public int addEnvironment(boolean value) {
		return this.addValue(ENVIRONMENT, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Removing a value and shrink the vector if necessary
	public int removeEnvironment(boolean value) {
		return this.removeValue(ENVIRONMENT, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Remove the value at the given index
	public void removeEnvironment(int index) {
		this.removeValue(ENVIRONMENT, index);
	}
	
	// Setting the attribute Name
	public void setEnvironmentName(int index, String value) {
		// Same growth rule: an empty Environment list gets one TRUE entry, and the indexed entry
		// is set to TRUE before Name is stored.
		if(this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, Boolean.TRUE);
		this.setValue(ENVIRONMENT, index, Boolean.TRUE);
		this.setAttributeValue(ENVIRONMENT, index, "Name", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEnvironmentName(int index) {
		if(this.size(ENVIRONMENT) == 0)
			return null;
		else
			return (String)this.getAttributeValue(ENVIRONMENT, index, "Name");	// NOI18N
	}
	
	public int sizeEnvironmentName() {
		return this.size(ENVIRONMENT);
	}
	
	// Setting the attribute Type
	public void setEnvironmentType(int index, String value) {
		if(this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, Boolean.TRUE);
		this.setValue(ENVIRONMENT, index, Boolean.TRUE);
		this.setAttributeValue(ENVIRONMENT, index, "Type", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEnvironmentType(int index) {
		if(this.size(ENVIRONMENT) == 0)
			return null;
		else
			return (String)this.getAttributeValue(ENVIRONMENT, index, "Type");	// NOI18N
	}
	
	public int sizeEnvironmentType() {
		return this.size(ENVIRONMENT);
	}
	
	// Setting the attribute Value
	public void setEnvironmentValue(int index, String value) {
		if(this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, Boolean.TRUE);
		this.setValue(ENVIRONMENT, index, Boolean.TRUE);
		// Type and Value are separate attributes on the same Environment entry; each setter
		// re-marks the entry TRUE and stores only its own attribute.
		this.setAttributeValue(ENVIRONMENT, index, "Value", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEnvironmentValue(int index) {
		if(this.size(ENVIRONMENT) == 0)
			return null;
		else
			return (String)this.getAttributeValue(ENVIRONMENT, index, "Value");	// NOI18N
	}
	
	public int sizeEnvironmentValue() {
		return this.size(ENVIRONMENT);
	}
	
	// Setting the attribute Description
	public void setEnvironmentDescription(int index, String value) {
		if(this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, Boolean.TRUE);
		this.setValue(ENVIRONMENT, index, Boolean.TRUE);
		this.setAttributeValue(ENVIRONMENT, index, "Description", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEnvironmentDescription(int index) {
		if(this.size(ENVIRONMENT) == 0)
			return null;
		else
			return (String)this.getAttributeValue(ENVIRONMENT, index, "Description");	// NOI18N
	}
	
	public int sizeEnvironmentDescription() {
		return this.size(ENVIRONMENT);
	}
	
	// Setting the attribute Override
	public void setEnvironmentOverride(int index, String value) {
		if(this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, Boolean.TRUE);
		this.setValue(ENVIRONMENT, index, Boolean.TRUE);
		this.setAttributeValue(ENVIRONMENT, index, "Override", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getEnvironmentOverride(int index) {
		if(this.size(ENVIRONMENT) == 0)
			return null;
		else
			return (String)this.getAttributeValue(ENVIRONMENT, index, "Override");	// NOI18N
	}
	
	public int sizeEnvironmentOverride() {
		return this.size(ENVIRONMENT);
	}
	
	// Setting the element Listener
	public void setListener(int index, boolean value) {
		// Writes the flag at the given position of the Listener list.
		this.setValue(LISTENER, index, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isListener(int index) {
		Boolean ret = (Boolean)this.getValue(LISTENER, index);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Return the number of properties
	public int sizeListener() {
		return this.size(LISTENER);
	}
	// Setting the entire vector
	public void setListener(boolean[] value) {
		Boolean[] wrapperArray = null;
		if(value != null) {
			wrapperArray = new Boolean[value.length];
			for(int i = 0; i < value.length; i++) {
				wrapperArray[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(LISTENER, (Object[])wrapperArray);
	}
	
	// Return the entire vector
	public boolean[] getListener() {
		boolean[] result = null;
		Boolean[] inter = (Boolean[])this.getValues(LISTENER);
		if(inter != null) {
			result = new boolean[inter.length];
			for(int i = 0; i < result.length; i++) {
				result[i] = inter[i].booleanValue();
			}
		}
		return result;
	}
	// Add a value, growing the vector if necessary
	public int addListener(boolean value) {
		return this.addValue(LISTENER, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Removing a value and shrink the vector if necessary
	public int removeListener(boolean value) {
		return this.removeValue(LISTENER, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Remove the value at the given index
	public void removeListener(int index) {
		this.removeValue(LISTENER, index);
	}
	
	// Setting the attribute ClassName
	public void setListenerClassName(int index, String value) {
		// Listener has a single attribute, className. Setting it on an empty list creates the
		// first entry, holding TRUE.
		if(this.size(LISTENER) == 0)
			this.addValue(LISTENER, Boolean.TRUE);
		this.setValue(LISTENER, index, Boolean.TRUE);
		this.setAttributeValue(LISTENER, index, "ClassName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getListenerClassName(int index) {
		if(this.size(LISTENER) == 0)
			return null;
		else
			return (String)this.getAttributeValue(LISTENER, index, "ClassName");	// NOI18N
	}
	
	/**
	 * Same count as sizeListener.
	 */
	public int sizeListenerClassName() {
		return this.size(LISTENER);
	}
	
	// Setting the element InstanceListener
	public void setInstanceListener(String value) {
		// InstanceListener holds text directly, so no Boolean wrapping or presence handling is
		// involved.
		this.setValue(INSTANCELISTENER, value);
	}
	
	// Return the element's value
	public String getInstanceListener() {
		// Returns the stored text, or null when none is stored; dump prints that null case as
		// <null>.
		return (String)this.getValue(INSTANCELISTENER);
	}
	
	// Setting the element Resource
	public void setResource(int index, boolean value) {
		// Writes the flag at the given position of the Resource list.
		this.setValue(RESOURCE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isResource(int index) {
		Boolean ret = (Boolean)this.getValue(RESOURCE, index);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Return the number of properties
	public int sizeResource() {
		return this.size(RESOURCE);
	}
	// Setting the entire vector
	public void setResource(boolean[] value) {
		Boolean[] wrapperArray = null;
		if(value != null) {
			wrapperArray = new Boolean[value.length];
			for(int i = 0; i < value.length; i++) {
				wrapperArray[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(RESOURCE, (Object[])wrapperArray);
	}
	
	// Return the entire vector
	public boolean[] getResource() {
		boolean[] result = null;
		Boolean[] inter = (Boolean[])this.getValues(RESOURCE);
		if(inter != null) {
			result = new boolean[inter.length];
			for(int i = 0; i < result.length; i++) {
				result[i] = inter[i].booleanValue();
			}
		}
		return result;
	}
	// Add a value, growing the vector if necessary
	public int addResource(boolean value) {
		return this.addValue(RESOURCE, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Removing a value and shrink the vector if necessary
	public int removeResource(boolean value) {
		return this.removeValue(RESOURCE, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Remove the value at the given index
	public void removeResource(int index) {
		this.removeValue(RESOURCE, index);
	}
	
	// Setting the attribute Name
	public void setResourceName(int index, String value) {
		// Same growth rule as the other list attributes: an empty Resource list gets one TRUE
		// entry, and the indexed entry is set to TRUE before Name is stored.
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "Name", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceName(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "Name");	// NOI18N
	}
	
	public int sizeResourceName() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute Type
	public void setResourceType(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "Type", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceType(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "Type");	// NOI18N
	}
	
	public int sizeResourceType() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute Auth
	public void setResourceAuth(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "Auth", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceAuth(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "Auth");	// NOI18N
	}
	
	public int sizeResourceAuth() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute DriverClassName
	public void setResourceDriverClassName(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "DriverClassName", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceDriverClassName(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "DriverClassName");	// NOI18N
	}
	
	public int sizeResourceDriverClassName() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute Url
	public void setResourceUrl(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "Url", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceUrl(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "Url");	// NOI18N
	}
	
	public int sizeResourceUrl() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute Username
	public void setResourceUsername(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "Username", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceUsername(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "Username");	// NOI18N
	}
	
	public int sizeResourceUsername() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute Password
	public void setResourcePassword(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		// Password is stored as a plain attribute string on the Resource entry, like every other
		// Resource attribute.
		this.setAttributeValue(RESOURCE, index, "Password", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourcePassword(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "Password");	// NOI18N
	}
	
	public int sizeResourcePassword() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute MaxActive
	public void setResourceMaxActive(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		// Numeric-looking attributes such as MaxActive are kept as strings; no conversion or range
		// check takes place here.
		this.setAttributeValue(RESOURCE, index, "MaxActive", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceMaxActive(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "MaxActive");	// NOI18N
	}
	
	public int sizeResourceMaxActive() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute MaxIdle
	public void setResourceMaxIdle(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "MaxIdle", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceMaxIdle(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "MaxIdle");	// NOI18N
	}
	
	public int sizeResourceMaxIdle() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute MaxWait
	public void setResourceMaxWait(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "MaxWait", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceMaxWait(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "MaxWait");	// NOI18N
	}
	
	public int sizeResourceMaxWait() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute Description
	public void setResourceDescription(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "Description", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceDescription(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "Description");	// NOI18N
	}
	
	public int sizeResourceDescription() {
		return this.size(RESOURCE);
	}
	
	// Setting the attribute Scope
	public void setResourceScope(int index, String value) {
		if(this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, Boolean.TRUE);
		this.setValue(RESOURCE, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCE, index, "Scope", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceScope(int index) {
		if(this.size(RESOURCE) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCE, index, "Scope");	// NOI18N
	}
	
	public int sizeResourceScope() {
		return this.size(RESOURCE);
	}
	
	// Setting the element ResourceLink
	public void setResourceLink(int index, boolean value) {
		// Writes the flag at the given position of the ResourceLink list.
		this.setValue(RESOURCELINK, index, value ? Boolean.TRUE : Boolean.FALSE);
	}
	
	// Return the element's value
	public boolean isResourceLink(int index) {
		Boolean ret = (Boolean)this.getValue(RESOURCELINK, index);
		if(ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}
	
	// Return the number of properties
	public int sizeResourceLink() {
		return this.size(RESOURCELINK);
	}
	// Setting the entire vector
	public void setResourceLink(boolean[] value) {
		Boolean[] wrapperArray = null;
		if(value != null) {
			wrapperArray = new Boolean[value.length];
			for(int i = 0; i < value.length; i++) {
				wrapperArray[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(RESOURCELINK, (Object[])wrapperArray);
	}
	
	// Return the entire vector
	public boolean[] getResourceLink() {
		boolean[] result = null;
		Boolean[] inter = (Boolean[])this.getValues(RESOURCELINK);
		if(inter != null) {
			result = new boolean[inter.length];
			for(int i = 0; i < result.length; i++) {
				result[i] = inter[i].booleanValue();
			}
		}
		return result;
	}
	// Add a value, growing the vector if necessary
	public int addResourceLink(boolean value) {
		return this.addValue(RESOURCELINK, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Removing a value and shrink the vector if necessary
	public int removeResourceLink(boolean value) {
		return this.removeValue(RESOURCELINK, (value ? Boolean.TRUE : Boolean.FALSE));
	}
	// Remove the value at the given index
	public void removeResourceLink(int index) {
		this.removeValue(RESOURCELINK, index);
	}
	
	// Setting the attribute Global
	public void setResourceLinkGlobal(int index, String value) {
		// An empty ResourceLink list gets one TRUE entry, and the indexed entry is set to TRUE
		// before Global is stored, matching the other list attributes.
		if(this.size(RESOURCELINK) == 0)
			this.addValue(RESOURCELINK, Boolean.TRUE);
		this.setValue(RESOURCELINK, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCELINK, index, "Global", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceLinkGlobal(int index) {
		if(this.size(RESOURCELINK) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCELINK, index, "Global");	// NOI18N
	}
	
	/**
	 * Same count as sizeResourceLink.
	 */
	public int sizeResourceLinkGlobal() {
		return this.size(RESOURCELINK);
	}
	
	// Setting the attribute Name
	public void setResourceLinkName(int index, String value) {
		if(this.size(RESOURCELINK) == 0)
			this.addValue(RESOURCELINK, Boolean.TRUE);
		this.setValue(RESOURCELINK, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCELINK, index, "Name", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceLinkName(int index) {
		if(this.size(RESOURCELINK) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCELINK, index, "Name");	// NOI18N
	}
	
	public int sizeResourceLinkName() {
		return this.size(RESOURCELINK);
	}
	
	// Setting the attribute Type
	public void setResourceLinkType(int index, String value) {
		if(this.size(RESOURCELINK) == 0)
			this.addValue(RESOURCELINK, Boolean.TRUE);
		this.setValue(RESOURCELINK, index, Boolean.TRUE);
		this.setAttributeValue(RESOURCELINK, index, "Type", (String)value);	// NOI18N
	}
	
	// Return the attribute's value
	public String getResourceLinkType(int index) {
		if(this.size(RESOURCELINK) == 0)
			return null;
		else
			return (String)this.getAttributeValue(RESOURCELINK, index, "Type");	// NOI18N
	}
	
	public int sizeResourceLinkType() {
		return this.size(RESOURCELINK);
	}
	
	// Setting the element ResourceParams
	public void setResourceParams(int index, ResourceParams value) {
		// Replaces the nested bean at the given position of the ResourceParams list.
		this.setValue(RESOURCEPARAMS, index, value);
	}
	
	// Return the element's value
	public ResourceParams getResourceParams(int index) {
		// Casts the stored bean back to ResourceParams; dump prints null for an empty slot.
		return (ResourceParams)this.getValue(RESOURCEPARAMS, index);
	}
	
	// Return the number of properties
	public int sizeResourceParams() {
		return this.size(RESOURCEPARAMS);
	}
	
	// Setting the entire vector
	public void setResourceParams(ResourceParams[] value) {
		// Replaces the whole ResourceParams list with the given array.
		this.setValue(RESOURCEPARAMS, value);
	}
	
	// Return the entire vector
	public ResourceParams[] getResourceParams() {
		// Casts the array from getValues to ResourceParams[].
		return (ResourceParams[])this.getValues(RESOURCEPARAMS);
	}
	
	// Add a value, growing the vector if necessary
	public int addResourceParams(ResourceParams value) {
		// Appends the bean; newResourceParams creates a detached one that can be filled in before
		// being added here.
		return this.addValue(RESOURCEPARAMS, value);
	}
	
	// Removing a value and shrink the vector if necessary
	public int removeResourceParams(ResourceParams value) {
		// Removes an entry matching the given bean.
		return this.removeValue(RESOURCEPARAMS, value);
	}
	
	public Manager newManager() {
		// Factory for a detached Manager bean, meant to be filled in and then passed to
		// setManager.
		return new Manager();
	}
	
	public ResourceParams newResourceParams() {
		// Factory for a detached ResourceParams bean, meant to be filled in and then passed to
		// addResourceParams or setResourceParams.
		return new ResourceParams();
	}
	
	public static void addComparator(BeanComparator bc)
	{
		// Adds to the static list shared by all Context instances, not just one bean.
		comparators.add(bc);
	}
	
	public static void removeComparator(BeanComparator bc)
	{
		// Removes from the same shared static list.
		comparators.remove(bc);
	}
	
	public static Context createGraph(Node doc) {
		// Uses option 2, where the no-argument constructor uses 1. A node without a Context
		// element surfaces as a RuntimeException from the constructor.
		return new Context(doc, 2);
	}
	
	public static Context createGraph(File f) throws java.io.IOException {
		// The stream is closed in the finally block whether parsing succeeds or throws. Parse
		// failures reach the caller as RuntimeException from createGraph(InputStream, boolean);
		// only opening and closing failures arrive as IOException.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		}
		finally {
			in.close();
		}
	}
	
	public static Context createGraph(java.io.InputStream in) {
		// Parses without DTD or schema validation.
		return createGraph(in, false);
	}
	
	public static Context createGraph(java.io.InputStream in, boolean validate) {
		try {
			// Parses the stream into a DOM document, then builds the bean tree from it through
			// createGraph(Node).
			return createGraph(GraphManager.createXmlDocument(in, validate));
		}
		catch (Exception e) {
			// Any exception from parsing or bean construction, checked or unchecked, becomes a
			// RuntimeException. The original exception is passed into the message lookup, not
			// attached as the cause.
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));		//NOI18N
		}
	}
	public static Context createGraph() {
		// Empty document, same as new Context().
		return new Context();
	}
	
	public void validate() throws ValidateException
	{
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Serialization writes the document rather than the bean fields. write renders the graph
		// into memory, and bo.toString() decodes it with the platform default charset.
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		write(bo);
		// writeUTF stores the text as one string and throws UTFDataFormatException if its modified
		// UTF-8 form exceeds 65535 bytes.
		out.writeUTF(bo.toString());
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Java deserialization does not run Context's constructors, so the superclass state
			// that the int constructor would set is restored here first.
			init(comparators, runtimeVersion);
			String strStrm = in.readUTF();
			// The string is turned back into bytes with the platform default charset and parsed
			// without validation.
			Document document = GraphManager.createXmlDocument(new ByteArrayInputStream(strStrm.getBytes()), false);
			// initOptions must come before initFromNode: it rebuilds the property tables and a new
			// GraphManager, which initFromNode then fills with the parsed document.
			initOptions(2);
			initFromNode(document, 2);
		} catch (Schema2BeansException ex) {
			// Bean-building failures are rethrown unchecked, because readObject may only declare
			// IOException and ClassNotFoundException.
			throw new RuntimeException(ex);
		}
	}
	
	public void _setSchemaLocation(String loc) {
		// Declares the xsi namespace attribute and schemaLocation on first use only. Later calls
		// find the attribute property and just overwrite the value. Example: calling with a and
		// then b leaves one declaration holding b.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, loc);
		}
		this.setAttributeValue("xsi:schemaLocation", loc);
	}

	public String _getSchemaLocation() {
		// Reading also declares the attributes when they are missing. Calling this on a bean
		// without them therefore adds the xmlns:xsi declaration to the root, with null as the
		// schemaLocation default.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
		}
		return this.getAttributeValue("xsi:schemaLocation");
	}
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		// Each single Boolean element prints its label, its value as true or false, and then the
		// attributes of entry 0. An absent Loader prints whatever isLoader() reports.
		str.append(indent);
		str.append("Loader");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isLoader()?"true":"false");	// NOI18N
		dumpAttributes(LOADER, 0, str, indent);
		
		str.append(indent);
		str.append("Logger");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isLogger()?"true":"false");	// NOI18N
		dumpAttributes(LOGGER, 0, str, indent);
		
		str.append(indent);
		// Lists print their count in brackets, then one #i block per entry. Example: two Valves
		// give Valve[2] followed by #0: and #1:, each with its Boolean and attributes.
		str.append("Valve["+this.sizeValve()+"]");	// NOI18N
		for(int i=0; i<this.sizeValve(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isValve(i)?"true":"false");	// NOI18N
			dumpAttributes(VALVE, i, str, indent);
		}
		
		str.append(indent);
		str.append("Realm");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isRealm()?"true":"false");	// NOI18N
		dumpAttributes(REALM, 0, str, indent);
		
		str.append(indent);
		str.append("Manager");
		// The nested Manager dumps itself one tab deeper, or null is printed when unset. The
		// Manager attributes follow in either case.
		BaseBean inst_Manager = this.getManager();
		if(inst_Manager != null) {
			inst_Manager.dump(str, indent + "\t");
		}
		else {
			str.append(indent+"\tnull");
		}
		dumpAttributes(MANAGER, 0, str, indent);
		
		str.append(indent);
		str.append("Ejb["+this.sizeEjb()+"]");	// NOI18N
		for(int i=0; i<this.sizeEjb(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isEjb(i)?"true":"false");	// NOI18N
			dumpAttributes(EJB, i, str, indent);
		}
		
		str.append(indent);
		str.append("Parameter["+this.sizeParameter()+"]");	// NOI18N
		for(int i=0; i<this.sizeParameter(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isParameter(i)?"true":"false");	// NOI18N
			dumpAttributes(PARAMETER, i, str, indent);
		}
		
		str.append(indent);
		str.append("Environment["+this.sizeEnvironment()+"]");	// NOI18N
		for(int i=0; i<this.sizeEnvironment(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isEnvironment(i)?"true":"false");	// NOI18N
			dumpAttributes(ENVIRONMENT, i, str, indent);
		}
		
		str.append(indent);
		str.append("Listener["+this.sizeListener()+"]");	// NOI18N
		for(int i=0; i<this.sizeListener(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isListener(i)?"true":"false");	// NOI18N
			dumpAttributes(LISTENER, i, str, indent);
		}
		
		str.append(indent);
		str.append("InstanceListener");
		str.append(indent + "\t");
		str.append("<");
		// InstanceListener is shown trimmed inside angle brackets: a stored value "  x " prints as
		// <x>, and an unset value prints as <null>.
		s = this.getInstanceListener();
		str.append((s==null?"null":s.toString().trim()));
		str.append(">\n");
		dumpAttributes(INSTANCELISTENER, 0, str, indent);
		
		str.append(indent);
		str.append("Resource["+this.sizeResource()+"]");	// NOI18N
		for(int i=0; i<this.sizeResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isResource(i)?"true":"false");	// NOI18N
			dumpAttributes(RESOURCE, i, str, indent);
		}
		
		str.append(indent);
		str.append("ResourceLink["+this.sizeResourceLink()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceLink(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isResourceLink(i)?"true":"false");	// NOI18N
			dumpAttributes(RESOURCELINK, i, str, indent);
		}
		
		str.append(indent);
		str.append("ResourceParams["+this.sizeResourceParams()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceParams(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Each ResourceParams entry dumps its own tree one tab deeper, or null when the slot
			// is empty, before that entry's attributes are appended.
			BaseBean inst_ResourceParams = this.getResourceParams(i);
			if(inst_ResourceParams != null) {
				inst_ResourceParams.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			dumpAttributes(RESOURCEPARAMS, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		// The dump starts with the root name, and the indent is a newline plus two spaces, so
		// every indent that dump appends begins a new indented line.
		StringBuffer str = new StringBuffer();
		str.append("Context\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
