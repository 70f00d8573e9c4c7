package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The session config of the application server's own descriptors, as every descriptor version offers it.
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
