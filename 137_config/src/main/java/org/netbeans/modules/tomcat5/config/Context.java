/*
 * Maps an XML document whose root element is Context onto a schema2beans BaseBean, so callers can
 * read and edit it as Java properties and write it back as XML. initOptions registers twelve child
 * properties, their XML attributes and the root element's own attributes. Every accessor then goes
 * through BaseBean's setValue, getValue, setAttributeValue and getAttributeValue under those
 * registered names. A graph is built by createGraph from an input stream, a DOM node or nothing,
 * and the constructors always run initOptions before initFromNode because the latter needs the
 * GraphManager that initOptions creates. Most child elements are stored as Boolean presence values
 * whose real content lives in their attributes, while Manager and ResourceParams are nested beans
 * and InstanceListener holds text. Java serialization writes the whole graph as XML text and
 * rebuilds it from that text on read.
 */
package org.netbeans.modules.tomcat5.config;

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

public class Context extends BaseBean
{
	/**
	 * Static and shared: every Context hands this same Vector object to BaseBean, both in the
	 * constructor and in readObject. addComparator and removeComparator edit this one object for
	 * the whole class rather than for a single bean.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to BaseBean together with comparators, in the constructor and again in readObject, so
	 * a deserialized bean is initialised with the same version object as a constructed one.
	 */
	private static final Version runtimeVersion = new Version(3, 6, 1);
	/**
	 * Bean names of the root element's own attributes. Each must equal the second argument of the
	 * matching two-argument createAttribute call in initOptions, for example PATH and "Path",
	 * because the root accessors look attributes up by these strings.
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
	 * LOADER and the other element constants (LOGGER, VALVE, REALM, MANAGER, EJB and so on) are
	 * bean property names. Each is the second argument of a createProperty call and the key that
	 * every setValue, size or createAttribute call uses for that element.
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
	public static final String RESOURCEDESCRIPTION = "ResourceDescription";	// NOI18N
	public static final String RESOURCESCOPE = "ResourceScope";	// NOI18N
	public static final String RESOURCEPARAMS = "ResourceParams";	// NOI18N
	/**
	 * Lazily filled caches of the Class objects given to createProperty. Each is resolved once by
	 * classForName on first use and reused afterwards; booleanClass serves all nine Boolean-typed
	 * properties.
	 */
	static Class contextClass;
	static Class booleanClass;
	static Class managerClass;
	static Class stringClass;
	static Class resourceParamsClass;
	
	public Context()
	{
		// Delegates to the node constructor with no node, so initFromNode builds a fresh root
		// Context element. USE_DEFAULT_VALUES reaches only initFromNode and initialize; the
		// property setup in the chained constructor always runs with NO_DEFAULT_VALUES.
		this(null, Common.USE_DEFAULT_VALUES);
	}

	public Context(Node doc, int options)
	{
		// Runs Context(int) first, whatever options were passed, to register the properties and
		// create the GraphManager. The caller's options are used only from initFromNode onward.
		this(Common.NO_DEFAULT_VALUES);
		try {
			// initFromNode reports failure with the checked Schema2BeansException. The constructor
			// rewraps it unchecked, with the original as cause, so callers of createGraph see a
			// RuntimeException.
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}
	
	protected void initFromNode(Node doc, int options) throws Schema2BeansException
	{
		// With no node given, a new root Context element node is created through GraphManager,
		// giving an empty graph to build on. A null result from that call is turned into an
		// exception here rather than being carried forward.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("Context");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(
                    Common.getMessage(
                        "CantCreateDOMRoot_msg", // NOI18N
                        "Context"));	// NOI18N
		}
		// Looks for the Context element within the given node. A document whose root is some other
		// element fails here, and the error message names the node name of the document's first
		// child.
		Node n = GraphManager.getElementNode("Context", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(
                Common.getMessage(
                    "DocRootNotInDOMGraph_msg",	// NOI18N
                    "Context",	// NOI18N
                    doc.getFirstChild().getNodeName()));	// NOI18N
		// The document is registered with the graph manager before createBean, so the recursive
		// bean creation works against a manager that already owns this DOM.
		this.graphManager.setXmlDocument(doc);

		// Entry point of the createBeans() recursive calls
		this.createBean(n, this.graphManager());
        // Second call of the empty initialize hook on this path: initOptions already ran it with
        // NO_DEFAULT_VALUES, and here it receives the caller's options.
        this.initialize(options);
	}

	public Context(int options)
	{
		// Hands the shared comparators and runtimeVersion to BaseBean before any property is
		// registered; readObject repeats this step through init.
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}
	
