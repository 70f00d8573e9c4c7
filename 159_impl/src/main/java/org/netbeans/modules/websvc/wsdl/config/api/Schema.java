package org.netbeans.modules.websvc.wsdl.config.api;

public interface Schema {

    public void setNamespace(java.net.URI value);

    public java.net.URI getNamespace();

    public void setLocation(java.net.URI value);

    public java.net.URI getLocation();
}
