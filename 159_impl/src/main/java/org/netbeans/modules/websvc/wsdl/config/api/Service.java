package org.netbeans.modules.websvc.wsdl.config.api;

public interface Service {

    public void setName(String value);

    public String getName();

    public void setTargetNamespace(java.net.URI value);

    public java.net.URI getTargetNamespace();

    public void setTypeNamespace(java.net.URI value);

    public java.net.URI getTypeNamespace();

    public void setPackageName(String value);

    public String getPackageName();

    public void setInterface(int index, Interface value);

    public Interface getInterface(int index);

    public int sizeInterface();

    public void setInterface(Interface[] value);

    public Interface[] getInterface();

    public int addInterface(Interface value);

    public int removeInterface(Interface value);

    public void setTypeMappingRegistry(TypeMappingRegistry value);

    public TypeMappingRegistry getTypeMappingRegistry();

    public void setHandlerChains(HandlerChains value);

    public HandlerChains getHandlerChains();

    public void setNamespaceMappingRegistry(NamespaceMappingRegistry value);

    public NamespaceMappingRegistry getNamespaceMappingRegistry();

    public Interface newInterface();

    public TypeMappingRegistry newTypeMappingRegistry();

    public HandlerChains newHandlerChains();

    public NamespaceMappingRegistry newNamespaceMappingRegistry();
}