	protected void initOptions(int options)
	{
		// Root bean whose XML root node is "Context"
		// has no Java property associated
		this.graphManager = new GraphManager(this);
		// The GraphManager is assigned just above, and initFromNode later calls setXmlDocument on
		// it. That is why initOptions must always run before initFromNode, both in the
		// constructors and in readObject. The root is registered under the XML name Context, with
		// this class as its bean type.
		this.createRoot("Context", "Context", 544, contextClass == null ? (contextClass = classForName("org.netbeans.modules.tomcat5.config.Context")) : contextClass);	// NOI18N

        // The table size of 12 matches the twelve createProperty calls that follow: Loader,
        // Logger, Valve, Realm, Manager, Ejb, Parameter, Environment, Listener, InstanceListener,
        // Resource and ResourceParams.
        this.initPropertyTables(12);
		// Loader is registered with java.lang.Boolean as its type. The element itself is held as a
		// Boolean presence value, and its actual data are the four attributes attached to it
		// below.
		this.createProperty("Loader", LOADER, 66320, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		// Each three-name createAttribute call takes the property, the XML attribute name and the
		// bean name. The bean name is the literal that accessors such as setLoaderClassName pass
		// to setAttributeValue, so the two must stay spelled alike.
		this.createAttribute(LOADER, "className", "ClassName", 513, null, null);	// NOI18N
		this.createAttribute(LOADER, "delegate", "Delegate", 513, null, null);	// NOI18N
		this.createAttribute(LOADER, "reloadable", "Reloadable", 513, null, null);	// NOI18N
		this.createAttribute(LOADER, "checkInterval", "CheckInterval", 513, null, null);	// NOI18N
		// Logger follows the same pattern as Loader: one Boolean-typed entry with nine attributes.
		// Its className attribute is created with a different flag value from the other eight.
		this.createProperty(LOGGER, LOGGER, 66320, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		this.createAttribute(LOGGER, "className", "ClassName", 257, null, null);	// NOI18N
		this.createAttribute(LOGGER, "verbosity", "Verbosity", 513, null, null);	// NOI18N
		this.createAttribute(LOGGER, "directory", "Directory", 513, null, null);	// NOI18N
		this.createAttribute(LOGGER, "prefix", "Prefix", 513, null, null);	// NOI18N
		this.createAttribute(LOGGER, "suffix", "Suffix", 513, null, null);	// NOI18N
		this.createAttribute(LOGGER, "timestamp", "Timestamp", 513, null, null);	// NOI18N
		this.createAttribute(LOGGER, "loaderClass", "LoaderClass", 513, null, null);	// NOI18N
		this.createAttribute(LOGGER, "workDir", "WorkDir", 513, null, null);	// NOI18N
		this.createAttribute(LOGGER, "debug", "Debug", 513, null, null);	// NOI18N
		// Valve gets a different flag value from Loader, and its accessors are indexed
		// (setValve(int, ...), addValve, sizeValve). It is therefore a repeated element in which
		// each entry carries its own copy of these nine attributes.
		this.createProperty(VALVE, VALVE, 66352, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		this.createAttribute(VALVE, "className", "ClassName", 257, null, null);	// NOI18N
		this.createAttribute(VALVE, "directory", "Directory", 513, null, null);	// NOI18N
		this.createAttribute(VALVE, "prefix", "Prefix", 513, null, null);	// NOI18N
		this.createAttribute(VALVE, "suffix", "Suffix", 513, null, null);	// NOI18N
		this.createAttribute(VALVE, "pattern", "Pattern", 513, null, null);	// NOI18N
		this.createAttribute(VALVE, "resolveHosts", "ResolveHosts", 513, null, null);	// NOI18N
		this.createAttribute(VALVE, "allow", "Allow", 513, null, null);	// NOI18N
		this.createAttribute(VALVE, "deny", "Deny", 513, null, null);	// NOI18N
		this.createAttribute(VALVE, "debug", "Debug", 513, null, null);	// NOI18N
		// Realm is single, like Loader, and carries twenty attributes, from className through
		// debug, each reached by its own setRealm.../getRealm... pair.
		this.createProperty(REALM, REALM, 66320, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		this.createAttribute(REALM, "className", "ClassName", 257, null, null);	// NOI18N
		this.createAttribute(REALM, "pathname", "Pathname", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "connectionName", "ConnectionName", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "connectionPassword", "ConnectionPassword", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "connectionURL", "ConnectionURL", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "driverName", "DriverName", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "userTable", "UserTable", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "userNameCol", "UserNameCol", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "userCredCol", "UserCredCol", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "userRoleTable", "UserRoleTable", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "roleNameCol", "RoleNameCol", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "digest", "Digest", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "roleBase", "RoleBase", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "roleName", "RoleName", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "roleSearch", "RoleSearch", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "roleSubtree", "RoleSubtree", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "userPassword", "UserPassword", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "userPattern", "UserPattern", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "contextFactory", "ContextFactory", 513, null, null);	// NOI18N
		this.createAttribute(REALM, "debug", "Debug", 513, null, null);	// NOI18N
		// Manager is the only single child typed as a bean class rather than Boolean. Its value is
		// a Manager object, and the fourteen attributes below are attached to the Manager element
		// in this bean's property table.
		this.createProperty(MANAGER, MANAGER, 
			66064, 
			managerClass == null ? (managerClass = classForName("org.netbeans.modules.tomcat5.config.Manager")) : managerClass);	// NOI18N
		this.createAttribute(MANAGER, "className", "ClassName", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "distributable", "Distributable", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "maxInactiveInterval", "MaxInactiveInterval", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "maxActiveSessions", "MaxActiveSessions", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "algorithm", "Algorithm", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "checkInterval", "CheckInterval", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "entropy", "Entropy", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "pathname", "Pathname", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "randomClass", "RandomClass", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "maxIdleBackup", "MaxIdleBackup", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "minIdleSwap", "MinIdleSwap", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "maxIdleSwap", "MaxIdleSwap", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "saveOnRestart", "SaveOnRestart", 513, null, null);	// NOI18N
		this.createAttribute(MANAGER, "debug", "Debug", 513, null, null);	// NOI18N
		// Ejb, Parameter, Environment, Listener and Resource repeat the Valve pattern: indexed
		// Boolean entries whose content is held entirely in their attributes.
		this.createProperty(EJB, EJB, 66352, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		this.createAttribute(EJB, "name", "Name", 257, null, null);	// NOI18N
		this.createAttribute(EJB, "type", "Type", 257, null, null);	// NOI18N
		this.createAttribute(EJB, "home", "Home", 257, null, null);	// NOI18N
		this.createAttribute(EJB, "remote", "Remote", 257, null, null);	// NOI18N
		this.createAttribute(EJB, "description", "Description", 513, null, null);	// NOI18N
		this.createProperty(PARAMETER, PARAMETER, 66352, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		this.createAttribute(PARAMETER, "name", "Name", 257, null, null);	// NOI18N
		this.createAttribute(PARAMETER, "value", "Value", 257, null, null);	// NOI18N
		this.createAttribute(PARAMETER, "description", "Description", 513, null, null);	// NOI18N
		this.createAttribute(PARAMETER, "override", "Override", 513, null, null);	// NOI18N
		this.createProperty(ENVIRONMENT, ENVIRONMENT, 66352, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		this.createAttribute(ENVIRONMENT, "name", "Name", 257, null, null);	// NOI18N
		this.createAttribute(ENVIRONMENT, "type", "Type", 257, null, null);	// NOI18N
		this.createAttribute(ENVIRONMENT, "value", "Value", 257, null, null);	// NOI18N
		this.createAttribute(ENVIRONMENT, "description", "Description", 513, null, null);	// NOI18N
		this.createAttribute(ENVIRONMENT, "override", "Override", 513, null, null);	// NOI18N
		this.createProperty(LISTENER, LISTENER, 66352, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		this.createAttribute(LISTENER, "className", "ClassName", 257, null, null);	// NOI18N
		// InstanceListener is the only property typed as String. Its value is the element's text
		// rather than a presence flag, and no attributes are registered for it.
		this.createProperty(INSTANCELISTENER, INSTANCELISTENER, 
			65808, 
			stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		this.createProperty(RESOURCE, RESOURCE, 66352, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
		this.createAttribute(RESOURCE, "name", "Name", 257, null, null);	// NOI18N
		this.createAttribute(RESOURCE, "type", "Type", 257, null, null);	// NOI18N
		this.createAttribute(RESOURCE, "auth", "Auth", 257, null, null);	// NOI18N
		this.createAttribute(RESOURCE, "description", "Description", 513, null, null);	// NOI18N
		this.createAttribute(RESOURCE, "scope", "Scope", 513, null, null);	// NOI18N
		// ResourceParams is an indexed list of ResourceParams beans, and each entry gets the name
		// attribute registered on the next line.
		this.createProperty(RESOURCEPARAMS, RESOURCEPARAMS, 
			66096, 
			resourceParamsClass == null ? (resourceParamsClass = classForName("org.netbeans.modules.tomcat5.config.ResourceParams")) : resourceParamsClass);	// NOI18N
		this.createAttribute(RESOURCEPARAMS, "name", "Name", 257, null, null);	// NOI18N
		// Two-argument createAttribute calls attach to the root Context element itself. These
		// twelve back the root accessors such as setPath and getDocBase, which reach them through
		// the constants declared at the top.
		this.createAttribute("path", "Path", 257, null, null);	// NOI18N
		this.createAttribute("docBase", "DocBase", 257, null, null);	// NOI18N
		this.createAttribute("className", "ClassName", 513, null, null);	// NOI18N
		this.createAttribute("cookies", "Cookies", 513, null, null);	// NOI18N
		this.createAttribute("crossContext", "CrossContext", 513, null, null);	// NOI18N
		this.createAttribute("reloadable", "Reloadable", 513, null, null);	// NOI18N
		this.createAttribute("useNaming", "UseNaming", 513, null, null);	// NOI18N
		this.createAttribute("wrapperClass", "WrapperClass", 513, null, null);	// NOI18N
		this.createAttribute("override", "Override", 513, null, null);	// NOI18N
		this.createAttribute("privileged", "Privileged", 513, null, null);	// NOI18N
		this.createAttribute("workDir", "WorkDir", 513, null, null);	// NOI18N
		this.createAttribute("debug", "Debug", 513, null, null);	// NOI18N
        // Registration is complete at this point; initialize is an empty hook in this class, so
        // nothing further happens.
        this.initialize(options);
	}

    /**
     * Empty hook, called at the end of initOptions and again at the end of initFromNode. Anything
     * placed here runs twice when a Context is built from a node, and the first of those calls
     * always receives NO_DEFAULT_VALUES.
     */
    void initialize(int options) {
    }

	// This attribute is mandatory
	public void setPath(String value) {
		// Writes the root element's path attribute under the PATH bean name. No null or empty
		// check is made here, and validate() below is empty, so whether a path is present is
		// decided only by what the document contains.
		this.setAttributeValue(PATH, value);
	}

	// This attribute is mandatory
	public String getPath() {
		// Returns whatever getAttributeValue holds for PATH, cast to String. For a graph parsed
		// from a document, that is the path attribute as it was read.
		return (String)this.getAttributeValue(PATH);
	}

	// This attribute is mandatory
	public void setDocBase(String value) {
		// Same pass-through as setPath, keyed by DOCBASE, which must equal the bean name "DocBase"
		// registered in initOptions.
		this.setAttributeValue(DOCBASE, value);
	}

	// This attribute is mandatory
	public String getDocBase() {
		// Cast to String is safe only because every root attribute is set through String-typed
		// setters or parsed from XML text.
		return (String)this.getAttributeValue(DOCBASE);
	}

	public void setClassName(String value) {
		// The root attributes from className to debug are plain pass-throughs. Values are stored
		// as given, with no parsing, so reloadable or debug hold strings such as "true" or "0"
		// rather than typed values.
		this.setAttributeValue(CLASSNAME, value);
	}

	public String getClassName() {
		return (String)this.getAttributeValue(CLASSNAME);
	}

	public void setCookies(String value) {
		this.setAttributeValue(COOKIES, value);
	}

	public String getCookies() {
		return (String)this.getAttributeValue(COOKIES);
	}

	public void setCrossContext(String value) {
		// Stored as text like the other root flags. Neither this setter nor its getter interprets
		// the value as a boolean.
		this.setAttributeValue(CROSSCONTEXT, value);
	}

	public String getCrossContext() {
		return (String)this.getAttributeValue(CROSSCONTEXT);
	}

	public void setReloadable(String value) {
		// Root-level reloadable. It is separate from the Loader element's Reloadable attribute,
		// which is reached through setLoaderReloadable.
		this.setAttributeValue(RELOADABLE, value);
	}

	public String getReloadable() {
		return (String)this.getAttributeValue(RELOADABLE);
	}

	public void setUseNaming(String value) {
		this.setAttributeValue(USENAMING, value);
	}

	public String getUseNaming() {
		return (String)this.getAttributeValue(USENAMING);
	}

	public void setWrapperClass(String value) {
		this.setAttributeValue(WRAPPERCLASS, value);
	}

	public String getWrapperClass() {
		return (String)this.getAttributeValue(WRAPPERCLASS);
	}

	public void setOverride(String value) {
		this.setAttributeValue(OVERRIDE, value);
	}

	public String getOverride() {
		return (String)this.getAttributeValue(OVERRIDE);
	}

	public void setPrivileged(String value) {
		this.setAttributeValue(PRIVILEGED, value);
	}

	public String getPrivileged() {
		return (String)this.getAttributeValue(PRIVILEGED);
	}

	public void setWorkDir(String value) {
		// Root-level workDir, kept apart from the Logger's WorkDir attribute that setLoggerWorkDir
		// writes.
		this.setAttributeValue(WORKDIR, value);
	}

	public String getWorkDir() {
		return (String)this.getAttributeValue(WORKDIR);
	}

	public void setDebug(String value) {
		// Root debug attribute. Logger, Valve, Realm, Manager and Ejb-free elements each keep
		// their own Debug attribute under their own property, with separate accessors.
		this.setAttributeValue(DEBUG, value);
	}

	public String getDebug() {
		return (String)this.getAttributeValue(DEBUG);
	}

	public void setLoader(boolean value) {
		// Records Loader as a single Boolean value. false is passed on as Boolean.FALSE rather
		// than null, so this setter does not go through the null path of setValue.
		this.setValue(LOADER, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isLoader() {
		// An absent Loader yields null from getValue; that null is replaced by the library's
		// default for TYPE_BOOLEAN, so the method never unboxes a null.
		Boolean ret = (Boolean) this.getValue(LOADER);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public void setLoaderClassName(String value) {
		// Loader must exist before an attribute can hang on it. When size(LOADER) is 0, an entry
		// is created with an empty string as its value and the attribute is then set on it; a
		// second call finds size 1 and goes straight to setAttributeValue.
		if (this.size(LOADER) == 0)
			this.setValue(LOADER, "");	// NOI18N
		this.setAttributeValue(LOADER, "ClassName", value);
	}

	public String getLoaderClassName() {
		// Returns null while no Loader element exists, without consulting the attribute table.
		// Once a setter or a parsed document has created Loader, the stored attribute string is
		// returned.
		if (this.size(LOADER) == 0)
			return null;
		return (String) this.getAttributeValue(LOADER, "ClassName");
	}

	public void setLoaderDelegate(String value) {
		// Same create-then-set sequence as setLoaderClassName: whichever Loader attribute setter
		// runs first creates the single entry that the others then share.
		if (this.size(LOADER) == 0)
			this.setValue(LOADER, "");	// NOI18N
		this.setAttributeValue(LOADER, "Delegate", value);
	}

	public String getLoaderDelegate() {
		// Guarded like getLoaderClassName, so calling it on a graph without Loader returns null
		// instead of reaching getAttributeValue.
		if (this.size(LOADER) == 0)
			return null;
		return (String) this.getAttributeValue(LOADER, "Delegate");
	}

	public void setLoaderReloadable(String value) {
		// The Loader's own Reloadable attribute; changing it leaves the root element's reloadable,
		// set through setReloadable, untouched.
		if (this.size(LOADER) == 0)
			this.setValue(LOADER, "");	// NOI18N
		this.setAttributeValue(LOADER, "Reloadable", value);
	}

	public String getLoaderReloadable() {
		if (this.size(LOADER) == 0)
			return null;
		return (String) this.getAttributeValue(LOADER, "Reloadable");
	}

	public void setLoaderCheckInterval(String value) {
		// The interval is stored as the string given; any conversion to a number is left to
		// whatever reads the XML.
		if (this.size(LOADER) == 0)
			this.setValue(LOADER, "");	// NOI18N
		this.setAttributeValue(LOADER, "CheckInterval", value);
	}

	public String getLoaderCheckInterval() {
		if (this.size(LOADER) == 0)
			return null;
		return (String) this.getAttributeValue(LOADER, "CheckInterval");
	}

	public void setLogger(boolean value) {
		// Logger is handled like Loader: one Boolean presence value plus attributes.
		this.setValue(LOGGER, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isLogger() {
		// Missing Logger falls back to the library's boolean default in the same way as isLoader.
		Boolean ret = (Boolean) this.getValue(LOGGER);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is mandatory
	public void setLoggerClassName(String value) {
		// As with Loader, the first attribute setter creates the Logger entry with an empty value.
		// Any of the nine Logger setters can be the one that creates the element, not only this
		// one.
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "ClassName", value);
	}

	// This attribute is mandatory
	public String getLoggerClassName() {
		// Null while Logger is absent; the size check keeps the attribute lookup from running
		// against an element that does not exist.
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "ClassName");
	}

	public void setLoggerVerbosity(String value) {
		// Verbosity is stored verbatim as a string attribute of the single Logger entry.
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "Verbosity", value);
	}

	public String getLoggerVerbosity() {
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "Verbosity");
	}

	public void setLoggerDirectory(String value) {
		// Directory, prefix and suffix are three independent string attributes; setting one
		// creates Logger if needed but does not fill in the others.
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "Directory", value);
	}

	public String getLoggerDirectory() {
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "Directory");
	}

	public void setLoggerPrefix(String value) {
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "Prefix", value);
	}

	public String getLoggerPrefix() {
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "Prefix");
	}

	public void setLoggerSuffix(String value) {
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "Suffix", value);
	}

	public String getLoggerSuffix() {
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "Suffix");
	}

	public void setLoggerTimestamp(String value) {
		// Timestamp is kept as text, so "true" and "yes" are stored exactly as passed.
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "Timestamp", value);
	}

	public String getLoggerTimestamp() {
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "Timestamp");
	}

	public void setLoggerLoaderClass(String value) {
		// LoaderClass belongs to Logger and is unrelated to the Loader element's ClassName,
		// despite the similar name.
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "LoaderClass", value);
	}

	public String getLoggerLoaderClass() {
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "LoaderClass");
	}

	public void setLoggerWorkDir(String value) {
		// The Logger's WorkDir attribute, distinct from the root workDir set by setWorkDir.
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "WorkDir", value);
	}

	public String getLoggerWorkDir() {
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "WorkDir");
	}

