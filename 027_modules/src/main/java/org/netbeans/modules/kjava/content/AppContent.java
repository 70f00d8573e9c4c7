/*
 * Holds the packaging settings of a MIDlet suite: the list of DataObjects to pack, descriptor and
 * jar paths, manifest, compression, file filter, version and attribute content. Every setter and
 * every change to the list fires through one shared PropertyChangeSupport, and events from the
 * attached AttributesContent are re-fired to the same listeners. Icons and classes named in MIDlet
 * attributes enter or leave the list only after checkContent or checkRemoveFromContent agrees and
 * the user confirms a dialog. getFilteredFileObjects walks the files of the listed objects
 * depth-first through FileEnumeration and keeps those the current filter accepts. A folder in the
 * list counts as containing everything below it.
 */
package org.netbeans.modules.kjava.content;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.PackagingPanel;
import org.netbeans.modules.kjava.nodes.ADMIDletNode;
import org.netbeans.modules.kjava.utils.MIDPUtil;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.src.ClassElement;
import org.openide.src.Element;
import org.openide.util.NbBundle;
import org.openide.util.enum_.FilterEnumeration;

/**
 * Application Content container.
 */
public class AppContent implements PropertyChangeListener {
    public static final String EMPTY       = "";
    public static final String PROP_DESCRIPTOR_TYPE = "descriptorType";
    public static final String PROP_DESCRIPTOR_PATH = "descriptorPath";
    public static final String PROP_COMPRESS_LEVEL = "compressLevel";
    public static final String PROP_COMPRESS = "compress";
    public static final String PROP_MANIFEST ="manifest";
    public static final String PROP_FILTER = "filter";
    public static final String PROP_FILES = "files";
    public static final String PROP_OPTIONS = "options";
    public static final String PROP_JAR_PATH = "jarPath";
    public static final String PROP_CONTENT = "content";
    public static final String PROP_VERSION = "version";
    
    /**
     * FileObjectFilter which accepts all fileObjects.
     */
  public static final String FILTER_ALL_NAME = "All";
  public static final FileObjectFilter FILTER_ALL = new FileObjectFilter() {
    public boolean accept(FileObject fileObject) {
      return true;
    }

    public String toString() {
      return NbBundle.getBundle(AppContent.class).getString("CTL_AcceptAllFilter");
    }
  };

    /**
     * FileObjectFilter which accepts only fileObjects
     * with extensions class and png.
     */
  public static final String FILTER_CLASSES_ICONS_NAME = "ClassesAndIcons";
  public static final FileObjectFilter FILTER_CLASSES_ICONS = new FileObjectFilter() {
    public boolean accept(FileObject fileObject) {
      // Upper-casing the extension makes the test case-insensitive, so both a.class and Logo.PNG
      // pass.
      return fileObject.getExt().toUpperCase().equals("CLASS") 
        || fileObject.getExt().toUpperCase().equals("PNG");
    }

    public String toString() {
      return NbBundle.getBundle(AppContent.class).getString("CTL_ClassesAndIconsOnlyFilter");
    }
  };

    /**
     * FileObjectFilter which doesn't accept fileObjects
     * with extensions jar and java.
     */
  public static final String FILTER_NOJ_NAME = "Default";
  public static final FileObjectFilter FILTER_NOJ = new FileObjectFilter() {
    public boolean accept(FileObject fileObject) {
      // Only java sources and jar files are rejected; anything else passes.
      return !fileObject.getExt().toUpperCase().equals("JAVA") 
        && !fileObject.getExt().toUpperCase().equals("JAR");
    }

    public String toString() {
      return NbBundle.getBundle(AppContent.class).getString("CTL_AllButJavaFilter");
    }
  };
  
  /**
   * The same instance as FILTER_NOJ; it is the initial filter and also the fallback getFilter uses
   * when the field is null.
   */
  public static final FileObjectFilter FILTER_DEFAULT = FILTER_NOJ;

  private String descriptorType;
  private String descriptorPath;
  private String jarPath;
  private String manifest;
  private boolean compress;
  private int compressLevel = 0;
  private FileObjectFilter filter = FILTER_DEFAULT;
  private AttributesContent content;
  private int version;

