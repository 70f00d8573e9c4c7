package org.netbeans.modules.web.ie;

import java.util.ResourceBundle;

import org.netbeans.modules.web.core.WebExecSupport;
import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.netbeans.modules.web.core.jsploader.JspLoader;
import org.openide.cookies.DebuggerCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.NbBundle;

/*** 
 * JspLoaderIE - loader for JSP files that creates <code>JspDataObjectIE</code> objects.
 */
public class JspLoaderIE extends JspLoader {
  
  /** Generated Serial Version UID, do not change */
  private static final long serialVersionUID =1549250022027438942L;

  /** 
   * Sets the display name of the loader.
   */
  protected void initialize () {
    // The superclass runs first, so the display name set here replaces any name it assigned.
    super.initialize ();
    ResourceBundle bundle = NbBundle.getBundle (JspLoaderIE.class);
    setDisplayName (bundle.getString ("PROP_JspLoaderIE_Name"));
  }
  
  /** Constructor */
  public JspLoaderIE () {
    // Declares JspDataObjectIE as the representation class, which matches what createJspObject
    // returns.
    super(JspDataObjectIE.class);
  }


  /**
   * Creates new jsp data object. 
   * @param pf primary file
   * @param loader data loader
   */
  protected JspDataObject createJspObject (FileObject pf, UniFileLoader loader) throws DataObjectExistsException {
    // Every JSP this loader recognizes becomes a JspDataObjectIE.
    return new JspDataObjectIE ( pf, loader);
  }
  
  /**
   * Ability to compile & execute with debugging support.
   */
  static class ExecDebugSupport extends WebExecSupport
                                implements DebuggerCookie {

    /**
     * This class is separate from JspDataObjectIE.ExecDebugSupport and does not choose a default
     * debugger.
     */
    public ExecDebugSupport(MultiDataObject.Entry entry) throws DataObjectExistsException {
      super(entry);
    }
  }
}
