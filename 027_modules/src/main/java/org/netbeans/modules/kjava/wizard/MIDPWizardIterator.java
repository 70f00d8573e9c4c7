/*
 * Drives a four-step template wizard that creates a MIDP suite descriptor and can also create a
 * MIDlet class that it registers in that descriptor. initialize builds the panel list once and
 * clears the MIDlet wizard properties, which the panels then fill in. nextPanel and previousPanel
 * move the shared index current through that list. instantiate runs inside one file-system atomic
 * action: it creates the descriptor and sets its emulator, then either generates a new MIDlet
 * class from a chosen template or looks up an existing class, and finally adds a MIDlet entry and
 * saves the descriptor. The static helpers look up folders and filtered folder children.
 */
package org.netbeans.modules.kjava.wizard;

import java.awt.Component;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent;
import org.openide.WizardDescriptor;
import org.openide.cookies.OpenCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFilter;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.src.ClassElement;
import org.openide.src.Element;
import org.openide.util.NbBundle;

/**
 * Instantiate temlate for MIDP application - like AD descriptor.
 */
public class MIDPWizardIterator implements TemplateWizard.Iterator {

    //MIDP wizard parameter names
    static final String PROP_MIDLET_NAME = "MIDletName"; // NOI18N
    static final String PROP_MIDLET_ICON = "MIDletIcon"; // NOI18N
    static final String PROP_MIDLET_TEMPLATE = "MIDletTemplate"; // NOI18N
    static final String PROP_MIDLET_NEW_CLASS = "MIDletNewClass"; // NOI18N
    static final String PROP_MIDLET_CLASS = "MIDletClass"; // NOI18N
    static final String PROP_MIDLET_CREATE = "MIDletCreate"; // NOI18N
    /**
     * Key under which a panel stores the chosen Emulator; instantiate casts the value and sets it
     * on the descriptor, so a null value is passed straight through.
     */
    static final String PROP_MIDP_EMULATOR = "Emulator"; // NOI18N

    private static final String EA_DESCRIPTION = "templateWizardURL"; // NOI18N
    private static final String EA_ITERATOR = "templateWizardIterator"; // NOI18N

    /**
     * Panel sequence built by initialize and set to null by uninitialize, so the next initialize
     * rebuilds it; hasNext and current read it and need it non-null.
     */
    private transient WizardDescriptor.Panel[] panels;
    /**
     * Display names of the panels, taken from each panel component's name; the same array object
     * is given to every component as the wizard's step list.
     */
    private transient String[] panelNames;
    /**
     * Index of the displayed panel, kept within 0..panels.length-1 by nextPanel and previousPanel.
     */
    private transient int current = 0;
    private static final long serialVersionUID = -4833257888707395933L;
    /**
     * Shared instance, created on the first call to singleton.
     */
    private static MIDPWizardIterator instance;

    /**
     * True while another panel follows; with four panels, current 2 gives 3<4 true and current 3
     * gives false.
     */
    public boolean hasNext() {
        return current+1<panels.length;
    }

    public void initialize (TemplateWizard wiz) {
      // Decides whether the first step is the wizard's own target chooser or a
      // MIDPObjectNamePanel; it only takes effect when panels is being rebuilt.
      boolean showTargetPanel = MIDletWizardIterator.showTargetPanel(wiz);
      if (panels == null) {
        if (! showTargetPanel) {
          MIDPObjectNamePanel nameChooser = new MIDPObjectNamePanel();
          // Marks the name panel as naming a suite; the MIDlet wizard sets the same key to FALSE.
          nameChooser.putClientProperty("suite", Boolean.TRUE); // NOI18N
          panels = new WizardDescriptor.Panel[] {
             nameChooser,
             new AddMIDletPanel(),
             new AddMIDletPanel2(),
             new EmulatorPanel()
          };
        } else {
          panels = new WizardDescriptor.Panel[] {
            wiz.targetChooser(),
            new AddMIDletPanel(),
            new AddMIDletPanel2(),
            new EmulatorPanel()
          };
        }
        panelNames = new String[panels.length];
        current = 0;
        // Clears values left from an earlier run, so instantiate sees null for any MIDlet field
        // not set this time; a null PROP_MIDLET_CREATE means a new class will be created.
        wiz.putProperty (PROP_MIDLET_NAME,null);
        wiz.putProperty (PROP_MIDLET_NEW_CLASS,null);
        wiz.putProperty (PROP_MIDLET_CREATE,null);
        wiz.putProperty (PROP_MIDLET_CLASS,null);
        wiz.putProperty (PROP_MIDLET_ICON,null);
        for (int i=0; i<panels.length; i++) {
          Component c = panels[i].getComponent();
          // On a freshly created array this test is always true, so each name comes from the
          // component's getName.
          if (panelNames[i] == null)
            panelNames[i] = c.getName();
          if (c instanceof JComponent) {
            JComponent jc = (JComponent)c;
            // Step #.
            jc.putClientProperty ("WizardPanel_contentSelectedIndex", new Integer(i)); // NOI18N
            // Step name (actually the whole list for reference).
            jc.putClientProperty ("WizardPanel_contentData", panelNames); // NOI18N
          }
        }
      }
    }

