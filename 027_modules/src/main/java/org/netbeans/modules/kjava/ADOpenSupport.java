/*
 * Opens a modal dialog in which the suite's attribute tables, MIDlet table and packaged content
 * are edited; on OK the result is written back to the data object's AppContent. After OK, open
 * finds which old MIDlets vanished, stores the new MIDlet map and brings the content list in line
 * with the panel. When the packager setting asks for synchronized content, it also removes the
 * class and icon objects of vanished MIDlets and adds those of the current ones. The first such
 * change asks the user once: agreeing applies all later changes without asking, and declining
 * stops synchronization there while keeping the earlier updates.
 */
package org.netbeans.modules.kjava;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.netbeans.modules.kjava.content.AppContent;
import org.netbeans.modules.kjava.content.AttributesContent;
import org.netbeans.modules.kjava.settings.ADPackagerSettings;
import org.netbeans.modules.kjava.utils.MIDPUtil;
import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.cookies.OpenCookie;
import org.openide.loaders.DataObject;
import org.openide.loaders.MultiDataObject;
import org.openide.src.ClassElement;
import org.openide.src.Element;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class ADOpenSupport implements OpenCookie {

  /**
   * getADDataObject casts this entry's data object, so it must belong to an ADDataObject.
   */
  private MultiDataObject.Entry entry;
  /**
   * True opens the content (JAR) editor with its own title and help; false opens the MIDlet suite
   * editor.
   */
  private boolean openContent;
  public ADOpenSupport(MultiDataObject.Entry entry, boolean openContent) {
    this.entry=entry;
    this.openContent=openContent;
  }

  public ADOpenSupport(MultiDataObject.Entry entry) {
    // Defaults to the MIDlet suite view.
    this(entry, false);
  }

  ADDataObject getADDataObject() {
    return (ADDataObject) entry.getDataObject();
  }

  /**
   * Each call builds a new panel that is handed the data object's current models: the required,
   * optional and user attribute tables and the MIDlet table.
   */
  public org.netbeans.modules.kjava.PackagingPanel getPackagingPanel() {
    PackagingPanel packagPanel=new PackagingPanel();
    ADDataObject adDataObject = getADDataObject();
    packagPanel.setAppContent(adDataObject.getAppContent());

    // set the content models ...
    packagPanel.setADTableModels(adDataObject.getADTableModel(ADTableModel.MODEL_ATTR_REQUIRED),
                                 adDataObject.getADTableModel(ADTableModel.MODEL_ATTR_OPTIONAL),
                                 adDataObject.getADTableModel(ADTableModel.MODEL_ATTR_USER),
                                 adDataObject.getMIDletTableModel());
    return packagPanel; 
  }

  public void open() {
    int i;
    PackagingPanel packagPanel = getPackagingPanel();
    packagPanel.openContent(openContent);
    
    // fire the dialog ...
    DialogDescriptor nd = new DialogDescriptor(
                                packagPanel,
                                (openContent)? NbBundle.getMessage(adOpenSupportClass=loadClass("org.netbeans.modules.kjava.ADOpenSupport"), "LBL_EditContents"):NbBundle.getMessage(adOpenSupportClass=loadClass("org.netbeans.modules.kjava.ADOpenSupport"), "LBL_EditSuite"),
                                true,
                                new Object[] { NotifyDescriptor.OK_OPTION, NotifyDescriptor.CANCEL_OPTION},
                                NotifyDescriptor.OK_OPTION,
                                DialogDescriptor.DEFAULT_ALIGN,
                                (openContent)? new HelpCtx("ffjme.content_editor_JAR"):new HelpCtx("ffjme.content_editor_MIDlets"),
                                null);
    // The dialog is modal, so show() returns only after it closes, and nd.getValue() then holds
    // the chosen option. Cancel or closing leaves all data unchanged.
    TopManager.getDefault().createDialog(nd).show();

    // user presses yes
    if (nd.getValue() == NotifyDescriptor.OK_OPTION) {
      AppContent appContent = getADDataObject().getAppContent();
      // The new map comes from getMap, so its keys are renumbered positions. An old MIDlet whose
      // class and icon match no new MIDlet is collected as removed; keys are not compared.
      Map newMIDletsAttributes = packagPanel.getMidletModel().getMap();
      // Read before setMIDlets, a few steps below, replaces the stored MIDlets.
      Map oldMIDletsAttributes = appContent.getContent().getAllMIDlets();
      Map removedMIDlets = new HashMap();
      Object midletKey;
      for (Iterator iter = oldMIDletsAttributes.keySet().iterator(); iter.hasNext(); ) {
        midletKey = iter.next();
        if (!containsMIDlet(newMIDletsAttributes, (AttributesContent.MIDletAttribute) oldMIDletsAttributes.get(midletKey)))
          removedMIDlets.put(midletKey, oldMIDletsAttributes.get(midletKey));
      }

      appContent.getContent().setMIDlets(newMIDletsAttributes);

      // remove old items and add the new one      
      DataObject contentDataObjects[] = null;
      List oldDataObjects = appContent.getDataObjects();
      // The panel's array is the target. Objects it has that the content lacks are added here, and
      // content objects it lacks are removed in the loop below, matched with equals.
      contentDataObjects = packagPanel.getContentDataObjects();
      // add the item to application content ...
      for (i=0; i<contentDataObjects.length; i++)
        if (!oldDataObjects.contains(contentDataObjects[i])) {
          appContent.addDataObject(contentDataObjects[i]);
        }
      
      // remove the rest of old items
      Iterator iter = appContent.getDataObjects().iterator();
      boolean contains;
      while (iter.hasNext()) {
        DataObject obj = (DataObject) iter.next();
        contains = false;
        for (i = 0; i < contentDataObjects.length; i++) {
          if (contentDataObjects[i].equals(obj)) {
            contains = true;
            break;
          }
        }
        if (!contains)
          appContent.removeDataObject(obj);
      }

      // synchronize midlet's classes and incons
      if (ADPackagerSettings.getSettings().getSynchronizedContent() > 0) {
        String clazz;
        String icon;
        DataObject dataObject;
        // Set true by the user's first confirmation. Until then each needed removal or addition
        // prompts, and a refusal returns from open, skipping the rest of the synchronization.
        boolean synchronizeAll = false;

        for (Iterator delIter = removedMIDlets.entrySet().iterator(); delIter.hasNext(); ) {
          Map.Entry entry=(Map.Entry) delIter.next();
          AttributesContent.MIDletAttribute midletAttrs=(AttributesContent.MIDletAttribute) entry.getValue();
          clazz = midletAttrs.getClazz();
          if ((clazz != null) && (clazz.trim().length() != 0)) {
            try {
              // The MIDlet class is resolved to the data object of its source. Any failure, such
              // as an unknown class or a missing source, lands in the empty catch and skips just
              // this class.
              dataObject = (DataObject) ((Element) ClassElement.forName(clazz).getSource()).getCookie(dataObjectClass=loadClass("org.openide.loaders.DataObject"));
              // An object is removed only if it is actually in the content; otherwise no prompt is
              // shown.
              if (appContent.getDataObjects().contains(dataObject)) {
                if (!synchronizeAll) {
                  if (PackagingPanel.contentSynchronizationDialog(NbBundle.getMessage(adOpenSupportClass, "MSG_SynchronizeAll"))) {
                      synchronizeAll = true;
                      appContent.removeDataObject(dataObject);
                  } else
                      return;
                } else {
                    appContent.removeDataObject(dataObject);
                }
              }
            } catch (Exception ex) { // the class object is not included
            } // try
          }

          icon = midletAttrs.getIcon();
          if ((icon != null) && (icon.trim().length() != 0)) {
            try {
              // Icon paths are resolved through MIDPUtil; a failure skips only this icon.
              dataObject = MIDPUtil.getIconDataObject(icon);
              if (appContent.getDataObjects().contains(dataObject)) {
                if (!synchronizeAll) {
                  if (PackagingPanel.contentSynchronizationDialog(NbBundle.getMessage(adOpenSupportClass, "MSG_SynchronizeAll"))) {
                      synchronizeAll = true;
                      appContent.removeDataObject(dataObject);
                  } else
                      return;
                } else {
                    appContent.removeDataObject(dataObject);
                }
              }
            } catch (Exception ex) { // the icon object is not included
            } // try
          }
        } // for delIter

        // Walks the MIDlets stored above, so the classes and icons added match the dialog's
        // result. checkContent decides whether each is already packed.
        for (Iterator addIter = appContent.getContent().getAllMIDlets().entrySet().iterator(); addIter.hasNext(); ) {
          Map.Entry midletEntry = (Map.Entry) addIter.next();
          clazz = ((AttributesContent.MIDletAttribute) midletEntry.getValue()).getClazz();
          if ((clazz != null) && (clazz.trim().length() != 0)) {
            try {
              dataObject = (DataObject) ((Element) ClassElement.forName(clazz).getSource()).getCookie(dataObjectClass=loadClass("org.openide.loaders.DataObject"));
              if (!appContent.checkContent(dataObject)) {
                if (!synchronizeAll) {
                  if (PackagingPanel.contentSynchronizationDialog(NbBundle.getMessage(adOpenSupportClass, "MSG_SynchronizeAll"))) {
                      synchronizeAll = true;
                      appContent.add2Content(dataObject);
                  } else
                      return;
                } else {
                    appContent.add2Content(dataObject);
                }
              }
            } catch (Exception ex) { // the class object is not included
            } // try
          }
          icon = ((AttributesContent.MIDletAttribute) midletEntry.getValue()).getIcon();
          if ((icon != null) && (icon.trim().length() != 0)) {
            try {
              dataObject = MIDPUtil.getIconDataObject(icon);
              if (!appContent.checkContent(dataObject)) {
                if (!synchronizeAll) {
                  if (PackagingPanel.contentSynchronizationDialog(NbBundle.getMessage(adOpenSupportClass, "MSG_SynchronizeAll"))) {
                      synchronizeAll = true;
                      appContent.add2Content(dataObject);
                  } else
                      return;
                }
                else {
                  appContent.add2Content(dataObject);
                }
              }
            } catch (Exception ex) { // theicon object is not included
            } // try
          }
        } // for addIter
      } // if
    } // if nd.getValue()
  } // open()
  /** Cached class lookup */
  static Class adOpenSupportClass;
  /** Loads a class by name */
  static Class loadClass(String className) {
    try {
      return Class.forName(
        className
      );
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /** Cached class lookup */
  static Class dataObjectClass;

  /** True if a MIDlet in the map has the same class and icon as the given one */
  private static boolean containsMIDlet(Map midlets, AttributesContent.MIDletAttribute attrs) {
    // Nulls match only nulls. Names and keys are ignored, so a MIDlet that was renamed or
    // renumbered counts as kept. Example: an old entry with class a.B and icon /i.png matches a
    // new a.B with /i.png under any name.
    for (Iterator it = midlets.values().iterator(); it.hasNext(); ) {
      AttributesContent.MIDletAttribute other = (AttributesContent.MIDletAttribute) it.next();
      String c1 = attrs.getClazz(), c2 = other.getClazz(), i1 = attrs.getIcon(), i2 = other.getIcon();
      if ((c1 == null ? c2 == null : c1.equals(c2)) && (i1 == null ? i2 == null : i1.equals(i2)))
        return true;
    }
    return false;
  }
} // class ADOpenSupport
