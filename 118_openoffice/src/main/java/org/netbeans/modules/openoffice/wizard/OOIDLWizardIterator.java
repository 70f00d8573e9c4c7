package org.netbeans.modules.openoffice.wizard;

import java.awt.Component;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.openoffice.wizard.panels.idl.CreateIDLPanel;
import org.openide.WizardDescriptor;
import org.openide.cookies.OpenCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.util.NbBundle;

/**
 * This is an implementation of wizard iterator for creating an IDL file.
 *
 * @see WizardDescriptor
 * @see Iterator
 */
public class OOIDLWizardIterator  implements TemplateWizard.Iterator {
  
  // Singleton instance
  private static OOIDLWizardIterator instance;
    
  // The wizard, valid between calls to initialize and uninitialize
  private transient TemplateWizard wiz;
  // Data, created in initialize
  private static OOIDLData myIDLData;

  // Keeps track of the currently shown panel.  Valid between calls to
  // initialize and uninitialize
  private transient int index;

  // The current panels.  Valid between calls to initialize and uninitialize
  private transient WizardDescriptor.Panel[] panels;

  // Get the singleton.
  public static synchronized OOIDLWizardIterator singleton() {
    if (instance == null) {
      instance = new OOIDLWizardIterator();
    }
    return instance;
  }

  // Create the wizard panels.
  protected WizardDescriptor.Panel[] createPanels() {
    // Order must match createSteps, since initialize pairs panel i with step i.
    return new WizardDescriptor.Panel[] {
      wiz.targetChooser(),
      new CreateIDLPanel(myIDLData),
    };
  }

  // Create the wizard's steps.
  protected String[] createSteps() {
    
    // Two entries, one per panel. The null becomes the chooser's component name.
    return new String[] {
      
      null, // probably no name for the TemplateChooserPanel
      NbBundle.getMessage(OOIDLWizardIterator.class, "LBL_IDLDesign"),
      
    };
  }

  // Instantiate template and write the IDL source into the created file.
  public java.util.Set instantiate(org.openide.loaders.TemplateWizard wiz) throws IOException {
    String name = wiz.getTargetName();
    DataFolder folder = wiz.getTargetFolder();
    DataObject template = wiz.getTemplate();
    DataObject created;
    
    if (name == null) {
      created = template.createFromTemplate(folder);
    } else {
      created = template.createFromTemplate(folder, name);
    }
    
    // Read from the static data set up in initialize.
    String code = myIDLData.getIdlSource();
    
    // A null or empty source leaves the file as the template made it and does not open it.
    if (code == null || code.length() <= 0) {
      //do nothing
    } else {
      
      // write the file
      PrintWriter out = null;
      FileLock lock = null;
      
      try {
        FileObject fo = created.getPrimaryFile();
        // The lock is held while the stream is written and released after it is closed.
        lock = fo.lock();
        out = new PrintWriter(new OutputStreamWriter(fo.getOutputStream(lock)));
        // Header time uses the default locale, with long date and medium time.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM);
        
        //Write auto-generated comment
        out.println("//\n// " + created.getName() + ".idl\n//\n// Created on " +
          df.format(new Date()) + "\n// by " + System.getProperty("user.name") +"\n//\n");
        
        //Write include Statement
        out.println("\n ");
        // Guard name from the file's path with '_' separators, extension included. org/foo/Bar.idl
        // gives __org_foo_Bar_idl__.
        out.println("#ifndef __" + fo.getPackageNameExt('_', '_') + "__");
        out.println("#define __"+ fo.getPackageNameExt('_', '_') + "__\n");
        // User code sits inside the guard, so including the file twice adds its content once.
        out.println(code);
        out.println("#endif");
        if (out.checkError()) throw new IOException("Cannot write " + fo.getNameExt());

      } catch (java.io.IOException e) {
          // writing errors are passed on to the wizard
          throw e;
      } finally {
        if (out != null) out.close();
        if (lock != null) lock.releaseLock();
      }
      
      // open the generated file
      OpenCookie oc = created.getCookie(OpenCookie.class);
      if (oc != null) {
        oc.open();
      }
      OOServiceCreateIterator.singleton();
    }

    return Collections.singleton(created);
  }

  /**
   * Initialize the wizard iterator.
   * Sets up properties on the wizard, and sets up the panels and steps.
   */
  public void initialize(org.openide.loaders.TemplateWizard wiz) {
    this.wiz = wiz;
    // The field is static, so every instance shares this data, and each initialize replaces it.
    myIDLData = new OOIDLData();
    try{
      // If the target folder cannot be read, the package stays null.
      myIDLData.setTargetFolder(wiz.getTargetFolder());
    }catch (IOException ioe){
    }
    
    index = 0;
    panels = createPanels();
    
    // Make sure list of steps is accurate.
    String[] steps = createSteps();
    for (int i = 0; i < panels.length; i++) {
      Component c = panels[i].getComponent();
      if (steps[i] == null) {
        // Default step name to component name of panel. Mainly useful
        // for getting the name of the target chooser to appear in the
        // list of steps.
        steps[i] = c.getName();
      }
      if (c instanceof JComponent) { // assume Swing components
        JComponent jc = (JComponent) c;
        
        // Sets step number of a component
        jc.putClientProperty("WizardPanel_contentSelectedIndex", new Integer(i));
        
        // Sets steps names for a panel
        jc.putClientProperty("WizardPanel_contentData", steps);
      }
    }
  }

  /** This method can be a hook that is executed to uninitialize
   *the wizard iterator. Release the reference to the wizard when
   *the wizard is destroyed.
   */
  public void uninitialize(org.openide.loaders.TemplateWizard wiz) {
    // Unlike the add-in iterator, the IDL data is kept after this.
    this.wiz = null;
    panels = null;
  }
  
  /**
   * Retrieve the name of this wizard.
   * Examples are "Title (i of j)" or "Creating foo" or "Fill in foo",
   * as shown in the window list.
   */
  public String name() {
    // index is zero-based, so the first of two panels shows as 1 of 2.
    return NbBundle.getMessage(OOServiceCreateIterator.class, "TITLE_x_of_y", new Integer(index + 1), new Integer(panels.length));
  }

  /**
   * Test whether there are further panels to display.
   */
  public boolean hasNext() {
    // With two panels this is true only at index 0.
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
   * Add a standard change listener. This implementation does nothing.
   * @param l a listener to add
   */
  public final void addChangeListener(ChangeListener l) {}

  /**
   * Remove a standard change listener. This implementation does nothing.
   * @param l a listener to remove
   */
  public final void removeChangeListener(ChangeListener l) {}
}