  private transient PropertyChangeSupport support = new PropertyChangeSupport(this);
  private FilterManager filterManager;

    public AppContent() {
        super();
    }

  /**
   * Created lazily by getObjects through clearDataObjects; addDataObject keeps it free of
   * duplicates by equals, and all changes to it happen while holding this object's lock.
   */
  ArrayList list;

  /**
   * On first access the list is built through clearDataObjects, so even a plain read can fire a
   * PROP_FILES event.
   */
  protected java.util.ArrayList getObjects() {
    if (list == null)
      clearDataObjects();

    return list;
  }

  public void clearDataObjects() {
    synchronized(AppContent.this) {
      // A fresh list of capacity 16 replaces the old one instead of clearing it, and PROP_FILES
      // carries null old and new values, so listeners must re-read the list.
      list = new ArrayList(16);
      firePropertyChange(PROP_FILES, null, null);
    }
  }

  public void addDataObject(DataObject obj) {
    synchronized(AppContent.this) {
      List list = getObjects();
      // Duplicates are ignored, but the event below fires even when nothing was added.
      if (!list.contains(obj))
        list.add(obj);
      firePropertyChange(PROP_FILES, null, null);
    }
  }

  public void addDataObjects(DataObject[] obj) {
    synchronized(AppContent.this) {
      // Each element fires its own event through addDataObject and one more fires after the loop,
      // so n objects give n+1 events; the lock is reentrant, so the nested synchronized blocks do
      // not deadlock.
      for (int i = 0; i < obj.length; i++)
        addDataObject(obj[i]);
      firePropertyChange(PROP_FILES, null, null);
    }
  }
  
  public void removeDataObject(DataObject obj) {
    synchronized(AppContent.this) {
      getObjects().remove(obj);
      firePropertyChange(PROP_FILES, null, null);
    }
  }

  public void removeDataObjects(DataObject[] obj) {
    synchronized(AppContent.this) {
      // As in addDataObjects, n removals give n+1 PROP_FILES events.
      for (int i = 0; i < obj.length; i++)
        removeDataObject(obj[i]);
      firePropertyChange(PROP_FILES, null, null);
    }
  }
  
  public List getDataObjects() {
    synchronized(AppContent.this) {
      // A shallow copy of the list, so callers can iterate it without holding the lock while the
      // list changes.
      return (List) getObjects().clone();
    }
  }

    /**
     * Resolves the icon path to a DataObject and adds it only when no list entry already covers it
     * and the user confirms. Any exception, including a failed lookup, yields false. The result is
     * true as soon as add2Content is called, even if add2Content declines an object on the default
     * or a hidden file system.
     */
    public boolean addIcon(final String icon, final boolean ask) {
        boolean result = false;
        
        if (icon != null  &&  icon.trim().length() != 0)
            try {
                final DataObject obj = MIDPUtil.getIconDataObject(icon);
                if (!checkContent(obj)  &&  PackagingPanel.contentSynchronizationDialog(NbBundle.getMessage(ADMIDletNode.class, "MSG_AddDataObject", obj.getName()))) {
                        add2Content(obj);
                        result = true;
                    }
            } catch (Exception e) {
                // do nothing
            }
        
        return result;
    }
 
    public boolean removeIcon(final String icon, final boolean remove) {
        boolean result = false;

        // The dialog appears whenever removal is allowed, but the object is removed and true
        // returned only when remove is set.
        if (icon != null  &&  icon.trim().length() != 0) 
            try {
                final DataObject obj = MIDPUtil.getIconDataObject(icon);
                if (checkRemoveFromContent(obj)  &&  PackagingPanel.contentSynchronizationDialog(NbBundle.getMessage(ADMIDletNode.class, "MSG_RemoveDataObject", obj.getName())))
                    if (remove) {
                            removeDataObject(obj);
                            result = true;
                        }
            } catch (Exception e) {
                // do nothing
            }

        return result;
    }

