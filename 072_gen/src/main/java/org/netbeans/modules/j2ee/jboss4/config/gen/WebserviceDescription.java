package org.netbeans.modules.j2ee.jboss4.config.gen;

/**
 * The webservice-description element of jboss-web.xml: the same element as the WebserviceDescription of the WildFly
 * descriptors, whose bean it is.
 */
public class WebserviceDescription extends org.netbeans.modules.javaee.wildfly.config.gen.WebserviceDescription {

	public WebserviceDescription() {
		super();
	}

	public WebserviceDescription(int options) {
		super(options);
	}
}
