package org.netbeans.modules.web.ie;

import java.io.File;
import java.util.Enumeration;

import org.netbeans.modules.web.core.WebExecSupport;
import org.netbeans.modules.web.core.jsploader.JspCompilationInfo;
import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.netbeans.modules.web.debug.JakartaDebuggerType;
import org.netbeans.modules.web.debug.JspEditor;
import org.netbeans.modules.web.debug.JspServletEditor;
import org.netbeans.modules.web.debug.PostTranslationCompiler;
import org.netbeans.modules.web.debug.PreTranslationCompiler;
import org.openide.cookies.DebuggerCookie;
import org.openide.cookies.SourceCookie;
import org.openide.debugger.DebuggerType;
import org.openide.execution.NbClassPath;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.nodes.Node;
import org.openide.text.EditorSupport;

/** 
 * JSP data object that returns an editor over .java and .html files
 * and support for compilation and execution
 */
public class JspDataObjectIE extends JspDataObject {
  /**
   * Tests whether the given file exists on disk.
   */
  private boolean isValid(FileObject fo) {
    File file = NbClassPath.toFile(fo);
    if (!file.exists()) return false;
    return true;
  }

  /** 
   * Constructs a new JSP data object. 
   * @param pf primary file
   * @param loader data loader
   */
  public JspDataObjectIE(FileObject pf, UniFileLoader loader)throws DataObjectExistsException {
    // DataObjectExistsException comes from the superclass when an object already exists for the
    // primary file.
    super (pf, loader);
  }

  /** 
   * Create the jsp editor support for this object.
   */
  protected EditorSupport createJspEditor() {
    // The editor works on the primary entry, which is the .jsp file itself.
    return new JspEditor(getPrimaryEntry());
  }
  
  /**
   * Create the servlet from jsp source editor support for this object.
   */
  protected SourceCookie.Editor createServletEditor() {
    return new JspServletEditor(this);
  }
  
  /**
   * Cookie for the ability to compile & execute.
   */
  protected Node.Cookie createExecSupport() {
    // The nested ExecDebugSupport is returned so that the execution cookie is also a
    // DebuggerCookie.
    return new ExecDebugSupport(getPrimaryEntry());
  }
  
  /**
   * Create compiler that takes .jsp to .html
   */
  protected org.openide.compiler.Compiler createPreTranslateCompiler(Class parent) {
    // The compiler gets this data object and the parent class it was created for.
    return new PreTranslationCompiler(this, parent);
  }
  
  /**
   * Create compiler that takes .html to .java
   */
  protected org.openide.compiler.Compiler createPostTranslateCompiler(Class parent, JspCompilationInfo compInfo) {
    // Unlike the pre-translation compiler, this one also takes the compilation info.
    return new PostTranslationCompiler(this, parent, compInfo);
  }
  
  /**
   * Ability to compile & execute with debugging support.
   */
  static class ExecDebugSupport extends WebExecSupport
                                implements DebuggerCookie {

    public ExecDebugSupport(MultiDataObject.Entry entry) {
      super(entry);
    }

    /**
     * Type of the debugger to be used by default.
     */
    public DebuggerType defaultDebuggerType() {
      // The first registered JakartaDebuggerType wins, so registration order decides when several
      // exist.
      for (Enumeration e = DebuggerType.debuggerTypes(); e.hasMoreElements();) {
        Object o = e.nextElement();
        if (o instanceof JakartaDebuggerType) return (JakartaDebuggerType) o;
      }
      // When no JakartaDebuggerType is registered, the inherited default is used.
      return super.defaultDebuggerType();
    }
  }
}
