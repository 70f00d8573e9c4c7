package com.sun.forte4j.webdesigner.client.wizard;

import com.sun.forte4j.genericgenerator.GenericGeneratorWizardPanel;
import com.sun.forte4j.j2ee.lib.dataobject.J2eeDataObject;
import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.client.Util;
import com.sun.forte4j.webdesigner.client.WebServiceClientDataObject;
import com.sun.forte4j.webdesigner.client.dd.client.LocalWebService;
import com.sun.forte4j.webdesigner.client.dd.client.LocalWsdl;
import com.sun.forte4j.webdesigner.client.dd.client.MessageHandler;
import com.sun.forte4j.webdesigner.client.dd.client.PresentationType;
import com.sun.forte4j.webdesigner.client.dd.client.RuntimeType;
import com.sun.forte4j.webdesigner.client.dd.client.Source;
import com.sun.forte4j.webdesigner.client.dd.client.UddiBusinessService;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;
import com.sun.forte4j.webdesigner.client.wizard.fromUDDI.UDDIUIWizardIterator;
import com.sun.forte4j.webdesigner.globaloptions.UDDIRegistries;
import com.sun.forte4j.webdesigner.jaxr.JaxrUtilities;
import com.sun.forte4j.webdesigner.jaxr.ProgressObject;
import com.sun.forte4j.webdesigner.jaxrpc.GenerateWebServiceClientException;
import com.sun.forte4j.webdesigner.jaxrpc.WSFromWSDLGenerator;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataNode;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.TestClient;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.xml.registry.infomodel.Concept;
import javax.xml.registry.infomodel.Service;

import org.netbeans.modules.schema2beans.BaseBean;
import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.WizardDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.loaders.TemplateWizard;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

/**
 * Wizard iterator that creates a web service client. The client can be generated
 * from a local web service, a local WSDL file or a service found in a UDDI registry;
 * the first panel selects the source and thereby the panels that follow.
 */
public class CreateWebServiceClientWizard implements TemplateWizard.Iterator, WizardStepController {
    /**
     * list of all wizard panels
     */
    private WizardDescriptor.Panel[] wizardPanels;
    /**
     * resource bundle of this wizard
     */
    private static ResourceBundle bundle;

    static {
        // This block must stay above the field initializers below, which call bundle.getString
        // while the class is loading; Java runs static initializers in source order.
        bundle = NbBundle.getBundle(CreateWebServiceClientWizard.class);
    }

    /*
     * bundle argument 1
     */
    private static final Object[] arguments1 = new Object[]{bundle.getString("LBL_Web_Service_Client")};
    /**
     * Beginning text for the wizard's step panel.
     */
    private static final String firstStep = MessageFormat.format(bundle.getString("LBL_Specify"), arguments1);
    /**
     * names of the wizard's steps, keyed off of type-of-client selected
     */
    private static String[] steps = {firstStep};
    /**
     * All panels listed here are organized by the type-of-client selected
     */
    private static WizardDescriptor.Panel[][] allPanels;
    /**
     * All step names listed here are organized by the type-of-client selected
     */
    private static String[][] allSteps;
    /**
     * These values are row indexes into allPanels and allSteps and are passed to
     * setPanelsAndSteps.
     */
    public static final int INDEX_NONE = 0;
    public static final int INDEX_LOCAL_WEB_SERVICE = 1;
    public static final int INDEX_LOCAL_WSDL_FILE = 2;
    public static final int INDEX_UDDI_BUSINESS_SERVICE = 3;
    public static final int INDEX_UDDI_BUSINESS_SERVICE_USERSEARCH = 4;
    /**
     * the current wizard branch; the default branch is INDEX_NONE.
     * Note that this is static, so it keeps its state between wizard runs.
     */
    private static int wizardBranch = INDEX_NONE;
    private static CreateWebServiceClientWizard single;
    /**
     * helper holding the values entered in the wizard panels
     */
    private CreateWebServiceClientWizardHelper wizHelper;
    private BaseBean wizardData;
    /**
     * This is the index into wizardPanels of the current branch, and position is the 1-based step
     * number shown in the title.
     */
    public int currentPanel = 0;
    public int previouslyVisitedPanel = 0;
    public int totalPanels;
    public int position = 1;