    public boolean addClass(final String clazz, final boolean ask) {
        boolean result = false;

        if (clazz != null  &&  clazz.trim().length() != 0)
            try {
                // Class name to source element to DataObject cookie; a failure anywhere along this
                // chain throws, lands in the catch and returns false.
                final DataObject obj = (DataObject) ((Element) ClassElement.forName(clazz).getSource()).getCookie(DataObject.class);
                if (!checkContent(obj)  &&  PackagingPanel.contentSynchronizationDialog(NbBundle.getMessage(ADMIDletNode.class, "MSG_AddDataObject", obj.getName()))) {
                        add2Content(obj);
                        result = true;
                    }
            } catch (Exception e) {
                // do nothing
            }
        
        return result;
    }
 
    public boolean removeClass(final String clazz, final boolean remove) {
        boolean result = false;

        if (clazz != null  &&  clazz.trim().length() != 0) 
            try {
                final DataObject obj = (DataObject) ((Element) ClassElement.forName(clazz).getSource()).getCookie(DataObject.class);
                if (checkRemoveFromContent(obj)  &&  PackagingPanel.contentSynchronizationDialog(NbBundle.getMessage(ADMIDletNode.class, "MSG_RemoveDataObject", obj.getName())))
                    if (remove) {
                            removeDataObject(obj);
                            result = true;
                        }
            } catch (Exception e) {
                // do nothing
            }

        return result;
    }

    /**
     * Allows removal only when obj is in the content and no MIDlet attribute still points at it.
     * If two MIDlets share /icon.png, the loop finds it through either one and returns false. A
     * class or icon that fails to resolve also returns false, so a lookup error blocks removal
     * rather than allowing it.
     */
    public synchronized boolean checkRemoveFromContent(final DataObject obj) {
        if (!checkContent(obj))
            return false;

        // Walks every MIDlet of the attribute content; getContent must not be null here.
        final Iterator iter = getContent().getAllMIDlets().entrySet().iterator();
        while (iter.hasNext()) {
            final Map.Entry entry = (Map.Entry) iter.next();
            final AttributesContent.MIDletAttribute midlett = (AttributesContent.MIDletAttribute) entry.getValue();

            final String clazz = midlett.getClazz();
            final String icon = midlett.getIcon();

            if (clazz != null  &&  clazz.trim().length() != 0)
                try {
                    final DataObject classobj = (DataObject) ((Element) ClassElement.forName(clazz).getSource()).getCookie(DataObject.class);
                    if (obj.equals(classobj) && checkContent(classobj))
                        return false;
                } catch (Exception e) {
                    return false;
                }
            
            if (icon != null  &&  icon.trim().length() != 0)
                try {
                    final DataObject iconobj = MIDPUtil.getIconDataObject(icon);
                    if (obj.equals(iconobj) && checkContent(iconobj))
                        return false;
                } catch (Exception e) {
                    return false;
                }
        }
        
        return true;
    }    
    
  public synchronized boolean checkContent(DataObject dataObject) {
    // Iterates a copy, and an entry matches either directly or as a folder above dataObject.
    Iterator iter = getDataObjects().iterator();
    while (iter.hasNext()) {
      DataObject listed = (DataObject) iter.next();
      
      if (checkContainsDataObject(dataObject, listed))
        return true;
    }

    return false;
  }

  /**
   * Objects on the default or a hidden file system are never packed, and an invalid file state
   * also skips the add. An object already covered by a listed folder is not added either: with
   * folder res listed, adding res/icon.png changes nothing.
   */
  public synchronized void add2Content(DataObject dataObject) {
      try {
          FileSystem system = dataObject.getPrimaryFile().getFileSystem();
      if (system.isDefault()  ||  system.isHidden())
          return;
          } catch (FileStateInvalidException ex) {
              return;
      }
      
    boolean add = true;
    Iterator iter = getDataObjects().iterator();
    while (iter.hasNext()) {
      DataObject listed = (DataObject) iter.next();
      
      if (checkContainsDataObject(dataObject, listed)) {
        add = false;
        break;
      }
    }

    if (add)
      addDataObject(dataObject);
  }