	public void setLoggerDebug(String value) {
		// Same create-then-set pattern; the Logger's Debug attribute is independent of the root
		// and Realm debug values.
		if (this.size(LOGGER) == 0)
			this.setValue(LOGGER, "");	// NOI18N
		this.setAttributeValue(LOGGER, "Debug", value);
	}

	public String getLoggerDebug() {
		if (this.size(LOGGER) == 0)
			return null;
		return (String) this.getAttributeValue(LOGGER, "Debug");
	}

	public void setValve(int index, boolean value) {
		// Replaces the presence value of the Valve entry at index. Unlike the indexed attribute
		// setters, this method never adds an entry, so index must already refer to an existing
		// one.
		this.setValue(VALVE, index, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isValve(int index) {
		// Reads the Boolean of entry index, substituting the library default when the stored value
		// is null.
		Boolean ret = (Boolean) this.getValue(VALVE, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	//
	// Return the number of properties
	//
	public int sizeValve() {
		// Number of Valve entries in this bean; dump uses it both in the Valve[n] header and as
		// the loop bound.
		return this.size(VALVE);
	}
	
	public void setValve(boolean[] value) {
		// A null array is passed to setValue unchanged. Otherwise each boolean is boxed in order,
		// so {true, false} becomes two entries at index 0 and 1.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		this.setValue(VALVE, values);;
	}

	public boolean[] getValve() {
		boolean[] ret = null;
		// getValues returns the whole Valve list as a Boolean array, which is unboxed position by
		// position. A null array from getValues yields null rather than an empty array.
		Boolean[] values = (Boolean[]) this.getValues(VALVE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	//
	// Add the given value to the list of Valve
	//
    public int addValve(boolean value) {
	    // Appends a new Valve entry and returns the position addValue reports for it. Callers use
	    // that position with the indexed attribute setters, for example setValveClassName(pos,
	    // ...).
	    int positionOfNewItem = this.addValue(VALVE, value?Boolean.TRUE:Boolean.FALSE);
	    return positionOfNewItem;
	}

	//
	// Remove the given value to the list of Valve
	//
    public int removeValve(boolean value) {
	    // Removal by value: only TRUE or FALSE is passed, so nothing about an entry's attributes
	    // takes part in choosing what is removed. The returned int is whatever removeValue
	    // reports.
	    return this.removeValue(VALVE, value?Boolean.TRUE:Boolean.FALSE);
	}

	//
	// Remove the value at the given position to the list of Valve
	//
    public void removeValve(int index) {
	    // Positional counterpart of removeValve(boolean); index follows the same numbering as
	    // sizeValve and the indexed accessors.
	    this.removeValue(VALVE, index);
	}

	public void setValveClassName(int index, String value) {
		// Only an empty list is topped up. With size 0, one entry is added and index 0 then
		// addresses it. With size 0 and index 2, still only one entry is added, so index 2 points
		// past it. With size 1 or more nothing is added, and index must already be valid.
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		this.setAttributeValue(VALVE, index, "ClassName", value);
	}

	//
	// Return the Valve[] for attribute className
	//
	public String getValveClassName(int index) {
		// Returns null for an empty Valve list before index is used; for a non-empty list the
		// index goes straight to getAttributeValue.
		if (this.size(VALVE) == 0)
			return null;
		return (String) this.getAttributeValue(VALVE, index, "ClassName");
	}

	
	//
	// Return the number of atributes of type className
	//
	public int sizeValveClassName() {
		// Counts Valve entries, not entries that have a className. It returns the same number as
		// sizeValve and every other sizeValve... method.
		return this.size(VALVE);
	}
	
	public void setValveDirectory(int index, String value) {
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		// Same single-entry top-up as setValveClassName, so on an empty list setValveDirectory(0,
		// d) creates the first Valve and gives it only a directory.
		this.setAttributeValue(VALVE, index, "Directory", value);
	}

	//
	// Return the Valve[] for attribute directory
	//
	public String getValveDirectory(int index) {
		if (this.size(VALVE) == 0)
			return null;
		// The index selects the Valve entry and the literal "Directory" selects the attribute on
		// it.
		return (String) this.getAttributeValue(VALVE, index, "Directory");
	}

	
	//
	// Return the number of atributes of type directory
	//
	public int sizeValveDirectory() {
		return this.size(VALVE);
	}
	
	public void setValvePrefix(int index, String value) {
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		// Prefix, suffix and pattern are independent per-entry attributes; index 1 reads and
		// writes the second Valve's values only.
		this.setAttributeValue(VALVE, index, "Prefix", value);
	}

	//
	// Return the Valve[] for attribute prefix
	//
	public String getValvePrefix(int index) {
		if (this.size(VALVE) == 0)
			return null;
		return (String) this.getAttributeValue(VALVE, index, "Prefix");
	}

	
	//
	// Return the number of atributes of type prefix
	//
	public int sizeValvePrefix() {
		return this.size(VALVE);
	}
	
	public void setValveSuffix(int index, String value) {
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		this.setAttributeValue(VALVE, index, "Suffix", value);
	}

	//
	// Return the Valve[] for attribute suffix
	//
	public String getValveSuffix(int index) {
		if (this.size(VALVE) == 0)
			return null;
		return (String) this.getAttributeValue(VALVE, index, "Suffix");
	}

	
	//
	// Return the number of atributes of type suffix
	//
	public int sizeValveSuffix() {
		return this.size(VALVE);
	}
	
	public void setValvePattern(int index, String value) {
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		// The pattern string is kept verbatim in the attribute table, with no parsing at this
		// level.
		this.setAttributeValue(VALVE, index, "Pattern", value);
	}

	//
	// Return the Valve[] for attribute pattern
	//
	public String getValvePattern(int index) {
		if (this.size(VALVE) == 0)
			return null;
		return (String) this.getAttributeValue(VALVE, index, "Pattern");
	}

	
	//
	// Return the number of atributes of type pattern
	//
	public int sizeValvePattern() {
		return this.size(VALVE);
	}
	
	public void setValveResolveHosts(int index, String value) {
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		// ResolveHosts is stored as the string given, like every other Valve attribute.
		this.setAttributeValue(VALVE, index, "ResolveHosts", value);
	}

	//
	// Return the Valve[] for attribute resolveHosts
	//
	public String getValveResolveHosts(int index) {
		if (this.size(VALVE) == 0)
			return null;
		return (String) this.getAttributeValue(VALVE, index, "ResolveHosts");
	}

	
	//
	// Return the number of atributes of type resolveHosts
	//
	public int sizeValveResolveHosts() {
		return this.size(VALVE);
	}
	
	public void setValveAllow(int index, String value) {
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		// Allow and deny are separate string attributes on the same entry; neither setter reads or
		// changes the other.
		this.setAttributeValue(VALVE, index, "Allow", value);
	}

	//
	// Return the Valve[] for attribute allow
	//
	public String getValveAllow(int index) {
		if (this.size(VALVE) == 0)
			return null;
		return (String) this.getAttributeValue(VALVE, index, "Allow");
	}

	
	//
	// Return the number of atributes of type allow
	//
	public int sizeValveAllow() {
		return this.size(VALVE);
	}
	
	public void setValveDeny(int index, String value) {
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		// Stored on the entry at index. On an empty list the top-up makes index 0 the only usable
		// position.
		this.setAttributeValue(VALVE, index, "Deny", value);
	}

	//
	// Return the Valve[] for attribute deny
	//
	public String getValveDeny(int index) {
		if (this.size(VALVE) == 0)
			return null;
		return (String) this.getAttributeValue(VALVE, index, "Deny");
	}

	
	//
	// Return the number of atributes of type deny
	//
	public int sizeValveDeny() {
		return this.size(VALVE);
	}
	
	public void setValveDebug(int index, String value) {
		if (this.size(VALVE) == 0)
			this.addValue(VALVE, "");	// NOI18N
		// Per-entry Debug; each Valve keeps its own value independent of the root debug.
		this.setAttributeValue(VALVE, index, "Debug", value);
	}

	//
	// Return the Valve[] for attribute debug
	//
	public String getValveDebug(int index) {
		if (this.size(VALVE) == 0)
			return null;
		return (String) this.getAttributeValue(VALVE, index, "Debug");
	}

	
	//
	// Return the number of atributes of type debug
	//
	public int sizeValveDebug() {
		return this.size(VALVE);
	}
	
	public void setRealm(boolean value) {
		// Realm is single like Loader: one Boolean presence value, with the twenty attributes
		// registered in initOptions.
		this.setValue(REALM, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isRealm() {
		// Absent Realm gives the library's boolean default instead of null.
		Boolean ret = (Boolean) this.getValue(REALM);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is mandatory
	public void setRealmClassName(String value) {
		// The first Realm setter called, this one or any other, creates the single entry with an
		// empty value; later calls reuse it.
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "ClassName", value);
	}

	// This attribute is mandatory
	public String getRealmClassName() {
		// Null until Realm exists, through a setter or a parsed document.
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "ClassName");
	}

	public void setRealmPathname(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// Pathname is a plain string attribute of Realm.
		this.setAttributeValue(REALM, "Pathname", value);
	}

	public String getRealmPathname() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "Pathname");
	}

	public void setRealmConnectionName(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// ConnectionName, connectionPassword, connectionURL and driverName are four independent
		// string attributes of the same single Realm entry.
		this.setAttributeValue(REALM, "ConnectionName", value);
	}

	public String getRealmConnectionName() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "ConnectionName");
	}

	public void setRealmConnectionPassword(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// Stored exactly as passed, as a plain string in the attribute table, like every other
		// Realm attribute.
		this.setAttributeValue(REALM, "ConnectionPassword", value);
	}

	public String getRealmConnectionPassword() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "ConnectionPassword");
	}

	public void setRealmConnectionURL(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// Kept verbatim; nothing here checks the string's form.
		this.setAttributeValue(REALM, "ConnectionURL", value);
	}

	public String getRealmConnectionURL() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "ConnectionURL");
	}

	public void setRealmDriverName(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "DriverName", value);
	}

	public String getRealmDriverName() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "DriverName");
	}

	public void setRealmUserTable(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// UserTable, userNameCol, userCredCol, userRoleTable and roleNameCol are each separate
		// attributes, so setting one leaves the others unset.
		this.setAttributeValue(REALM, "UserTable", value);
	}

	public String getRealmUserTable() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "UserTable");
	}

	public void setRealmUserNameCol(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "UserNameCol", value);
	}

	public String getRealmUserNameCol() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "UserNameCol");
	}

	public void setRealmUserCredCol(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "UserCredCol", value);
	}

	public String getRealmUserCredCol() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "UserCredCol");
	}

	public void setRealmUserRoleTable(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "UserRoleTable", value);
	}

	public String getRealmUserRoleTable() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "UserRoleTable");
	}

	public void setRealmRoleNameCol(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "RoleNameCol", value);
	}

	public String getRealmRoleNameCol() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "RoleNameCol");
	}

	public void setRealmDigest(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// Digest is kept as text; no hashing or lookup happens at this level.
		this.setAttributeValue(REALM, "Digest", value);
	}

	public String getRealmDigest() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "Digest");
	}

	public void setRealmRoleBase(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// RoleBase, roleName, roleSearch and roleSubtree follow the same create-then-set pattern
		// on the one Realm entry.
		this.setAttributeValue(REALM, "RoleBase", value);
	}

	public String getRealmRoleBase() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "RoleBase");
	}

	public void setRealmRoleName(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "RoleName", value);
	}

	public String getRealmRoleName() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "RoleName");
	}

	public void setRealmRoleSearch(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "RoleSearch", value);
	}

	public String getRealmRoleSearch() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "RoleSearch");
	}

	public void setRealmRoleSubtree(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "RoleSubtree", value);
	}

	public String getRealmRoleSubtree() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "RoleSubtree");
	}

	public void setRealmUserPassword(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// Stored as given in the attribute table, like connectionPassword.
		this.setAttributeValue(REALM, "UserPassword", value);
	}

	public String getRealmUserPassword() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "UserPassword");
	}

	public void setRealmUserPattern(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		this.setAttributeValue(REALM, "UserPattern", value);
	}

	public String getRealmUserPattern() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "UserPattern");
	}

	public void setRealmContextFactory(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// ContextFactory is another plain string attribute of Realm.
		this.setAttributeValue(REALM, "ContextFactory", value);
	}

	public String getRealmContextFactory() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "ContextFactory");
	}

	public void setRealmDebug(String value) {
		if (this.size(REALM) == 0)
			this.setValue(REALM, "");	// NOI18N
		// Realm's own Debug, independent of the root and Logger debug attributes.
		this.setAttributeValue(REALM, "Debug", value);
	}

	public String getRealmDebug() {
		if (this.size(REALM) == 0)
			return null;
		return (String) this.getAttributeValue(REALM, "Debug");
	}

	// This property is optional
	public void setManager(Manager value) {
		// Manager is a single bean-valued property, and the Manager object passed becomes the
		// child bean under MANAGER. A bean from newManager joins the graph only when given to this
		// setter.
		this.setValue(MANAGER, value);
	}

	// This property is optional
	public Manager getManager() {
		// Cast of the stored bean; null when no Manager element has been set or parsed, which is
		// the case dump checks for.
		return (Manager)this.getValue(MANAGER);
	}

	public void setEjb(int index, boolean value) {
		// Replaces the presence value of an existing Ejb entry; no entry is added, so index must
		// already be in range.
		this.setValue(EJB, index, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isEjb(int index) {
		// Null stored value falls back to the library boolean default.
		Boolean ret = (Boolean) this.getValue(EJB, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	//
	// Return the number of properties
	//
	public int sizeEjb() {
		return this.size(EJB);
	}
	
	public void setEjb(boolean[] value) {
		// Null input passes through as null; otherwise the array is boxed element by element, so
		// its length becomes the new number of Ejb entries.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		this.setValue(EJB, values);;
	}

	public boolean[] getEjb() {
		boolean[] ret = null;
		// Unboxes the whole list; a null array from getValues gives null, not an empty array.
		Boolean[] values = (Boolean[]) this.getValues(EJB);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	//
	// Add the given value to the list of Ejb
	//
    public int addEjb(boolean value) {
	    // Appends an Ejb entry and returns its position for use with setEjbName, setEjbType and
	    // the other indexed setters.
	    int positionOfNewItem = this.addValue(EJB, value?Boolean.TRUE:Boolean.FALSE);
	    return positionOfNewItem;
	}

	//
	// Remove the given value to the list of Ejb
	//
    public int removeEjb(boolean value) {
	    // Removal by Boolean value, so it cannot pick out an Ejb by its name or type attributes.
	    return this.removeValue(EJB, value?Boolean.TRUE:Boolean.FALSE);
	}

	//
	// Remove the value at the given position to the list of Ejb
	//
    public void removeEjb(int index) {
	    this.removeValue(EJB, index);
	}

	public void setEjbName(int index, String value) {
		// On an empty Ejb list one entry is added, so index 0 works; otherwise index must already
		// exist. Name, type, home and remote each still need their own setter call.
		if (this.size(EJB) == 0)
			this.addValue(EJB, "");	// NOI18N
		this.setAttributeValue(EJB, index, "Name", value);
	}

	//
	// Return the Ejb[] for attribute name
	//
	public String getEjbName(int index) {
		// Null for an empty list; otherwise the attribute of the entry at index.
		if (this.size(EJB) == 0)
			return null;
		return (String) this.getAttributeValue(EJB, index, "Name");
	}

	
	//
	// Return the number of atributes of type name
	//
	public int sizeEjbName() {
		// Returns the Ejb entry count, identical to sizeEjb.
		return this.size(EJB);
	}
	
	public void setEjbType(int index, String value) {
		if (this.size(EJB) == 0)
			this.addValue(EJB, "");	// NOI18N
		// Type is set on the same entry that index selects for name, so index ties the attributes
		// of one Ejb together.
		this.setAttributeValue(EJB, index, "Type", value);
	}

	//
	// Return the Ejb[] for attribute type
	//
	public String getEjbType(int index) {
		if (this.size(EJB) == 0)
			return null;
		return (String) this.getAttributeValue(EJB, index, "Type");
	}

	
	//
	// Return the number of atributes of type type
	//
	public int sizeEjbType() {
		return this.size(EJB);
	}
	
	public void setEjbHome(int index, String value) {
		if (this.size(EJB) == 0)
			this.addValue(EJB, "");	// NOI18N
		// Home and remote are stored as given, with no resolution or checking.
		this.setAttributeValue(EJB, index, "Home", value);
	}

	//
	// Return the Ejb[] for attribute home
	//
	public String getEjbHome(int index) {
		if (this.size(EJB) == 0)
			return null;
		return (String) this.getAttributeValue(EJB, index, "Home");
	}

	
	//
	// Return the number of atributes of type home
	//
	public int sizeEjbHome() {
		return this.size(EJB);
	}
	
	public void setEjbRemote(int index, String value) {
		if (this.size(EJB) == 0)
			this.addValue(EJB, "");	// NOI18N
		this.setAttributeValue(EJB, index, "Remote", value);
	}

	//
	// Return the Ejb[] for attribute remote
	//
	public String getEjbRemote(int index) {
		if (this.size(EJB) == 0)
			return null;
		return (String) this.getAttributeValue(EJB, index, "Remote");
	}

	
	//
	// Return the number of atributes of type remote
	//
	public int sizeEjbRemote() {
		return this.size(EJB);
	}
	
	public void setEjbDescription(int index, String value) {
		if (this.size(EJB) == 0)
			this.addValue(EJB, "");	// NOI18N
		// Description is a per-entry attribute like the others; an empty list is topped up in the
		// same way.
		this.setAttributeValue(EJB, index, "Description", value);
	}

	//
	// Return the Ejb[] for attribute description
	//
	public String getEjbDescription(int index) {
		if (this.size(EJB) == 0)
			return null;
		return (String) this.getAttributeValue(EJB, index, "Description");
	}

	
	//
	// Return the number of atributes of type description
	//
	public int sizeEjbDescription() {
		return this.size(EJB);
	}
	
	public void setParameter(int index, boolean value) {
		// Replaces the Boolean of an existing Parameter entry, without adding one.
		this.setValue(PARAMETER, index, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isParameter(int index) {
		// Missing value falls back to the library's boolean default.
		Boolean ret = (Boolean) this.getValue(PARAMETER, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	//
	// Return the number of properties
	//
	public int sizeParameter() {
		return this.size(PARAMETER);
	}
	
	public void setParameter(boolean[] value) {
		// Boxes the array in order; null is passed through unchanged.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		this.setValue(PARAMETER, values);;
	}

	public boolean[] getParameter() {
		boolean[] ret = null;
		// Unboxes each stored Boolean; null array in gives null array out.
		Boolean[] values = (Boolean[]) this.getValues(PARAMETER);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	//
	// Add the given value to the list of Parameter
	//
    public int addParameter(boolean value) {
	    // Appends a Parameter and returns its position for the name, value, description and
	    // override setters.
	    int positionOfNewItem = this.addValue(PARAMETER, value?Boolean.TRUE:Boolean.FALSE);
	    return positionOfNewItem;
	}

	//
	// Remove the given value to the list of Parameter
	//
    public int removeParameter(boolean value) {
	    // Value-based removal over TRUE or FALSE, not over a parameter's name.
	    return this.removeValue(PARAMETER, value?Boolean.TRUE:Boolean.FALSE);
	}

	//
	// Remove the value at the given position to the list of Parameter
	//
    public void removeParameter(int index) {
	    this.removeValue(PARAMETER, index);
	}

	public void setParameterName(int index, String value) {
		if (this.size(PARAMETER) == 0)
			this.addValue(PARAMETER, "");	// NOI18N
		// First Parameter is created on demand when the list is empty; for index 0 on an empty
		// list this yields an entry holding only this name.
		this.setAttributeValue(PARAMETER, index, "Name", value);
	}

	//
	// Return the Parameter[] for attribute name
	//
	public String getParameterName(int index) {
		if (this.size(PARAMETER) == 0)
			return null;
		// The index picks the Parameter entry, and "Name" the attribute on it.
		return (String) this.getAttributeValue(PARAMETER, index, "Name");
	}

	
	//
	// Return the number of atributes of type name
	//
	public int sizeParameterName() {
		// Parameter count, the same as sizeParameter.
		return this.size(PARAMETER);
	}
	
	public void setParameterValue(int index, String value) {
		if (this.size(PARAMETER) == 0)
			this.addValue(PARAMETER, "");	// NOI18N
		// Value is set as a string attribute on the entry at index.
		this.setAttributeValue(PARAMETER, index, "Value", value);
	}

	//
	// Return the Parameter[] for attribute value
	//
	public String getParameterValue(int index) {
		if (this.size(PARAMETER) == 0)
			return null;
		return (String) this.getAttributeValue(PARAMETER, index, "Value");
	}

	
	//
	// Return the number of atributes of type value
	//
	public int sizeParameterValue() {
		return this.size(PARAMETER);
	}
	
	public void setParameterDescription(int index, String value) {
		if (this.size(PARAMETER) == 0)
			this.addValue(PARAMETER, "");	// NOI18N
		// Description belongs to the entry at index only.
		this.setAttributeValue(PARAMETER, index, "Description", value);
	}

	//
	// Return the Parameter[] for attribute description
	//
	public String getParameterDescription(int index) {
		if (this.size(PARAMETER) == 0)
			return null;
		return (String) this.getAttributeValue(PARAMETER, index, "Description");
	}

	
	//
	// Return the number of atributes of type description
	//
	public int sizeParameterDescription() {
		return this.size(PARAMETER);
	}
	
	public void setParameterOverride(int index, String value) {
		if (this.size(PARAMETER) == 0)
			this.addValue(PARAMETER, "");	// NOI18N
		// Override is kept as text, not parsed as a boolean.
		this.setAttributeValue(PARAMETER, index, "Override", value);
	}

	//
	// Return the Parameter[] for attribute override
	//
	public String getParameterOverride(int index) {
		if (this.size(PARAMETER) == 0)
			return null;
		return (String) this.getAttributeValue(PARAMETER, index, "Override");
	}

	
	//
	// Return the number of atributes of type override
	//
	public int sizeParameterOverride() {
		return this.size(PARAMETER);
	}
	
	public void setEnvironment(int index, boolean value) {
		// Replaces the Boolean of an existing Environment entry.
		this.setValue(ENVIRONMENT, index, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isEnvironment(int index) {
		// Library default when the stored value is null.
		Boolean ret = (Boolean) this.getValue(ENVIRONMENT, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	//
	// Return the number of properties
	//
	public int sizeEnvironment() {
		return this.size(ENVIRONMENT);
	}
	
	public void setEnvironment(boolean[] value) {
		// Boxing copy of the array in order, with null passed through.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		this.setValue(ENVIRONMENT, values);;
	}

	public boolean[] getEnvironment() {
		boolean[] ret = null;
		// Unboxes the whole list position by position.
		Boolean[] values = (Boolean[]) this.getValues(ENVIRONMENT);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	//
	// Add the given value to the list of Environment
	//
    public int addEnvironment(boolean value) {
	    // Appends an Environment entry and returns its position for the indexed setters.
	    int positionOfNewItem = this.addValue(ENVIRONMENT, value?Boolean.TRUE:Boolean.FALSE);
	    return positionOfNewItem;
	}

	//
	// Remove the given value to the list of Environment
	//
    public int removeEnvironment(boolean value) {
	    // Removes by TRUE or FALSE only, so the entry's name and type play no part in the choice.
	    return this.removeValue(ENVIRONMENT, value?Boolean.TRUE:Boolean.FALSE);
	}

	//
	// Remove the value at the given position to the list of Environment
	//
    public void removeEnvironment(int index) {
	    this.removeValue(ENVIRONMENT, index);
	}

	public void setEnvironmentName(int index, String value) {
		if (this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, "");	// NOI18N
		// Creates the first Environment when the list is empty, then sets Name on entry index.
		this.setAttributeValue(ENVIRONMENT, index, "Name", value);
	}

	//
	// Return the Environment[] for attribute name
	//
	public String getEnvironmentName(int index) {
		if (this.size(ENVIRONMENT) == 0)
			return null;
		// Null for an empty list; otherwise the Name attribute of entry index.
		return (String) this.getAttributeValue(ENVIRONMENT, index, "Name");
	}

	
	//
	// Return the number of atributes of type name
	//
	public int sizeEnvironmentName() {
		return this.size(ENVIRONMENT);
	}
	
	public void setEnvironmentType(int index, String value) {
		if (this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, "");	// NOI18N
		// Type is stored as the text given; no class lookup happens here.
		this.setAttributeValue(ENVIRONMENT, index, "Type", value);
	}

	//
	// Return the Environment[] for attribute type
	//
	public String getEnvironmentType(int index) {
		if (this.size(ENVIRONMENT) == 0)
			return null;
		return (String) this.getAttributeValue(ENVIRONMENT, index, "Type");
	}

	
	//
	// Return the number of atributes of type type
	//
	public int sizeEnvironmentType() {
		return this.size(ENVIRONMENT);
	}
	
	public void setEnvironmentValue(int index, String value) {
		if (this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, "");	// NOI18N
		// Value is stored as text whatever the type attribute says, with no conversion.
		this.setAttributeValue(ENVIRONMENT, index, "Value", value);
	}

	//
	// Return the Environment[] for attribute value
	//
	public String getEnvironmentValue(int index) {
		if (this.size(ENVIRONMENT) == 0)
			return null;
		return (String) this.getAttributeValue(ENVIRONMENT, index, "Value");
	}

	
	//
	// Return the number of atributes of type value
	//
	public int sizeEnvironmentValue() {
		return this.size(ENVIRONMENT);
	}
	
	public void setEnvironmentDescription(int index, String value) {
		if (this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, "");	// NOI18N
		// Per-entry description, topped up in the same way as the other Environment setters.
		this.setAttributeValue(ENVIRONMENT, index, "Description", value);
	}

	//
	// Return the Environment[] for attribute description
	//
	public String getEnvironmentDescription(int index) {
		if (this.size(ENVIRONMENT) == 0)
			return null;
		return (String) this.getAttributeValue(ENVIRONMENT, index, "Description");
	}

	
	//
	// Return the number of atributes of type description
	//
	public int sizeEnvironmentDescription() {
		return this.size(ENVIRONMENT);
	}
	
	public void setEnvironmentOverride(int index, String value) {
		if (this.size(ENVIRONMENT) == 0)
			this.addValue(ENVIRONMENT, "");	// NOI18N
		// Override is text, not converted to a boolean.
		this.setAttributeValue(ENVIRONMENT, index, "Override", value);
	}

	//
	// Return the Environment[] for attribute override
	//
	public String getEnvironmentOverride(int index) {
		if (this.size(ENVIRONMENT) == 0)
			return null;
		return (String) this.getAttributeValue(ENVIRONMENT, index, "Override");
	}

	
	//
	// Return the number of atributes of type override
	//
	public int sizeEnvironmentOverride() {
		return this.size(ENVIRONMENT);
	}
	
	public void setListener(int index, boolean value) {
		// Replaces the Boolean of an existing Listener entry.
		this.setValue(LISTENER, index, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isListener(int index) {
		// Library default when the value is null.
		Boolean ret = (Boolean) this.getValue(LISTENER, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	//
	// Return the number of properties
	//
	public int sizeListener() {
		return this.size(LISTENER);
	}
	
	public void setListener(boolean[] value) {
		// Null passes through; otherwise the array is boxed in order.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		this.setValue(LISTENER, values);;
	}

	public boolean[] getListener() {
		boolean[] ret = null;
		// Unboxes the Listener list; null array gives null.
		Boolean[] values = (Boolean[]) this.getValues(LISTENER);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	//
	// Add the given value to the list of Listener
	//
    public int addListener(boolean value) {
	    // Appends a Listener entry and returns its position for setListenerClassName.
	    int positionOfNewItem = this.addValue(LISTENER, value?Boolean.TRUE:Boolean.FALSE);
	    return positionOfNewItem;
	}

	//
	// Remove the given value to the list of Listener
	//
    public int removeListener(boolean value) {
	    // Removal by TRUE or FALSE rather than by class name.
	    return this.removeValue(LISTENER, value?Boolean.TRUE:Boolean.FALSE);
	}

	//
	// Remove the value at the given position to the list of Listener
	//
    public void removeListener(int index) {
	    this.removeValue(LISTENER, index);
	}

	public void setListenerClassName(int index, String value) {
		if (this.size(LISTENER) == 0)
			this.addValue(LISTENER, "");	// NOI18N
		// A Listener's only attribute; on an empty list index 0 addresses the entry created here.
		this.setAttributeValue(LISTENER, index, "ClassName", value);
	}

	//
	// Return the Listener[] for attribute className
	//
	public String getListenerClassName(int index) {
		if (this.size(LISTENER) == 0)
			return null;
		// Null when no Listener exists; otherwise the class name string of entry index.
		return (String) this.getAttributeValue(LISTENER, index, "ClassName");
	}

	
	//
	// Return the number of atributes of type className
	//
	public int sizeListenerClassName() {
		// Listener count, equal to sizeListener.
		return this.size(LISTENER);
	}
	
	// This property is optional
	public void setInstanceListener(String value) {
		// Unlike the Boolean-backed elements, the string passed is the element's content; dump
		// prints it trimmed between angle brackets.
		this.setValue(INSTANCELISTENER, value);
	}

	// This property is optional
	public String getInstanceListener() {
		// Null when no InstanceListener text has been set or parsed; dump then prints <null>.
		return (String)this.getValue(INSTANCELISTENER);
	}

	public void setResource(int index, boolean value) {
		// Replaces the Boolean of an existing Resource entry, without adding one.
		this.setValue(RESOURCE, index, value? Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isResource(int index) {
		// Library default when the stored value is null.
		Boolean ret = (Boolean) this.getValue(RESOURCE, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	//
	// Return the number of properties
	//
	public int sizeResource() {
		return this.size(RESOURCE);
	}
	
	public void setResource(boolean[] value) {
		// Boxes in order; null passes through.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		this.setValue(RESOURCE, values);;
	}

	public boolean[] getResource() {
		boolean[] ret = null;
		// Unboxes position by position; a null list gives null.
		Boolean[] values = (Boolean[]) this.getValues(RESOURCE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	//
	// Add the given value to the list of Resource
	//
    public int addResource(boolean value) {
	    // Appends a Resource entry and returns its position for setResourceName and the other
	    // indexed setters.
	    int positionOfNewItem = this.addValue(RESOURCE, value?Boolean.TRUE:Boolean.FALSE);
	    return positionOfNewItem;
	}

	//
	// Remove the given value to the list of Resource
	//
    public int removeResource(boolean value) {
	    // Removal by TRUE or FALSE, not by a resource's name.
	    return this.removeValue(RESOURCE, value?Boolean.TRUE:Boolean.FALSE);
	}

	//
	// Remove the value at the given position to the list of Resource
	//
    public void removeResource(int index) {
	    this.removeValue(RESOURCE, index);
	}

	public void setResourceName(int index, String value) {
		if (this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, "");	// NOI18N
		// Empty list gets one new entry first, so index 0 works; later entries come from
		// addResource.
		this.setAttributeValue(RESOURCE, index, "Name", value);
	}

	//
	// Return the Resource[] for attribute name
	//
	public String getResourceName(int index) {
		if (this.size(RESOURCE) == 0)
			return null;
		// Null for an empty Resource list; otherwise the Name of entry index.
		return (String) this.getAttributeValue(RESOURCE, index, "Name");
	}

	
	//
	// Return the number of atributes of type name
	//
	public int sizeResourceName() {
		return this.size(RESOURCE);
	}
	
	public void setResourceType(int index, String value) {
		if (this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, "");	// NOI18N
		// Type is stored as text; nothing here resolves it.
		this.setAttributeValue(RESOURCE, index, "Type", value);
	}

	//
	// Return the Resource[] for attribute type
	//
	public String getResourceType(int index) {
		if (this.size(RESOURCE) == 0)
			return null;
		return (String) this.getAttributeValue(RESOURCE, index, "Type");
	}

	
	//
	// Return the number of atributes of type type
	//
	public int sizeResourceType() {
		return this.size(RESOURCE);
	}
	
	public void setResourceAuth(int index, String value) {
		if (this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, "");	// NOI18N
		// Auth is a per-entry string attribute.
		this.setAttributeValue(RESOURCE, index, "Auth", value);
	}

	//
	// Return the Resource[] for attribute auth
	//
	public String getResourceAuth(int index) {
		if (this.size(RESOURCE) == 0)
			return null;
		return (String) this.getAttributeValue(RESOURCE, index, "Auth");
	}

	
	//
	// Return the number of atributes of type auth
	//
	public int sizeResourceAuth() {
		return this.size(RESOURCE);
	}
	
	public void setResourceDescription(int index, String value) {
		if (this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, "");	// NOI18N
		// Description belongs only to the entry at index.
		this.setAttributeValue(RESOURCE, index, "Description", value);
	}

	//
	// Return the Resource[] for attribute description
	//
	public String getResourceDescription(int index) {
		if (this.size(RESOURCE) == 0)
			return null;
		return (String) this.getAttributeValue(RESOURCE, index, "Description");
	}

	
	//
	// Return the number of atributes of type description
	//
	public int sizeResourceDescription() {
		return this.size(RESOURCE);
	}
	
	public void setResourceScope(int index, String value) {
		if (this.size(RESOURCE) == 0)
			this.addValue(RESOURCE, "");	// NOI18N
		// Scope is stored verbatim on the entry at index.
		this.setAttributeValue(RESOURCE, index, "Scope", value);
	}

	//
	// Return the Resource[] for attribute scope
	//
	public String getResourceScope(int index) {
		if (this.size(RESOURCE) == 0)
			return null;
		return (String) this.getAttributeValue(RESOURCE, index, "Scope");
	}

	
	//
	// Return the number of atributes of type scope
	//
	public int sizeResourceScope() {
		return this.size(RESOURCE);
	}
	
	public void setResourceParams(int index, ResourceParams value) {
		// Places a ResourceParams bean at index in the list.
		this.setValue(RESOURCEPARAMS, index, value);
	}

	public ResourceParams getResourceParams(int index) {
		// Cast of the bean at index.
		return (ResourceParams)this.getValue(RESOURCEPARAMS, index);
	}

	//
	// Return the number of properties
	//
	public int sizeResourceParams() {
		// Number of ResourceParams beans, used as the loop bound in dump.
		return this.size(RESOURCEPARAMS);
	}
	
	public void setResourceParams(ResourceParams[] value) {
		// Replaces the whole list in one call with the given array.
		this.setValue(RESOURCEPARAMS, value);
	}

	public ResourceParams[] getResourceParams() {
		// Returns every ResourceParams bean as an array.
		return (ResourceParams[]) this.getValues(RESOURCEPARAMS);
	}

	//
	// Add the given value to the list of ResourceParams
	//
    public int addResourceParams(ResourceParams value) {
	    // Appends the bean and returns the position addValue reports.
	    int positionOfNewItem = this.addValue(RESOURCEPARAMS, value);
	    return positionOfNewItem;
	}

	//
	// Remove the given value to the list of ResourceParams
	//
    public int removeResourceParams(ResourceParams value) {
	    // Removes the given bean, returning what removeValue reports; unlike the Boolean lists,
	    // this compares bean values, not a shared TRUE or FALSE.
	    return this.removeValue(RESOURCEPARAMS, value);
	}

	//
	// Return a default new item for the element Manager
	//
	public Manager newManager()
	{
		// Returns a new Manager not yet attached to this graph; pass it to setManager to attach
		// it.
		return new Manager();
	}

	//
	// Return a default new item for the element ResourceParams
	//
	public ResourceParams newResourceParams()
	{
		// Returns a fresh ResourceParams; it joins this graph only through addResourceParams or
		// setResourceParams.
		return new ResourceParams();
	}

	public static void addComparator(BeanComparator c)
	{
		// Adds to the static Vector shared by every Context.
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c)
	{
		// Removes from the same shared Vector that addComparator fills.
		comparators.remove(c);
	}
	
	public static Context createGraph(Node doc) {
		// Builds from an existing DOM node without default values; errors in initFromNode surface
		// as RuntimeException from the constructor.
		return new Context(doc, Common.NO_DEFAULT_VALUES);
	}

	public static Context createGraph(InputStream in) {
		// Parses without validation.
		return createGraph(in, false);
	}

	public static Context createGraph(InputStream in, boolean validate) {
		try {
			// Parsing and graph construction share one try block. An I/O error, a parse error or a
			// RuntimeException from the constructor all become a new RuntimeException whose
			// message is built from the caught exception, which is not set as its cause.
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));	// NOI18N
		}
	}
	
	public static Context createGraph() {
		// Empty graph: a fresh Context root element, with USE_DEFAULT_VALUES passed to
		// initFromNode.
		return new Context();
	}

	/**
	 * No checks are made, and calling validate never throws.
	 */
	public void validate() throws ValidateException {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// The bean is serialized as its XML text. write() renders the graph into memory, toString
		// decodes the bytes with the platform default charset, and writeUTF stores the result.
		// writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException
		// beyond that.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		write(baos);
		String str = baos.toString();
		out.writeUTF(str);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Deserialization does not run this class's constructors, so init supplies the
			// comparators and version that the constructor would have passed to BaseBean.
			this.init(comparators, runtimeVersion);
			String strDocument = in.readUTF();
			// getBytes uses the platform default charset, the same one baos.toString used in
			// writeObject, so the text round-trips when both ends share that charset.
			ByteArrayInputStream bais = new ByteArrayInputStream(strDocument.getBytes());
			Document doc = GraphManager.createXmlDocument(bais, false);
			// initOptions must come before initFromNode: it registers the properties and creates
			// the GraphManager that initFromNode hands the parsed document to.
			this.initOptions(Common.NO_DEFAULT_VALUES);
			this.initFromNode(doc, Common.NO_DEFAULT_VALUES);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void _setSchemaLocation(String location) {
		// The schema location attribute is created on demand. On the first call, the xmlns:xsi
		// declaration is registered and set to the XML Schema instance namespace, then
		// xsi:schemaLocation is registered; later calls find it and only set the value.
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);
		}
		this.setAttributeValue("xsi:schemaLocation", location);
	}
	
	public String _getSchemaLocation() {
		// Reading also creates both attributes when they are absent, so calling this getter on a
		// fresh graph adds the xmlns:xsi declaration to it. The location itself is registered with
		// a null default.
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
		}
		return (String) this.getAttributeValue("xsi:schemaLocation");
	}
	
	//
	// Dump the content of this bean into the given buffer
	//
	public void dump(StringBuffer str, String indent){
		// Writes a text outline: each property name at indent, its value one tab deeper, then
		// dumpAttributes for that entry. dumpBeanNode passes "\n  " as indent, so every append of
		// indent starts a new line.
		Object o;
		BaseBean n;

		str.append(indent);
		str.append("Loader");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		// isLoader supplies the default when Loader is absent, so a missing Loader still prints a
		// value rather than being skipped. Attributes are always dumped for index 0.
		str.append(isLoader()?"true":"false");	// NOI18N
		this.dumpAttributes(LOADER, 0, str, indent);

		str.append(indent);
		str.append("Logger");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append(isLogger()?"true":"false");	// NOI18N
		this.dumpAttributes(LOGGER, 0, str, indent);

		str.append(indent);
		// Repeated elements print their count in brackets, then one #i: block per entry. With two
		// valves the output is Valve[2] followed by #0: and #1:, each with its Boolean and
		// attributes.
		str.append("Valve["+this.sizeValve()+"]");	// NOI18N
		for(int i=0; i<this.sizeValve(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append(isValve(i)?"true":"false");
			this.dumpAttributes(VALVE, i, str, indent);
		}

		str.append(indent);
		str.append("Realm");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append(isRealm()?"true":"false");	// NOI18N
		this.dumpAttributes(REALM, 0, str, indent);

		str.append(indent);
		str.append("Manager");	// NOI18N
		// Nested beans dump themselves one tab deeper; a missing Manager prints null instead.
		n = (BaseBean) this.getManager();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");	// NOI18N
		}
		this.dumpAttributes(MANAGER, 0, str, indent);

		str.append(indent);
		str.append("Ejb["+this.sizeEjb()+"]");	// NOI18N
		for(int i=0; i<this.sizeEjb(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append(isEjb(i)?"true":"false");
			this.dumpAttributes(EJB, i, str, indent);
		}

		str.append(indent);
		str.append("Parameter["+this.sizeParameter()+"]");	// NOI18N
		for(int i=0; i<this.sizeParameter(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append(isParameter(i)?"true":"false");
			this.dumpAttributes(PARAMETER, i, str, indent);
		}

		str.append(indent);
		str.append("Environment["+this.sizeEnvironment()+"]");	// NOI18N
		for(int i=0; i<this.sizeEnvironment(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append(isEnvironment(i)?"true":"false");
			this.dumpAttributes(ENVIRONMENT, i, str, indent);
		}

		str.append(indent);
		str.append("Listener["+this.sizeListener()+"]");	// NOI18N
		for(int i=0; i<this.sizeListener(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append(isListener(i)?"true":"false");
			this.dumpAttributes(LISTENER, i, str, indent);
		}

		str.append(indent);
		str.append("InstanceListener");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");
		o = this.getInstanceListener();
		// InstanceListener text is trimmed and wrapped in angle brackets, so "  x " prints as <x>;
		// an unset value prints <null>.
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(INSTANCELISTENER, 0, str, indent);

		str.append(indent);
		str.append("Resource["+this.sizeResource()+"]");	// NOI18N
		for(int i=0; i<this.sizeResource(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append(isResource(i)?"true":"false");
			this.dumpAttributes(RESOURCE, i, str, indent);
		}

		str.append(indent);
		str.append("ResourceParams["+this.sizeResourceParams()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceParams(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Each ResourceParams entry dumps its own subtree one tab deeper, or null when that
			// slot holds no bean.
			n = (BaseBean) this.getResourceParams(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
			this.dumpAttributes(RESOURCEPARAMS, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		// Header line Context, then the outline with "\n  " as indent, so each entry begins on a
		// new line indented two spaces.
		StringBuffer str = new StringBuffer();
		str.append("Context\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	static Class classForName(String className) {
		try {
			// Turns a missing class into NoClassDefFoundError, an Error, so the class-cache
			// initialisers in initOptions need no checked exception handling. Only the original
			// message text is kept.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
