/*
 * Holds a WAR's packaging settings, a filter and a collection of extra files, and exposes them as
 * a property sheet set whose edits update the fields and notify listeners. The settings load from
 * and save to a WarContent, either directly or through a FileObject that the content reads or
 * writes. The constructor first applies the defaults of a new WarContent, and only then creates
 * the listener support and stores the optional WarDataModel, which the extra-files editor
 * receives.
 */
package org.netbeans.modules.web.war;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;

import org.netbeans.modules.jarpackager.ContentMemberList;
import org.netbeans.modules.jarpackager.FileObjectFilter;
import org.netbeans.modules.jarpackager.JarContent;
import org.netbeans.modules.jarpackager.api.ArchiveFilter;
import org.netbeans.modules.web.war.packager.WarContent;
import org.netbeans.modules.web.war.ui.ExtraFilesPropertyEditorSupport;
import org.netbeans.modules.web.war.ui.WarFilterPropertyEditorSupport;
import org.netbeans.modules.web.war.util.WarUtil;
import org.openide.filesystems.FileObject;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.NbBundle;

public class WarPackagingProperties {

  public static final String PROPSET_NAME = "WAR_ARCHIVE_PROPS"; // NOI18N
  public static final String PROP_FILTER = "FILTER"; // NOI18N
  public static final String PROP_EXTRA_FILES = "EXTRA_FILES"; // NOI18N

  /**
   * Typed as ArchiveFilter, but saving casts it to FileObjectFilter, so a filter of any other type
   * fails on save with ClassCastException.
   */
  ArchiveFilter filter;
  /**
   * printProps casts this collection to ContentMemberList.
   */
  Collection extraFiles;

  PropertyChangeSupport propChangeSupport;
  WarDataModel warModel;

  public void initDefaults() {
    loadPackagingProps(new WarContent());
  }

  public WarPackagingProperties() {
    this(null);
  }

  public WarPackagingProperties(WarDataModel warModel) {
    // The setters fire no events, so loading defaults before propChangeSupport exists sends
    // nothing.
    initDefaults();
    propChangeSupport = new PropertyChangeSupport(this);
    this.warModel = warModel;
  }

  public void setFilter(ArchiveFilter filter) {
    this.filter = filter;
  }

  public ArchiveFilter getFilter() {
    return filter;
  }

  public void setExtraFiles(Collection extraFiles) {
    this.extraFiles = extraFiles;
  }


  public Collection getExtraFiles() {
    return extraFiles;
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    if(propChangeSupport != null)
      propChangeSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    if(propChangeSupport != null)
      propChangeSupport.removePropertyChangeListener(l);
  }

  /**
  * Fires property change notification.
  */
  public void firePropertyChange(String propName, Object newValue)
  {
    if(propChangeSupport != null)
      propChangeSupport.firePropertyChange(propName, null, newValue);
  }

  private PropertySupport createFilterPropertySupport() {
    // Declared with value type String, while the value actually held is an ArchiveFilter; the
    // custom editor handles display and entry.
    return (new PropertySupport.ReadWrite(PROP_FILTER, String.class,
            NbBundle.getMessage(WarUtil.class, "PROP_Filter"), NbBundle.getMessage(WarUtil.class, "HINT_Filter"))
    {
      public Object getValue() {
        return getFilter();
      }
      public void setValue(Object val) throws InvocationTargetException {
        // Only an ArchiveFilter is accepted. Anything else, including null, throws
        // IllegalArgumentException.
        if (val instanceof ArchiveFilter) {
          setFilter((ArchiveFilter)val);
          firePropertyChange(PROP_FILTER, getFilter());
          return;
        }

        throw new IllegalArgumentException();
      }
      public PropertyEditor getPropertyEditor() {
        // A new editor is built on each request, around the current filter field.
        return new WarFilterPropertyEditorSupport(filter);
      }
    });
  }

  private PropertySupport createExtraFilesPropertySupport() {
    return (new PropertySupport.ReadWrite(PROP_EXTRA_FILES, String.class,
            NbBundle.getMessage(WarUtil.class, "PROP_ExtraFiles"), NbBundle.getMessage(WarUtil.class, "HINT_ExtraFiles"))
    {
      public Object getValue() {
        return getExtraFiles();
      }
      public void setValue(Object val) throws InvocationTargetException {
        // Unlike the filter, the value is simply cast: a non-Collection throws ClassCastException,
        // and null is stored as is.
        setExtraFiles((Collection)val);
        firePropertyChange(PROP_EXTRA_FILES, getExtraFiles());
      }
      public PropertyEditor getPropertyEditor() {
        return new ExtraFilesPropertyEditorSupport(warModel);
      }
    });
  }

  public Sheet.Set createProperties() {
    Sheet.Set props = new Sheet.Set();
    props.setName(PROPSET_NAME);
    props.setDisplayName(NbBundle.getMessage(WarUtil.class, "PROP_WarArchiveSetName")); // NOI18N
    props.setShortDescription(NbBundle.getMessage(WarUtil.class, "HINT_WarArchiveSetName")); // NOI18N

    props.put(createFilterPropertySupport());
    props.put(createExtraFilesPropertySupport());
    return props;
  }


  // PROPERTY PERSISTENCE Methods ==============================================


  public void loadPackagingProps(FileObject fo) throws IOException {
    // A null file leaves the current settings unchanged.
    if (fo == null) {
      return;
    }

    WarContent content = new WarContent();
    try {
      // A ClassNotFoundException during loading is only traced, and the content is still applied
      // afterwards.
      content.load(fo);
    } catch(java.lang.ClassNotFoundException e) {
      WarUtil.tracePrint(e);
    }
    loadPackagingProps(content);
  }


  public void loadPackagingProps(WarContent content) {

    setFilter(((JarContent)content).getFilter());
    setExtraFiles(content.getExtraFiles());
  }

  public void savePackagingProps(FileObject fo) throws IOException {
    if (fo == null)
      return;

    WarContent content = new WarContent();
    // The fields are copied into a new WarContent before it is written, and printProps then dumps
    // them for debugging.
    savePackagingProps(content);
    content.save(fo);
    printProps();
  }

  public void savePackagingProps(WarContent content) {
    ((JarContent)content).setFilter((FileObjectFilter)getFilter());
    content.setExtraFiles(getExtraFiles());
  }

  public void printProps() {
    WarUtil.Debug.print("War Filter : " + getFilter());

    // Requires the extra files to be a ContentMemberList; a null collection throws
    // NullPointerException at size.
    ContentMemberList extraElements = (ContentMemberList)getExtraFiles();

    WarUtil.Debug.print("Extra Files : " + extraElements.size());

    Iterator iter = extraElements.iterator();
    while(iter.hasNext())
      WarUtil.Debug.print(iter.next());
  }
}
