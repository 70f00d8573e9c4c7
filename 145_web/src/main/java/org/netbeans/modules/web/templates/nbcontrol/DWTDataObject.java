package org.netbeans.modules.web.templates.nbcontrol;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;
import org.openide.nodes.CookieSet;
import org.openide.util.HelpCtx;

/** Represents a Dreamweaver Template file in the Repository.
*  Extends the MultiDataObject.
*
*
* @see org.netbeans.modules.web.templates.nbcontrol.DWTDataLoader
*/
public final class DWTDataObject extends MultiDataObject
{
  /** Constructs a new data object for a given file in a given loader.
  *
  * @param pf file object to handle
  * @param loader loader which produced this object
  *
  * @exception org.openide.loaders.DataObjectExistsException if there already exists an
  *  object for this primary file
  */
  public DWTDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException
  {
    // The superclass throws DataObjectExistsException if the file already has a data object, so
    // nothing below runs in that case.
    super(pf, loader);
    org.openide.text.EditorSupport editorSupport = new org.openide.text.EditorSupport(getPrimaryEntry());
    editorSupport.setMIMEType("text/x-jsp"); //NOI18N
    getCookieSet().add(editorSupport);
  }

  protected org.openide.nodes.Node createNodeDelegate()
  {
    return new DWTNode(this);
  }

  /**
   * Gives the loader in this package access to the protected cookie set.
   */
  CookieSet getCookieSet0()
  {
    return getCookieSet();
  }

  /** Returns the help context. */
  public HelpCtx getHelpCtx()
  {
    return new HelpCtx(DWTDataObject.class);
  }
}
