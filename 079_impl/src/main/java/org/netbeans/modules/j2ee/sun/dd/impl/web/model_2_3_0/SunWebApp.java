/*
 * Binds the root element of a sun-web-app deployment descriptor to a schema2beans bean graph and
 * exposes its child elements as typed properties. Building a bean takes two steps. initOptions
 * registers the eleven properties and their attributes, then initFromNode binds either a newly
 * created root or the sun-web-app element of a supplied DOM. The static createGraph factories
 * start both steps from a DOM node, a file or a stream. Each accessor reads or writes the
 * superclass's property table through the string keys declared as constants, casting between the
 * API interfaces and the implementation classes registered here. Serialization writes the graph as
 * XML text and rebuilds it by parsing.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0;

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
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Root bean of the graph; it owns the GraphManager created in initOptions. The API-typed arguments
 * its setters accept must be the concrete classes registered in initOptions, or the casts in those
 * setters throw ClassCastException.
 */
public class SunWebApp extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SunWebApp {

    /**
     * Static, so the constructor and readObject both pass this one list to the superclass, and
     * addComparator or removeComparator alter the list every later construction and
     * deserialization receives.
     */
    static Vector comparators = new Vector();
    /**
     * Given to the superclass together with the comparators, both when constructing and when
     * reinitializing in readObject.
     */
    private static final Version runtimeVersion = new Version(5,0,0);     
	
    /**
     * Keys passed to every setValue, getValue, size and attribute call below; each must equal the
     * name given to the matching createProperty in initOptions, which pairs it with a differently
     * spelled XML element name.
     */
    public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
    public static final String SERVLET = "Servlet";	// NOI18N
    public static final String SESSION_CONFIG = "SessionConfig";	// NOI18N
    public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
    public static final String EJB_REF = "EjbRef";	// NOI18N
    public static final String CACHE = "Cache";	// NOI18N
    public static final String CLASS_LOADER = "ClassLoader";	// NOI18N
    public static final String CLASSLOADEREXTRACLASSPATH = "ClassLoaderExtraClassPath";	// NOI18N
    public static final String CLASSLOADERDELEGATE = "ClassLoaderDelegate";	// NOI18N
    public static final String JSP_CONFIG = "JspConfig";	// NOI18N
    public static final String LOCALE_CHARSET_INFO = "LocaleCharsetInfo";	// NOI18N
    /**
     * The key WebProperty is registered for the XML element named property, so the accessors and
     * the element names differ here.
     */
    public static final String PROPERTY = "WebProperty";	// NOI18N
	
    /**
     * Creates an empty descriptor: the null node makes initFromNode build a new sun-web-app root,
     * and options 1 makes initialize set the class-loader Delegate attribute to false.
     */
    public SunWebApp() {
        this(null, 1);
    }
	
    /**
     * Builds a bean over an existing DOM, or over a new one when doc is null.
     */
    public SunWebApp(Node doc, int options) {
        // Runs initOptions(2) first so the property and attribute tables are registered before the
        // DOM node is bound; since 2 has bit 1 clear, no default is written at this stage.
        this(2);
        try {
            // The caller's options apply here because initFromNode calls initialize again with
            // them; the checked Schema2BeansException is rethrown wrapped in a RuntimeException.
            initFromNode(doc, options);
        } catch (Schema2BeansException ex) {
            // this should not happen at runtime.
            throw new RuntimeException(ex);
        }
    }

    
    /**
     * Attaches this bean to the sun-web-app element of doc, and builds a document with that root
     * first when doc is null.
     */
    protected void initFromNode(Node doc, int options) throws Schema2BeansException {
        if (doc == null)
        {
            // The root element name must match the one given to createRoot in initOptions and
            // searched for just below.
            doc = GraphManager.createRootElementNode("sun-web-app");	// NOI18N
            if (doc == null) {
                throw new Schema2BeansException(Common.getMessage(
                    "CantCreateDOMRoot_msg", "sun-web-app"));	// NOI18N
            }
        }
        // Finds the sun-web-app element inside doc; a document whose root is some other element
        // fails here, and the message quotes the name of doc's first child.
        Node n = GraphManager.getElementNode("sun-web-app", doc);	// NOI18N
        if (n == null) {
            throw new Schema2BeansException(Common.getMessage(
                "DocRootNotInDOMGraph_msg", "sun-web-app",	// NOI18N
                doc.getFirstChild().getNodeName()));
        }
        
        // The graph manager is given the document before createBean binds the root node to this
        // bean.
        this.graphManager.setXmlDocument(doc);
        
        // Entry it in the graph, this is a special bean
        // that points to the root in the user Document
        this.createBean(n, this.graphManager());
        // Option-driven defaults are applied only after binding, so for example options 1 sets
        // Delegate on the bean that now stands for the bound root.
        this.initialize(options);
    }
	
