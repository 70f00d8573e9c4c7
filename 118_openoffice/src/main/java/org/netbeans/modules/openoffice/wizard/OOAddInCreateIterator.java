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
import org.netbeans.modules.openoffice.wizard.panels.addin.MethodDescriptionPanel;
import org.netbeans.modules.openoffice.wizard.panels.service.OOServiceClassPanel;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.cookies.OpenCookie;
import org.openide.cookies.SourceCookie;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.src.ClassElement;
import org.openide.src.MethodElement;
import org.openide.src.SourceException;
import org.openide.util.NbBundle;

/**
 * This is an implementation of wizard iterator for creating an add-in.
 *
 * @see WizardDescriptor
 * @see Iterator
 */
public class OOAddInCreateIterator implements TemplateWizard.Iterator {
  
  //AddIn Iterator

  /** Singleton instance. */
  private static OOAddInCreateIterator instance;

  // -----------------------------------------------------------------------------
  //  transient members (valid only between initialize  and uninitialize)
  // -----------------------------------------------------------------------------

  /**
   * The wizard.
   */
  private transient TemplateWizard wiz;
  /**
   * Shared by the panels built in createPanels. It is recreated on each initialize and dropped on
   * uninitialize, so a new run never sees earlier input.
   */
  private transient OOAddinData myData;
  private MethodElement TypeMethode;

  /**
   * Keeps track of the currently shown panel.
   * Valid between calls to {@link #initialize} and {@link #uninitialize}.
   */
  private transient int index;
  
  /**
   * The current panels.
   * Valid between calls to {@link #initialize} and {@link #uninitialize}.
   */
  private transient WizardDescriptor.Panel[] panels;

  // -----------------------------------------------------------------------------
  //  implementation of WizardIterator methods
  // -----------------------------------------------------------------------------

  /**
   * Get the singleton.
   */
  public static synchronized OOAddInCreateIterator singleton() {
    // Synchronized so concurrent callers get one instance. Its per-run fields then serve one
    // wizard at a time.
    if (instance == null) {
      instance = new OOAddInCreateIterator();
    }
    return instance;
  }

  /**
   * Create the wizard panels.
   */
  protected WizardDescriptor.Panel[] createPanels() {
  
    // Order must match createSteps, because initialize gives panel i the step name i. The target
    // chooser comes first.
    return new WizardDescriptor.Panel[] {
      wiz.targetChooser(),
      new OOServiceClassPanel(myData),
      new MethodDescriptionPanel(myData),
    };
  }

  /**
   * Create the wizard's steps.
   */
  protected String[] createSteps() {
    // One entry per panel. The null is replaced by the chooser's component name in initialize.
    return new String[] {
      null, // probably no name for the TemplateChooserPanel
      NbBundle.getMessage(OOAddInCreateIterator.class, "LBL_step_1"),
      NbBundle.getMessage(OOAddInCreateIterator.class, "LBL_AddInSetup"),
    };
  }

  /**
   * Instantiate template.
   */
  public java.util.Set instantiate(org.openide.loaders.TemplateWizard wiz) throws java.io.IOException {
    
    String name = wiz.getTargetName();
    DataFolder folder = wiz.getTargetFolder();
    DataObject template = wiz.getTemplate();
    
    DataObject created;
    
    // Without a target name the template picks its own default name.
    if (name == null) {
      created = template.createFromTemplate(folder);
    } else {
      created = template.createFromTemplate(folder, name);
    }
    
    //test if source stuff
    SourceCookie sc = created.getCookie(SourceCookie.class);
    // A result without Java source is returned as created. It skips the class swap, manifest,
    // Basic code, jar content and ant file.
    if (sc==null) {
      return Collections.singleton(created); //fine without java cookie
    }
    // The source must hold at least one class, because cl[0] is replaced by the outer class built
    // from the wizard data.
    ClassElement[] cl = sc.getSource().getClasses();
    try{
      
      sc.getSource().addImports(myData.getImports());
      sc.getSource().removeClass(cl[0]);
      sc.getSource().addClass(myData.getOuterClass());
      // Qualified name is package, dot, class, or just the class when the package is empty.
      // "org.foo" and "Calc" give "org.foo.Calc"; "" and "Calc" give "Calc".
      OOTools.writeManifest(folder.getPrimaryFile().getFileSystem().getSystemName(), myData.getPackage() + (myData.getPackage().equals("")?"":".") + myData.getClassName());
      OOTools.writeBasicCode(folder.getPrimaryFile().getFileSystem().getSystemName(), myData.getServiceName(), myData.getClassName());
      
      
      // All generated files go to the filesystem holding the target folder, named by its system
      // name.
      OOTools.createJarContent(myData, folder.getPrimaryFile().getFileSystem().getSystemName(), folder.getPrimaryFile().getFileSystem()); //create Jar Content
      OOTools.writeANTFile(myData, folder.getPrimaryFile().getFileSystem().getSystemName());//Write ant-build.xml file
      
    } catch (org.openide.src.SourceException src) {
      
      TopManager.getDefault().notify(new NotifyDescriptor.Message("bin nun in Exception"));
      // On a source failure the created object is removed and the error rethrown as IOException,
      // so no half-built class is left behind.
      created.delete();
      throw new IOException(src.getLocalizedMessage());
    }
    
    // Opened only after the source and generated files are written.
    OpenCookie oc = created.getCookie(OpenCookie.class);
    if (oc != null) {
      oc.open();
    }
    
    // Uses the SDK and office directories from the global settings. It runs only for results with
    // Java source.
    OOTools.installFiles(OOIDLGlobalSettings.getDefault().getSDKDirectory(), OOIDLGlobalSettings.getDefault().getOfficeDirectory());
    return Collections.singleton(created);
    
  }