    /**
     * Returns true when dataObject equals container or, if container is a folder, equals any data
     * object below it at any depth. A folder in the list therefore covers everything inside it.
     */
    private static boolean checkContainsDataObject(DataObject dataObject, DataObject container) {
      // Equality is tested before the folder check, so a listed folder also matches itself;
      // recursion goes as deep as the folders nest.
      if (container.equals(dataObject))
          return true;
      if (!(container instanceof DataFolder))
          return false;
      
      DataObject objects[] = ((DataFolder) container).getChildren();
      for (int i = 0; i < objects.length; i++) {
            if (checkContainsDataObject(dataObject, objects[i]))
              return true;
      }

      return false;
    }
    
  public String getJarPath() {
    return jarPath;
  }

  public void setJarPath(String jarPath) {
    String old = this.jarPath;
    this.jarPath = jarPath;
      
    firePropertyChange(PROP_JAR_PATH, old, jarPath);
  }

    /**
     * With no jar path set, the jar sits next to the descriptor file with its extension replaced.
     * For example, /p/app.adf becomes /p/app.jar. A name without a dot gives lastIndexOf -1, so
     * the path collapses to the relative name jar.
     */
    public static File getJarFile(ADDataObject dataObject) {
      String path = dataObject.getAppContent().getJarPath();
      if (path == null) {
          path = FileUtil.toFile(dataObject.getPrimaryFile()).getPath();
          path = path.substring(0, path.lastIndexOf('.') + 1) + "jar";
      }

      return new File(path);      
    }

  public String getDescriptorPath() {
    return descriptorPath;
  }

  public void setDescriptorPath(String descriptorPath) {
    String old = this.descriptorPath;
    this.descriptorPath = descriptorPath;

    firePropertyChange(PROP_DESCRIPTOR_PATH, old, descriptorPath);
  }

  public FileObjectFilter getFilter() {
    // setFilter accepts null; the default is restored here, on the next read.
    if (filter == null)
      filter = FILTER_DEFAULT;

    return filter;
  }

  public void setFilter(FileObjectFilter filter) {
    FileObjectFilter old = this.filter;
    this.filter = filter;

    firePropertyChange(PROP_FILTER, old, filter);
  }

  public String getManifest() {
    return manifest;
  }

  public void setManifest(String manifest) {
    String old = this.manifest;
    this.manifest = manifest;

    firePropertyChange(PROP_MANIFEST, old, manifest);
  }

  public int getCompressLevel() {
    return compressLevel;
  }

  public void setCompressLevel(int compressLevel) {
    int old = this.compressLevel;
    this.compressLevel = compressLevel;

    // Goes to the support object directly, so a subclass overriding firePropertyChange does not
    // see this event; the int overload fires nothing when old and new are equal.
    support.firePropertyChange(PROP_COMPRESS_LEVEL, old, compressLevel);
  }

  public String getDescriptorType() {
    return descriptorType;
  }

  public void setDescriptorType(String descriptorType) {
    String old = this.descriptorType;
    this.descriptorType = descriptorType;

    firePropertyChange(PROP_DESCRIPTOR_TYPE, old, descriptorType);
  }

  /**
   * Built on first use with the three filters registered under their name constants.
   */
  public FilterManager getFilterManager() {
    if (filterManager == null) {
      filterManager = new FilterManager();

      filterManager.add(FILTER_ALL_NAME, FILTER_ALL);
      filterManager.add(FILTER_CLASSES_ICONS_NAME, FILTER_CLASSES_ICONS);
      filterManager.add(FILTER_NOJ_NAME, FILTER_NOJ);
    }

    return filterManager;
  }

