/*
 * Creates the web service's .xms file in a filesystem atomic action: the wizard's folder and
 * service name choose the file, its xmls is written in, and the file is left in the wizard's
 * primaryFile for XmsTemplate to return. On an exception the error is reported and the progress
 * object is marked finished on the Swing thread.
 */
package com.sun.forte4j.webdesigner.xmlservice.wizard;

import com.sun.forte4j.webdesigner.jaxr.ProgressObject;
import com.sun.forte4j.webdesigner.xmlservice.Util;

import javax.swing.SwingUtilities;

import org.openide.ErrorManager;
import org.openide.filesystems.FileSystem;

class CreateXMLServiceWizardFileAction implements FileSystem.AtomicAction {
    final ProgressObject progMon;
    private final CreateXMLServiceWizard wizard;

    CreateXMLServiceWizardFileAction(CreateXMLServiceWizard wizard, ProgressObject progMon) {
        this.wizard = wizard;
        this.progMon = progMon;
    }

    public void run() {
        try {
            // create the .xms file and write the service into it
            wizard.primaryFile
                = wizard.folder.getPrimaryFile().createData(wizard.wizHelper.getXMLServiceName(), "xms");
            // primaryFile is already set here, so if writing fails the wizard still points at the
            // new, possibly incomplete file.
            Util.writeXMLService(wizard.xmls, wizard.primaryFile);
        } catch(final Exception ex) {
            SwingUtilities.invokeLater(new Runnable() {
                                           public void run() {
                                               progMon.finished();
                                           }
                                       });
            ErrorManager.getDefault().notify(ErrorManager.ERROR, ex);
        }
    }
}
