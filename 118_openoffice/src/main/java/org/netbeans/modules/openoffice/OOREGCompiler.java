/*
 * A compiler for a single file. It reports itself as never up to date, so every build runs it, and
 * it belongs to OOREGCompilerGroup under a key private to each instance.
 */
package org.netbeans.modules.openoffice;

import org.openide.compiler.ExternalCompiler;
import org.openide.execution.NbProcessDescriptor;
import org.openide.filesystems.FileObject;

/** OOREGCompiler
 */
public class OOREGCompiler extends ExternalCompiler {
  
  /**
   * A fresh object for each instance, so no two compilers share a group key.
   */
  private Object key = new Object ();
  
  public OOREGCompiler(FileObject fo,  NbProcessDescriptor pd, ErrorExpression ee) {
    super(fo, ExternalCompiler.BUILD, pd, ee);
  }
  
  public OOREGCompiler (String title, Object group, NbProcessDescriptor proc, ErrorExpression filter) {
    super(title, group, proc, filter);
  }
  
  public Class compilerGroupClass() {
    return OOREGCompilerGroup.class;
  }
  
  public boolean isUpToDate() {
    return false;
  }

  public Object compilerGroupKey() {
    return key;
  }
  
  @Override
  public boolean equals(Object obj) {
    // Equal only to another OOREGCompiler that the superclass also finds equal; hashCode stays the
    // superclass's so the two agree.
    if (obj instanceof OOREGCompiler == false) return false;
    if (super.equals(obj) == false) return false;
    return true;
  }
  
  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