    /**
     * Creates all files inside one atomic action and returns the created DataObjects: the
     * descriptor, plus the generated MIDlet class when one is made. The existing-class path adds
     * nothing more to the set.
     */
    public Set instantiate (final TemplateWizard wiz) throws java.io.IOException {
        Set set = new HashSet(8);

        final DataFolder target = wiz.getTargetFolder();
        final FileSystem fs = target.getPrimaryFile().getFileSystem();

        fs.runAtomicAction(new FileSystem.AtomicAction () {
            public void run() throws java.io.IOException {
                DataObject template = wiz.getTemplate ();
                String name = wiz.getTargetName ();
                if (name == null) {
                  // Without a user-given name, picks an unused name in the target folder, based on
                  // the template name with the adContent extension.
                  name = FileUtil.findFreeFileName(wiz.getTargetFolder().getPrimaryFile(), template.getName(), "adContent"); // NOI18N
                }

                DataObject obj = template.createFromTemplate (target, name);
                set.add (obj);

                // create MIDP specific informations
                ADDataObject adObject = null;
                String midletClass = null;

                // set the selected emulator on the new suite descriptor
                if (obj instanceof ADDataObject) {
                  adObject = (ADDataObject) obj;
                  // Only descriptor objects get the emulator; for any other template, adObject
                  // stays null and every later descriptor update is skipped.
                  adObject.setEmulator((Emulator) wiz.getProperty(PROP_MIDP_EMULATOR));
                }

                boolean midletcookies = false;

                Boolean midletcreate = (Boolean)wiz.getProperty (PROP_MIDLET_CREATE);
                // null counts as true, so after initialize clears the property the default path
                // creates a new class.
                if (midletcreate == null || midletcreate.booleanValue () ) {
                  //MIDlet should be created + cookies
                  String midletNewClass = (String)wiz.getProperty (PROP_MIDLET_NEW_CLASS);
                  String midletPackage = null;

                  //create new midlet class
                  DataObject midletTemplate = (DataObject)wiz.getProperty (PROP_MIDLET_TEMPLATE);

                  if (midletTemplate != null) {
                    // create data object for midlet
                    if (midletNewClass == null) {
                      // With no class name entered, an unused file name is derived from the MIDlet
                      // template name; midletPackage stays null, so the class is created in the
                      // target folder.
                      midletNewClass=FileUtil.findFreeFileName(wiz.getTargetFolder().getPrimaryFile(), midletTemplate.getName(), "java"); // NOI18N
                    } else {
                      // A dotted name such as "a.b.Hello" gives package "a.b"; idx > 0 excludes a
                      // leading dot, so ".Hello" gets no package.
                      int idx = midletNewClass.lastIndexOf('.');
                      if (idx > 0) {
                        midletPackage=midletNewClass.substring(0,idx);
                      }
                    }

                    //set classname
                    if (target.getPrimaryFile().getPackageName('.').length () != 0) {
                        if (midletNewClass.lastIndexOf('.') == -1) {
                            midletClass = target.getPrimaryFile ().getPackageName ('.') + '.' + midletNewClass;
                        } else {
                            midletClass = midletNewClass;
                        }
                    } else {
                        midletClass = midletNewClass;
                    }

                    // Simple name used as the file name: "a.b.Hello" gives "Hello", and a name
                    // without a dot is kept whole because lastIndexOf returns -1.
                    String midletFile = midletNewClass.substring(midletNewClass.lastIndexOf('.')+1);

                    DataObject midletDataObject = null;
                    if (midletPackage != null) {
                    //create new data object from template
                      DataFolder folder = DataFolder.create ( (DataFolder)DataObject.find(fs.getRoot()),midletPackage.replace('.','/'));
                      midletDataObject = midletTemplate.createFromTemplate (folder, midletFile);
                    } else {
                      midletDataObject = midletTemplate.createFromTemplate (target, midletFile);
                    }
                    set.add(midletDataObject);

                    //open new midlet in editor
                    OpenCookie open = midletDataObject.getCookie(OpenCookie.class);
                    if (open != null) {
                        open.open();
                    }

                    // add cookies for created midlet class
                    if (adObject != null) {
                      // Records the new class in the descriptor's application content;
                      // midletcookies then lets the MIDlet entry be written below.
                      adObject.getAppContent().addDataObject(midletDataObject);
                    }
                    midletcookies = true;
                  }
                } else {
                  //midlet should not be created but cookies
                  midletClass = (String)wiz.getProperty (PROP_MIDLET_CLASS);
                  try {
                    DataObject cookie = (DataObject)(
                                    ((Element)ClassElement.forName(midletClass).getSource())
                                    .getCookie(DataObject.class));
                    // An entry is made only when both the class's DataObject and a descriptor
                    // exist; checkContent keeps the same object from being added twice.
                    if (cookie != null && adObject != null) {
                        if (!adObject.getAppContent().checkContent(cookie))
                            adObject.getAppContent().addDataObject(cookie);
                        midletcookies = true;
                    }
                  } catch (Exception ex) {
                    // Any exception from the lookup is rethrown as an IOException with the
                    // original as its cause, so it propagates out of runAtomicAction to the caller
                    // of instantiate.
                    IOException ioe = new IOException(ex.toString());
                    ioe.initCause(ex);
                    throw ioe;
                  }
                }

                // A MIDlet entry is written only when a descriptor exists and a class was created
                // or found.
                if (adObject != null && midletcookies) {
                  //create midlet..
                  String midletName = (String)wiz.getProperty (PROP_MIDLET_NAME);
                  String iconName = (String)wiz.getProperty (PROP_MIDLET_ICON);

                  if (midletName == null || midletName.length() == 0) {
                    // The default display name is the simple class name: "app.Hello" gives
                    // "Hello".
                    midletName = midletClass.substring(midletClass.lastIndexOf('.')+1);
                  }

                  // A null icon becomes an empty string in the entry. A given icon path is found
                  // through the repository and added to the descriptor content if not already
                  // there; errors in that lookup are ignored, so the entry is still written.
                  if (iconName != null) {
                      try {
                        FileObject icon = Repository.getDefault().findResource(iconName);
                        DataObject iconDO = DataObject.find(icon);
                        if (!adObject.getAppContent().checkContent(iconDO))
                        adObject.getAppContent().add2Content(iconDO);
                      } catch (Exception e) {
                      }
                  } else iconName = "";

                  //register the MIDlet in the suite descriptor
                  adObject.getAppContent().getContent().addMIDlet(new AttributesContent.MIDletAttribute(1, midletName, iconName, midletClass));
                  // The entry added just above carries the fixed number 1 as its first argument;
                  // save then writes the changed descriptor.
                  adObject.save();
                }
            }
        });
        return set;
    }

