/*
 * Claims files whose name and extension are exactly "web.xml" and wraps each one in a
 * WebXMLDataObject, and it sets the display name and context-menu actions for those objects. The
 * data object class and each action class are looked up by name once and then kept in static
 * fields. Later constructions and initializations reuse those cached classes. classForName turns a
 * missing class into an Error so the lookups can sit inside expressions.
 */
package org.netbeans.modules.web.dd;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.actions.SystemAction;

//----------------------------------------------------------------------------

/**
 * The Class WebXMLDataLoader.
 *
 */

public class WebXMLDataLoader extends UniFileLoader {
  
  public static final String WEBXML_PATH = "WEB-INF/web.xml";

  /**
   * Each Class field stays null until its first lookup and then holds the resolved class for every
   * later loader instance.
   */
  static Class webXMLDataObjectClass;
  static Class openActionClass;
  static Class fileSystemActionClass;
  static Class cutActionClass;
  static Class copyActionClass;
  static Class pasteActionClass;
  static Class deleteActionClass;
  static Class renameActionClass;
  static Class saveAsTemplateActionClass;
  static Class toolsActionClass ;
  static Class propertiesActionClass ;

  public WebXMLDataLoader() {
    // A superclass constructor argument cannot be wrapped in try/catch, so the lookup must go
    // through classForName. The conditional resolves the class on first construction and reuses
    // the cached value afterwards.
    super((webXMLDataObjectClass == null) ?
        (webXMLDataObjectClass = classForName("org.netbeans.modules.web.dd.WebXMLDataObject")) :
         webXMLDataObjectClass
        );
  }
  
  protected void initialize () {
    // The superclass setup runs first; the display name and actions set below then apply on top of
    // it.
    super.initialize();
    // The null entries in the action array below act as separators between groups of menu items.
    setDisplayName( "Web DD Loader" );
    //
    // Default action initialization
    //
    setActions(new SystemAction[] {
      SystemAction.get((openActionClass == null) ?
			(openActionClass = classForName("org.openide.actions.OpenAction")) :
			openActionClass),
      SystemAction.get((fileSystemActionClass == null) ?
			(fileSystemActionClass = classForName("org.openide.actions.FileSystemAction")) :
			fileSystemActionClass),
      null,
      SystemAction.get((cutActionClass == null) ?
			(cutActionClass = classForName("org.openide.actions.CutAction")) :
			cutActionClass),
      SystemAction.get((copyActionClass == null) ?
			(copyActionClass = classForName("org.openide.actions.CopyAction")) :
			copyActionClass),
      SystemAction.get((pasteActionClass == null) ?
			(pasteActionClass = classForName("org.openide.actions.PasteAction")) :
			pasteActionClass),
      null,
      SystemAction.get((deleteActionClass == null) ?
			(deleteActionClass = classForName("org.openide.actions.DeleteAction")) :
			deleteActionClass),
      SystemAction.get((renameActionClass == null) ?
			(renameActionClass = classForName("org.openide.actions.RenameAction")) :
			renameActionClass),
      null,
      SystemAction.get((saveAsTemplateActionClass == null) ?
			(saveAsTemplateActionClass = classForName("org.openide.actions.SaveAsTemplateAction")) :
			saveAsTemplateActionClass),
      null,
      SystemAction.get((toolsActionClass == null) ?
			(toolsActionClass = classForName("org.openide.actions.ToolsAction")) :
			toolsActionClass),
      SystemAction.get((propertiesActionClass == null) ?
			(propertiesActionClass = classForName("org.openide.actions.PropertiesAction")) :
			propertiesActionClass),
      });
  }
  
  
  
  /**
   * Builds name + "." + ext and compares it case-sensitively. For example, name "web" with ext
   * "xml" gives "web.xml", so the file is returned as its own primary file. "Web.xml" or "web.xsd"
   * yield null, so this loader leaves them to others.
   */
  protected FileObject findPrimaryFile(FileObject fo) {
    return "web.xml".equals(fo.getName()+"."+fo.getExt())?
      fo :
      null;
  }
  
  /**
   * Called for a file that findPrimaryFile accepted; the new data object is tied to this loader.
   */
  protected MultiDataObject createMultiObject(FileObject primaryFile) throws DataObjectExistsException, IOException {
    return new WebXMLDataObject(primaryFile, this);
  }
  
  /**
   * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, which is
   * usable in constructor arguments and array initializers where a checked exception cannot be
   * caught.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch(ClassNotFoundException e) {
      // Only the message text carries over; the original exception is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