    /**
     * Returns the shared instance of this wizard, creating it on first use.
     */
    public static CreateWebServiceClientWizard singleton() {
        // The second null check inside the class lock stops two threads that both saw null from
        // each creating an instance.
        if (single == null) {
            synchronized (CreateWebServiceClientWizard.class) {
                if (single == null) {
                    single = new CreateWebServiceClientWizard();
                }
            }
        }
        return single;
    }

    /**
     * Add a listener to changes of the current panel.
     * The listener is added to every panel of the current branch.
     *
     * @param l the listener to add
     * @see #removeChangeListener
     */
    public void addChangeListener(ChangeListener l) {
        // Only the panels of the branch selected at the time of the call get the listener; panels
        // swapped in later by setPanelsAndSteps do not.
        for (int i = 0; i < wizardPanels.length; i++) {
            wizardPanels[i].addChangeListener(l);
        }
    }

    /**
     * Remove a listener to changes of the current panel.
     *
     * @param l the listener to remove
     * @see #addChangeListener
     */
    public void removeChangeListener(ChangeListener l) {
        for (int i = 0; i < wizardPanels.length; i++) {
            wizardPanels[i].removeChangeListener(l);
        }
    }

    /**
     * Test whether there are any panels before the current one.
     *
     * @return <code>true</code> if so
     */
    public boolean hasPrevious() {
        if (currentPanel > 0) {
            return true;
        }
        return false;
    }

    /**
     * Test whether there are any panels after the current one.
     *
     * @return <code>true</code> if so
     */
    public boolean hasNext() {
        // In the INDEX_NONE branch this is always false, until setPanelsAndSteps selects a branch
        // with more panels.
        if (currentPanel + 1 < wizardPanels.length) {
            return true;
        }
        return false;
    }

    /**
     * Moves to the panel after the current panel.
     *
     * @see #previousPanel
     */
    public void nextPanel() {
        // There is no bounds check; callers are expected to check hasNext first. position stays
        // one ahead of currentPanel.
        previouslyVisitedPanel = currentPanel;
        ++currentPanel;
        ++position;
    }

    /**
     * Moves to the panel before the current one.
     */
    public void previousPanel() {
        previouslyVisitedPanel = currentPanel;
        --currentPanel;
        --position;
    }

    /**
     * Gets the current panel.
     *
     * @return the current panel
     */
    public WizardDescriptor.Panel current() {
        JComponent c = (JComponent) wizardPanels[currentPanel].getComponent();
        // sets up content notification
        c.putClientProperty("WizardPanel_contentData", steps);
        // These client properties follow the NetBeans wizard convention for the step list and the
        // highlighted step.
        c.putClientProperty("WizardPanel_contentSelectedIndex", new Integer(currentPanel));
        return wizardPanels[currentPanel];
    }

    /**
     * @see com.sun.forte4j.webdesigner.client.wizard.WizardStepController#getCurrentStepName()
     */
    public String getCurrentStepName() {
        return steps[currentPanel];
    }

    /**
     * Gets the title for the current step, showing position and panel count.
     *
     * @return the name
     */
    public String name() {
        // For example, position 2 and totalPanels 4 fill the title pattern's arguments {0} and {1}
        // with 2 and 4.
        Object[] values = {new Integer(position), new Integer(totalPanels)};
        MessageFormat msgFormat = new MessageFormat(bundle.getString("TITLE_WebServiceClientWizardTitle"));
        return msgFormat.format(values);
    }