  /**
   * Initialize the wizard iterator.
   * Sets up properties on the wizard, and sets up the panels and steps.
   */
  public void initialize(org.openide.loaders.TemplateWizard wiz) {
    this.wiz = wiz;
    myData = new OOAddinData();
    
    index = 0;
    panels = createPanels();
    // Make sure list of steps is accurate.
    String[] steps = createSteps();
    // Panels and steps are indexed together. A panel without a matching step entry makes steps[i]
    // throw ArrayIndexOutOfBoundsException.
    for (int i = 0; i < panels.length; i++) {
      Component c = panels[i].getComponent();
      if (steps[i] == null) {
        // Default step name to component name of panel. Mainly
        // useful for getting the name of the target chooser to
        // appear in the list of steps
        steps[i] = c.getName();
      }
      // Every panel shares the same steps array and gets its own index, which the wizard uses to
      // highlight the current step.
      if (c instanceof JComponent) { // assume Swing components
        JComponent jc = (JComponent)c;
        // Sets step number of a component
        jc.putClientProperty("WizardPanel_contentSelectedIndex", new Integer(i));
        // Sets steps names for a panel
        jc.putClientProperty("WizardPanel_contentData", steps);
      }
    }
  }

  /**
   * Uninitialize the wizard iterator.
   * Release the reference to the wizard now the wizard is destroyed.
   */
  public void uninitialize(org.openide.loaders.TemplateWizard wiz) {
    // After this, name() and current() throw NullPointerException until initialize runs again.
    this.wiz = null;
    panels = null;
    myData = null;
  }

  /**
   * Retrieve the name of this wizard.
   * Examples are "Title (i of j)" or "Creating foo" or "Fill in foo",
   * as shown in the window list.
   */
  public String name() {
    // index is zero-based, so the first of three panels shows as 1 of 3.
    return NbBundle.getMessage(OOAddInCreateIterator.class,"TITLE_x_of_y", new Integer(index + 1), new Integer(panels.length));
  }

  /**
   * Test whether there are further panels to display.
   */
  public boolean hasNext() {
    // The last index is length - 1, so with three panels this is false at index 2.
    return index < panels.length - 1;
  }

  /**
   * Test whether there are previous panels to display.
   */
  public boolean hasPrevious() {
    return index > 0;
  }

  /**
   * Move to the next panel.
   */
  public void nextPanel() {
    if (!hasNext()) throw new NoSuchElementException();
    index++;
  }

  /**
   * Move to the previous panel.
   */
  public void previousPanel() {
    if (!hasPrevious()) throw new NoSuchElementException();
    index--;
  }

  /**
   * Get the current panel.
   */
  public WizardDescriptor.Panel current() {
    return panels[index];
  }

  /**
   * Copies interfaces, fields, constructors and methods from src to dest,
   * reporting each step to the user.
   */
  private void copy(ClassElement dest, ClassElement src) throws org.openide.src.SourceException {
    
    // A null on either side makes the copy a no-op. Constructors are added to those already in
    // dest, while interfaces, fields and methods replace dest's own.
    if (dest == null || src == null) return;
    
    dest.setInterfaces(src.getInterfaces());
    TopManager.getDefault().notify(new NotifyDescriptor.Message("bin nun nach Interface"));

    dest.setFields(src.getFields());
    TopManager.getDefault().notify(new NotifyDescriptor.Message("bin nun nach Fields"));

    dest.addConstructors(src.getConstructors());
    TopManager.getDefault().notify(new NotifyDescriptor.Message("bin nun nach Constructor"));

    dest.setMethods(src.getMethods());
    TopManager.getDefault().notify(new NotifyDescriptor.Message("bin nun nach Methods"));

  }

  /**
   * Adds a listener to changes of the current panel.
   * <p>This implementation does nothing.
   * @param l the listener to add
   * @see #removeChangeListener
   */
  public final void addChangeListener(ChangeListener l) {}

  /**
   * Remove a listener to changes of the current panel.
   * <p>This implementation does nothing.
   * @param l the listener to remove
   * @see #addChangeListener
   */
  public final void removeChangeListener(ChangeListener l) {}
}
