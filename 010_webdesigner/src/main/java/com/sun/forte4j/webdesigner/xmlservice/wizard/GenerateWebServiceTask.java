/*
 * Builds a new web service from the wizard's choices on a worker thread, posting every progress
 * update to the Swing event thread. run() first fills a fresh web service bean (wizard.xmls) with
 * an architecture, an authentication realm and empty child elements. It then adds operations from
 * selected method nodes, or generates an EJB from a local WSDL file or a WSDL URL. If the user
 * cancels or generation fails, the created artifacts are passed to wizard.unInstantiate. Otherwise
 * it sets the SOAP RPC URL, persists the bean from the wizard's template on the event thread
 * (retrying once when that yields no file), and reports the outcome on the status line. Work is
 * shared with the wizard through its fields xmls, folder and primaryFile.
 */
package com.sun.forte4j.webdesigner.xmlservice.wizard;

import com.sun.forte4j.j2ee.ejb.EJBeanDataObject;
import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;
import com.sun.forte4j.j2ee.lib.dataobject.J2eeDataObject;
import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.jaxr.ProgressObject;
import com.sun.forte4j.webdesigner.jaxrpc.GenerateException;
import com.sun.forte4j.webdesigner.jaxrpc.WSFromWSDLGenerator;
import com.sun.forte4j.webdesigner.xmlservice.LogFlags;
import com.sun.forte4j.webdesigner.xmlservice.Util;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataNode;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataObject;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.AdditionalType;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.ApplicationType;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.Architecture;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.AuthenticationInfo;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.FileRefs;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.MessageHandler;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.XmlOperationRef;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.openide.ErrorManager;
import org.openide.awt.StatusDisplayer;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * Runnable that performs the whole creation step for CreateXMLServiceWizard; it reads the user's
 * choices through wizard.wizHelper and writes its results back into the wizard's fields.
 */
class GenerateWebServiceTask implements java.lang.Runnable {

    /**
     * Receives the final created or not-created message, which is always set from the event
     * thread.
     */
    private final StatusDisplayer statusLine;
    /**
     * Supplies the helper, target folder, template and cleanup methods, and receives xmls and
     * primaryFile.
     */
    final CreateXMLServiceWizard wizard;
    
    GenerateWebServiceTask(CreateXMLServiceWizard wiz, StatusDisplayer statusLine) {
        wizard = wiz;
        this.statusLine = statusLine;
    }
    