    /**
     * Steps back one panel and never goes below 0.
     */
    public void previousPanel() {
        if (hasPrevious())
            current--;
    }

    /**
     * Dropping the panels makes the next initialize rebuild them and clear the wizard properties
     * again.
     */
    public void uninitialize(TemplateWizard wiz) {
        panels=null;
    }

    /** Change listeners are not supported; these methods do nothing.
     */
    public void removeChangeListener (ChangeListener l) {
    }

    public void addChangeListener (ChangeListener l) {
    }

    /**
     * Name of the displayed step, taken from the names gathered in initialize.
     */
    public String name() {
        return panelNames[current];
    }

    public void nextPanel() {
        if (hasNext()) {
            current++;
        }
    }

    public boolean hasPrevious() {
        return (current>0);
    }

    public WizardDescriptor.Panel current() {
        return panels[current];
    }

    private String getString (String key) {
        return NbBundle.getBundle(MIDPWizardIterator.class).getString (key);
    }

    /**
     * Lazily creates the one shared iterator; synchronized so that concurrent first calls get the
     * same instance, whose panel state every caller then shares.
     */
    public static synchronized MIDPWizardIterator singleton() {
      if (instance == null) {
            instance = new MIDPWizardIterator();
      }
      return instance;
    }

    /* Returns project folder for midp application */
    static DataFolder getDefaultProjectFolder(DataFolder origin) throws IOException {
        // Returns origin's parent folder, origin itself when it has no parent (a file-system
        // root), or null for null input.
        if (origin != null) {
            FileObject fo = origin.getPrimaryFile().getParent();

            if (fo != null)
                return DataFolder.findFolder(fo);
            else
                return origin;
        } else
            return null;
    }

    /* Returns all data objects in the given folder */
    public static DataObject[] getDataObjects(DataFolder folder,DataFilter filter) {
        // A null folder yields null rather than an empty array. Otherwise, direct children are
        // kept in enumeration order when filter accepts them, so filter must be non-null.
        if (folder == null) return null;

        LinkedList result = new LinkedList();
        for (Enumeration en = folder.children();en.hasMoreElements();) {
            DataObject dobj = (DataObject)en.nextElement();
            if (filter.acceptDataObject(dobj))
                result.add(dobj);
        }
        return (DataObject[])result.toArray(new DataObject[result.size()]);
    }

    /**
     * Linear search of the direct children for a folder whose name equals name exactly; returns
     * the first match, or null.
     */
    public static DataFolder getFolder(DataFolder parent, String name) {
        DataObject[] dobjs = parent.getChildren();
        for (int x=0; x<dobjs.length; x++) {
          if (dobjs[x] instanceof DataFolder &&
              dobjs[x].getName().equals(name)) {
            return (DataFolder)dobjs[x];
          }
        }

        return null;
    }
}
