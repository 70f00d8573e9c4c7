package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "session-config" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SessionConfig {

	void setSessionManager(SessionManager value);

	SessionManager getSessionManager();

	void setSessionProperties(SessionProperties value);

	SessionProperties getSessionProperties();

	void setCookieProperties(CookieProperties value);

	CookieProperties getCookieProperties();

	SessionManager newSessionManager();

	SessionProperties newSessionProperties();

	CookieProperties newCookieProperties();
}