    /**
     * Registers schema information only and binds no DOM, so the two-argument constructor follows
     * it with initFromNode.
     */
    public SunWebApp(int options)
    {
        // Hands the shared comparator list and runtimeVersion to the base bean before any property
        // is registered.
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    protected void initOptions(int options) {
        // The element name (<sun-web-app>) differs from the class name (SunWebApp)
        this.graphManager = new GraphManager(this);
        // Maps the root element sun-web-app to the bean name SunWebApp and this class; the graph
        // manager created just above belongs to this bean.
        this.createRoot("sun-web-app", "SunWebApp", 544, SunWebApp.class);	// NOI18N
        // Sized for eleven entries, matching the eleven createProperty calls that follow, one per
        // child element.
        this.initPropertyTables(11);
        // SecurityRoleMapping, ResourceEnvRef, ResourceRef and EjbRef are registered with the
        // shared model_2_1_0 classes, which is why their accessors cast to those classes and not
        // to classes of this package.
        this.createProperty("security-role-mapping", 	// NOI18N
            SECURITY_ROLE_MAPPING, 
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping.class);
        // Servlet and the other unqualified classes here are this package's implementations, the
        // ones the matching setters cast to and the new factories create.
        this.createProperty("servlet", 	// NOI18N
            SERVLET, 
            66096, Servlet.class);
        this.createProperty("session-config", 	// NOI18N
            SESSION_CONFIG, 
            66064, SessionConfig.class);
        this.createProperty("resource-env-ref", 	// NOI18N
            RESOURCE_ENV_REF, 
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef.class);
        this.createProperty("resource-ref", 	// NOI18N
            RESOURCE_REF, 
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef.class);
        this.createProperty("ejb-ref", 	// NOI18N
            EJB_REF, 
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef.class);
        this.createProperty("cache", 	// NOI18N
            CACHE, 
            66064, Cache.class);
        // Attributes are hung on the Cache property after it is created: MaxEntries defaults to
        // 4096 and TimeoutInSeconds to 30, both stored as strings.
        this.createAttribute(CACHE, "max-entries", "MaxEntries",
                    1, null, "4096");	// NOI18N
        this.createAttribute(CACHE, "timeout-in-seconds", "TimeoutInSeconds",
                    1, null, "30");	// NOI18N
        // Enabled is given the eight listed boolean spellings as its value list and false as its
        // default.
        this.createAttribute(CACHE, "enabled", "Enabled",
                    2, 
                    new String[] {"yes","no","on","off","1","0","true","false"}, "false");	// NOI18N
        // class-loader holds a Boolean rather than a child bean; its two attributes are created
        // next and reached through the ClassLoaderExtraClassPath and ClassLoaderDelegate
        // accessors.
        this.createProperty("class-loader", 	// NOI18N
            CLASS_LOADER, 
            66320, Boolean.class);
        // ExtraClassPath is registered with no value list and no default.
        this.createAttribute(CLASS_LOADER, "extra-class-path", "ExtraClassPath",
                    513, null, null);
        // Delegate takes the same eight spellings as Cache's Enabled and defaults to false, the
        // value initialize also writes for options with bit 1 set.
        this.createAttribute(CLASS_LOADER, "delegate", "Delegate",
                    2, 
                    new String[] {"yes","no","on","off","1","0","true","false"}, "false");	// NOI18N
        this.createProperty("jsp-config", 	// NOI18N
            JSP_CONFIG, 
            66064, JspConfig.class);
        this.createProperty("locale-charset-info", 	// NOI18N
            LOCALE_CHARSET_INFO, 
            66064, LocaleCharsetInfo.class);
        // DefaultLocale sits on the locale-charset-info element and has no default value.
        this.createAttribute(LOCALE_CHARSET_INFO, "default-locale",
            "DefaultLocale", 257, null, null);
        this.createProperty("property", 	// NOI18N
            PROPERTY, 
            66096, WebProperty.class);
        // Each property element carries Name and Value attributes, neither with a default.
        this.createAttribute(PROPERTY, "name", "Name",
                    257, null, null);
        this.createAttribute(PROPERTY, "value", "Value",
                    257, null, null);
        // Called at the end of registration; through this(2) it writes nothing, and initFromNode
        // calls it again with the caller's options.
        this.initialize(options);
    }

    /**
     * Only bit 1 of options is examined: values 1 and 3 set Delegate to false, while 0 and 2 leave
     * it alone.
     */
    void initialize(int options) {
        if ((options & 1) == 1) {
            // ClassLoader/@Delegate should take the default false
            setClassLoaderDelegate("false");    //NOI18N
        }
        
    }
    
    // This attribute is an array, possibly empty
    public void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
        // The cast requires the model_2_1_0 implementation; any other implementation of the API
        // interface raises ClassCastException before the value reaches the graph.
        this.setValue(SECURITY_ROLE_MAPPING, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index) {
        // Fetches the entry at index from the property's list; valid indexes run from zero to
        // sizeSecurityRoleMapping minus one.
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)
            this.getValue(SECURITY_ROLE_MAPPING, index);
    }

