package org.netbeans.modules.tomcat5.config;

/**
 * The ResourceParams element of a context: the same element (its parameter name and value pairs) as in the
 * Tomcat 4 server.xml, whose bean it is.
 */
public class ResourceParams extends org.netbeans.modules.tomcat.tomcat40.serverconf.ResourceParams {

	public ResourceParams() {
		super();
	}

	public ResourceParams(int options) {
		super(options);
	}
}
