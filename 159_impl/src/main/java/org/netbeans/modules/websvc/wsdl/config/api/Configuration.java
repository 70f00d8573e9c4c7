package org.netbeans.modules.websvc.wsdl.config.api;

public interface Configuration extends RootInterface {

    public void setService(Service value);

    public Service getService();

    public void setWsdl(Wsdl value);

    public Wsdl getWsdl();

    public void setModelfile(Modelfile value);

    public Modelfile getModelfile();

    public void setJ2eeMappingFile(J2eeMappingFile value);

    public J2eeMappingFile getJ2eeMappingFile();

    public Service newService();

    public Wsdl newWsdl();

    public Modelfile newModelfile();

    public J2eeMappingFile newJ2eeMappingFile();
}
