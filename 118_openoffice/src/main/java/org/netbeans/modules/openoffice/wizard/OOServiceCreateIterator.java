/*
 * Drives a two-step template wizard that turns a selected template into an office service class
 * and its supporting build files. `initialize` creates a fresh `OOServiceData` and hands it to the
 * class panel, so the panel edits the same object that `instantiate` later reads. Navigation moves
 * a single `index` over the `panels` array. `instantiate` writes the generated class into the new
 * source and then writes the manifest, Basic code, jar content and Ant file. `initialize` must run
 * before `name`, `current`, navigation or `instantiate`, because all of them use the fields it
 * sets, and `uninitialize` clears those fields again.
 */
package org.netbeans.modules.openoffice.wizard;

import java.awt.Component;
import java.io.IOException;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.openoffice.OOIDLGlobalSettings;
import org.netbeans.modules.openoffice.OOTools;
import org.netbeans.modules.openoffice.wizard.panels.service.OOServiceClassPanel;
import org.openide.WizardDescriptor;
import org.openide.cookies.OpenCookie;
import org.openide.cookies.SourceCookie;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.util.NbBundle;

/** Iterator  of the Wizzard */
public class OOServiceCreateIterator implements TemplateWizard.Iterator{
    /**
     * Lazily created by `singleton`, which is synchronized so that concurrent first calls share
     * one instance.
     */
    static private OOServiceCreateIterator instance;    
    /**
     * Replaced on every `initialize` and passed to `OOServiceClassPanel`, so a new wizard run
     * never sees data left over from an earlier run.
     */
    transient private OOServiceData myData;
    
    /** method descriptor for the type method.*/
    private org.openide.src.MethodElement TypeMethode;

    /** Get the default instance of this class. */
    public static synchronized OOServiceCreateIterator singleton() {
  if(instance == null) instance = new OOServiceCreateIterator();
        return instance;
    }

    /** Get the panels that will be used for this wizard iterator. */
    protected WizardDescriptor.Panel[] createPanels() {
        // Reads `wiz`, so this only works after `initialize` has stored the wizard. The second
        // panel receives the current `myData`.
        return new WizardDescriptor.Panel[] {
              // Define the panel for the interfaces to the service
            wiz.targetChooser(),
              new OOServiceClassPanel(this.myData)
          };
    }


    /** Get the titles for the panels of this wizard iterator. */
    protected String[] createSteps() {
        // Entries line up with `createPanels` by position; a null title is filled from the panel
        // component's name in `initialize`.
        return new String[] {
              null,
              NbBundle.getMessage(OOServiceCreateIterator .class, "LBL_step_1")
          };
    }

    public  Set instantiate(TemplateWizard wiz) throws IOException {
        // A null target name means no name was chosen, so the template's own `createFromTemplate`
        // naming is used instead.
        String targetName = wiz.getTargetName();
        DataFolder targetFolder = wiz.getTargetFolder();
        DataObject template = wiz.getTemplate();
        DataObject outerObject;
        if(targetName == null)
            outerObject = template.createFromTemplate(targetFolder);
        else
            outerObject = template.createFromTemplate(targetFolder, targetName);
        SourceCookie outerCookie = outerObject.getCookie(SourceCookie.class);
        if(outerCookie == null) {
            // Without a source model nothing can be rewritten, so the created object is returned
            // unchanged.
            return Collections.singleton(outerObject);
        }
        org.openide.src.ClassElement sc[];
        sc = outerCookie.getSource().getClasses();
        try {
            // Add the imports and write everything
            outerCookie.getSource().addImports(myData.getImports());
            // The template's first class is swapped for the customized outer class built in
            // `myData`, which already holds the renamed inner class and the chosen interfaces.
            outerCookie.getSource().removeClass(sc[0]);
            outerCookie.getSource().addClass(myData.getOuterClass());
          // write the manifestfile
            OOTools.writeManifest(((DataObject)targetFolder).getPrimaryFile().getFileSystem().getSystemName(),
                                new StringBuffer().append(myData.getPackage()).append((myData.getPackage().equals("") ? "" : ".")).
                                append(myData.getClassName()).toString()
                 );
            OOTools.writeBasicCode(((DataObject)targetFolder).getPrimaryFile().getFileSystem().getSystemName(),
                                   myData.getServiceName(),myData.getClassName());
            OOTools.createJarContent(myData,((DataObject)targetFolder).getPrimaryFile().getFileSystem().getSystemName(),
                                                     ((DataObject)targetFolder).getPrimaryFile().getFileSystem());
            OOTools.writeANTFile(myData,((DataObject)targetFolder).getPrimaryFile().getFileSystem().getSystemName());
        } catch (org.openide.src.SourceException e) {
              // A failed source edit deletes the half-built object before the error is rethrown as
              // an `IOException`, so no partial file remains.
              outerObject.delete();
              throw new IOException(e.getLocalizedMessage());
        }
        OpenCookie o = outerObject.getCookie(OpenCookie.class);
        if (o != null) o.open();
        
        // File installation runs only after the source was written and opened, using the
        // directories from the global settings.
        OOTools.installFiles(OOIDLGlobalSettings.getDefault().getSDKDirectory(),
                    OOIDLGlobalSettings.getDefault().getOfficeDirectory());
        return Collections.singleton(outerObject);
    }

    /** Initialize this wizard iterator with the selected type. */
    public void initialize(TemplateWizard wiz) {
        this.wiz = wiz;
        // `myData` is created before `createPanels`, because the class panel is built around it.
        myData = new OOServiceData();
        index = 0;
        panels = createPanels();
        // Make sure list of steps is accurate.
        String[] beforeSteps = createSteps();
        // With two panels, index 0 gets the target chooser's component name as its title and index
        // 1 gets the bundle title. Every panel also gets the full step list and its own position,
        // which the wizard uses to show and highlight steps.
        for (int i = 0; i < panels.length; i++) {
            Component c = panels[i].getComponent();
            if (beforeSteps[i] == null) {
                beforeSteps[i] = c.getName();
            }
            if (c instanceof JComponent) { // assume Swing components
                JComponent jc = (JComponent)c;
                jc.putClientProperty("WizardPanel_contentSelectedIndex", new Integer(i)); // NOI18N
                jc.putClientProperty("WizardPanel_contentData", beforeSteps); // NOI18N
            }
        }
    }

    /** Uninitialize this wizard iterator with the selected type. */
    public void uninitialize(TemplateWizard wiz) {
        this.wiz = null;
        this.panels = null;
        this.myData = null;
    }

    /** Get the name of this iterator. Return a properly localized name.
    * @return the name
    */
    public String name() {
        // For example, on the first of two panels this formats the title with 1 and 2.
        return NbBundle.getMessage(OOServiceCreateIterator .class, "TITLE_x_of_y", new Integer(index + 1), new Integer(panels.length));
    }

    public boolean hasNext() {
        // With two panels this is true only at index 0.
        return index < panels.length - 1;
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public void nextPanel() {
        // Both moves refuse to leave the range 0 to `panels.length - 1`.
        if (! hasNext()) throw new NoSuchElementException();
        index++;
    }

    public void previousPanel() {
        if (! hasPrevious()) throw new NoSuchElementException();
        index--;
    }

    public final void addChangeListener(ChangeListener l) {}
    public final void removeChangeListener(ChangeListener l) {}
    public WizardDescriptor.Panel current() {
          return panels[index];
    }

    /** Templatehandler for the service creation */
    private transient TemplateWizard wiz;
    /** Index for the wizardframe */
    private transient int index;
    /** Contains a list of wizardpanels */
    private transient WizardDescriptor.Panel[] panels;
}
