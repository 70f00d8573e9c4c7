/*
 * Creates a web service for each WSDL data object it is given, on the default RequestProcessor
 * rather than the calling thread. Each service takes the WSDL's name and folder. Its EJB is named
 * by the FMT_DefaultEjbName message built from that name and placed in the same folder, and the
 * status bar reports the result for each WSDL.
 */
package com.sun.forte4j.webdesigner.xmlservice.wizard;

import com.sun.forte4j.j2ee.wsdl.WSDLDataObject;
import com.sun.forte4j.j2ee.wsdl.actions.NewWebServiceAction;
import com.sun.forte4j.webdesigner.jaxrpc.GenerateException;
import com.sun.forte4j.webdesigner.jaxrpc.WSFromWSDLGenerator;

import java.util.Iterator;
import java.util.Vector;

import org.openide.ErrorManager;
import org.openide.awt.StatusDisplayer;
import org.openide.loaders.DataObject;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

/**
 * Makes a web service of each WSDL document (the New Web Service action of a WSDL node), in the
 * background: the service has the document's name and folder, and its session EJB (NameEJB) is
 * made there too.
 */
public class WebServiceFromWSDLCreation implements NewWebServiceAction.WebServiceCreation {

    public void newWebService(final Vector wsdls) {
        // The whole loop is one background task, so the WSDLs are handled one after another in the
        // vector's order, and the vector is read only when the task runs.
        RequestProcessor.getDefault().post(new Runnable() {
            public void run() {
                for (Iterator it = wsdls.iterator(); it.hasNext(); ) {
                    WSDLDataObject wsdl = (WSDLDataObject) it.next();
                    String name = wsdl.getName();
                    // A GenerateException is caught for each WSDL, so the WSDLs after a failing
                    // one are still tried.
                    try {
                        DataObject service = new WSFromWSDLGenerator(wsdl, name, wsdl.getFolder(),
                                NbBundle.getMessage(CreateXMLServiceWizard.class, "FMT_DefaultEjbName", name),
                                wsdl.getFolder()).generateWebService();
                        // A null service from generateWebService is reported as not created, with
                        // no error shown.
                        StatusDisplayer.getDefault().setStatusText(NbBundle.getMessage(CreateXMLServiceWizard.class,
                                service != null ? "WebServiceCreated_statusmsg" : "WebServiceNotCreated_statusmsg", name));
                    } catch (GenerateException e) {
                        ErrorManager.getDefault().notify(ErrorManager.EXCEPTION, e);
                        StatusDisplayer.getDefault().setStatusText(
                                NbBundle.getMessage(CreateXMLServiceWizard.class, "WebServiceNotCreated_statusmsg", name));
                    }
                }
            }
        });
    }
}