    // Return the number of properties
    public int sizeSecurityRoleMapping() {
        return this.size(SECURITY_ROLE_MAPPING);
    }
    
    // This attribute is an array, possibly empty
    public void setSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] value) {
        // Replaces the whole list with the array's contents; the array is not cast, unlike the
        // single-value setters.
        this.setValue(SECURITY_ROLE_MAPPING, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] getSecurityRoleMapping() {
        // The cast depends on getValues returning an array typed with the class registered for
        // this key in initOptions.
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping[]) this.getValues(SECURITY_ROLE_MAPPING);
    }
    
    // Add a property by value, return its index in the list
    public int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
        // Cast to the implementation class before it is appended, so a foreign implementation
        // fails here as in the indexed setter.
        return this.addValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
    }
    
    // Remove a property by value
    public int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
        return this.removeValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
    }
    	
    // This attribute is an array, possibly empty
    public void setServlet(int index, org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
        // Same pattern as the security-role-mapping accessors, with this package's Servlet as the
        // required implementation class.
        this.setValue(SERVLET, index, (Servlet) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet getServlet(int index) {
        return (Servlet)this.getValue(SERVLET, index);
    }

    // Return the number of properties
    public int sizeServlet() {
        return this.size(SERVLET);
    }
    
    // This attribute is an array, possibly empty
    public void setServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet[] value) {
        this.setValue(SERVLET, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet[] getServlet() {
        // Works only while getValues yields a Servlet array, the class bound to the SERVLET key in
        // initOptions.
        return (Servlet[]) this.getValues(SERVLET);
    }
    
    // Add a property by value, return its index in the list
    public int addServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
        return this.addValue(SERVLET, (Servlet) value);
    }
    
    // Remove a property by value
    public int removeServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
        return this.removeValue(SERVLET, (Servlet) value);
    }
    
    // This attribute is optional
    public void setSessionConfig(org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig value) {
        // session-config is a singleton, so set and get use the unindexed setValue and getValue.
        this.setValue(SESSION_CONFIG, (SessionConfig) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig getSessionConfig() {
        return (SessionConfig)this.getValue(SESSION_CONFIG);
    }
    
    // This attribute is an array, possibly empty
    public void setResourceEnvRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
        // Requires the model_2_1_0 ResourceEnvRef implementation, the class registered for this
        // key.
        this.setValue(RESOURCE_ENV_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef getResourceEnvRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef)this.getValue(RESOURCE_ENV_REF, index);
    }

    // Return the number of properties
    public int sizeResourceEnvRef() {
        return this.size(RESOURCE_ENV_REF);
    }
    
    // This attribute is an array, possibly empty
    public void setResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] value) {
        this.setValue(RESOURCE_ENV_REF, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] getResourceEnvRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[]) this.getValues(RESOURCE_ENV_REF);
    }
    
    // Add a property by value, return its index in the list
    public int addResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
        return this.addValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
    }
    
    // Remove a property by value
    public int removeResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
        return this.removeValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
    }
    
    // This attribute is an array, possibly empty
    public void setResourceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
        // Requires the model_2_1_0 ResourceRef implementation, the class registered for this key.
        this.setValue(RESOURCE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef getResourceRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef)this.getValue(RESOURCE_REF, index);
    }

    // Return the number of properties
    public int sizeResourceRef() {
        return this.size(RESOURCE_REF);
    }
    
    // This attribute is an array, possibly empty
    public void setResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] value) {
        this.setValue(RESOURCE_REF, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] getResourceRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[]) this.getValues(RESOURCE_REF);
    }
    
    // Add a property by value, return its index in the list
    public int addResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
        return this.addValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
    }
    
    // Remove a property by value
    public int removeResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
        return this.removeValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
    }
    
    // This attribute is an array, possibly empty
    public void setEjbRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
        // Requires the model_2_1_0 EjbRef implementation, the class registered for this key.
        this.setValue(EJB_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef getEjbRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef)this.getValue(EJB_REF, index);
    }

    // Return the number of properties
    public int sizeEjbRef() {
        return this.size(EJB_REF);
    }
    
    // This attribute is an array, possibly empty
    public void setEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] value) {
        this.setValue(EJB_REF, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] getEjbRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[]) this.getValues(EJB_REF);
    }
    
    // Add a property by value, return its index in the list
    public int addEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
        return this.addValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
    }
    
    // Remove a property by value
    public int removeEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
        return this.removeValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
    }
    
    // This attribute is optional
    public void setCache(org.netbeans.modules.j2ee.sun.dd.api.web.Cache value) {
        // Singleton; Cache carries the MaxEntries, TimeoutInSeconds and Enabled attributes
        // registered in initOptions.
        this.setValue(CACHE, (Cache) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.Cache getCache() {
        return (Cache)this.getValue(CACHE);
    }
    
    // This attribute is optional
    public void setClassLoader(boolean value) {
        // Stores one of the two Boolean constants, the type class-loader was registered with.
        this.setValue(CLASS_LOADER, value?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isClassLoader() {
        // The value is null when no class-loader element exists.
        Boolean b = (Boolean)this.getValue(CLASS_LOADER);
        if (b == null) {
            // Falls back to the library's default boolean scalar, so the unboxing below never sees
            // null.
            b = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return b.booleanValue();
    }

    public void setClassLoaderExtraClassPath(java.lang.String value) {
        // Ensure we exist before setting
        if (size(CLASS_LOADER) == 0) {
            // Creates the class-loader element with value TRUE so the attribute has an element to
            // attach to; a later setClassLoader call can still change that value.
            setValue(CLASS_LOADER, Boolean.TRUE);
        }
        this.setAttributeValue(CLASS_LOADER, "ExtraClassPath", value);
    }

    public java.lang.String getClassLoaderExtraClassPath() {
        // Ensure we exist before getting
        if (size(CLASS_LOADER) == 0) {
            // Returns null without creating the element, so reading never adds class-loader to the
            // tree.
            return null;
        }
        return this.getAttributeValue(CLASS_LOADER, "ExtraClassPath");
    }

    public void setClassLoaderDelegate(java.lang.String value) {
        // Ensure we exist before setting
        if (size(CLASS_LOADER) == 0) {
            // Same rule as for ExtraClassPath: the element is created with value TRUE if absent,
            // which is how initialize can set Delegate on an empty descriptor.
            setValue(CLASS_LOADER, Boolean.TRUE);
        }
        this.setAttributeValue(CLASS_LOADER, "Delegate", value);
    }

    public java.lang.String getClassLoaderDelegate() {
        // Ensure we exist before getting
        if (size(CLASS_LOADER) == 0) {
            // Missing element gives null, not the registered default false.
            return null;
        }
        return this.getAttributeValue(CLASS_LOADER, "Delegate");
    }
    
    // This attribute is optional
    public void setJspConfig(org.netbeans.modules.j2ee.sun.dd.api.web.JspConfig value) {
        // Singleton property; the argument must be this package's JspConfig.
        this.setValue(JSP_CONFIG, (JspConfig) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.JspConfig getJspConfig() {
        return (JspConfig)this.getValue(JSP_CONFIG);
    }
    
    // This attribute is optional
    public void setLocaleCharsetInfo(org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo value) {
        // Singleton property; the argument must be this package's LocaleCharsetInfo.
        this.setValue(LOCALE_CHARSET_INFO, (LocaleCharsetInfo) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo getLocaleCharsetInfo() {
        return (LocaleCharsetInfo)this.getValue(LOCALE_CHARSET_INFO);
    }
    
    // This attribute is an array, possibly empty
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        // Keyed by PROPERTY, which maps to the XML element named property.
        this.setValue(PROPERTY, index, (WebProperty) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
        return (WebProperty)this.getValue(PROPERTY, index);
    }

    // Return the number of properties
    public int sizeWebProperty() {
        return this.size(PROPERTY);
    }
    
    // This attribute is an array, possibly empty
    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
        this.setValue(PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
        return (WebProperty[]) this.getValues(PROPERTY);
    }
    
    // Add a property by value, return its index in the list
    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        return this.addValue(PROPERTY, (WebProperty) value);
    }
    
    // Remove a property by value
    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        return this.removeValue(PROPERTY, (WebProperty) value);
    }
	
    /**
     * Each new factory returns a fresh, unattached bean of the class its setter casts to, so its
     * result always passes that cast.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping newSecurityRoleMapping() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping();
    }
	
    public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet newServlet() {
        return new Servlet();
    }
	
    public org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig newSessionConfig() {
        return new SessionConfig();
    }
	
    public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef newResourceEnvRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef();
    }
	
    public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef newResourceRef() {
    	return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef();
    }
	
    public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef newEjbRef() {
    	return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef();
    }
	
    public org.netbeans.modules.j2ee.sun.dd.api.web.Cache newCache() {
        return new Cache();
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
	
    /**
     * Alters the static list shared through the superclass, so it affects later constructions and
     * deserializations too.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
	
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
	
    // Create a bean graph from an existing DOM tree
    public static SunWebApp createGraph(Node doc) {
        // Options 2 has bit 1 clear, so a parsed document keeps whatever Delegate value it carries
        // instead of having it reset to false.
        return new SunWebApp(doc, 2);
    }
	
    public static SunWebApp createGraph(File f) throws IOException {
        // The stream is closed in the finally block whether parsing succeeds or throws; the file
        // is read without validation.
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }
	
    public static SunWebApp createGraph(InputStream in) {
            // Parses without validation.
            return createGraph(in, false);
    }
	
    public static SunWebApp createGraph(InputStream in, boolean validate) {
        try {
            // Any failure, whether in parsing or in binding the root, surfaces as a
            // RuntimeException built from the library message and the cause.
            return createGraph(GraphManager.createXmlDocument(in, validate));
        } catch (Exception e) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));
        }
    }
	
    public static SunWebApp createGraph() {
        // Same result as the default constructor: a new root with Delegate already set to false.
        return new SunWebApp();
    }

    // 
    //-------------------------------------------------------
    // ------ WEB SPECIFIC CODE HERE
    //-------------------------------------------------------
    // 
	
    public void setVersion(BigDecimal value) {
    }

	
    public BigDecimal getVersion() {
        // Fixed version value, the same string every VersionNotSupportedException below carries; a
        // new BigDecimal is built on each call.
        return new BigDecimal("2.30");
    }

    public void setMyClassLoader(boolean value) throws VersionNotSupportedException {
        // Members the interface defines for newer descriptor versions throw
        // VersionNotSupportedException with this model's version string and never touch the graph.
        throw new VersionNotSupportedException("2.30");
    }
	
    public boolean isMyClassLoader() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public void setMyClassLoader(org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader getMyClassLoader() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader newMyClassLoader() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    /**
     * Parameter-encoding accessors follow the same rule and throw on every call.
     */
    public void setParameterEncoding(boolean value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public boolean isParameterEncoding() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public void setParameterEncodingFormHintField(java.lang.String value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public java.lang.String getParameterEncodingFormHintField() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public void setParameterEncodingDefaultCharset(java.lang.String value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public java.lang.String getParameterEncodingDefaultCharset() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    /**
     * Every idempotent-url-pattern accessor, indexed or not, throws the same exception.
     */
    public void setIdempotentUrlPattern(int index, boolean value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public boolean isIdempotentUrlPattern(int index) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public int sizeIdempotentUrlPattern() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public void setIdempotentUrlPattern(boolean[] value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public boolean[] getIdempotentUrlPattern() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public int addIdempotentUrlPattern(boolean value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public int removeIdempotentUrlPattern(boolean value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
        
    public void removeIdempotentUrlPattern(int index) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public void setIdempotentUrlPatternUrlPattern(int index, java.lang.String value)  throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public java.lang.String getIdempotentUrlPatternUrlPattern(int index)  throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public int sizeIdempotentUrlPatternUrlPattern()  throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public void setIdempotentUrlPatternNumOfRetries(int index, java.lang.String value)  throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
	
    public java.lang.String getIdempotentUrlPatternNumOfRetries(int index)  throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public int sizeIdempotentUrlPatternNumOfRetries()  throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
    
    /**
     * Error URL and security-provider accessors also throw unconditionally for this version.
     */
    public java.lang.String getErrorUrl() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public void setErrorUrl(java.lang.String value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public java.lang.String getHttpservletSecurityProvider() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
    
    public void setHttpservletSecurityProvider(java.lang.String value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
        
    public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription newWebserviceDescription() {
        return null;
    }

    public void setWebserviceDescription(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) {
        
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription getWebserviceDescription(int index) {
        return null;
    }

    public int sizeWebserviceDescription() {
        return -1;
    }

    public void setWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] value) {
        
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] getWebserviceDescription() {
        return null;
    }

    public int addWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) {
        return -1;
    }

    public int removeWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) {
        return -1;
    }

    public void setMessageDestination(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
        
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination getMessageDestination(int index) {
        return null;
    }

    public int sizeMessageDestination() {
        return -1;
    }

    public void setMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] value) {
        
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] getMessageDestination() {
        return null;
    }

    public int addMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
        return -1;
    }

    public int removeMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
        return -1;
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination newMessageDestination() {
        return null;
    }

    public void setServiceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
        
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef getServiceRef(int index) {
        return null;
    }

    public int sizeServiceRef() {
        return -1;
    }

    public void setServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] value) {
        
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] getServiceRef() {
        return null;
    }

    public int addServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
        return -1;
    }

    public int removeServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
        return -1;
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef newServiceRef() {
        return null;
    }

    public void setContextRoot(String value) {
        
    }

    public String getContextRoot() {
        return null;
    }

    /**
     * Message destination reference accessors, including the factory, throw as well, so callers
     * must catch VersionNotSupportedException before relying on them.
     */
    public void setMessageDestinationRef(int index, MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public MessageDestinationRef getMessageDestinationRef(int index) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public int sizeMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public void setMessageDestinationRef(MessageDestinationRef[] value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public MessageDestinationRef[] getMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public int addMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public int removeMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }

    public MessageDestinationRef newMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("2.30");
    }
    
    //-------------------------------------------------------
    // END -- WEB SPECIFIC CODE HERE
    //-------------------------------------------------------
    
    
    // Validating property
    public void validate() throws ValidateException {
    }

    /**
     * Serializes the bean as its XML text: write renders the graph into a byte buffer, which is
     * then stored as one UTF string.
     */
    private void writeObject (ObjectOutputStream out) throws IOException{
        ByteArrayOutputStream ba = new ByteArrayOutputStream();
        write(ba);
        out.writeUTF(ba.toString());
    }

    /**
     * Java deserialization skips this class's constructors, so the base bean is initialized here
     * by hand with the same comparators and runtimeVersion the constructor passes.
     */
    private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException{
        try {
            init(comparators, runtimeVersion);
            // Reads back the XML string stored by writeObject and reparses it without validation.
            String xml = in.readUTF();
                            Document doc = GraphManager.createXmlDocument(
                                    new ByteArrayInputStream(xml.getBytes()), false);
            // Same order as the two-argument constructor, registering tables before binding;
            // options 2 keeps the Delegate value that was serialized.
            initOptions(2);
            this.initFromNode(doc, 2);
        } catch (Schema2BeansException ex){
            // the error should not happen
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Sets xsi:schemaLocation on the root; when the bean does not yet know that attribute, it
     * first registers xmlns:xsi with the XML Schema instance namespace and then the schemaLocation
     * attribute with loc as default.
     */
    public void _setSchemaLocation(String loc) {
    	if(beanProp().getAttrProp("xsi:schemaLocation", true) == null){	//NOI18N
            this.createAttribute("xmlns:xsi", "xmlns:xsi", //NOI18N
                        513, null, "http://www.w3.org/2001/XMLSchema-instance");	//NOI18N
                setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	//NOI18N
    		this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",	//NOI18N
				513, null, loc);
    	}
		// Runs in both branches, so an existing schemaLocation value is replaced by loc.
		setAttributeValue("xsi:schemaLocation", loc);	//NOI18N
    }
    
    /**
     * Reading also registers xmlns:xsi and the schemaLocation attribute when missing, so a get can
     * add the namespace declaration to the root; the new schemaLocation has no default.
     */
    public String _getSchemaLocation() {
        if(beanProp().getAttrProp("xsi:schemaLocation", true) == null){	//NOI18N
            this.createAttribute("xmlns:xsi", "xmlns:xsi", //NOI18N
                        513, null, "http://www.w3.org/2001/XMLSchema-instance");	//NOI18N
                setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	//NOI18N
    		this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",	//NOI18N
				513, null, null);
    	}
    	// Returns whatever schemaLocation value the root holds after that registration.
    	return getAttributeValue("xsi:schemaLocation");	//NOI18N
    }
    /**
     * Appends a text tree of every property to str; indent prefixes each entry, and children are
     * dumped with one more tab.
     */
    public void dump(StringBuffer str, String indent){
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        // Array properties print their count, such as Servlet[2], then each entry as #0:, #1:
        // followed by the child's own dump or null, then that entry's attributes.
        str.append("SecurityRoleMapping["+this.sizeSecurityRoleMapping()+"]");	// NOI18N
        for(int i=0; i<this.sizeSecurityRoleMapping(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getSecurityRoleMapping(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(SECURITY_ROLE_MAPPING, i, str, indent);
        }

        str.append(indent);
        str.append("Servlet["+this.sizeServlet()+"]");	// NOI18N
        for(int i=0; i<this.sizeServlet(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getServlet(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(SERVLET, i, str, indent);
        }

        str.append(indent);
        str.append("SessionConfig");	// NOI18N
        // Singletons print their name, then the child's dump or null, then the attributes at index
        // 0.
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getSessionConfig();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(SESSION_CONFIG, 0, str, indent);

        str.append(indent);
        str.append("ResourceEnvRef["+this.sizeResourceEnvRef()+"]");	// NOI18N
        for(int i=0; i<this.sizeResourceEnvRef(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getResourceEnvRef(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
        }

        str.append(indent);
        str.append("ResourceRef["+this.sizeResourceRef()+"]");	// NOI18N
        for(int i=0; i<this.sizeResourceRef(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getResourceRef(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(RESOURCE_REF, i, str, indent);
        }

        str.append(indent);
        str.append("EjbRef["+this.sizeEjbRef()+"]");	// NOI18N
        for(int i=0; i<this.sizeEjbRef(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getEjbRef(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(EJB_REF, i, str, indent);
        }

        str.append(indent);
        str.append("Cache"); // NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getCache();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(CACHE, 0, str, indent);

        str.append(indent);
        // ClassLoader prints its boolean through isClassLoader, so a missing element shows the
        // library default rather than null.
        str.append(CLASS_LOADER);
        str.append(indent+"\t");
        str.append(isClassLoader() ? "true":"false");	// NOI18N
        this.dumpAttributes(CLASS_LOADER, 0, str, indent);

        str.append(indent);
        str.append("JspConfig");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getJspConfig();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(JSP_CONFIG, 0, str, indent);

        str.append(indent);
        str.append("LocaleCharsetInfo");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getLocaleCharsetInfo();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(LOCALE_CHARSET_INFO, 0, str, indent);

        str.append(indent);
        str.append("WebProperty["+this.sizeWebProperty()+"]");	// NOI18N
        for(int i=0; i<this.sizeWebProperty(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getWebProperty(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(PROPERTY, i, str, indent);
        }

    }
    
    /**
     * The indent begins with a newline, so each appended indent opens a new line two spaces in;
     * with no security role mappings and one servlet the text runs SunWebApp, a blank line,
     * SecurityRoleMapping[0], Servlet[1], then a tab-indented #0: with the servlet's dump.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SunWebApp\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
