package org.netbeans.modules.websvc.wsdl.config.api;

public interface J2eeMappingFile {

    public void setLocation(java.net.URI value);

    public java.net.URI getLocation();

    public void setWsdlLocation(java.net.URI value);

    public java.net.URI getWsdlLocation();
}
