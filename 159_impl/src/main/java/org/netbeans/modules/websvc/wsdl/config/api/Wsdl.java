/*
 * A WSDL source: its location URI, its package name and its handler chains.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface Wsdl {

    public void setLocation(java.net.URI value);

    public java.net.URI getLocation();

    public String getPackageName();

    public HandlerChains getHandlerChains();
}
