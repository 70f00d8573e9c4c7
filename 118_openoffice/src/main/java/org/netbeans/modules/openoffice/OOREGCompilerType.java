/*
 * A compiler type that turns each compiled data object into one OOREGCompiler running a regmerge
 * command line built from Format's placeholders. Its display name comes from the bean info.
 */
package org.netbeans.modules.openoffice;

import java.beans.Introspector;

import org.openide.compiler.CompilerJob;
import org.openide.compiler.ExternalCompilerType;
import org.openide.execution.NbProcessDescriptor;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/** OOREGCompilerType
 */
public class OOREGCompilerType extends ExternalCompilerType {
  
  /**
   * For urd /p/x/a.urd, the arguments become {project_directory}/types.rdb /UCR /p/x/a.urd, and
   * the command is bin/regmerge under the expanded udk_install_directory.
   */
  private static final NbProcessDescriptor DEFAULT = new NbProcessDescriptor(
    "{udk_install_directory}" + (System.getProperty("file.separator")) + "bin" + (System.getProperty("file.separator")) + "regmerge",
    "{project_directory}" + (System.getProperty("file.separator")) + "types.rdb /UCR {urdfile_directory}" + (System.getProperty("file.separator")) + "{urdfile}",
    NbBundle.getBundle(OOREGCompilerType.class).getString("MSG_format_hint_MCT"));
  
  public OOREGCompilerType() {
    setExternalCompiler(DEFAULT);
  }
  
  protected String displayName() {
    try {
      return Introspector.getBeanInfo(getClass()).getBeanDescriptor().getDisplayName();
    } catch (Exception e) {
      // Any failure falls back to the class name; the stack trace prints only when the
      // netbeans.debug.exceptions system property is true.
      if (Boolean.getBoolean("netbeans.debug.exceptions")) e.printStackTrace();
      return getClass().getName();
    }
  }
  
  public org.openide.util.HelpCtx getHelpCtx () { return HelpCtx.DEFAULT_HELP; }
  
  public void prepareJob(final CompilerJob compileTarget, Class compilerGroup, DataObject obj) {
    final FileObject fo = obj.getPrimaryFile();
    // Uses the currently set descriptor and error expression, so a user's change to the compiler
    // replaces DEFAULT here.
    OOREGCompiler comp = new OOREGCompiler(fo, getExternalCompiler(), getErrorExpression());
    compileTarget.add(comp);
  }
  
}
