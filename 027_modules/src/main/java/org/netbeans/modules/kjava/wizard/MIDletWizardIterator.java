/*
 * Drives a template wizard that creates a MIDlet class from a Java template and, when a suite
 * descriptor is named, registers the class in it. initialize builds a two-panel sequence once,
 * with either a MIDPObjectNamePanel or the wizard's own target chooser followed by
 * MIDletPropertiesPanel, and it clears the MIDlet properties that the panels fill in. instantiate
 * runs inside one atomic action: it creates and opens the class, takes the fully qualified name of
 * its first class, finds the adContent descriptor named by PROP_SUITE_NAME, adds a MIDlet entry
 * and the class to it, and saves it. showTargetPanel is shared with the suite wizard.
 */
package org.netbeans.modules.kjava.wizard;

import java.awt.Component;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.AttributesContent;
import org.openide.WizardDescriptor;
import org.openide.cookies.OpenCookie;
import org.openide.cookies.SourceCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFilter;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.src.MemberElement;
import org.openide.util.NbBundle;

/**
 * Overrides class template implementation to handle changes of AD descriptor.
 */
public class MIDletWizardIterator implements TemplateWizard.Iterator {

    // Descriptor specific wizard parameter names
    public static final String PROP_SUITE_NAME = "MIDletSuite"; // NOI18N
    public static final String PROP_INVOKED_ON_SUITE = "invokedOnSuite"; // NOI18N

    //MIDP wizard parameter names
    static final String PROP_MIDLET_NAME = "MIDletName"; // NOI18N
    static final String PROP_MIDLET_ICON = "MIDletIcon"; // NOI18N
    static final String PROP_MIDLET_TEMPLATE = "MIDletTemplate"; // NOI18N
    static final String PROP_MIDLET_NEW_CLASS = "MIDletNewClass"; // NOI18N
    static final String PROP_MIDLET_CLASS = "MIDletClass"; // NOI18N
    static final String PROP_MIDLET_CREATE = "MIDletCreate"; // NOI18N

    private static final String EA_DESCRIPTION = "templateWizardURL"; // NOI18N
    private static final String EA_ITERATOR = "templateWizardIterator"; // NOI18N

    /**
     * Panel sequence built by initialize; uninitialize clears both this and panelNames, so the
     * next initialize rebuilds them and resets the properties.
     */
    private transient WizardDescriptor.Panel[] panels;
    private transient String[] panelNames;
    /**
     * Index of the displayed panel, kept within 0..panels.length-1 by nextPanel and previousPanel.
     */
    private transient int current = 0;
    private static final long serialVersionUID = -4833257888707395933L;
    private static MIDletWizardIterator instance;

    /**
     * With two panels, this is true only while current is 0.
     */
    public boolean hasNext() {
        return current+1<panels.length;
    }