    /**
     * Must run off the event dispatch thread, because SwingUtilities.invokeAndWait below throws an
     * Error when called on that thread; every progress call except checkCancelled is therefore
     * queued with invokeLater.
     */
    public void run() {
        // Final so the many anonymous Runnables can capture it; since all updates go through
        // invokeLater, they reach the monitor in the order they were queued.
        final ProgressObject progMon = new ProgressObject();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The task is sized at 100 units; the later recordWork calls pass 5, 10, 80, 90
                // and 100 against this total.
                progMon.startTask(NbBundle.getMessage(WSFromWSDLGenerator.class, "TXT_Generating_WebService"), 100);
                progMon.recordWork(5);
            }
        });
        
        // Cleared so a file left from an earlier run cannot count as success in the primaryFile
        // check near the end.
        wizard.primaryFile = null;
        FileObject generatedClassesFolder = null;
        // Final because the name is used inside the Runnables, as the file name passed to the
        // template and in every status message.
        final String name = wizard.wizHelper.getXMLServiceName ();
        wizard.folder = wizard.wizHelper.getPackageFolder();
        ApplicationType appType = new ApplicationType();
        appType.setSoap(true);
        Architecture architectureType = new Architecture();
        
        /* Create a WebServiceBean Data Object: */
        EJBeanDataObject newEjb = null;
        EJBModuleDataObject generatedEjbModule = null;
        // The bean's package is the target folder's package, with '.' as the separator, and it is
        // built with the SOAP-enabled application type set just above.
        wizard.xmls = XMLServiceDataNode.newWebServiceBean(name, 
                        wizard.folder.getPrimaryFile().getPackageName('.'), 
                        appType);
        
        String architectureTypeString = wizard.wizHelper.getArchitectureTypeString();
        // Compares against the localized label from the wizard's bundle, so only an exact match
        // selects multi-tier; any other string, including an unknown one, falls back to
        // web-centric.
        if (architectureTypeString.equals(CreateXMLServiceWizard.bundle.getString("LBL_MULTI_TIER"))) {
            architectureType.setMultiTier(true);
	} else {
            architectureType.setWebCentric(true);
        }
        wizard.xmls.setArchitecture(architectureType);
        
        AuthenticationInfo authInfo = new AuthenticationInfo();
        authInfo.setRealm("default");
        wizard.xmls.setAuthenticationInfo (authInfo);
        wizard.xmls.setAdditionalType (new AdditionalType ());
        wizard.xmls.setMessageHandler (new MessageHandler ());
        wizard.xmls.setFileRefs (new FileRefs ());
        wizard.xmls.setWsDescription (name);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                progMon.recordWork(10);
            }
        });
                
        Node[] selectedNodes = null;
        boolean genOk = true;
        
        // Only the values 1, 2 and 3 are handled; any other value adds no operations, leaves genOk
        // true and goes on to persist a service without operations.
        switch(wizard.wizHelper.getCreateFrom()) {
            case 1: // from the selected methods
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        progMon.addMessage(NbBundle.getMessage(CreateXMLServiceWizard.class, "GeneratingWebServiceDotDotDot_msg", name));
                    }
                });
                // Folder nodes are filtered out first; a null or empty result is not treated as
                // failure and just leaves the service with no operations.
                selectedNodes = wizard.removeFolderNodes(wizard.wizHelper.getSelectedMethodNodes());
        
                if (selectedNodes != null && selectedNodes.length > 0) {
                    Object tmpObj;
                    // Collects only the operation references created in this pass; as a HashSet it
                    // drops entries that are equal to one already added.
                    Set xmlOps = new HashSet ();
                    for (int i = 0; i < selectedNodes.length; i ++) {
                        tmpObj = Util.addReferenceFromNode(selectedNodes[i], wizard.xmls, wizard.folder);
                        // If the node is already referenced in the operation collection, tmpObj
                        // will be null. Null should not be added to the list of new ops in this case.
                        if (tmpObj != null && tmpObj instanceof XmlOperationRef) {
                            xmlOps.add(tmpObj);
                        }
                    }
                    // Initialization runs only when at least one new operation reference was
                    // produced, for example not when every selected node was already referenced.
                    if (xmlOps.size() > 0) {
                        Util.initXmlOpReferences (wizard.xmls, xmlOps);
                    }
                }
                break;
            case 2: // from a local WSDL file
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        progMon.addMessage(NbBundle.getMessage(CreateXMLServiceWizard.class, "GeneratingWebServiceAndEjbDotDotDot_msg", name, wizard.wizHelper.getNewEjbName()));
                    }
                });
                WSFromWSDLGenerator generatorFromWSDL = new WSFromWSDLGenerator(
                        wizard.wizHelper.getLocalWsdlFile(),
                        wizard.wizHelper.getXMLServiceName(),
                        wizard.wizHelper.getPackageFolder(),
                        wizard.wizHelper.getDefaultedNewEjbName(),
                        wizard.wizHelper.getDefaultedNewEjbFolder());
                // Read before generation so the folder can still be handed to unInstantiate if
                // generateFromWSDL throws.
                generatedClassesFolder = generatorFromWSDL.getGenClassDir();
                try {
                    newEjb = wizard.generateFromWSDL(generatorFromWSDL,
                            wizard.xmls, wizard.folder);
                    // A null bean without an exception is also a failure, which routes to the
                    // cleanup branch below.
                    if (newEjb == null) {
                        genOk = false;
                    }
                    // Skipped when generateFromWSDL throws, so generatedEjbModule stays null in
                    // that case.
                    generatedEjbModule = generatorFromWSDL.getGeneratedEjbModule();
                } catch (GenerateException e) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            progMon.finished();
                        }
                    });
                    ErrorManager.getDefault().notify(
                         ErrorManager.EXCEPTION, e);
                    genOk = false;
                }
                break;
            case 3: // from a WSDL URL
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        progMon.addMessage(NbBundle.getMessage(CreateXMLServiceWizard.class, "GeneratingWebServiceAndEjbDotDotDot_msg", name, wizard.wizHelper.getNewEjbName()));
                    }
                });
                // Same flow as the local-file case, but the generator reads the WSDL from the URL
                // given in the wizard.
                WSFromWSDLGenerator generatorFromWSDLUrl = new WSFromWSDLGenerator(
                        wizard.wizHelper.getWsdlUrl(),
                        wizard.wizHelper.getXMLServiceName(),
                        wizard.wizHelper.getPackageFolder(),
                        wizard.wizHelper.getDefaultedNewEjbName(),
                        wizard.wizHelper.getDefaultedNewEjbFolder());
                generatedClassesFolder = generatorFromWSDLUrl.getGenClassDir();
                try {
                    newEjb = wizard.generateFromWSDL(generatorFromWSDLUrl, wizard.xmls, wizard.folder);
                    if (newEjb == null) {
                        genOk = false;
                    }
                    generatedEjbModule = generatorFromWSDLUrl.getGeneratedEjbModule();
                } catch (GenerateException e) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            progMon.finished();
                        }
                    });
                    ErrorManager.getDefault().notify(
                         ErrorManager.EXCEPTION, e);
                    genOk = false;
                }
                break;
        }
        // Polled directly on this worker thread, so a cancel made during generation is caught
        // before anything is persisted.
        boolean cancelled = progMon.checkCancelled();
        if (cancelled || ! genOk) {
            // No primary file exists yet, hence null; the other arguments may also be null, for
            // example all three in the selected-methods case.
            wizard.unInstantiate(newEjb, generatedEjbModule, generatedClassesFolder, null);

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progMon.finished();
                    statusLine.setStatusText (
                    NbBundle.getMessage(CreateXMLServiceWizard.class, "WebServiceNotCreated_statusmsg", name));
                }
            });
            return;
        }
        
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                progMon.recordWork(80);
            }
        });


        // When this logging test passes, the code-generation arguments are dumped before
        // persistence.
        if (LogFlags.lgr.test(7, LogFlags.module, 
            2, 100)) {
            wizard.dumpCodeGenArgs();
        }
        // When this flag is set, return without persisting the web service.
        boolean dontCreate = LogFlags.lgr.test(
            5, LogFlags.module, 2, 
            11);
        if (dontCreate) {
            // Returning here only finishes the monitor: unInstantiate is not called and no status
            // text is set, so any EJB generated above is kept.
            System.out.println("Returning without creating Web Service due to configuration flag.");
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progMon.finished();
                }
            });
            return;
        }
        
        // Generate the XML operations from the start data object, if any.
        DataObject dataObj = wizard.wizHelper.getStartDataObject();
            // A KomodoException from creating operations skips all persistence below; primaryFile
            // then stays null, so the final check takes the cleanup branch.
            try {
                Util.createXMLOperationsFromDataObject(dataObj, wizard.folder, wizard.xmls);

                // have WebServiceBean data object, and can generate it
                try {
                    String soapRPCURL = Util.getSoapRPCURL(wizard.xmls, false);
                    wizard.xmls.setSoapRpcUrl (soapRPCURL);
                } catch (KomodoException e) {
                    // Used when the computed URL cannot be derived; the user is shown the default
                    // URL before it is stored on the bean.
                    String defaultSoapRPCURL = Util.getDefaultSoapRPCURL(wizard.xmls, false);
                    // fall back to the default URL and report it
                    Util.displaySoapRPCInfo(defaultSoapRPCURL);
                    wizard.xmls.setSoapRpcUrl (defaultSoapRPCURL);
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        progMon.recordWork(90);
                        progMon.addMessage(NbBundle.getMessage(CreateXMLServiceWizard.class, "PersistingFile_msg"));
                    }
                });
                // optional delay before creating the file, set by a system property
                int creationWait = Integer.getInteger("forte4j.webdes.xmls.creationwait", 0).intValue();
                try {
                    if (creationWait > 0) {
                        Thread.sleep(creationWait);
                    }
                } catch (InterruptedException ie) {
                    // An interrupt only cuts the wait short; creation goes ahead.
                    ; // ignored
                }
                /* Create a WebServiceBean Data Object in the selected folder
                   Do this on the event loop */
                try {
                    // invokeAndWait blocks this thread until the file is created, so primaryFile
                    // is set before the cancellation check that follows.
                    SwingUtilities.invokeAndWait( new Runnable() {
                        public void run() {
                            // Force the pending write of the xms file to finish
                            // before creating from the template.
                            XMLServiceDataObject.forceXmsDONodeSerialization(
                                XMLServiceDataNode.findNode(wizard.xmls));
                            // A null result means the template produced no file and triggers the
                            // retry below.
                            wizard.primaryFile = wizard.templateDO.createFromTemplate (wizard.folder, name, false);
                            // Retry persisting when creating from the template gave no file.
                            if (wizard.primaryFile == null) {
                                // Queued from inside the event thread, so the message shows only
                                // after this Runnable returns.
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        progMon.addMessage(NbBundle.getMessage(CreateXMLServiceWizard.class, "RetryingFilePersistence_msg"));
                                    }
                                });
                                boolean persisted = Util.persistXmsDO(wizard.xmls, 10);
                                if (persisted) {
                                    // The file is looked up by name in the target folder;
                                    // primaryFile stays null if persistence fails, which leads to
                                    // the not-created branch.
                                    wizard.primaryFile = wizard.find(name, wizard.folder);
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            progMon.addMessage(NbBundle.getMessage(CreateXMLServiceWizard.class, "RetryFilePersistenceSuccess_msg"));
                                        }
                                    });
                                } else {
                                    SwingUtilities.invokeLater(new Runnable() {
                                        public void run() {
                                            progMon.addMessage(NbBundle.getMessage(CreateXMLServiceWizard.class, "RetryFilePersistenceFailure_msg"));
                                        }
                                    });
                                }
                            }
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    progMon.addMessage(NbBundle.getMessage(CreateXMLServiceWizard.class, "ProgressMessageFinished_msg"));
                                }
                            });
                        }
                    });
                } catch (java.lang.reflect.InvocationTargetException ite) {
                    if (Util.PERF_DEBUG) {
                        System.out.println("Error occurred running event loop wait");
                        ite.printStackTrace();
                    }
                    ErrorManager.getDefault().notify(ErrorManager.EXCEPTION, ite.getTargetException());
                } catch (java.lang.InterruptedException iexc) {
                    if (Util.PERF_DEBUG) {
                        System.out.println("Interrupted!!!!");
                        iexc.printStackTrace();
                    }
                }
                if(Util.PERF_DEBUG){
                    System.out.println("Create ends at:" + System.currentTimeMillis());
                }
            } catch (KomodoException e) {
                ErrorManager.getDefault().notify(
                    new Exception(NbBundle.getMessage(CreateXMLServiceWizard.class,
                    "UnableToGenerateWebService_errmsg",
                    name, e.getMessage()), e));
            }
            
        
        // Checked again so a cancel made while the file was being written still undoes the work,
        // including the new file.
        cancelled = progMon.checkCancelled();
        if (! cancelled && wizard.primaryFile != null) {        
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    statusLine.setStatusText(NbBundle.getMessage(CreateXMLServiceWizard.class, "WebServiceCreated_statusmsg", name));
                }
            });

            // Creates a data object from the persisted file's template into the same folder and
            // name; if the result is not valid, a fresh lookup by folder, name and the "xms"
            // extension replaces it, but only when that lookup finds something.
            if (wizard.primaryFile != null)
            {        
                // Create the data object from the primary file and refetch it when invalid.
                Object[] darray = new Object[1];
                XMLServiceDataObject webSvcDataObject = null;
                try {
                    // The cast assumes DataObject.find returns an XMLServiceDataObject for this
                    // file; only IOException is caught.
                    webSvcDataObject = (XMLServiceDataObject)
                    DataObject.find (wizard.primaryFile);
                    darray[0] = webSvcDataObject.createFromTemplate (
                    wizard.folder, name);

                    if (!((XMLServiceDataObject)
                    darray[0]).isValid ()) {
                        XMLServiceDataObject xmlobj =
                        ((XMLServiceDataObject)
                        J2eeDataObject.refetchDataObject (
                            wizard.folder, name, "xms"));
                        if (xmlobj != null) {
                            darray[0] = xmlobj;
                        }
                    }
                } catch (IOException ioe) {
                    // The success status was already queued above, so an IOException here is
                    // printed but does not change the reported outcome.
                    ioe.printStackTrace ();
                }
            }

            // Marks the task complete only on the success path; the other paths call finished
            // without recording the final work.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progMon.recordWork(100);
                    progMon.finished();
                }
            });
            return;

        } else {
            // The primary file, which may be null, is passed here so a file written before a
            // cancel is removed with the generated EJB, module and class folder.
            wizard.unInstantiate(newEjb, generatedEjbModule, generatedClassesFolder, wizard.primaryFile);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    progMon.finished();
                    statusLine.setStatusText (NbBundle.getMessage(CreateXMLServiceWizard.class, "WebServiceNotCreated_statusmsg", name));
                }
            });
            return;
        }
    }

}
