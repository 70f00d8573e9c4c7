package com.sun.forte4j.webdesigner.xmlservice.wizard;

import com.sun.forte4j.j2ee.ejb.EJBeanDataObject;
import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;
import com.sun.forte4j.webdesigner.jaxr.ProgressObject;
import com.sun.forte4j.webdesigner.jaxrpc.GenerateException;
import com.sun.forte4j.webdesigner.jaxrpc.GenerateWebServiceException;
import com.sun.forte4j.webdesigner.jaxrpc.WSFromWSDLGenerator;
import com.sun.forte4j.webdesigner.xmlservice.LogFlags;
import com.sun.forte4j.webdesigner.xmlservice.Util;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;

import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.WizardDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.loaders.TemplateWizard;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

public class CreateXMLServiceWizard
    implements TemplateWizard.Iterator, WizardStepController {

    /**
     * Position within the current branch's path, not a STEP_ constant. For example, index 1 on the
     * WSDL-URL path is STEP_SPECIFY_NEW_EJB.
     */
    public int currentPanel = 0;

    CreateXMLServiceWizardHelper wizHelper;

    WebService xmls;   // the web service being created

    DataFolder folder;

    private static CreateXMLServiceWizard single;

    FileObject primaryFile;

    /**
     * The template of the web service file, from which GenerateWebServiceTask creates it.
     */
    final XmsTemplate templateDO = new XmsTemplate();

    private static final int STEP_ENTER_NAME = 0;
    private static final int STEP_SELECT_METHOD = 1;
    private static final int STEP_SELECT_WSDL_FILE = 2;
    private static final int STEP_SPECIFY_NEW_EJB = 3;
    /**
     * Highest STEP_ index; steps and stepClassNames need STEP_MAX + 1 entries.
     */
    private static final int STEP_MAX = 3;

    private static final String STEPNAME_ENTER_NAME = NbBundle.getMessage(CreateXMLServiceWizard.class,
                                                                          "SpecifyService_stepname");
    private static final String STEPNAME_SELECT_METHOD = NbBundle.getMessage(CreateXMLServiceWizard.class,
                                                                             "SelectMethods_stepname");
    private static final String STEPNAME_SELECT_WSDL_FILE = NbBundle.getMessage(CreateXMLServiceWizard.class,
                                                                                "SelectWsdlFile_stepname");
    private static final String STEPNAME_SPECIFY_NEW_EJB = NbBundle.getMessage(CreateXMLServiceWizard.class,
                                                                               "SpecifyNewEjb_stepname");

    /**
     * Index both stepPaths and stepPathNames, so their rows must stay in this order.
     */
    public static final int PATH_CREATE_FROM_METHODS = 0;
    public static final int PATH_CREATE_FROM_WSDL_FILE = 1;
    public static final int PATH_CREATE_FROM_WSDL_URL = 2;

    /**
     * Static, so every instance shares it. initialize sets it back to PATH_CREATE_FROM_METHODS.
     */
    private static int currentWizardBranch = 0;

    /**
     * These are loaded by reflection in getStep and indexed by the STEP_ constants. Each class
     * needs a public no-argument constructor and must implement both WizardDescriptor.Panel and
     * HasWizardHelper, or the casts there fail.
     */
    private static String[] stepClassNames =
    {"com.sun.forte4j.webdesigner.xmlservice.wizard.CreateXMLServicePanel",
     "com.sun.forte4j.webdesigner.xmlservice.wizard.CreateXMLServiceWizardReferencesPanel",
     "com.sun.forte4j.webdesigner.xmlservice.wizard.CreateXMLServiceSelectWsdlFile",
     "com.sun.forte4j.webdesigner.xmlservice.wizard.CreateXMLServiceSpecifyNewEjb"
    };

    // the step panels
    private static WizardDescriptor.Panel steps[] = {
        null, null, null, null
    };

    /**
     * Each row is the sequence of STEP_ indices for one PATH_ constant, in PATH_ order.
     * currentPanel indexes into a row, and stepPathNames must have a row of the same length at the
     * same position.
     */
    private static int[][] stepPaths = {
        // PATH_CREATE_FROM_METHODS
        {STEP_ENTER_NAME, STEP_SELECT_METHOD},
        // PATH_CREATE_FROM_WSDL_FILE
        {STEP_ENTER_NAME, STEP_SELECT_WSDL_FILE, STEP_SPECIFY_NEW_EJB},
        // PATH_CREATE_FROM_WSDL_URL
        {STEP_ENTER_NAME, STEP_SPECIFY_NEW_EJB}};

    // the step names along each path
    private static String[][] stepPathNames = {
        // PATH_CREATE_FROM_METHODS
        {STEPNAME_ENTER_NAME, STEPNAME_SELECT_METHOD},
        // PATH_CREATE_FROM_WSDL_FILE
        {STEPNAME_ENTER_NAME, STEPNAME_SELECT_WSDL_FILE,
         STEPNAME_SPECIFY_NEW_EJB},
        // PATH_CREATE_FROM_WSDL_URL
        {STEPNAME_ENTER_NAME, STEPNAME_SPECIFY_NEW_EJB}};

    static ResourceBundle bundle = NbBundle.getBundle(CreateXMLServiceWizard.class);

    // WizardIterator methods
    // ----------------------------------------------------------

    /**
     * singleton accessor method
     */
    public static CreateXMLServiceWizard singleton() {
        // Created lazily on first call; later calls return the same instance, so its fields carry
        // over between wizard runs.
        if(single == null) {
            synchronized(CreateXMLServiceWizard.class) {
                if(single == null) {
                    single = new CreateXMLServiceWizard();
                }
            }
        }
        return single;
    }

    // attach change listeners to the panels
    public void addChangeListener(ChangeListener l) {
        WizardDescriptor.Panel p = null;
        // The bound comes from stepPathNames but the index goes into stepPaths, so each branch
        // must have the same length in both arrays. Only the panels of the branch that is current
        // now get the listener.
        for(int i = 0; i < stepPathNames[currentWizardBranch].length; i++) {
            p = getStep(stepPaths[currentWizardBranch][i]);
            if(p != null) {
                p.addChangeListener(l);
            }
        }
    }

    // remove change listeners
    public void removeChangeListener(ChangeListener l) {
        WizardDescriptor.Panel p = null;
        // Listeners come off every cached panel, whichever branch they were added under.
        for(int i = 0; i < steps.length; i++) {
            p = steps[i];
            if(p != null) {
                p.removeChangeListener(l);
            }
        }
    }

    // Returns true if not the first in the sequence
    public boolean hasPrevious() {
        // Index 0 is always STEP_ENTER_NAME on every path.
        return currentPanel > 0;
    }

    // Returns true if not the last in the sequence
    public boolean hasNext() {
        // For example, the methods path has 2 steps, so only index 0 has a next one.
        return currentPanel + 1 < stepPaths[currentWizardBranch].length;
    }

    // Return the current panel
    // The template wizard will take care of setting up the nav buttons.
    public WizardDescriptor.Panel current() {
        WizardDescriptor.Panel pnl =
            getStep(stepPaths[currentWizardBranch][currentPanel]);

        // Panels are cached in a static array and outlive a wizard run, while initialize makes a
        // new helper each run, so the current helper is set again here on every call and not only
        // when getStep creates the panel.
        JComponent c = (JComponent)pnl.getComponent();
        ((HasWizardHelper)pnl).setWizardHelper(wizHelper);
        // Step #.
        c.putClientProperty("WizardPanel_contentData", stepPathNames[currentWizardBranch]);
        // Selects the entry within this branch's name list. On the WSDL-URL path,
        // STEP_SPECIFY_NEW_EJB (3) shows as entry 1.
        c.putClientProperty("WizardPanel_contentSelectedIndex", new Integer(currentPanel));

        return getStep(stepPaths[currentWizardBranch][currentPanel]);
    }

    // Move to the next panel
    public void nextPanel() {
        currentPanel++;
    }

    // Move to the previous panel
    public void previousPanel() {
        currentPanel--;
    }

    // Return the name of this wizard
    public String name() {
        // For example, at currentPanel 1 on the WSDL-file path the arguments are 2 and 3.
        return NbBundle.getMessage(CreateXMLServiceWizard.class,
                                   "TITLE_XMLServiceWizardTitle", new Integer(currentPanel + 1), new Integer(stepPaths[currentWizardBranch].length));
    }
    //
    // End WizardDescriptor.Iterator methods
    // ----------------------------------------------------------


    //
    // Start TemplateWizard.Iterator methods
    // ----------------------------------------------------------
    public void initialize(TemplateWizard wiz) {
        // A new run always starts on the methods path at its first panel with a fresh helper.
        currentWizardBranch = 0;
        currentPanel = 0;
        wizHelper = new CreateXMLServiceWizardHelper();
        wizHelper.setWizard(this);
    }

    /**
     * Creates a panel on first request and caches it in the static array. On failure it shows an
     * error dialog and returns null; nothing is cached, so the next request tries again.
     */
    private WizardDescriptor.Panel getStep(int step) {
        if(steps[step] != null) {
            return steps[step];
        }
        Class c = null;
        try {
            c = Class.forName(stepClassNames[step]);
        }
        catch(ClassNotFoundException e) {
            DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(
                                                NbBundle.getMessage(this.getClass(), "ClassNotFoundException_msg", stepClassNames[step]), NotifyDescriptor.ERROR_MESSAGE));
            return null;
        }
        try {
            WizardDescriptor.Panel p =
                (WizardDescriptor.Panel)c.newInstance();
            ((HasWizardHelper)p).setWizardHelper(wizHelper);

            // Cached only once the helper is set, so a panel whose cast fails is never stored.
            steps[step] = p;
            return p;
        }
        catch(InstantiationException e) {
            DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(
                                                NbBundle.getMessage(this.getClass(), "InstantiationException_msg", stepClassNames[step]), NotifyDescriptor.ERROR_MESSAGE));
        }
        catch(IllegalAccessException ex) {
            DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(
                                                NbBundle.getMessage(this.getClass(), "IllegalAccessException_msg", stepClassNames[step]), NotifyDescriptor.ERROR_MESSAGE));
        }
        return null;
    }

    /** Uninitialize this wizard. */
    public void uninitialize(TemplateWizard wiz) {
        // xmls is kept after the wizard closes.
    }

    // Generates the web service in a background task
    public Set instantiate(TemplateWizard wiz) throws IOException {
        // The work runs in a GenerateWebServiceTask on a RequestProcessor thread, and this method
        // returns at once with an empty set. The .xms file is created later by that task and never
        // returned to the template wizard.
        final StatusDisplayer statusLine = StatusDisplayer.getDefault();
        // Status text is set on the event thread because this method may run off it.
        SwingUtilities.invokeLater(new Runnable() {
                                       public void run() {
                                           statusLine.setStatusText(NbBundle.getMessage(WSFromWSDLGenerator.class, "TXT_Generating_WebService"));
                                       }
                                   });
        // Delay 0 queues the task right away on the shared request processor.
        RequestProcessor.getDefault().post(new GenerateWebServiceTask(this, statusLine), 0);
        // Always empty; the result is produced asynchronously.
        return java.util.Collections.EMPTY_SET;
    }

    /**
     * Cleanup any newly created resources upon error.
     */
    final void unInstantiate(EJBeanDataObject newEjb,
                             EJBModuleDataObject generatedEjbModule, FileObject generatedClassesFolder,
                             FileObject wsPrimaryFile) {
        // The default debug flag.
        boolean debugTrace = LogFlags.lgr.test(
            7, LogFlags.module,
            2, 100);

        // Get rid of generatedEjbModule if it exists
        if(generatedEjbModule != null) {
            // IOExceptions are ignored at each step so that every later removal is still
            // attempted.
            try {
                if(debugTrace) {
                    System.out.println("Deleting generated EJBModule: " +
                                       generatedEjbModule.getName());
                }
                generatedEjbModule.delete();
            }
            catch(IOException ioex) {
            }
        }

        // Get rid of the newEjb previously created
        if(newEjb != null) {
            // Runs after the module is deleted and before the classes folder; all four arguments
            // may be null.
            newEjb.deleteEJB();
        }

        // Get rid of the data folder if necessary
        if(generatedClassesFolder != null) {
            try {
                if(debugTrace) {
                    System.out.println("Deleting generated code directory: " + generatedClassesFolder.getPath());
                }
                generatedClassesFolder.delete();
            }
            catch(IOException ioex) {
            }
        }

        // DataObject should exist with the same name as wsPrimaryFile
        DataObject dataObj = null;
        // If no DataObject is found, the raw file is deleted below instead.
        try {
            if(wsPrimaryFile != null) {
                dataObj = DataObject.find(wsPrimaryFile);
            }
        }
        catch(DataObjectNotFoundException df) {
        } // no DataObject, the file itself is deleted below

        if(dataObj != null) {
            try {
                if(debugTrace) {
                    System.out.println("Deleting DataObject: " +
                                       dataObj.getName());
                }
                dataObj.delete();
            }
            catch(IOException ioex) {
            }
        }
        else if(wsPrimaryFile != null) {
            try {
                if(debugTrace) {
                    System.out.println("Deleting FileObject: " +
                                       wsPrimaryFile.getName());
                }
                wsPrimaryFile.delete();
            }
            catch(IOException ioex) {
            }
        }
    } // end of unInstantiate method

    /**
     * Returns the given nodes without those that represent folders,
     * or null if nodes is null.
     */
    final Node[] removeFolderNodes(Node[] nodes) {
        ArrayList finalNodes = new ArrayList();
        DataObject dObj = null;
        // A null array gives null, and an empty array gives an empty array.
        if(nodes == null) {
            return null;
        }
        for(int i = 0; i < nodes.length; i++) {
            dObj = nodes[i].getCookie(DataObject.class);
            // A node without a DataObject cookie yields null, which is not a DataFolder, so the
            // node is kept.
            if(!(dObj instanceof DataFolder)) {
                finalNodes.add(nodes[i]);
            }
        }
        return (Node[])finalNodes.toArray(new Node[finalNodes.size()]);
    }


    /*
     * Selects the wizard branch, one of the PATH_ constants.
     */
    public void setPanelsAndSteps(int branch) {
        // Must be a PATH_ constant, 0 to 2. currentPanel is not reset, so the index carries over
        // to the new path; every path starts with STEP_ENTER_NAME. Panels of the new branch get no
        // listeners added before the switch.
        currentWizardBranch = branch;
    }

    /**
     * Generate the EJBs from the given wsdl file and add their business
     * methods to the references of xmls.
     * @return the generated EJB, or null if none was generated
     */
    final EJBeanDataObject generateFromWSDL(WSFromWSDLGenerator generatorFromWSDL, WebService xmls,
                                            DataFolder folder) throws GenerateException {
        EJBeanDataObject ejbObj = null;
        Node nodesFromWSDL[] = null;

        // To generate server side code
        try {
            ejbObj = generatorFromWSDL.generateEJB();
        }
        catch(GenerateException e) {
            throw e;
        }
        catch(IOException ex) {
            // xmls must be non-null here because its name goes into the exception.
            throw new GenerateWebServiceException(xmls.getName(), ex, null);
        }
        if(ejbObj == null) {
            return null;
        }
        nodesFromWSDL = generatorFromWSDL.getBusinessMethodNodes(ejbObj);
        // Check if the EJB was generated from the given wsdl document
        // and add each business method to references
        if(nodesFromWSDL.length == 0) {
            return ejbObj;
        }
        for(int i = 0; i < nodesFromWSDL.length; i++) {
            Util.addReferenceFromNode(nodesFromWSDL[i], xmls, folder);
        }
        return ejbObj;
    }

    /**
     * The web service file of that name in the folder, or null.
     */
    final FileObject find(String name, DataFolder folder) {
        return folder.getPrimaryFile().getFileObject(name, "xms"); // NOI18N
    }

    /**
     * Creates the web service file: the service this wizard made (xmls), written in a new .xms
     * file in one atomic action (CreateXMLServiceWizardFileAction).
     */
    final class XmsTemplate {
        /**
         * Creates target/name.xms holding xmls (name is the wizard's service name); the file, or
         * null if it could not be made (the failure is reported). The third argument (open) is
         * not used: the file is not opened.
         */
        FileObject createFromTemplate(DataFolder target, String name, boolean open) {
            folder = target;
            try {
                target.getPrimaryFile().getFileSystem().runAtomicAction(
                    new CreateXMLServiceWizardFileAction(CreateXMLServiceWizard.this, new ProgressObject()));
            } catch (IOException e) {
                ErrorManager.getDefault().notify(ErrorManager.ERROR, e);
                return null;
            }
            return primaryFile;
        }
    }

    //
    //  WizardStepController interface methods
    //

    public String getCurrentStepName() {
        // Same indexing as current(), so currentPanel must be valid for the current branch.
        return stepPathNames[currentWizardBranch][currentPanel];
    }

    /**
     * interface that should be implemented by all panels that require
     * the wizard helper to store and retrieve data
     */
    public interface HasWizardHelper {
        /**
         * getStep and current() cast every panel to this, so every step class must implement it.
         */
        public void setWizardHelper(CreateXMLServiceWizardHelper helper);
    }

    /**
     * Debugging tool to show what intermediate steps are collecting.
     */
    final void dumpCodeGenArgs() {
        StringBuffer buf = new StringBuffer();
        // Uses the same 1 to 3 codes as instantiate; any other value prints an empty line.
        switch(wizHelper.getCreateFrom()) {
            case 1:
                buf.append("***Dump of metadata collected for CREATE_FROM_METHODS:\n");
                buf.append("Service=" + wizHelper.getXMLServiceName());
                buf.append(", Pkg=" + (wizHelper.getPackageFolder() != null ? wizHelper.getPackageFolder().getName() : "null"));
                buf.append(", Arch=" + wizHelper.getArchitectureTypeString());
                buf.append(", Methods=\n\t");
                Node selectedNodes[] = removeFolderNodes(wizHelper.getSelectedMethodNodes());
                if((selectedNodes == null) || (selectedNodes.length <= 0)) {
                    buf.append("<No Methods Selected>");
                }
                else {
                    for(int i = 0; i < selectedNodes.length; i++) {
                        if(i != 0) {
                            buf.append(", ");
                        }
                        buf.append((selectedNodes[i] != null ? selectedNodes[i].getName() : "null"));
                    } // for loop
                }
                break;
            case 2:
                buf.append("***Dump of metadata collected for CREATE_FROM_WSDLFILE:\n");
                buf.append("Service=" + wizHelper.getXMLServiceName());
                buf.append(", Pkg=" + (wizHelper.getPackageFolder() != null ? wizHelper.getPackageFolder().getName() : "null"));
                buf.append(", WSDL file=" + (wizHelper.getLocalWsdlFile() != null ? wizHelper.getLocalWsdlFile().getName() : "null"));
                buf.append(", EJB Name=" + (wizHelper.getNewEjbName()));
                buf.append(", EJB Folder=" + (wizHelper.getNewEjbFolder() != null ? wizHelper.getNewEjbFolder().getName() : "null"));
                break;
            case 3:
                buf.append("***Dump of metadata collected for CREATE_FROM_WSDLURL:\n");
                buf.append("Service=" + wizHelper.getXMLServiceName());
                buf.append(", Pkg=" + (wizHelper.getPackageFolder() != null ? wizHelper.getPackageFolder().getName() : "null"));
                buf.append(", WSDL URL=" + (wizHelper.getWsdlUrl()));
                buf.append(", EJB Name=" + (wizHelper.getNewEjbName()));
                buf.append(", EJB Folder=" + (wizHelper.getNewEjbFolder() != null ? wizHelper.getNewEjbFolder().getName() : "null"));
                break;
        }
        System.out.println(buf.toString());
    }

}
