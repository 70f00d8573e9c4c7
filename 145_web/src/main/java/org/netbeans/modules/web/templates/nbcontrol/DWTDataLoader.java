package org.netbeans.modules.web.templates.nbcontrol;

import java.io.IOException;
import java.util.ResourceBundle;

import org.openide.actions.CopyAction;
import org.openide.actions.CutAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.FileSystemAction;
import org.openide.actions.PasteAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.RenameAction;
import org.openide.actions.ToolsAction;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/** Extends the UniFileLoader and adds support for DWT files.
*
* @see org.netbeans.modules.web.templates.nbcontrol.DWTDataObject
*/
public final class DWTDataLoader extends UniFileLoader
{
  private static final long serialVersionUID = -5204981537870025258L;

  /**
   * Looked up on every call, so the loader keeps no bundle reference in a field.
   */
  private ResourceBundle dwtBundle()
  {
    return NbBundle.getBundle("org.netbeans.modules.web.templates.resources.Bundle"); //NOI18N
  }
  
  /** Constructs a new DWTDataLoader.
  */
  public DWTDataLoader()
  {
    // The representation class is given by name, so this string must match DWTDataObject's fully
    // qualified name.
    super("org.netbeans.modules.web.templates.nbcontrol.DWTDataObject"); //NOI18N
  }

  /* Gets the default display name of this loader.
  * @return default display name
  */
  protected String defaultDisplayName()
  {
    return dwtBundle().getString("EI_DWTFileDisplayName"); //NOI18N
  }

  /* Gets the default actions for this loader.
  * @return array of default SystemAction s
  */
  protected SystemAction[] defaultActions()
  {
    // Null entries are menu separators. The first entry is also what DWTNode returns as its
    // default action.
    return new SystemAction[] {
        SystemAction.get(DWTOpenAction.class),
        SystemAction.get(FileSystemAction.class),
        null,
        SystemAction.get(CutAction.class),
        SystemAction.get(CopyAction.class),
        SystemAction.get(PasteAction.class),
        null,
        SystemAction.get(DeleteAction.class),
        SystemAction.get(RenameAction.class),
        null,
        SystemAction.get(ToolsAction.class),
        SystemAction.get(NewJspAction.class),
        SystemAction.get(PropertiesAction.class) };
  }

  protected void initialize()
  {
    super.initialize();
    // Both letter cases are listed so files match whichever case their extension uses.
    getExtensions().addExtension("dwt"); //NOI18N
    getExtensions().addExtension("DWT"); //NOI18N
    // A further extension comes from the resource bundle, so it can change per locale without
    // editing code.
    getExtensions().addExtension(dwtBundle().getString("EI_DWTFileExtension")); //NOI18N
  }

  /** Creates the data object for the given primary file;
  * its constructor attaches the JSP editor support.
  *
  * @param primaryFile the primary file
  * @return the data object that groups the primary file
  */
  protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException
  {
      return new DWTDataObject(primaryFile, this);
  }
}
