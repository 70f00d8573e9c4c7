package org.netbeans.modules.websvc.wsdl.config.api;

public interface Interface {

    public void setName(String value);

    public String getName();

    public void setServantName(String value);

    public String getServantName();

    public void setSoapAction(String value);

    public String getSoapAction();

    public void setSoapActionBase(String value);

    public String getSoapActionBase();

    public void setHandlerChains(HandlerChains value);

    public HandlerChains getHandlerChains();

    public HandlerChains newHandlerChains();
}