    /**
     * Builds the panels and step labels for all wizard branches.
     *
     * @param wiz the wizard
     */
    public void initialize(TemplateWizard wiz) {
        // The counters are reset because the singleton keeps them from an earlier run.
        currentPanel = 0;
        position = 1;
        wizHelper = new CreateWebServiceClientWizardHelper(this);
        final CreateWebServiceClientPanel firstPanel = new CreateWebServiceClientPanel(wizHelper, true);
        //This section is used to retrieve the panels from the UDDI discovery dialog
        UDDIUIWizardIterator genWizard = UDDIUIWizardIterator.createWizard();
        WizardDescriptor.Panel[] tmp_panels = genWizard.getGeneratedWizardPanels();
        wizardData = genWizard.getMetadata();

        // Only panels 1 to 3 of the generated UDDI wizard are reused; this wizard's own first
        // panel stands in for the generated panel at index 0.
        WizardDescriptor.Panel selectRegistry = tmp_panels[1];
        GenericGeneratorWizardPanel pnl = (GenericGeneratorWizardPanel)selectRegistry;
        WizardDescriptor.Panel selectService = tmp_panels[2];
        WizardDescriptor.Panel selectTModel = tmp_panels[3];

        //Template wizard needed
        ((GenericGeneratorWizardPanel) selectRegistry).setUserCtx(this);
        ((GenericGeneratorWizardPanel) selectService).setUserCtx(this);
        ((GenericGeneratorWizardPanel) selectTModel).setUserCtx(this);
        // Row order must match the INDEX_ constants, 0 to 4, because setPanelsAndSteps uses the
        // branch index directly as the row index into both arrays.
        allPanels = new WizardDescriptor.Panel[][]{
            {firstPanel},
            {firstPanel, new CreateWebServiceClientLocalWebServicePanel(wizHelper)},
            {firstPanel, new CreateWebServiceClientLocalWSDLFilePanel(wizHelper)},
            {firstPanel, selectRegistry, selectService, selectTModel},
            {firstPanel, selectRegistry, selectTModel}
        };
        //Step labels for the above panels
        allSteps = new String[][]{
            {firstStep, "..."},
            {firstStep, bundle.getString("LBL_Select_Local_Web_Service")},
            {firstStep, bundle.getString("LBL_Select_Local_WSDL_File")},
            {firstStep,
             bundle.getString("SelectUDDIRegistry_stepText"),
             bundle.getString("EnterQueryParameters_stepText"),
             bundle.getString("SelectServiceInterface_stepText")},
            {firstStep,
             bundle.getString("SelectUDDIRegistry_stepText"),
             bundle.getString("SelectServiceInterface_stepText")}
        };

        setPanelsAndSteps(INDEX_NONE);
        // Here this is always 1, the panel count of the INDEX_NONE branch; setPanelsAndSteps does
        // not update it.
        totalPanels = wizardPanels.length;
    }

    /**
     * @param wiz the wizard
     */
    public void uninitialize(TemplateWizard wiz) {
    }

    /**
     * The index must be 0 to 4, or the array access throws. It replaces the static steps and
     * branch shared by every instance and does not reset currentPanel or totalPanels.
     */
    public void setPanelsAndSteps(int index) {
        wizardBranch = index;
        wizardPanels = allPanels[wizardBranch];
        steps = allSteps[wizardBranch];
    }

    public CreateWebServiceClientWizardHelper getWizardHelper() {
        return wizHelper;
    }

    /**
     * This method is executed after the TemplateWizard is finished.
     */
    public Set instantiate(TemplateWizard wiz) throws IOException {
        // Generation runs in the background, so the wizard gets an empty set and no created object
        // to open.
        createClient(wizHelper, null);
        return java.util.Collections.EMPTY_SET;
    }

