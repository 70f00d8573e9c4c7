package org.netbeans.modules.web.templates.nbcontrol;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.nodes.Node;
import org.openide.text.EditorSupport;
import org.openide.util.HelpCtx;

/** Object that provides main functionality for DWTDataLoader. Responsible for
 * creating node delegate and providing an editor support cookie.
 * @see DWTDataLoader
*/
public final class DWTDataObject extends MultiDataObject  {

  public DWTDataObject (FileObject primaryFile, final MultiFileLoader loader)
    throws DataObjectExistsException
  {
    // The superclass ties this object to its primary file and throws DataObjectExistsException if
    // that file already has a data object.
    super(primaryFile, loader);

    // Adding Edit support
    EditorSupport editSupport = new EditorSupport(getPrimaryEntry());
    // The JSP MIME type makes the editor use JSP syntax for templates.
    editSupport.setMIMEType("text/x-jsp");
    getCookieSet().add(editSupport);
  }

  /** Creates delegate for this node.
  * @return node that represents this data object in IDE
  */
  protected Node createNodeDelegate() {
    return new DWTNode(this);
  }

  public HelpCtx getHelpCtx () {
    return new HelpCtx (DWTDataObject.class);
  }
}
