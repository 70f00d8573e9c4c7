/*
 * Models the sun-web-app root element of a web deployment descriptor as a schema2beans bean graph,
 * through SunBaseBean and BaseBean. The options constructor registers the root, seventeen child
 * properties and their attributes. initFromNode then binds that schema to a DOM document, either
 * one it is given or a fresh one. The createGraph factories parse a File, InputStream or Node into
 * a DOM and wrap it. Every accessor reaches the graph through a string property name that must
 * match a name registered in initOptions, and every interface method for a feature this descriptor
 * version lacks throws VersionNotSupportedException.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination;
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping;
import org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class SunWebApp extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SunWebApp {
    /**
     * Shared by every instance. Both the options constructor and readObject hand it to the
     * superclass, so addComparator and removeComparator change the comparators used by all graphs
     * built after the call.
     */
    static Vector comparators = new Vector();
    /**
     * Passed to the superclass next to comparators, both in the options constructor and in
     * readObject.
     */
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * Each constant is the bean-side name that the accessors below pass to setValue, getValue and
     * setAttributeValue, and it must match the second argument of a createProperty or
     * createAttribute call in initOptions. The compound names, such as
     * IdempotentUrlPatternUrlPattern, are not used as keys in this class; the accessors address
     * those values as attributes of their owning property instead.
     */
    public static final String ERRORURL = "ErrorUrl";	// NOI18N
    public static final String CONTEXT_ROOT = "ContextRoot";	// NOI18N
    public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
    public static final String SERVLET = "Servlet";	// NOI18N
    public static final String IDEMPOTENT_URL_PATTERN = "IdempotentUrlPattern";	// NOI18N
    public static final String IDEMPOTENTURLPATTERNURLPATTERN = "IdempotentUrlPatternUrlPattern";	// NOI18N
    public static final String IDEMPOTENTURLPATTERNNUMOFRETRIES = "IdempotentUrlPatternNumOfRetries";	// NOI18N
    public static final String SESSION_CONFIG = "SessionConfig";	// NOI18N
    public static final String EJB_REF = "EjbRef";	// NOI18N
    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
    public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
    public static final String SERVICE_REF = "ServiceRef";	// NOI18N
    public static final String CACHE = "Cache";	// NOI18N
    public static final String CLASS_LOADER = "MyClassLoader";	// NOI18N
    public static final String JSP_CONFIG = "JspConfig";	// NOI18N
    public static final String LOCALE_CHARSET_INFO = "LocaleCharsetInfo";	// NOI18N
    public static final String PARAMETER_ENCODING = "ParameterEncoding";	// NOI18N
    public static final String PARAMETERENCODINGFORMHINTFIELD = "ParameterEncodingFormHintField";	// NOI18N
    public static final String PARAMETERENCODINGDEFAULTCHARSET = "ParameterEncodingDefaultCharset";	// NOI18N
    public static final String PROPERTY = "WebProperty";	// NOI18N
    public static final String MESSAGE_DESTINATION = "MessageDestination";	// NOI18N
    public static final String WEBSERVICE_DESCRIPTION = "WebserviceDescription";	// NOI18N
    /**
     * These cached Class objects are filled lazily by the ternaries in initOptions. The first
     * graph loads each class through classForName, and later graphs reuse the cached value.
     * booleanClass is shared by both Boolean-valued properties, IdempotentUrlPattern and
     * ParameterEncoding.
     */
    static Class sunWebAppClass;
    static Class stringClass;
    static Class securityRoleMappingClass;
    static Class servletClass;
    static Class booleanClass;
    static Class sessionConfigClass;
    static Class ejbRefClass;
    static Class resourceRefClass;
    static Class resourceEnvRefClass;
    static Class serviceRefClass;
    static Class cacheClass;
    static Class myClassLoaderClass;
    static Class jspConfigClass;
    static Class localeCharsetInfoClass;
    static Class webPropertyClass;
    static Class messageDestinationClass;
    static Class webserviceDescriptionClass;

    /**
     * Passes a null node with option 1. The chained this(2) builds the schema without setting
     * ErrorUrl, because 2 & 1 is 0. initFromNode then creates a fresh root element, and
     * initialize(1) sets ErrorUrl to the empty string.
     */
    public SunWebApp() {
        this(null, 1);
    }

    /**
     * this(2) must run first so that the graph manager and property tables exist before
     * initFromNode binds the DOM. The checked Schema2BeansException is wrapped in a
     * RuntimeException because this constructor declares no checked exceptions, and
     * createGraph(Node) calls it.
     */
    public SunWebApp(Node doc, int options) {
        this(2);
        try {
            this.initFromNode(doc, options);
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With a null doc a new root element node is created and used. In either case the sun-web-app
     * element is looked up inside doc, and a document rooted at any other element is rejected with
     * an exception naming what it found.
     */
    protected void initFromNode(Node doc, int options) throws Schema2BeansException {
        if (doc == null) {
            doc = GraphManager.createRootElementNode("sun-web-app");	// NOI18N
            if (doc == null) {
                throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "sun-web-app"));	// NOI18N
            }
        }

        Node n = GraphManager.getElementNode("sun-web-app", (Node)doc);	// NOI18N
        if (n == null) {
            throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "sun-web-app", ((Node)doc).getFirstChild().getNodeName()));	// NOI18N
        } else {
            // The document is attached to the graph manager before createBean, so the bean built
            // from n belongs to this graph. initialize then runs last, against the bound element.
            this.graphManager.setXmlDocument((Node)doc);
            this.createBean(n, this.graphManager());
            this.initialize(options);
        }
    }

    /**
     * Only sets up the superclass and the property schema. No DOM is attached here; the node
     * constructor and readObject follow this with initFromNode.
     */
    public SunWebApp(int options) {
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    /**
     * Always replaces graphManager with a new one. readObject depends on this, because it calls
     * initOptions before initFromNode, and initFromNode writes through this.graphManager.
     */
    protected void initOptions(int options) {
        this.graphManager = new GraphManager(this);
        this.createRoot("sun-web-app", "SunWebApp", 544, sunWebAppClass == null ? (sunWebAppClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SunWebApp")) : sunWebAppClass);	// NOI18N
        // The table count matches the seventeen createProperty calls that follow; keep the two in
        // step when a property is added or removed.
        this.initPropertyTables(17);
        // Registration order here is the same order in which dump walks the properties.
        this.createProperty("context-root", "ContextRoot", 65808, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);	// NOI18N
        this.createProperty("security-role-mapping", "SecurityRoleMapping", 66096, securityRoleMappingClass == null ? (securityRoleMappingClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping")) : securityRoleMappingClass);	// NOI18N
        this.createProperty("servlet", "Servlet", 66096, servletClass == null ? (servletClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.Servlet")) : servletClass);	// NOI18N
        // IdempotentUrlPattern holds a list of Booleans whose entries carry the UrlPattern and
        // NumOfRetries attributes. The two createAttribute calls below name this property as their
        // owner.
        this.createProperty("idempotent-url-pattern", "IdempotentUrlPattern", 66352, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
        this.createAttribute("IdempotentUrlPattern", "url-pattern", "UrlPattern", 257, null, null);	// NOI18N
        // NumOfRetries defaults to the string "-1" when an entry does not set it.
        this.createAttribute("IdempotentUrlPattern", "num-of-retries", "NumOfRetries", 1, null, "-1");	// NOI18N
        this.createProperty("session-config", "SessionConfig", 66064, sessionConfigClass == null ? (sessionConfigClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.SessionConfig")) : sessionConfigClass);	// NOI18N
        this.createProperty("ejb-ref", "EjbRef", 66096, ejbRefClass == null ? (ejbRefClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef")) : ejbRefClass);	// NOI18N
        this.createProperty("resource-ref", "ResourceRef", 66096, resourceRefClass == null ? (resourceRefClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef")) : resourceRefClass);	// NOI18N
        this.createProperty("resource-env-ref", "ResourceEnvRef", 66096, resourceEnvRefClass == null ? (resourceEnvRefClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef")) : resourceEnvRefClass);	// NOI18N
        this.createProperty("service-ref", "ServiceRef", 66096, serviceRefClass == null ? (serviceRefClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef")) : serviceRefClass);	// NOI18N
        this.createProperty("cache", "Cache", 66064, cacheClass == null ? (cacheClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.Cache")) : cacheClass);	// NOI18N
        // Cache attributes default to "4096" entries, "30" seconds and "true".
        this.createAttribute("Cache", "max-entries", "MaxEntries", 1, null, "4096");	// NOI18N
        this.createAttribute("Cache", "timeout-in-seconds", "TimeoutInSeconds", 1, null, "30");	// NOI18N
        // Enabled lists its accepted spellings, such as yes, on, 1 and true, with "true" as the
        // default.
        this.createAttribute("Cache", "enabled", "Enabled", 2, new String[]{"yes", "no", "on", "off", "1", "0", "true", "false"}, "true");	// NOI18N
        this.createProperty("class-loader", "MyClassLoader", 66064, myClassLoaderClass == null ? (myClassLoaderClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.MyClassLoader")) : myClassLoaderClass);	// NOI18N
        this.createAttribute("MyClassLoader", "extra-class-path", "ExtraClassPath", 513, null, null);	// NOI18N
        // Delegate accepts the same eight spellings as Cache.Enabled and defaults to "true".
        this.createAttribute("MyClassLoader", "delegate", "Delegate", 2, new String[]{"yes", "no", "on", "off", "1", "0", "true", "false"}, "true");	// NOI18N
        this.createAttribute("MyClassLoader", "dynamic-reload-interval", "DynamicReloadInterval", 513, null, null);	// NOI18N
        this.createProperty("jsp-config", "JspConfig", 66064, jspConfigClass == null ? (jspConfigClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.JspConfig")) : jspConfigClass);	// NOI18N
        this.createProperty("locale-charset-info", "LocaleCharsetInfo", 66064, localeCharsetInfoClass == null ? (localeCharsetInfoClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.LocaleCharsetInfo")) : localeCharsetInfoClass);	// NOI18N
        this.createAttribute("LocaleCharsetInfo", "default-locale", "DefaultLocale", 513, null, null);	// NOI18N
        // ParameterEncoding is a single Boolean element. Its FormHintField and DefaultCharset
        // attributes are reached through the setters further down, which create the element when
        // it is missing.
        this.createProperty("parameter-encoding", "ParameterEncoding", 66320, booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass);	// NOI18N
        this.createAttribute("ParameterEncoding", "form-hint-field", "FormHintField", 513, null, null);	// NOI18N
        this.createAttribute("ParameterEncoding", "default-charset", "DefaultCharset", 513, null, null);	// NOI18N
        this.createProperty("property", "WebProperty", 66096, webPropertyClass == null ? (webPropertyClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty")) : webPropertyClass);	// NOI18N
        this.createAttribute("WebProperty", "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute("WebProperty", "value", "Value", 257, null, null);	// NOI18N
        this.createProperty("message-destination", "MessageDestination", 66096, messageDestinationClass == null ? (messageDestinationClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination")) : messageDestinationClass);	// NOI18N
        this.createProperty("webservice-description", "WebserviceDescription", 66096, webserviceDescriptionClass == null ? (webserviceDescriptionClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription")) : webserviceDescriptionClass);	// NOI18N
        // This form, with no owner property, puts ErrorUrl on the sun-web-app root element itself,
        // with an empty-string default.
        this.createAttribute("error-url", "ErrorUrl", 1, null, "");	// NOI18N
        // Runs with the options given to the constructor. The no-arg path therefore reaches
        // initialize twice: first with 2 from here, then with 1 from initFromNode.
        this.initialize(options);
    }

    /**
     * Only bit 1 of options is tested. Options 2, used by createGraph(Node) and readObject, leaves
     * ErrorUrl as the document has it.
     */
    void initialize(int options) {
        if ((options & 1) == 1) {
            this.setErrorUrl("");	// NOI18N
        }

    }

    /**
     * ErrorUrl is stored as an attribute of the root, not as a child element, so it uses the
     * attribute calls instead of setValue.
     */
    public void setErrorUrl(String value) {
        this.setAttributeValue("ErrorUrl", (String)value);	// NOI18N
    }

    public String getErrorUrl() {
        return this.getAttributeValue("ErrorUrl");	// NOI18N
    }

    public void setContextRoot(String value) {
        this.setValue("ContextRoot", value);	// NOI18N
    }

    public String getContextRoot() {
        return (String)this.getValue("ContextRoot");	// NOI18N
    }

    /**
     * The cast to the model_2_1_0 class means that a SecurityRoleMapping from any other
     * implementation of the interface raises ClassCastException before the graph is touched. The
     * same holds for every casting setter, adder and remover below.
     */
    public void setSecurityRoleMapping(int index, SecurityRoleMapping value) {
        this.setValue("SecurityRoleMapping", index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)value);	// NOI18N
    }

    public SecurityRoleMapping getSecurityRoleMapping(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)this.getValue("SecurityRoleMapping", index);	// NOI18N
    }

    public int sizeSecurityRoleMapping() {
        return this.size("SecurityRoleMapping");	// NOI18N
    }

    public void setSecurityRoleMapping(SecurityRoleMapping[] value) {
        this.setValue("SecurityRoleMapping", value);	// NOI18N
    }

    /**
     * getValues returns the stored array, which is cast to the concrete model_2_1_0 array type
     * that the interface array type accepts.
     */
    public SecurityRoleMapping[] getSecurityRoleMapping() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping[])((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping[])this.getValues("SecurityRoleMapping"));	// NOI18N
    }

    /**
     * Returns the int that addValue gives back for the new entry. The parameter is cast to the
     * concrete class, like the indexed setter.
     */
    public int addSecurityRoleMapping(SecurityRoleMapping value) {
        return this.addValue("SecurityRoleMapping", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)value);	// NOI18N
    }

    public int removeSecurityRoleMapping(SecurityRoleMapping value) {
        return this.removeValue("SecurityRoleMapping", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)value);	// NOI18N
    }

    /**
     * Servlet here, without a package, is this package's concrete Servlet, which implements the
     * api Servlet interface named in the signature.
     */
    public void setServlet(int index, org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
        this.setValue("Servlet", index, (Servlet)value);	// NOI18N
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet getServlet(int index) {
        return (Servlet)this.getValue("Servlet", index);	// NOI18N
    }

    public int sizeServlet() {
        return this.size("Servlet");	// NOI18N
    }

    public void setServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet[] value) {
        this.setValue("Servlet", value);	// NOI18N
    }

    /**
     * The array returned by getValues is cast to this package's Servlet[], which the api array
     * return type accepts.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet[] getServlet() {
        return (Servlet[])((Servlet[])this.getValues("Servlet"));	// NOI18N
    }

    public int addServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
        return this.addValue("Servlet", (Servlet)value);	// NOI18N
    }

    public int removeServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
        return this.removeValue("Servlet", (Servlet)value);	// NOI18N
    }

    /**
     * Booleans are stored boxed as the Boolean.TRUE or Boolean.FALSE constants, not as new
     * objects.
     */
    public void setIdempotentUrlPattern(int index, boolean value) {
        this.setValue("IdempotentUrlPattern", index, value ? Boolean.TRUE : Boolean.FALSE);	// NOI18N
    }

    /**
     * A null stored entry is replaced by the library's default value for the boolean type, so
     * callers always get a primitive rather than a NullPointerException from unboxing.
     */
    public boolean isIdempotentUrlPattern(int index) {
        Boolean ret = (Boolean)this.getValue("IdempotentUrlPattern", index);	// NOI18N
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }

        return ret;
    }

    public int sizeIdempotentUrlPattern() {
        return this.size("IdempotentUrlPattern");	// NOI18N
    }

    /**
     * A null array is passed through to setValue as null. Otherwise each element is boxed; for
     * example {true, false} becomes {Boolean.TRUE, Boolean.FALSE} of length 2.
     */
    public void setIdempotentUrlPattern(boolean[] value) {
        Boolean[] ret = null;
        if (value != null) {
            ret = new Boolean[value.length];

            for(int i = 0; i < value.length; ++i) {
                ret[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
            }
        }

        this.setValue("IdempotentUrlPattern", (Object[])ret);	// NOI18N
    }

    /**
     * The reverse of the array setter: a null list gives a null result, and otherwise each Boolean
     * is unboxed into an array of the same length.
     */
    public boolean[] getIdempotentUrlPattern() {
        boolean[] ret = null;
        Boolean[] list = (Boolean[])((Boolean[])this.getValues("IdempotentUrlPattern"));	// NOI18N
        if (list != null) {
            ret = new boolean[list.length];

            for(int i = 0; i < list.length; ++i) {
                ret[i] = list[i].booleanValue();
            }
        }

        return ret;
    }

    public int addIdempotentUrlPattern(boolean value) {
        return this.addValue("IdempotentUrlPattern", value ? Boolean.TRUE : Boolean.FALSE);	// NOI18N
    }

    /**
     * Removes by value, not by position. The int result is whatever removeValue reports.
     */
    public int removeIdempotentUrlPattern(boolean value) {
        return this.removeValue("IdempotentUrlPattern", value ? Boolean.TRUE : Boolean.FALSE);	// NOI18N
    }

    /**
     * Removes by position and returns nothing, unlike the by-value overload.
     */
    public void removeIdempotentUrlPattern(int index) {
        this.removeValue("IdempotentUrlPattern", index);	// NOI18N
    }

    /**
     * On an empty list, one TRUE entry is added first so that there is an element to carry the
     * attribute. The entry at index is then forced to TRUE, overwriting a stored false. For
     * example, with no entries and index 0, the list becomes [TRUE] and its UrlPattern attribute
     * is set to value.
     */
    public void setIdempotentUrlPatternUrlPattern(int index, String value) {
        if (this.size("IdempotentUrlPattern") == 0) {	// NOI18N
            this.addValue("IdempotentUrlPattern", Boolean.TRUE);	// NOI18N
        }

        this.setValue("IdempotentUrlPattern", index, Boolean.TRUE);	// NOI18N
        this.setAttributeValue("IdempotentUrlPattern", index, "UrlPattern", value);	// NOI18N
    }

    /**
     * Returns null on an empty list instead of calling getAttributeValue with an index that has no
     * entry.
     */
    public String getIdempotentUrlPatternUrlPattern(int index) {
        if (this.size("IdempotentUrlPattern") == 0) {	// NOI18N
            return null;
        } else {
            return this.getAttributeValue("IdempotentUrlPattern", index, "UrlPattern");	// NOI18N
        }
    }

    /**
     * Each entry carries one UrlPattern attribute slot, so this count is simply the number of
     * IdempotentUrlPattern entries.
     */
    public int sizeIdempotentUrlPatternUrlPattern() {
        return this.size("IdempotentUrlPattern");	// NOI18N
    }

    /**
     * Follows the same create-then-force-TRUE steps as setIdempotentUrlPatternUrlPattern, writing
     * the NumOfRetries attribute instead.
     */
    public void setIdempotentUrlPatternNumOfRetries(int index, String value) {
        if (this.size("IdempotentUrlPattern") == 0) {	// NOI18N
            this.addValue("IdempotentUrlPattern", Boolean.TRUE);	// NOI18N
        }

        this.setValue("IdempotentUrlPattern", index, Boolean.TRUE);	// NOI18N
        this.setAttributeValue("IdempotentUrlPattern", index, "NumOfRetries", value);	// NOI18N
    }

    /**
     * Returns null when no entry exists. A present entry without its own value reports the
     * registered default "-1", as far as getAttributeValue applies defaults.
     */
    public String getIdempotentUrlPatternNumOfRetries(int index) {
        if (this.size("IdempotentUrlPattern") == 0) {	// NOI18N
            return null;
        } else {
            return this.getAttributeValue("IdempotentUrlPattern", index, "NumOfRetries");	// NOI18N
        }
    }

    /**
     * Like the UrlPattern count, this is the number of IdempotentUrlPattern entries.
     */
    public int sizeIdempotentUrlPatternNumOfRetries() {
        return this.size("IdempotentUrlPattern");	// NOI18N
    }

    /**
     * A single-valued property: setValue without an index replaces the one SessionConfig child,
     * and the cast requires this package's concrete class.
     */
    public void setSessionConfig(org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig value) {
        this.setValue("SessionConfig", (SessionConfig)value);	// NOI18N
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig getSessionConfig() {
        return (SessionConfig)this.getValue("SessionConfig");	// NOI18N
    }

    /**
     * Same pattern as SecurityRoleMapping, using the model_2_1_0 EjbRef class.
     */
    public void setEjbRef(int index, EjbRef value) {
        this.setValue("EjbRef", index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef)value);	// NOI18N
    }

    public EjbRef getEjbRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef)this.getValue("EjbRef", index);	// NOI18N
    }

    public int sizeEjbRef() {
        return this.size("EjbRef");	// NOI18N
    }

    public void setEjbRef(EjbRef[] value) {
        this.setValue("EjbRef", value);	// NOI18N
    }

    public EjbRef[] getEjbRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[])((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[])this.getValues("EjbRef"));	// NOI18N
    }

    public int addEjbRef(EjbRef value) {
        return this.addValue("EjbRef", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef)value);	// NOI18N
    }

    public int removeEjbRef(EjbRef value) {
        return this.removeValue("EjbRef", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef)value);	// NOI18N
    }

    public void setResourceRef(int index, ResourceRef value) {
        this.setValue("ResourceRef", index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef)value);	// NOI18N
    }

    public ResourceRef getResourceRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef)this.getValue("ResourceRef", index);	// NOI18N
    }

    public int sizeResourceRef() {
        return this.size("ResourceRef");	// NOI18N
    }

    public void setResourceRef(ResourceRef[] value) {
        this.setValue("ResourceRef", value);	// NOI18N
    }

    public ResourceRef[] getResourceRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[])((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[])this.getValues("ResourceRef"));	// NOI18N
    }

    public int addResourceRef(ResourceRef value) {
        return this.addValue("ResourceRef", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef)value);	// NOI18N
    }

    public int removeResourceRef(ResourceRef value) {
        return this.removeValue("ResourceRef", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef)value);	// NOI18N
    }

    public void setResourceEnvRef(int index, ResourceEnvRef value) {
        this.setValue("ResourceEnvRef", index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef)value);	// NOI18N
    }

    public ResourceEnvRef getResourceEnvRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef)this.getValue("ResourceEnvRef", index);	// NOI18N
    }

    public int sizeResourceEnvRef() {
        return this.size("ResourceEnvRef");	// NOI18N
    }

    public void setResourceEnvRef(ResourceEnvRef[] value) {
        this.setValue("ResourceEnvRef", value);	// NOI18N
    }

    public ResourceEnvRef[] getResourceEnvRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[])((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[])this.getValues("ResourceEnvRef"));	// NOI18N
    }

    public int addResourceEnvRef(ResourceEnvRef value) {
        return this.addValue("ResourceEnvRef", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef)value);	// NOI18N
    }

    public int removeResourceEnvRef(ResourceEnvRef value) {
        return this.removeValue("ResourceEnvRef", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef)value);	// NOI18N
    }

    /**
     * ServiceRef uses the model_2_1_1 concrete class, while the reference types above use
     * model_2_1_0. The newServiceRef factory below matches this.
     */
    public void setServiceRef(int index, ServiceRef value) {
        this.setValue("ServiceRef", index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef)value);	// NOI18N
    }

    public ServiceRef getServiceRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef)this.getValue("ServiceRef", index);	// NOI18N
    }

    public int sizeServiceRef() {
        return this.size("ServiceRef");	// NOI18N
    }

    public void setServiceRef(ServiceRef[] value) {
        this.setValue("ServiceRef", value);	// NOI18N
    }

    public ServiceRef[] getServiceRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef[])((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef[])this.getValues("ServiceRef"));	// NOI18N
    }

    public int addServiceRef(ServiceRef value) {
        return this.addValue("ServiceRef", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef)value);	// NOI18N
    }

    public int removeServiceRef(ServiceRef value) {
        return this.removeValue("ServiceRef", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef)value);	// NOI18N
    }

    /**
     * Cache, MyClassLoader, JspConfig and LocaleCharsetInfo are all single-valued beans, cast to
     * this package's classes.
     */
    public void setCache(org.netbeans.modules.j2ee.sun.dd.api.web.Cache value) {
        this.setValue("Cache", (Cache)value);	// NOI18N
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.Cache getCache() {
        return (Cache)this.getValue("Cache");	// NOI18N
    }

    /**
     * This bean-typed overload is supported. The boolean-typed setMyClassLoader further down is
     * the one that throws VersionNotSupportedException.
     */
    public void setMyClassLoader(org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader value) {
        this.setValue("MyClassLoader", (MyClassLoader)value);	// NOI18N
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader getMyClassLoader() {
        return (MyClassLoader)this.getValue("MyClassLoader");	// NOI18N
    }

    public void setJspConfig(org.netbeans.modules.j2ee.sun.dd.api.web.JspConfig value) {
        this.setValue("JspConfig", (JspConfig)value);	// NOI18N
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.JspConfig getJspConfig() {
        return (JspConfig)this.getValue("JspConfig");	// NOI18N
    }

    public void setLocaleCharsetInfo(org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo value) {
        this.setValue("LocaleCharsetInfo", (LocaleCharsetInfo)value);	// NOI18N
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo getLocaleCharsetInfo() {
        return (LocaleCharsetInfo)this.getValue("LocaleCharsetInfo");	// NOI18N
    }

    public void setParameterEncoding(boolean value) {
        this.setValue("ParameterEncoding", value ? Boolean.TRUE : Boolean.FALSE);	// NOI18N
    }

    /**
     * When no ParameterEncoding element exists, getValue yields null and the library's default
     * boolean is returned, so absence and false may look the same to callers.
     */
    public boolean isParameterEncoding() {
        Boolean ret = (Boolean)this.getValue("ParameterEncoding");	// NOI18N
        if (ret == null) {
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }

        return ret;
    }

    /**
     * When the element is missing it is created with TRUE so the attribute has an owner. Unlike
     * the IdempotentUrlPattern setters, an existing false value is left unchanged.
     */
    public void setParameterEncodingFormHintField(String value) {
        if (this.size("ParameterEncoding") == 0) {	// NOI18N
            this.setValue("ParameterEncoding", Boolean.TRUE);	// NOI18N
        }

        this.setAttributeValue("ParameterEncoding", "FormHintField", value);	// NOI18N
    }

    /**
     * Returns null when the element is absent, so callers can tell a missing element from an empty
     * attribute.
     */
    public String getParameterEncodingFormHintField() {
        if (this.size("ParameterEncoding") == 0) {	// NOI18N
            return null;
        } else {
            return this.getAttributeValue("ParameterEncoding", "FormHintField");	// NOI18N
        }
    }

    /**
     * Same create-if-missing step as setParameterEncodingFormHintField, then writes
     * DefaultCharset.
     */
    public void setParameterEncodingDefaultCharset(String value) {
        if (this.size("ParameterEncoding") == 0) {	// NOI18N
            this.setValue("ParameterEncoding", Boolean.TRUE);	// NOI18N
        }

        this.setAttributeValue("ParameterEncoding", "DefaultCharset", value);	// NOI18N
    }

    public String getParameterEncodingDefaultCharset() {
        if (this.size("ParameterEncoding") == 0) {	// NOI18N
            return null;
        } else {
            return this.getAttributeValue("ParameterEncoding", "DefaultCharset");	// NOI18N
        }
    }

    /**
     * WebProperty is stored under the bean name "WebProperty", while its XML element is named
     * property, as registered in initOptions.
     */
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        this.setValue("WebProperty", index, (WebProperty)value);	// NOI18N
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
        return (WebProperty)this.getValue("WebProperty", index);	// NOI18N
    }

    public int sizeWebProperty() {
        return this.size("WebProperty");	// NOI18N
    }

    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
        this.setValue("WebProperty", value);	// NOI18N
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
        return (WebProperty[])((WebProperty[])this.getValues("WebProperty"));	// NOI18N
    }

    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        return this.addValue("WebProperty", (WebProperty)value);	// NOI18N
    }

    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        return this.removeValue("WebProperty", (WebProperty)value);	// NOI18N
    }

    /**
     * MessageDestination and WebserviceDescription both use the model_2_1_1 concrete classes.
     */
    public void setMessageDestination(int index, MessageDestination value) {
        this.setValue("MessageDestination", index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination)value);	// NOI18N
    }

    public MessageDestination getMessageDestination(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination)this.getValue("MessageDestination", index);	// NOI18N
    }

    public int sizeMessageDestination() {
        return this.size("MessageDestination");	// NOI18N
    }

    public void setMessageDestination(MessageDestination[] value) {
        this.setValue("MessageDestination", value);	// NOI18N
    }

    public MessageDestination[] getMessageDestination() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination[])((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination[])this.getValues("MessageDestination"));	// NOI18N
    }

    public int addMessageDestination(MessageDestination value) {
        return this.addValue("MessageDestination", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination)value);	// NOI18N
    }

    public int removeMessageDestination(MessageDestination value) {
        return this.removeValue("MessageDestination", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination)value);	// NOI18N
    }

    public void setWebserviceDescription(int index, WebserviceDescription value) {
        this.setValue("WebserviceDescription", index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription)value);	// NOI18N
    }

    public WebserviceDescription getWebserviceDescription(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription)this.getValue("WebserviceDescription", index);	// NOI18N
    }

    public int sizeWebserviceDescription() {
        return this.size("WebserviceDescription");	// NOI18N
    }

    public void setWebserviceDescription(WebserviceDescription[] value) {
        this.setValue("WebserviceDescription", value);	// NOI18N
    }

    public WebserviceDescription[] getWebserviceDescription() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription[])((org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription[])this.getValues("WebserviceDescription"));	// NOI18N
    }

    public int addWebserviceDescription(WebserviceDescription value) {
        return this.addValue("WebserviceDescription", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription)value);	// NOI18N
    }

    public int removeWebserviceDescription(WebserviceDescription value) {
        return this.removeValue("WebserviceDescription", (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription)value);	// NOI18N
    }

    /**
     * Each factory returns a new bean of exactly the concrete class that the matching setter or
     * adder casts to. The new bean is not part of this graph until it is passed to one of those
     * methods.
     */
    public SecurityRoleMapping newSecurityRoleMapping() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet newServlet() {
        return new Servlet();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig newSessionConfig() {
        return new SessionConfig();
    }

    public EjbRef newEjbRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef();
    }

    public ResourceRef newResourceRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef();
    }

    public ResourceEnvRef newResourceEnvRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef();
    }

    public ServiceRef newServiceRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.Cache newCache() {
        return new Cache();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader newMyClassLoader() {
        return new MyClassLoader();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.JspConfig newJspConfig() {
        return new JspConfig();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo newLocaleCharsetInfo() {
        return new LocaleCharsetInfo();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
        return new WebProperty();
    }

    public MessageDestination newMessageDestination() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination();
    }

    public WebserviceDescription newWebserviceDescription() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription();
    }

    /**
     * Static, so the change reaches every SunWebApp built afterwards through the shared
     * comparators vector, not just one graph.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Option 2 keeps whatever ErrorUrl the document holds instead of resetting it to the empty
     * string.
     */
    public static SunWebApp createGraph(Node doc) {
        return new SunWebApp(doc, 2);
    }

    /**
     * The stream is closed in the finally block even when parsing throws. Parsing here never
     * validates.
     */
    public static SunWebApp createGraph(File f) throws IOException {
        InputStream in = new FileInputStream(f);

        SunWebApp graph;
        try {
            graph = createGraph(in, false);
        } finally {
            in.close();
        }

        return graph;
    }

    public static SunWebApp createGraph(InputStream in) {
        return createGraph(in, false);
    }

    /**
     * Every failure, including I/O and parse errors, is rethrown as an unchecked RuntimeException
     * carrying a localized message built from the cause.
     */
    public static SunWebApp createGraph(InputStream in, boolean validate) {
        try {
            Node doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception e) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));
        }
    }

    /**
     * Equivalent to new SunWebApp(), so the new empty graph has ErrorUrl set to the empty string.
     */
    public static SunWebApp createGraph() {
        return new SunWebApp();
    }

    /**
     * The argument is ignored: this class always describes the same descriptor version.
     */
    public void setVersion(BigDecimal value) {
    }

    /**
     * Always returns a new BigDecimal of 2.41, regardless of the document's contents.
     */
    public BigDecimal getVersion() {
        return new BigDecimal("2.41");
    }

    /**
     * This and every method below that throws VersionNotSupportedException with "2.41" covers an
     * interface feature this descriptor version lacks. Callers have to catch the exception rather
     * than check for null.
     */
    public void setMyClassLoader(boolean value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public boolean isMyClassLoader() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public void setHttpservletSecurityProvider(String value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public String getHttpservletSecurityProvider() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public void setMessageDestinationRef(int index, MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public MessageDestinationRef getMessageDestinationRef(int index) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    /**
     * Even the size query throws rather than returning 0, so code iterating message destination
     * refs must catch the exception first.
     */
    public int sizeMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public void setMessageDestinationRef(MessageDestinationRef[] value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public MessageDestinationRef[] getMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public int addMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    public int removeMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    /**
     * The factory throws too, so no MessageDestinationRef can be created for this version.
     */
    public MessageDestinationRef newMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.41");
    }

    /**
     * Has an empty body, so validate never throws for this class.
     */
    public void validate() throws ValidateException {
    }

    /**
     * The graph's XML goes to a byte buffer, which is turned into a String with the platform
     * default charset and written as one UTF record. DataOutput.writeUTF rejects strings whose
     * encoded form exceeds 65535 bytes with UTFDataFormatException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        ByteArrayOutputStream sw = new ByteArrayOutputStream();
        this.write(sw);
        out.writeUTF(sw.toString());
    }

    /**
     * Restores state in a fixed order. init re-registers comparators and version; the XML text is
     * read and parsed without validation. initOptions(2) then creates the graph manager and
     * property tables, which initFromNode needs before it can bind the parsed document. Option 2
     * keeps the ErrorUrl that was serialized.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.init(comparators, runtimeVersion);
            String xmlContent = in.readUTF();
            // getBytes uses the default charset, matching the toString conversion in writeObject
            // on the same platform.
            InputStream inputStream = new ByteArrayInputStream(xmlContent.getBytes());
            Document document = GraphManager.createXmlDocument(inputStream, false);
            this.initOptions(2);
            this.initFromNode(document, 2);
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On the first call neither attribute exists yet. The xmlns:xsi declaration is then registered
     * and set to the XML Schema instance namespace, and the schemaLocation attribute is registered
     * with loc as its default. Later calls skip that block and only overwrite the value.
     */
    public void _setSchemaLocation(String loc) {
        if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, loc);	// NOI18N
        }

        this.setAttributeValue("xsi:schemaLocation", loc);	// NOI18N
    }

    /**
     * Reading has a side effect: if the attributes are not yet registered, this also adds the
     * xmlns:xsi declaration to the root. In that case schemaLocation is registered with a null
     * default.
     */
    public String _getSchemaLocation() {
        if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);	// NOI18N
        }

        return this.getAttributeValue("xsi:schemaLocation");	// NOI18N
    }

    /**
     * Writes one section per property, in registration order. Each multi-valued property prints
     * its name with the count, then "#i:" and the nested dump, indented one more tab, for each
     * entry. Missing beans print "null". For example, two servlets produce "Servlet[2]" followed
     * by entries "#0:" and "#1:".
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent);
        str.append("ContextRoot");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        Object o = this.getContextRoot();
        // The value is trimmed before printing, and a missing ContextRoot prints as the word null.
        str.append(o == null ? "null" : o.toString().trim());
        str.append(">\n");	// NOI18N
        this.dumpAttributes("ContextRoot", 0, str, indent);
        str.append(indent);
        str.append("SecurityRoleMapping[" + this.sizeSecurityRoleMapping() + "]");	// NOI18N

        for(int i = 0; i < this.sizeSecurityRoleMapping(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            BaseBean n = (BaseBean)this.getSecurityRoleMapping(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("SecurityRoleMapping", i, str, indent);
        }

        str.append(indent);
        str.append("Servlet[" + this.sizeServlet() + "]");	// NOI18N

        for(int i = 0; i < this.sizeServlet(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            BaseBean n = (BaseBean)this.getServlet(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("Servlet", i, str, indent);
        }

        str.append(indent);
        str.append("IdempotentUrlPattern[" + this.sizeIdempotentUrlPattern() + "]");	// NOI18N

        // Boolean entries have no nested bean, so each prints only true or false. A null entry
        // shows the default through isIdempotentUrlPattern.
        for(int i = 0; i < this.sizeIdempotentUrlPattern(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            str.append(indent + "\t");
            str.append(this.isIdempotentUrlPattern(i) ? "true" : "false");	// NOI18N
            this.dumpAttributes("IdempotentUrlPattern", i, str, indent);
        }

        str.append(indent);
        str.append("SessionConfig");	// NOI18N
        // This local n is reused for every later single bean and list entry in the method.
        BaseBean n = (BaseBean)this.getSessionConfig();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");
        }

        this.dumpAttributes("SessionConfig", 0, str, indent);
        str.append(indent);
        str.append("EjbRef[" + this.sizeEjbRef() + "]");	// NOI18N

        for(int i = 0; i < this.sizeEjbRef(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean)this.getEjbRef(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("EjbRef", i, str, indent);
        }

        str.append(indent);
        str.append("ResourceRef[" + this.sizeResourceRef() + "]");	// NOI18N

        for(int i = 0; i < this.sizeResourceRef(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean)this.getResourceRef(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("ResourceRef", i, str, indent);
        }

        str.append(indent);
        str.append("ResourceEnvRef[" + this.sizeResourceEnvRef() + "]");	// NOI18N

        for(int i = 0; i < this.sizeResourceEnvRef(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean)this.getResourceEnvRef(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("ResourceEnvRef", i, str, indent);
        }

        str.append(indent);
        str.append("ServiceRef[" + this.sizeServiceRef() + "]");	// NOI18N

        for(int i = 0; i < this.sizeServiceRef(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean)this.getServiceRef(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("ServiceRef", i, str, indent);
        }

        str.append(indent);
        str.append("Cache");	// NOI18N
        n = (BaseBean)this.getCache();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");
        }

        this.dumpAttributes("Cache", 0, str, indent);
        str.append(indent);
        str.append("MyClassLoader");	// NOI18N
        n = (BaseBean)this.getMyClassLoader();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");
        }

        this.dumpAttributes("MyClassLoader", 0, str, indent);
        str.append(indent);
        str.append("JspConfig");	// NOI18N
        n = (BaseBean)this.getJspConfig();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");
        }

        this.dumpAttributes("JspConfig", 0, str, indent);
        str.append(indent);
        str.append("LocaleCharsetInfo");	// NOI18N
        n = (BaseBean)this.getLocaleCharsetInfo();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");
        }

        this.dumpAttributes("LocaleCharsetInfo", 0, str, indent);
        str.append(indent);
        str.append("ParameterEncoding");	// NOI18N
        str.append(indent + "\t");
        // Printed through isParameterEncoding, so an absent element shows as the default boolean,
        // not as null.
        str.append(this.isParameterEncoding() ? "true" : "false");	// NOI18N
        this.dumpAttributes("ParameterEncoding", 0, str, indent);
        str.append(indent);
        str.append("WebProperty[" + this.sizeWebProperty() + "]");	// NOI18N

        for(int i = 0; i < this.sizeWebProperty(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean)this.getWebProperty(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("WebProperty", i, str, indent);
        }

        str.append(indent);
        str.append("MessageDestination[" + this.sizeMessageDestination() + "]");	// NOI18N

        for(int i = 0; i < this.sizeMessageDestination(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean)this.getMessageDestination(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("MessageDestination", i, str, indent);
        }

        str.append(indent);
        str.append("WebserviceDescription[" + this.sizeWebserviceDescription() + "]");	// NOI18N

        for(int i = 0; i < this.sizeWebserviceDescription(); ++i) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean)this.getWebserviceDescription(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes("WebserviceDescription", i, str, indent);
        }

    }

    /**
     * The indent starts with a newline, so each indent append in dump begins a new line. Nested
     * levels add tabs after it.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("SunWebApp\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause. This lets the class caching inside initOptions run without a
     * throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }
}