    /**
     * Creates the web service client in the background, based upon the wizHelper values.
     */
    public RequestProcessor.Task createClient(final CreateWebServiceClientWizardHelper wizHelper, final XMLServiceDataNode wsDataNode) {
        // The background task starts from the node passed in here. A null node means the local web service
        // branch looks the node up from the client metadata.
        // A delay of 0 runs the task on the RequestProcessor thread as soon as possible.
        // instantiate does not wait for it.
        return RequestProcessor.getDefault().post(new Runnable() {
            public void run() {
                ProgressObject progMon = new ProgressObject();
                progMon.preferCloseButton(true);

                try {
                    StatusDisplayer.getDefault().setStatusText(
                        NbBundle.getMessage(CreateWebServiceClientWizard.class, "GeneratingWebServiceClient_dotdotdot_msg"));
                    progMon.startTask(NbBundle.getMessage(
                        WSFromWSDLGenerator.class, "TXT_Generating_WebServiceClient"), 100);
                    // startTask sets a total of 100 work units, and the values passed to
                    // recordWork are measured against that total.
                    progMon.recordWork(5);

                    final WebServiceClient wsc = new WebServiceClient();
                    XMLServiceDataNode webServiceDataNode = wsDataNode;

                    wsc.addComments("\n\n" +
                    "This file contains metadata for a component in SunONE Studio.\n" +
                    "You should not edit this file directly unless you are attempting to resolve\n" +
                    "a merge conflict after updating this object from a source code management system.\n\n" +
                    "A schema file which describes the structure of this XML document can be found\n" +
                    "in the docs/schema directory of the SunONE Studio installation in a file called\n" +
                    "WebServiceClient.dtd\n" +
                    "This file describes the structure of a S1S Web Service Client.\n" +
                    "It contains all of the details needed to generate a web service client.\n\n");
                    // Set some basic values
                    String name = wizHelper.getClientName();

                    wsc.setSimpleName(name);
                    wsc.setVersion("1.1");
                    //Obtain the DataFolder where to put all client related files
                    final DataFolder folder = wizHelper.getPackageFolder();
                    // The folder path becomes the package name with '.' as the separator. For
                    // example, folder a/b/c gives "a.b.c".
                    wsc.setPackageName(folder.getPrimaryFile().getPackageName('.'));
                    //Set some presentation related attributes for the generated web service client
                    wsc.setGeneratePresentation(true);
                    // With the client name Foo, these pages are "/Foo_SOAP.html" and
                    // "/Foo_Error.jsp".
                    wsc.setWelcomePage("/" + name + "_SOAP.html");
                    wsc.setExceptionPage("/" + name + "_Error.jsp");
                    // default to JAX-RPC
                    RuntimeType runtimeType = new RuntimeType();

                    // Exactly one runtime flag is true: JAX-RPC.
                    runtimeType.setApacheSoap(false);
                    runtimeType.setAxis(false);
                    runtimeType.setKsoap(false);
                    runtimeType.setJaxrpc(true);
                    wsc.setRuntimeType(runtimeType);
                    //default to JSP
                    PresentationType presentationType = new PresentationType();
                    presentationType.setJsp(true);
                    wsc.setPresentationType(presentationType);
                    //Appending a Source and setting the type of access (locally or via UDDI)
                    Source source = new Source();
                    wsc.addSource(source);
                    String sourceString = wizHelper.getSourceString();
                    boolean wsdlCreated = false;

                    //Basic authentication is not used by default
                    wsc.setBasicAuthentication(false);
                    //Not conversational by default
                    wsc.setConversational(false);
                    //We always generate this
                    wsc.setMessageHandler(new MessageHandler());
                    progMon.recordWork(10);

                    // sourceString is compared with the localized bundle labels, so the helper
                    // must return exactly these strings. Any other value matches no branch: the
                    // Source gets no service details and no .wsdx file is recorded.
                    if (sourceString.equals(bundle.getString("LBL_Local_Web_Service"))) {
                        LocalWebService localWebService = new LocalWebService();

                        localWebService.setSimpleName(wizHelper.getLocalWebServiceName());
                        localWebService.setPackageName(wizHelper.getLocalWebServicePackage());
                        source.setLocalWebService(localWebService);
                        if (webServiceDataNode == null) {
                            webServiceDataNode = Util.getXMLServiceDataNode(wsc);
                        }
                        Util.copyPropertiesFromService(wsc, webServiceDataNode);
                        // The generated WSDL is kept in a .wsdx file next to the client
                        FileObject fo = folder.getPrimaryFile();
                        // An existing .wsdx file with the client's name is reused and overwritten
                        // by generateWSDL; otherwise one is created.
                        FileObject targetFile = fo.getFileObject(name, "wsdx");

                        try {
                            if (targetFile == null) {
                                targetFile = fo.createData(name, "wsdx");
                            }
                            progMon.recordWork(33);
                            webServiceDataNode.generateWSDL(targetFile);
                            wsdlCreated = true;
                        } catch (KomodoException e) {
                            // The .wsdx file is removed before rethrowing, so a failed generation
                            // does not leave a partly written file next to the client.
                            Util.removeFileObject(fo, targetFile);
                            throw new GenerateWebServiceClientException(wsc.getSimpleName(), e, null);
                        } catch (IOException e) {
                            Util.removeFileObject(fo, targetFile);
                            throw new GenerateWebServiceClientException(wsc.getSimpleName(), e, null);
                        }
                        if (wizHelper.getMakeDefaultTestClient()) {
                            WebService webService = webServiceDataNode.getXmlService();
                            TestClient testClient = new TestClient();

                            testClient.setPackageName(wsc.getPackageName());
                            testClient.setSimpleName(wsc.getSimpleName());
                            FileObject wsPrimaryFile =
                                webServiceDataNode.getXMLServiceDataObject().getPrimaryFile();

                            webService.setTestClient(testClient);
                            //Don't assume the web service has been updated in the repository.
                            if (webServiceDataNode.getXmlService().getTestClient() == null) {
                                NotifyDescriptor.Message notifyDesc =
                                    new NotifyDescriptor.Message(NbBundle.getMessage(CreateWebServiceClientWizard.class, "UNABLE_SET_CLIENT_WS_NOT_WRITEABLE",
                                                                                     wsPrimaryFile.getPackageNameExt(File.separatorChar, '.'), webServiceDataNode.getName()));
                                DialogDisplayer.getDefault().notify(notifyDesc);
                            }
                        }
                    } else if (sourceString.equals(bundle.getString("LBL_Local_WSDL_File"))) {
                        LocalWsdl localWsdlFile = new LocalWsdl();
                        String wsdlName = wizHelper.getLocalWSDLFileName();

                        localWsdlFile.setSimpleName(wsdlName);
                        String wsdlPackageName = wizHelper.getLocalWSDLFilePackage();

                        localWsdlFile.setPackageName(wsdlPackageName);
                        source.setLocalWsdl(localWsdlFile);
                        // The WSDL is looked up by package name, simple name and the "wsdl"
                        // extension.
                        FileObject fo = Repository.getDefault().find(wsdlPackageName,
                                                                     wsdlName, "wsdl");

                        //If the WSDL file can't be found, no .wsdx copy is made
                        if (fo != null) {
                            try {
                                progMon.recordWork(33);
                                fo.copy(folder.getPrimaryFile(), name, "wsdx");
                                wsdlCreated = true;
                            } catch (IOException e) {
                                throw new GenerateWebServiceClientException(wsc.getSimpleName(), e, null);
                            }
                        }
                    } else if (sourceString.equals(bundle.getString("LBL_UDDI"))) {
                        //Record the selected UDDI service in the web service client
                        source.setUddiBusinessService(populateUddiMetaData());
                        //We need to set this directly
                        source.setEndpointUrl(wizHelper.getAccessPoint());
                        try {
                            // Here the progress update is queued to the event thread, while the
                            // other branches update progress on the task thread.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    progMon.recordWork(33);
                                }
                            });
                            Concept wsdlTModel = wizHelper.getWsdlTModel();

                            // This exception is caught just below and wrapped, so a missing WSDL
                            // tModel ends the run with the generation error message.
                            if (wsdlTModel == null) {
                                throw new IllegalStateException(NbBundle.getMessage(getClass(), "WsdlTmodelNotSet_msg"));
                            }
                            // The overview URL was taken from the tModel's external URI in
                            // populateUddiMetaData, above.
                            JaxrUtilities.createHiddenWsdlFileFromUrl(source.getUddiBusinessService().getOverviewUrl(),
                            folder.getPrimaryFile(),
                            name,
                            "wsdx");
                            wsdlCreated = true;
                        } catch (Exception e) {
                            wizHelper.getConnection().doDisconnect();
                            throw new GenerateWebServiceClientException(wsc.getSimpleName(), e, null);
                        }
                        // This is reached only after the WSDL was fetched, because the catch above
                        // rethrows.
                        wizHelper.getConnection().doDisconnect();
                    }

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            progMon.recordWork(90);
                        }
                    });

                    // if a wsdl file was generated, then tell the web service client where to find it.
                    if (wsdlCreated) {
                        // Only the base name is stored; the file is <name>.wsdx in the client's
                        // package folder.
                        source.setWsdxFile(name);
                    }
                    // Write failures are reported here and not rethrown, so the task carries on to
                    // the primaryFile check below.
                    final FileObject[] primaryFile = new FileObject[1];
                    new FileSystem.AtomicAction() {
                        public void run() {
                            try {
                                primaryFile[0] =
                                    folder.getPrimaryFile().createData(wizHelper.getClientName(), "wsc");
                                Util.writeClient(wsc, primaryFile[0]);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ErrorManager.getDefault().notify(new GenerateWebServiceClientException(wsc.getSimpleName(), ex, null));
                            }
                        }
                    }.run();
                    // Null means the .wsc file was not written, so no data object is created.
                    if (primaryFile[0] != null) {
                        final WebServiceClientDataObject[] darray = new WebServiceClientDataObject[1];

                        try {
                            WebServiceClientDataObject webSvcClientDataObject = (WebServiceClientDataObject)
                                DataObject.find(primaryFile[0]);

                            //Create the client data object in the target folder from the written file
                            darray[0] = (WebServiceClientDataObject) webSvcClientDataObject.createFromTemplate(folder, name);
                            //If the created object is no longer valid, look it up again
                            if (!darray[0].isValid()) {
                                WebServiceClientDataObject newObj = (WebServiceClientDataObject)
                                    J2eeDataObject.refetchDataObject(folder, name, "wsc");
                                if (newObj != null) {
                                    darray[0] = newObj;
                                }
                            }
                        } catch (DataObjectNotFoundException e) {
                            throw new GenerateWebServiceClientException(wsc.getSimpleName(), e, null);
                        } catch (IOException e) {
                            throw new GenerateWebServiceClientException(wsc.getSimpleName(), e, null);
                        }
                    }
                    progMon.recordWork(100);
                    StatusDisplayer.getDefault().setStatusText(
                        NbBundle.getMessage(CreateWebServiceClientWizard.class, "FinishedGeneratingWebServiceClient_msg"));
                } catch (GenerateWebServiceClientException e) {
                    progMon.finished();
                    e.printStackTrace();
                    StatusDisplayer.getDefault().setStatusText(
                        NbBundle.getMessage(CreateWebServiceClientWizard.class, "CantGenerateWebServiceClient_msg"));
                    // Only GenerateWebServiceClientException is handled. Any other exception
                    // passes on to the RequestProcessor after the finally block closes the
                    // progress display.
                    ErrorManager.getDefault().notify(ErrorManager.ERROR, e);
                } finally {
                    progMon.finished();
                }
            }
        }, 0);
    }

    /**
     * This needs the service, tModel and registry chosen in the UDDI panels. A null registry fails
     * with a NullPointerException when the inquiry URL is read.
     */
    private UddiBusinessService populateUddiMetaData() {
        UddiBusinessService uddiBusService = new UddiBusinessService();
        Service service = wizHelper.getService();
        Concept tModel = wizHelper.getWsdlTModel();

        uddiBusService.setServiceName(JaxrUtilities.getName(service));
        uddiBusService.setServiceKey(JaxrUtilities.getKey(service));
        uddiBusService.setTmodelName(JaxrUtilities.getName(tModel));
        uddiBusService.setTmodelKey(JaxrUtilities.getKey(tModel));
        uddiBusService.setOverviewUrl(JaxrUtilities.getExternalURI(tModel));

        // the registry's inquiry URL is recorded as the query URL
        UDDIRegistries.UDDIRegistry reg = wizHelper.getRegistry();

        uddiBusService.setRegistryQueryUrl((reg.getInquiryURL()));
        return uddiBusService;
    }

    /**
     * Returns the metadata bean of the UDDI wizard panels.
     * @return the meta data bean
     */
    public BaseBean getMetaData() {
        return wizardData;
    }
}
