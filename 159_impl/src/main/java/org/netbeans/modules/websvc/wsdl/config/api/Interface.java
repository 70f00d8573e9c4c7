/*
 * An interface entry: it sets the name and servant name, and reads the servant name, the SOAP
 * action and the handler chains.
 */
package org.netbeans.modules.websvc.wsdl.config.api;

public interface Interface {

    public void setName(String value);

    public void setServantName(String value);

    public String getServantName();

    public String getSoapAction();

    public HandlerChains getHandlerChains();
}
