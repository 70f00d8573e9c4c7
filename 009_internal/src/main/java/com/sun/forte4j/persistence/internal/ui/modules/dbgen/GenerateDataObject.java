package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import org.netbeans.modules.java.JavaDataObject;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiFileLoader;
import org.openide.util.HelpCtx;

/** Data object that represents java files handled by the
 * generate loader.
 *
 */
public class GenerateDataObject extends JavaDataObject {
  /** Constructor. Calls the superclass constructor. */
  public GenerateDataObject (FileObject pf, MultiFileLoader loader) throws DataObjectExistsException {
    // DataObjectExistsException propagates when pf already has a data object.
    super (pf, loader);
  }
  
  /** Getter for help context.
   * @return help context
   */
  public HelpCtx getHelpCtx () {
        // The help topic is chosen by HelpUtils from this object.
        return HelpUtils.getHelpCtx (this);
  }
}
