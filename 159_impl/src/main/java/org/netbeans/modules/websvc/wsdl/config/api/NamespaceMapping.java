package org.netbeans.modules.websvc.wsdl.config.api;

public interface NamespaceMapping {

    public void setNamespace(java.net.URI value);

    public java.net.URI getNamespace();

    public void setPackageName(String value);

    public String getPackageName();
}
