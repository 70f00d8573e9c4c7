package org.netbeans.modules.web.templates.nbcontrol;

import java.io.IOException;
import java.util.ResourceBundle;

import org.openide.cookies.EditorCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.text.EditorSupport;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/** Data loader for .dwt files. Handles object creation.
 * @see DWTDataObject
*/
public final class DWTDataLoader extends UniFileLoader {
  /**
   * Static, so the bundle is looked up once when the class loads; if it cannot be found, class
   * initialization fails.
   */
  private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";
  private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

  public DWTDataLoader() {
    // DWTDataObject is the representation class for every file this loader recognises.
    super(DWTDataObject.class);
  }

  protected void initialize () {
    this.setDisplayName(resBundle.getString("EI_DWTFileDisplayName"));


    // Recognise both lowercase and uppercase extensions as one and the same

    this.getExtensions().addExtension("dwt");
    this.getExtensions().addExtension("DWT");
    // A third extension comes from the bundle, so it can change without code changes; a missing
    // key throws during initialize.
    this.getExtensions().addExtension(resBundle.getString("EI_DWTFileExtension"));

    // The array order is the popup menu order, and each null entry shows as a separator.
    this.setActions (new SystemAction [] {
      SystemAction.get (org.netbeans.modules.web.templates.nbcontrol.DWTOpenAction.class),
      SystemAction.get (org.openide.actions.FileSystemAction.class),
      null,
      SystemAction.get (org.openide.actions.CutAction.class),
      SystemAction.get (org.openide.actions.CopyAction.class),
      SystemAction.get (org.openide.actions.PasteAction.class),
      null,
      SystemAction.get (org.openide.actions.DeleteAction.class),
      SystemAction.get (org.openide.actions.RenameAction.class),
      null,
      SystemAction.get (org.openide.actions.ToolsAction.class),
      SystemAction.get (org.netbeans.modules.web.templates.nbcontrol.NewJspAction.class),
      SystemAction.get (org.openide.actions.PropertiesAction.class)
    });
  }

  /** Create the DWT object for a primary file.
  * @exception IOException if the data object cannot be created
  */
  protected MultiDataObject createMultiObject (FileObject primaryFile)
    throws DataObjectExistsException, IOException
  {
    MultiDataObject dwtDataObject = new DWTDataObject(primaryFile, this);
    // Attach an editor for the primary entry, treated as JSP text, unless the object already has one.
    if (dwtDataObject.getCookie(EditorCookie.class) == null) {
      EditorSupport dwtEditor = new EditorSupport(dwtDataObject.getPrimaryEntry());
      dwtEditor.setMIMEType("text/x-jsp");
      dwtDataObject.getCookieSet().add(dwtEditor);
    }
    return dwtDataObject;
  }

}
