package org.netbeans.modules.websvc.wsdl.config.api;

public interface Wsdl {

    public void setLocation(java.net.URI value);

    public java.net.URI getLocation();

    public void setPackageName(String value);

    public String getPackageName();

    public void setTypeMappingRegistry(TypeMappingRegistry value);

    public TypeMappingRegistry getTypeMappingRegistry();

    public void setHandlerChains(HandlerChains value);

    public HandlerChains getHandlerChains();

    public void setNamespaceMappingRegistry(NamespaceMappingRegistry value);

    public NamespaceMappingRegistry getNamespaceMappingRegistry();

    public TypeMappingRegistry newTypeMappingRegistry();

    public HandlerChains newHandlerChains();

    public NamespaceMappingRegistry newNamespaceMappingRegistry();
}
