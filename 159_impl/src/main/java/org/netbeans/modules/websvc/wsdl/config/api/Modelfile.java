package org.netbeans.modules.websvc.wsdl.config.api;

public interface Modelfile {

    public void setLocation(java.net.URI value);

    public java.net.URI getLocation();
}
