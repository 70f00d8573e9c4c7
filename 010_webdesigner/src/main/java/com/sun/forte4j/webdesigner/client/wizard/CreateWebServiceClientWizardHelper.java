package com.sun.forte4j.webdesigner.client.wizard;

import com.sun.forte4j.webdesigner.globaloptions.UDDIRegistries;
import com.sun.forte4j.webdesigner.jaxr.RegistryConnection;

import javax.xml.registry.infomodel.Concept;
import javax.xml.registry.infomodel.Service;

import org.openide.loaders.DataFolder;

/**
 * What the panels of the client wizard collect: the client's name and package, where its WSDL
 * comes from (getSourceString: one of the labels LBL_Local_Web_Service, LBL_Local_WSDL_File,
 * LBL_UDDI) and the details of that source.
 */
public class CreateWebServiceClientWizardHelper {

    private final CreateWebServiceClientWizard wizard;
    private String clientName;
    private DataFolder packageFolder;
    private String sourceString = "";
    private String localWebServiceName;
    private String localWebServicePackage;
    private boolean makeDefaultTestClient;
    private String localWSDLFileName;
    private String localWSDLFilePackage;
    private UDDIRegistries.UDDIRegistry registry;
    private RegistryConnection connection;
    private Service service;
    private Concept wsdlTModel;
    private String accessPoint;

    public CreateWebServiceClientWizardHelper(CreateWebServiceClientWizard wizard) {
        this.wizard = wizard;
    }

    public CreateWebServiceClientWizard getWizard() {
        return wizard;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public DataFolder getPackageFolder() {
        return packageFolder;
    }

    public void setPackageFolder(DataFolder packageFolder) {
        this.packageFolder = packageFolder;
    }

    public String getSourceString() {
        return sourceString;
    }

    public void setSourceString(String sourceString) {
        this.sourceString = sourceString;
    }

    public String getLocalWebServiceName() {
        return localWebServiceName;
    }

    public String getLocalWebServicePackage() {
        return localWebServicePackage;
    }

    public void setLocalWebService(String packageName, String name) {
        localWebServicePackage = packageName;
        localWebServiceName = name;
    }

    /** Does the local web service get the new client as its test client? */
    public boolean getMakeDefaultTestClient() {
        return makeDefaultTestClient;
    }

    public void setMakeDefaultTestClient(boolean makeDefaultTestClient) {
        this.makeDefaultTestClient = makeDefaultTestClient;
    }

    public String getLocalWSDLFileName() {
        return localWSDLFileName;
    }

    public String getLocalWSDLFilePackage() {
        return localWSDLFilePackage;
    }

    public void setLocalWSDLFile(String packageName, String name) {
        localWSDLFilePackage = packageName;
        localWSDLFileName = name;
    }

    /** The registry chosen on the UDDI panels, its open connection, the service and the WSDL tModel. */
    public UDDIRegistries.UDDIRegistry getRegistry() {
        return registry;
    }

    public RegistryConnection getConnection() {
        return connection;
    }

    public Service getService() {
        return service;
    }

    public Concept getWsdlTModel() {
        return wsdlTModel;
    }

    /** The endpoint of the UDDI service (its binding's access URI). */
    public String getAccessPoint() {
        return accessPoint;
    }
}
