/*
 * Extends the root interface with access to a service and a WSDL part.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface Configuration extends RootInterface {

    public Service getService();

    public Wsdl getWsdl();
}
