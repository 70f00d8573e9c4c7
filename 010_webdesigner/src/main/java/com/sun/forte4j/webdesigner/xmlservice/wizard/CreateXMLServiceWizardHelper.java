package com.sun.forte4j.webdesigner.xmlservice.wizard;

import com.sun.forte4j.j2ee.lib.ui.UtilityMethods;
import com.sun.forte4j.j2ee.wsdl.WSDLDataObject;

import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * What the panels of the web service wizard collect: the service's name, package and
 * architecture, what it is created from (getCreateFrom: 1 the selected methods, 2 a WSDL file,
 * 3 a WSDL URL) and, for a WSDL, the session EJB made for it. The object selected in the explorer
 * when the wizard starts is the one the service starts from.
 */
public class CreateXMLServiceWizardHelper {

    private CreateXMLServiceWizard wizard;
    private String xmlServiceName;
    private DataFolder packageFolder;
    private int createFrom = 1;
    private String architectureTypeString = NbBundle.getMessage(CreateXMLServiceWizard.class, "LBL_MULTI_TIER");
    private Node[] selectedMethodNodes;
    private WSDLDataObject localWsdlFile;
    private String wsdlUrl;
    private String newEjbName;
    private DataFolder newEjbFolder;
    private final DataObject startDataObject;

    public CreateXMLServiceWizardHelper() {
        Node[] selected = UtilityMethods.getSelectedNodes();
        DataObject dobj = selected.length == 1 ? selected[0].getCookie(DataObject.class) : null;
        startDataObject = dobj instanceof DataFolder ? null : dobj;
    }

    public void setWizard(CreateXMLServiceWizard wizard) {
        this.wizard = wizard;
    }

    public CreateXMLServiceWizard getWizard() {
        return wizard;
    }

    public String getXMLServiceName() {
        return xmlServiceName;
    }

    public void setXMLServiceName(String name) {
        xmlServiceName = name;
    }

    public DataFolder getPackageFolder() {
        return packageFolder;
    }

    public void setPackageFolder(DataFolder folder) {
        packageFolder = folder;
    }

    public int getCreateFrom() {
        return createFrom;
    }

    /** Chooses what the service is created from, and so the wizard's branch of panels. */
    public void setCreateFrom(int createFrom) {
        this.createFrom = createFrom;
        wizard.setPanelsAndSteps(createFrom - 1);
    }

    /** The label of the architecture chosen (LBL_MULTI_TIER or LBL_WEB_CENTRIC). */
    public String getArchitectureTypeString() {
        return architectureTypeString;
    }

    public void setArchitectureTypeString(String architecture) {
        architectureTypeString = architecture;
    }

    public Node[] getSelectedMethodNodes() {
        return selectedMethodNodes;
    }

    public void setSelectedMethodNodes(Node[] nodes) {
        selectedMethodNodes = nodes;
    }

    public WSDLDataObject getLocalWsdlFile() {
        return localWsdlFile;
    }

    public void setLocalWsdlFile(WSDLDataObject wsdl) {
        localWsdlFile = wsdl;
    }

    public String getWsdlUrl() {
        return wsdlUrl;
    }

    public void setWsdlUrl(String url) {
        wsdlUrl = url;
    }

    public String getNewEjbName() {
        return newEjbName;
    }

    public void setNewEjbName(String name) {
        newEjbName = name;
    }

    public DataFolder getNewEjbFolder() {
        return newEjbFolder;
    }

    public void setNewEjbFolder(DataFolder folder) {
        newEjbFolder = folder;
    }

    /** The EJB's name, or if none was given the service's name with EJB (StockEJB). */
    public String getDefaultedNewEjbName() {
        return newEjbName != null && newEjbName.length() > 0 ? newEjbName
                : NbBundle.getMessage(CreateXMLServiceWizard.class, "FMT_DefaultEjbName", xmlServiceName);
    }

    /** The EJB's package, or if none was given the service's. */
    public DataFolder getDefaultedNewEjbFolder() {
        return newEjbFolder != null ? newEjbFolder : packageFolder;
    }

    /** The object selected when the wizard started (not a folder), or null. */
    public DataObject getStartDataObject() {
        return startDataObject;
    }
}
