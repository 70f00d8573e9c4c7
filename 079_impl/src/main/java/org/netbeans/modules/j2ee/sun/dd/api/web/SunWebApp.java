/*
 * Declares the root bean of a web application's server-specific descriptor. It holds the context
 * root and error URL, and lists of security role mappings, servlets, EJB, resource, resource
 * environment, service and message destination references. It also holds single session config,
 * cache, class loader, JSP config and locale charset info beans, plus web properties, message
 * destinations and web service descriptions. Children come from the new methods and are attached
 * by set or add. Members that only some versions carry declare VersionNotSupportedException, and
 * the version itself is a BigDecimal.
 */
package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "sun-web-app" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SunWebApp {

	/**
	 * Both error URL accessors declare the version exception, while the context root accessors
	 * below do not.
	 */
	void setErrorUrl(String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getErrorUrl() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setContextRoot(String value);

	String getContextRoot();

	/**
	 * Security role mappings are beans from the common package, not this one. They use the usual
	 * indexed, array, add and remove accessors.
	 */
	void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index);

	int sizeSecurityRoleMapping();

	void setSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] getSecurityRoleMapping();

	int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value);

	/**
	 * Servlets are beans of this package's Servlet type. Their principal class name and endpoint
	 * accessors may throw on their own, separately from this list.
	 */
	void setServlet(int index, Servlet value);

	Servlet getServlet(int index);

	int sizeServlet();

	void setServlet(Servlet[] value);

	Servlet[] getServlet();

	int addServlet(Servlet value);

	int removeServlet(Servlet value);

	/**
	 * Idempotent URL patterns are a boolean list whose entries carry a URL pattern and a retry
	 * count, reached by the same index. Only the boolean list offers add and remove, including
	 * removal by position.
	 */
	void setIdempotentUrlPattern(int index, boolean value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	boolean isIdempotentUrlPattern(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeIdempotentUrlPattern() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setIdempotentUrlPattern(boolean[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	boolean[] getIdempotentUrlPattern() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int addIdempotentUrlPattern(boolean value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int removeIdempotentUrlPattern(boolean value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void removeIdempotentUrlPattern(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * URL pattern attribute of the idempotent entry at the given index. It has its own size count,
	 * separate from the boolean list's.
	 */
	void setIdempotentUrlPatternUrlPattern(int index, String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getIdempotentUrlPatternUrlPattern(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeIdempotentUrlPatternUrlPattern() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * The retry count is a String, not a number, so no parsing or range check happens in this
	 * interface.
	 */
	void setIdempotentUrlPatternNumOfRetries(int index, String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getIdempotentUrlPatternNumOfRetries(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeIdempotentUrlPatternNumOfRetries() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * Session config is a single child. Beneath it sit a session manager with manager and store
	 * properties, session properties and cookie properties, each with its own web property list.
	 */
	void setSessionConfig(SessionConfig value);

	SessionConfig getSessionConfig();

	/**
	 * EJB, resource, resource environment and service references follow. Each is a list of
	 * common-package beans with the same seven accessors and no version exception.
	 */
	void setEjbRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef getEjbRef(int index);

	int sizeEjbRef();

	void setEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] getEjbRef();

	int addEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	int removeEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value);

	void setResourceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef getResourceRef(int index);

	int sizeResourceRef();

	void setResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] getResourceRef();

	int addResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	int removeResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value);

	void setResourceEnvRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef getResourceEnvRef(int index);

	int sizeResourceEnvRef();

	void setResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] getResourceEnvRef();

	int addResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	int removeResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value);

	void setServiceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef getServiceRef(int index);

	int sizeServiceRef();

	void setServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] getServiceRef();

	int addServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value);

	int removeServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value);

	/**
	 * Cache is a single child, and its helpers, mappings and properties are managed through the
	 * Cache bean.
	 */
	void setCache(Cache value);

	Cache getCache();

	/**
	 * The class loader appears twice. This pair takes a MyClassLoader bean, while
	 * setMyClassLoader(boolean) and isMyClassLoader further down take a flag, and all four declare
	 * the version exception.
	 */
	void setMyClassLoader(MyClassLoader value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	MyClassLoader getMyClassLoader() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setJspConfig(JspConfig value);

	JspConfig getJspConfig();

	void setLocaleCharsetInfo(LocaleCharsetInfo value);

	LocaleCharsetInfo getLocaleCharsetInfo();

	/**
	 * Parameter encoding is a boolean with form-hint-field and default-charset strings.
	 * LocaleCharsetInfo has the same three without the version exception, while all six accessors
	 * here declare it.
	 */
	void setParameterEncoding(boolean value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	boolean isParameterEncoding() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setParameterEncodingFormHintField(String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getParameterEncodingFormHintField() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setParameterEncodingDefaultCharset(String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getParameterEncodingDefaultCharset() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * Root-level web properties are kept apart from the lists held by the cache, class loader, JSP
	 * config and session beans.
	 */
	void setWebProperty(int index, WebProperty value);

	WebProperty getWebProperty(int index);

	int sizeWebProperty();

	void setWebProperty(WebProperty[] value);

	WebProperty[] getWebProperty();

	int addWebProperty(WebProperty value);

	int removeWebProperty(WebProperty value);

	/**
	 * Message destinations and web service descriptions are common-package lists whose accessors
	 * declare no version exception.
	 */
	void setMessageDestination(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value);

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination getMessageDestination(int index);

	int sizeMessageDestination();

	void setMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] getMessageDestination();

	int addMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value);

	int removeMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value);

	void setWebserviceDescription(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value);

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription getWebserviceDescription(int index);

	int sizeWebserviceDescription();

	void setWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] value);

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] getWebserviceDescription();

	int addWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value);

	int removeWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value);

	/**
	 * Factories for each child type. Within this block only newMyClassLoader declares the version
	 * exception, matching its accessors.
	 */
	org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping newSecurityRoleMapping();

	Servlet newServlet();

	SessionConfig newSessionConfig();

	org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef newEjbRef();

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef newResourceRef();

	org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef newResourceEnvRef();

	org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef newServiceRef();

	Cache newCache();

	MyClassLoader newMyClassLoader() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	JspConfig newJspConfig();

	LocaleCharsetInfo newLocaleCharsetInfo();

	WebProperty newWebProperty();

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination newMessageDestination();

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription newWebserviceDescription();

	/**
	 * The version is a BigDecimal, so it should be compared with compareTo. For example, new
	 * BigDecimal("2.5") and new BigDecimal("2.50") differ under equals because their scales
	 * differ, yet compareTo returns 0.
	 */
	void setVersion(java.math.BigDecimal value);

	java.math.BigDecimal getVersion();

	/**
	 * Boolean form of the class loader, declared beside the bean form above. Both forms are
	 * version dependent.
	 */
	void setMyClassLoader(boolean value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	boolean isMyClassLoader() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * The HTTP servlet security provider is a String, and both of its accessors declare the
	 * version exception.
	 */
	void setHttpservletSecurityProvider(String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getHttpservletSecurityProvider() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * Message destination references are the only version-dependent list here besides idempotent
	 * URL patterns. Every accessor in this group declares the exception.
	 */
	void setMessageDestinationRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef getMessageDestinationRef(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeMessageDestinationRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] getMessageDestinationRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int addMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int removeMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * Even creating a message destination reference may throw for a version that lacks it.
	 */
	org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef newMessageDestinationRef() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * The schema location is a plain String, as on Resources, and its accessors declare no version
	 * exception.
	 */
	void _setSchemaLocation(String value);

	String _getSchemaLocation();
}
