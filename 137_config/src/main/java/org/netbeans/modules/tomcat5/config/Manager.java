package org.netbeans.modules.tomcat5.config;

/**
 * The Manager element of a context: the same element (its Store children) as in the Tomcat 4 server.xml, whose
 * bean it is.
 */
public class Manager extends org.netbeans.modules.tomcat.tomcat40.serverconf.Manager {

	public Manager() {
		super();
	}

	public Manager(int options) {
		super(options);
	}
}