    public void initialize (TemplateWizard wiz) {
      boolean showTargetPanel = showTargetPanel(wiz);
      if (panels == null) {
        if (! showTargetPanel) {
          MIDPObjectNamePanel nameChooser = new MIDPObjectNamePanel();
          // Marks the name panel as naming a MIDlet rather than a suite; the suite wizard passes
          // TRUE.
          nameChooser.putClientProperty("suite", Boolean.FALSE); // NOI18N
          panels = new WizardDescriptor.Panel[] {
             nameChooser,
             new MIDletPropertiesPanel()
          };
        } else {
          panels = new WizardDescriptor.Panel[] {
            wiz.targetChooser(),
            new MIDletPropertiesPanel()
          };
        }
        panelNames = new String[panels.length];
        current = 0;
        // Clears MIDlet values from an earlier run, so instantiate sees null for anything not set
        // this time.
        wiz.putProperty (PROP_MIDLET_NAME,null);
        wiz.putProperty (PROP_MIDLET_NEW_CLASS,null);
        wiz.putProperty (PROP_MIDLET_CREATE,null);
        wiz.putProperty (PROP_MIDLET_CLASS,null);
        wiz.putProperty (PROP_MIDLET_ICON,null);
        for (int i=0; i<panels.length; i++) {
          Component c = panels[i].getComponent();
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
     * Returns a set that holds only the created class's DataObject; any descriptor changes happen
     * as side effects.
     */
    public Set instantiate (final TemplateWizard wiz) throws java.io.IOException {
        final Set set = new HashSet(8);
        final DataFolder target = wiz.getTargetFolder();
        final FileSystem fs = target.getPrimaryFile().getFileSystem();

        fs.runAtomicAction(new FileSystem.AtomicAction () {
            public void run() throws java.io.IOException {
                DataObject template = wiz.getTemplate ();
                String name = wiz.getTargetName ();
                if (name == null) {
                  // Without a user-given name, picks an unused name in the target folder, based on
                  // the template name with the java extension.
                  name = FileUtil.findFreeFileName(wiz.getTargetFolder().getPrimaryFile(), template.getName(), "java"); // NOI18N
                }

                DataObject obj = template.createFromTemplate (target, name);
                // Opens the new class in the editor before the descriptor is touched.
                OpenCookie open = obj.getCookie(OpenCookie.class);
                if (open != null) {
                    open.open();
                }
                SourceCookie sc = obj.getCookie(SourceCookie.class);
                if (sc != null) {
                    // Replaces the file name with the fully qualified name of the first class in
                    // the source, so "Hello" in package app becomes "app.Hello", the class name
                    // written to the descriptor. The source must define at least one class,
                    // because element 0 is read.
                    name = ((MemberElement)(sc.getSource().getClasses())[0]).getName().getFullName();
                }
                set.add (obj);

                // create MIDP specific informations
                ADDataObject adObject = null;

                String suiteClass = (String)wiz.getProperty (PROP_SUITE_NAME);

                if (suiteClass != null) {
                  try {
                    // Splits the suite name at its last dot: "app.MySuite" gives package part
                    // "app." and name "MySuite", while "MySuite" gives "" and "MySuite". Any
                    // failure, including a found object that is not an ADDataObject, leaves
                    // adObject null, so no registration happens.
                    FileObject fobj = Repository.getDefault().find(suiteClass.substring(0,suiteClass.lastIndexOf('.')+1), suiteClass.substring(suiteClass.lastIndexOf('.')+1) , "adContent"); // NOI18N
                    if (fobj != null) {
                        adObject = (ADDataObject)DataObject.find(fobj);
                    }
                  } catch (Exception e) {
                  }
                }

                // Without a descriptor, the class is only created and opened.
                if (adObject != null) {
                  String midletName = (String)wiz.getProperty (PROP_MIDLET_NAME);
                  // Falls back to the template name if no class name was obtained; the MIDlet
                  // display name then defaults to that class name.
                  if (name == null || name.length() == 0) name = template.getName();
                  if (midletName == null || midletName.length() == 0) midletName = name;
                  String iconName = (String)wiz.getProperty (PROP_MIDLET_ICON);

                  // Errors in the icon lookup or add are ignored; a null icon becomes an empty
                  // string in the entry.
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
                  int midletId = -1;
                  // The entry id is -1 here, whereas the suite wizard passes a fixed 1.
                  adObject.getAppContent().getContent().addMIDlet(new AttributesContent.MIDletAttribute(midletId, midletName, iconName, name));

                  //add metadata cookie
                  adObject.getAppContent().addDataObject(obj);

                  // save modified descriptor
                  adObject.save();
                }
            }
        });
        return set;
    }

    public void previousPanel() {
        if (hasPrevious())
            current--;
    }

    public void uninitialize(TemplateWizard wiz) {
        panels = null;
        panelNames = null;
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
        return current>0;
    }

    public WizardDescriptor.Panel current() {
        return panels[current];
    }

    /**
     * Looks keys up in the resource bundle found through MIDPWizardIterator's class.
     */
    private String getString (String key) {
        return NbBundle.getBundle(MIDPWizardIterator.class).getString (key);
    }

    /**
     * Lazily creates the one shared iterator; synchronized so that concurrent first calls get the
     * same instance.
     */
    public static synchronized MIDletWizardIterator singleton() {
        if (instance == null) {
            instance = new MIDletWizardIterator();
        }
        return instance;
    }

    /* Returns project folder for midp application */
    static DataFolder getDefaultProjectFolder(DataFolder origin) throws IOException {
        // Returns origin's parent folder, origin itself when it has no parent, or null for null
        // input.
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
        // A null folder yields null; otherwise, direct children accepted by the non-null filter
        // are returned in enumeration order.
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
     * Returns the first direct child that is a folder whose name equals name exactly, or null.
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

    /**
     * Reads the private showTargetChooser field by reflection to learn whether the wizard's own
     * target chooser should be the first panel. getDeclaredField looks only at the runtime class,
     * so for a subclass of TemplateWizard, or on any access failure, the result is false and
     * callers use MIDPObjectNamePanel instead.
     */
    static boolean showTargetPanel(TemplateWizard wiz) {
      boolean showTargetPanel = false;
      try {
        Class cls = wiz.getClass();
        Field fld = cls.getDeclaredField("showTargetChooser");
        fld.setAccessible(true);
        showTargetPanel = fld.getBoolean(wiz);
      } catch (Exception e) {
      }
      return showTargetPanel;
    }
}