  public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    support.addPropertyChangeListener(listener);
  }
  
  public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    support.removePropertyChangeListener(listener);
  }

  protected void firePropertyChange(String propName, Object oldValue, Object newValue) {
    support.firePropertyChange(propName, oldValue, newValue);
  }

  public boolean isCompress() {
    return compress;
  }

  public void setCompress(boolean compress) {
    boolean old = this.compress;
      
    this.compress = compress;

    support.firePropertyChange(PROP_COMPRESS, old, compress);
  }

  public AttributesContent getContent() {
    return this.content;
  }

  public void setContent(AttributesContent content) {
      // Moves this listener from the old attribute content to the new one, so only the current
      // content's events are forwarded.
      if (this.content != null)
          this.content.removePropertyChangeListener(this);
      
    this.content = content;
    
      if (this.content != null)
          this.content.addPropertyChangeListener(this);
      
    support.firePropertyChange(PROP_CONTENT, null, null);
  }
    
  public int getVersion() {
    return version;
  }

  public void setVersion(int version) {
    int old = this.version;
    this.version = version;

    // Boxed so the Object overload is used; equal values still produce no event.
    support.firePropertyChange(PROP_VERSION, new Integer(old), new Integer(version));
  }

  public java.util.Enumeration getFileObjects() {
    return new FileEnumeration(getDataObjects());
  }

  public java.util.Enumeration getFilteredFileObjects() {
    // The filter is read once when the enumeration is made, so a later setFilter does not affect
    // it. Folders are expanded by FileEnumeration before filtering, so a rejected folder's
    // children are still visited.
    return new FilterEnumeration(getFileObjects()) {
      FileObjectFilter filter = getFilter();

      protected boolean accept(Object obj) {
        return filter.accept((FileObject) obj);
      }
    };
  }

    public void propertyChange(PropertyChangeEvent event) {
        // Re-fires the same event object, so its source stays the attribute content, not this
        // object.
        support.firePropertyChange(event);
    }

    public boolean checkRequiredAttributes() {
        return true;
    }

    public boolean checkManifestAttributes() {
        return true;
    }

  /**
   * Resource paths that main looks up in the repository.
   */
  static String files[] = {
    "kjava",
    "kjava/first.jad",
    "xml/test.xml"
  };

  /**
   * Depth-first walk over the files of the listed DataObjects, using a LinkedList as a stack whose
   * tail is the top. processed keeps any file from being returned twice, for example when both a
   * folder and a file inside it are listed.
   */
  static final class FileEnumeration implements java.util.Enumeration {
    HashSet processed;
    LinkedList stack;

    public FileEnumeration(List objects) {
      processed = new HashSet(64);
      stack = new LinkedList();

      // Objects are pushed last-to-first, so the first listed object's files are popped first.
      for (int i = objects.size() - 1; i >= 0; i--)
        put(((DataObject) objects.get(i)).files());
    }

    private void put(Collection c) {
      Iterator iter = c.iterator();
      while (iter.hasNext()) {
        FileObject obj = (FileObject) iter.next();

        // A file is marked processed when pushed, not when returned, and invalid file objects are
        // skipped.
        if ((!processed.contains(obj)) && obj.isValid()) {
          stack.add(obj);
          processed.add(obj);
        }
      }
    }
    
    private void put(FileObject files[]) {
      // Children are pushed in reverse, so they come out in their original order.
      for (int i = files.length - 1; i >= 0; i--) {
        if ((!processed.contains(files[i])) && files[i].isValid()) {
          stack.add(files[i]);
          processed.add(files[i]);
        }
      }
    }

    private Object pop() {
      // Returns null on an empty stack; nextElement turns that into NoSuchElementException.
      if (stack.size() > 0)
        return stack.remove(stack.size() - 1);
      else
        return null;
    }

    public Object nextElement() {
      FileObject result = (FileObject) pop();
      if (result == null)
        throw new NoSuchElementException();
      // A folder is returned before its contents, and its children are pushed only when it is
      // returned.
      if (result.isFolder())
        put(result.getChildren());

      return result;
    }

    public boolean hasMoreElements() {
      return stack.size() > 0;
    }
  }

  /**
   * Adds the DataObjects of the sample resources, reporting on stderr any that cannot be found,
   * then prints each file the filter accepts.
   */
  public static void main(String args[]) {
    AppContent content = new AppContent();

    for (int i = 0; i < files.length; i++) {
      FileObject fileObject = TopManager.getDefault().getRepository().findResource(files[i]);
      if (fileObject != null) {
        try {
          content.addDataObject(DataObject.find(fileObject));
        } catch (DataObjectNotFoundException e) {
          System.err.println("can't find data object for " + fileObject.getPackageNameExt('/', '.'));
        }

      } else {
        System.err.println("can't find file object for " + files[i]);
      }
    }

    java.util.Enumeration e = content.getFilteredFileObjects();
    while (e.hasMoreElements()) {
      FileObject obj = (FileObject) e.nextElement();
      System.err.println(obj.getPackageNameExt('/', '.'));
    }
  }
}
